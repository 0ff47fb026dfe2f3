/*
 * Marker type with no methods; implementing it only tags a class.
 */
package com.qualalix.core_sdk;

public interface ViewHolderData
{
}
