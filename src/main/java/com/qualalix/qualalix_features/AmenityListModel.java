/*
 * Gson-bound entry in the amenity list returned by the place amenities query; the boxed id and
 * category_id stay null when the JSON omits them, while both booleans default to false.
 */
package com.qualalix.qualalix_features;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

public class AmenityListModel
    implements ViewHolderData
{
    @SerializedName("id")
    public Integer mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("image_path")
    public String mImagePath;

    @SerializedName("is_category")
    public boolean mIsCategory;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("has_menus")
    public boolean mHasMenus;

    @SerializedName("category_id")
    public Integer mCategoryId;
}
