package com.qualalix.qualalix_places;

/**
 * A featured item of a place: the same item, with the same fields, as
 * ExploreModel.PlaceFeaturedItemModel.
 */
public class FeaturedItemModel extends ExploreModel.PlaceFeaturedItemModel
{
    /**
     * The featureType sent to GET /v1/Places/{placeId}/FeaturedItems, by name. The same values as
     * ExploreModel.FeatureItemType.
     */
    public enum FeaturedItemType
    {
        Feature,
        Enterprise,
        LocalRecommendation
    }
}
