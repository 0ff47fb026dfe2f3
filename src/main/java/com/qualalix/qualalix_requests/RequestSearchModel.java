/*
 * Holds a request-type search response, with a count and one item per result. Gson fills both from
 * the count and results keys.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class RequestSearchModel
{
    /**
     * This is a primitive int, so a missing count reads as 0. It is kept separately from the
     * results list and may differ from that list's size.
     */
    @SerializedName ("count")
    public int mCount;
    @SerializedName ("results")
    public List<RequestSearchItemModel> mResults;

    /**
     * Each item names a request type by ref id, numeric id and name, with an optional image path.
     */
    public static class RequestSearchItemModel implements ViewHolderData
    {
        @SerializedName ("request_type_refid")
        public String mRequestTypeRefid;

        @SerializedName ("request_type_id")
        public int mRequestTypeId;

        @SerializedName ("request_type_name")
        public String mRequestTypeName;

        @SerializedName ("image_path")
        public String mImagePath;

    }
}
