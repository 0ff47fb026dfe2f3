/*
 * Holds one recommendation category as Gson parses it from the categories list that
 * RecommendationsApi.GetRecommendedCategories fetches for a place.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class RecommendationCategoryModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    @SerializedName ("id")
    public Integer mId;

    @SerializedName ("name")
    public String mName;

    @SerializedName ("icon")
    public String mIcon;

    /**
     * This is boxed, so a missing ordinal stays null, and unboxing it to an int would then throw a
     * NullPointerException.
     */
    @SerializedName ("ordinal")
    public Integer mOrdinal;
}
