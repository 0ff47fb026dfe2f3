/*
 * Lazily builds and caches the Retrofit proxy for the amenity endpoints through the inherited
 * Create, and hands Create a resetter that clears the cache. After a reset, the next GetService
 * call builds a fresh proxy instead of reusing the old one.
 */
package com.qualalix.qualalix_features;

import android.support.annotation.Nullable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    /**
     * Null until the first GetService call, and null again after the resetter runs.
     */
    private static FeatureService sFeatureService = null;

    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            sFeatureService = null;
        }
    };

    public static FeatureService GetService()
    {
        if(sFeatureService == null)
            sFeatureService = Create(FeatureService.class, sServiceResetter);
        return sFeatureService;
    }

    public interface FeatureService
    {
        /**
         * GET Place_Amenity_Get
         */
        @GET("/v1/Place/{placeId}/Amenities/{amenityId}")
        Call<FeatureModel> PlaceAmenity_Get(@Path("amenityId") int inFeatureId, @Path("placeId") int inPlaceId);

        /**
         * GET PlaceAmenity_QueryCategory
         */
        @GET("/v2/Place/{placeId}/Amenities")
        Call<java.util.List<AmenityListModel>> PlaceAmenity_QueryCategory(@Path("placeId") int inPlaceId, @Nullable @Query("categoryId") Integer inThemeCategoryId);
    }

}
