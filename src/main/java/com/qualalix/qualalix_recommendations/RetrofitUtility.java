/*
 * Lazily builds a single FeaturesService through the inherited Create and caches it in a static
 * field. It passes Create a resetter whose Reset clears that cache, so the next GetService call
 * builds a fresh service. FeaturesService declares the GET endpoints for ratings, recommendation
 * detail, nearby search and the paged category lists, and RecommendationsApi calls these
 * endpoints.
 */
package com.qualalix.qualalix_recommendations;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    /**
     * The cache is null before the first GetService call and again after each Reset.
     */
    private static FeaturesService sFeaturesService = null;

    /**
     * Create runs only when the cache is empty. Later calls return the same instance until the
     * resetter clears it.
     */
    public static FeaturesService GetService ()
    {
        if (sFeaturesService == null)
            sFeaturesService = Create (FeaturesService.class, sServiceResetter);
        return sFeaturesService;
    }

    /**
     * Static initializers run when the class loads, before any static method can be called. This
     * field is therefore already set when GetService passes it to Create, even though it is
     * declared further down.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter ()
    {
        @Override
        public void Reset ()
        {
            // Clearing the reference is all that is needed, because GetService rebuilds whenever
            // it sees null.
            sFeaturesService = null;
        }
    };

    /**
     * Every method maps to one GET path. A leading slash makes Retrofit resolve the path from the
     * host root of the base URL, ignoring any path part of that URL.
     */
    public interface FeaturesService
    {
        @GET ("/v1/Places/{placeId}/Ratings")
        Call<List<RatingModel>> GetRatings (@Path ("placeId") int id, @Query ("culture") String inCulture);

        @GET ("/v1/Places/{placeId}/Ratings/{ratingId}")
        Call<RatingModel> GetRating (@Path ("placeId") int id, @Path ("ratingId") int inRatingId, @Query ("culture") String inCulture);

        /**
         * The recommendation id is placed into the path segment named enterpriseLocationId.
         */
        @GET ("/v1/Places/{placeId}/Recommendations/{enterpriseLocationId}")
        Call<RecommendationModel> GetRecommendation (@Path ("placeId") int inPlaceId, @Path ("enterpriseLocationId") int inRecommendationId);

        /**
         * Float query values are written with Java's usual float-to-text conversion. Null search
         * or categoryId values are omitted from the query.
         */
        @GET ("/v1/Places/{placeId}/NearbyRecommendations")
        Call<List<RecommendationModel>> GetNearbyRecommendations (@Path ("placeId") int inPlaceId, @Query ("latitude") float inLatitude,
                                                                  @Query ("longitude") float inLongitude, @Query ("radius") float inRadius,
                                                                  @Query ("search") String inSearch, @Query ("orderBy") RecommendationsApi.NearbyOrderByTypes inOrderBy,
                                                                  @Query ("sortOrder") RecommendationsApi.NearbySortOrderTypes inSortOrder, @Query ("categoryId") Integer inCategoryId);

        /**
         * The two list endpoints use v2 paths and take page and size queries, while the other
         * endpoints use v1.
         */
        @GET ("/v2/Places/{placeId}/Recommendations/Categories/{categoryId}")
        Call<List<RecommendationListModel>> GetRecommendations (@Path ("placeId") int inPlaceId, @Path("categoryId") int inCategoryId,
                                                                        @Query ("page") int inPage, @Query ("size") int inPageSize);

        @GET ("/v2/Places/{placeId}/Recommendations/Categories")
        Call<List<RecommendationCategoryModel>> GetRecommendedCategories (@Path("placeId") int inPlaceId, @Query ("culture") String inCulture, @Query ("page") int inPage, @Query ("size") int inSize);
    }
}
