/*
 * Gives static entry points that fetch the shared FeaturesService from RetrofitUtility.GetService,
 * build one call and enqueue it. Each request therefore runs asynchronously, and its result or
 * failure reaches only the caller's Callback. The two enums supply the allowed orderBy and
 * sortOrder values for the nearby search.
 */
package com.qualalix.qualalix_recommendations;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Callback;

public class RecommendationsApi
{
    /**
     * Asks for page 1 with a size of Integer.MAX_VALUE, which requests every category in one page.
     * It sends the value from LocaleUtility.GetLanguage as the culture query.
     */
    public static void GetRecommendedCategories (int inPlaceId, Callback<List<RecommendationCategoryModel>> inCallback)
    {
        RetrofitUtility.GetService ().GetRecommendedCategories (inPlaceId, LocaleUtility.GetLanguage (), 1, Integer.MAX_VALUE).enqueue (inCallback);
    }

    public static void GetRecommendations (int inPlaceId, int inCategoryId, Callback<List<RecommendationListModel>> inCallback)
    {
        // This uses the same page-1, size-MAX_VALUE paging as the categories call but passes no
        // culture.
        RetrofitUtility.GetService ().GetRecommendations (inPlaceId, inCategoryId, 1, Integer.MAX_VALUE).enqueue (inCallback);
    }

    public static void GetRecommendation (int inPlaceId, int inRecommendationId, Callback<RecommendationModel> inCallback)
    {
        RetrofitUtility.GetService ().GetRecommendation (inPlaceId, inRecommendationId).enqueue (inCallback);
    }

    /**
     * If inSearch or inCategoryId is null, Retrofit leaves that query parameter out of the URL.
     * The enums are sent as their constant names.
     */
    public static void GetNearbyRecommendations (int inPlaceId, float inLatitude, float inLongitude,
                                                 float inRadius, String inSearch, RecommendationsApi.NearbyOrderByTypes inOrderBy,
                                                 RecommendationsApi.NearbySortOrderTypes inSortOrder, Integer inCategoryId,
                                                 Callback<List<RecommendationModel>> inCallback)
    {
        RetrofitUtility.GetService ().GetNearbyRecommendations (inPlaceId, inLatitude, inLongitude,
                inRadius, inSearch, inOrderBy, inSortOrder, inCategoryId).enqueue (inCallback);
    }

    /**
     * The constant names are sent verbatim, so dollar_range becomes orderBy=dollar_range, and
     * renaming a constant changes the request.
     */
    public enum NearbyOrderByTypes
    {
        distance, dollar_range, name
    }

    public enum NearbySortOrderTypes
    {
        ascending, descending
    }
}
