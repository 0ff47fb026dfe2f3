/*
 * Data item holding the title text shown by a map type's header row.
 */
package com.qualalix.connect.maps;

import com.qualalix.core_sdk.ViewHolderData;

public class MapsHeader implements ViewHolderData {
    public String mHeaderTitle;
}
