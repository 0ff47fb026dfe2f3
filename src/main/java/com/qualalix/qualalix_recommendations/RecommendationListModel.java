/*
 * Holds one summary row of a category's recommendation list as Gson parses it, with its image
 * nested as its own object rather than a URL string.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class RecommendationListModel implements ViewHolderData
{
    @SerializedName ("ref_id")
    public String mRefId;

    /**
     * These are primitive ints, unlike the boxed id in RecommendationModel, so absent keys read as
     * 0 and cannot be told apart from a real 0.
     */
    @SerializedName ("id")
    public int mId;

    @SerializedName ("name")
    public String mName;

    @SerializedName ("image")
    public RecommendationListModel.RecommendationImageModel mImage;

    @SerializedName ("cateory_id")
    public int mCategoryId;

    @SerializedName ("ordinal")
    public int mOrdinal;

    /**
     * The nested image record takes its fields only from the keys inside the JSON image object.
     */
    public static class RecommendationImageModel
    {
        @SerializedName ("id")
        public int mId;

        @SerializedName ("path")
        public String mPath;

        @SerializedName ("ordinal")
        public int mOrdinal;

    }
}
