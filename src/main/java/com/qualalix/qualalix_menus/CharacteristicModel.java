/*
 * Gson-bound named characteristic with an icon and a value, all strings except characteristic_id,
 * which is an int and reads 0 when the key is missing.
 */
package com.qualalix.qualalix_menus;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class CharacteristicModel implements ViewHolderData {

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("characteristic_id")
    public int characteristicId;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("value")
    public String value;

}
