/*
 * Static entry points that fetch one place amenity or a category-filtered list of amenities
 * asynchronously. Each one gets the cached service from RetrofitUtility.GetService, builds a
 * Retrofit Call and enqueues it, so the caller's Callback later receives the parsed result or the
 * failure.
 */
package com.qualalix.qualalix_features;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class FeatureApi
{
    public static class Place_Amenities
    {
        /**
         * GET Place_Amenity_Get
         */
        public static void PlaceAmenity_Get(int inPlaceId, int inFeatureId, Callback<FeatureModel> inCallback)
        {
            RetrofitUtility.FeatureService featureService = RetrofitUtility.GetService();
            // The service takes the amenity id first and the place id second, so the wrapper
            // passes its own arguments in swapped order to land in the right path segments.
            Call<FeatureModel> featureModelCall = featureService.PlaceAmenity_Get(inFeatureId, inPlaceId);
            featureModelCall.enqueue(inCallback);
        }

        /**
         * GET PlaceAmenity_QueryCategory
         */
        public static void PlaceAmenity_QueryCategory(int inPlaceId, Integer inThemeCategoryId, Callback<java.util.List<AmenityListModel>> inCallback)
        {
            RetrofitUtility.FeatureService featureService = RetrofitUtility.GetService();
            // A null theme category id makes Retrofit leave the categoryId query parameter out of
            // the request.
            Call<java.util.List<AmenityListModel>> amenitiesListCall = featureService.PlaceAmenity_QueryCategory(inPlaceId, inThemeCategoryId);
            amenitiesListCall.enqueue(inCallback);
        }
    }
}
