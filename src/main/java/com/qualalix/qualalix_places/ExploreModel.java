/*
 * Gson model for explore data: a list of featured items and a list of explorer items, each tagged
 * with an enum type. Gson matches each JSON "type" string to an enum constant by its exact name,
 * such as "LocalRecommendation". A string that matches no constant is read as null.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class ExploreModel
{
    public enum FeatureItemType
    {
        Feature,
        Enterprise,
        LocalRecommendation,
    }
    /**
     * A featured item carries an int id and an image path, and its type comes from
     * FeatureItemType.
     */
    public static class PlaceFeaturedItemModel implements ViewHolderData
    {
        @SerializedName("id")
        public int mId;
        @SerializedName("name")
        public String mName;
        @SerializedName("type")
        public FeatureItemType mType;
        @SerializedName("image_path")
        public String mImagePath;
        @SerializedName("ref_id")
        public String mRefId;

    }

    /**
     * An explorer item carries a URL instead of an id, and its type comes from ExploreItemType.
     */
    public static class PlaceExplorerItemModel implements ViewHolderData
    {
        @SerializedName("name")
        public String mName;
        @SerializedName("type")
        public ExploreItemType mType;
        @SerializedName("image_path")
        public String mImagePath;
        @SerializedName("url")
        public String mUrl;
        @SerializedName("ref_id")
        public String mRefId;
    }

    public enum ExploreItemType
    {
        Features,
        Hyperlink,
        Events,
        Navigation,
        Valet,
        Recommendations,
        Flights,
        Weather,
        Maps,
        Postcards
    }

    @SerializedName("place_featured_items")
    public List<PlaceFeaturedItemModel> mFeaturedItems;

    @SerializedName("place_explorer_items")
    public List<PlaceExplorerItemModel> mExplorerItems;
}
