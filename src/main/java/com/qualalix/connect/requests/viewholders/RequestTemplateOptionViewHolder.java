/*
 * Lets callers read each template option row's entered value as a String.
 */
package com.qualalix.connect.requests.viewholders;

public interface RequestTemplateOptionViewHolder
{
	String GetValue();
}
