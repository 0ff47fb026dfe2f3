/*
 * Marker interface that adds no members to ViewHolderData and only gives menu section list data a
 * narrower type to implement.
 */
package com.qualalix.qualalix_menus;

import com.qualalix.core_sdk.ViewHolderData;

public interface MenuSectionListViewHolderData extends ViewHolderData {
}
