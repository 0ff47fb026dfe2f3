/*
 * Holds one rating as Gson parses it, with each field filled from the JSON key named in its
 * annotation.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class RatingModel implements ViewHolderData
{
    @SerializedName ("id")
    public Integer mRatingId;

    @SerializedName ("name")
    public String mRatingName;

    @SerializedName ("review")
    public String mReview;

    @SerializedName ("ref_id")
    public String mRefId;

    /**
     * This is a primitive long, so a missing created_ms reads as 0 rather than null.
     */
    @SerializedName ("created_ms")
    public long mCreatedMs;

}
