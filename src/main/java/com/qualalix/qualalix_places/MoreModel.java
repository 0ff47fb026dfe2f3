/*
 * Holds one labelled row with an optional value label and value, an int type and a text ordinal,
 * as read by Gson.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class MoreModel implements ViewHolderData
{
    @SerializedName("id")
    public String mId;
    /**
     * Held as a String, so comparing ordinals as text puts "10" before "2".
     */
    @SerializedName("ordinal")
    public String mOrdinal;
    @SerializedName("label")
    public String mLabel;
    @SerializedName("value_label")
    public String mValueLabel;
    @SerializedName("value")
    public String mValue;
    @SerializedName("type")
    public int mType;
    @SerializedName("ref_id")
    public String mRefId;
}
