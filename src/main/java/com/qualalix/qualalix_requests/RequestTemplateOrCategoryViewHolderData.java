/*
 * Adds no members to ViewHolderData. It only marks the types that RequestTemplateModel implements.
 */
package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.ViewHolderData;

public interface RequestTemplateOrCategoryViewHolderData extends ViewHolderData
{
}
