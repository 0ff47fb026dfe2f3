/*
 * Lazily builds and caches the places Retrofit service and declares the endpoints it exposes.
 * GetService creates the instance through the inherited Create on first use and reuses it after
 * that. The resetter handed to Create clears the cache, so the next GetService call builds a fresh
 * instance. The class shares its simple name with its base class and with the postcards package's
 * subclass, and each one caches its own service.
 */
package com.qualalix.qualalix_places;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
	private static PlacesService sPlacesService;

	public static PlacesService GetService()
	{
		// A null field means either first use or a reset through sServiceResetter, and both cases
		// rebuild the service.
		if( sPlacesService == null )
		{
			sPlacesService = Create( PlacesService.class, sServiceResetter );
		}
		return sPlacesService;
	}
	/**
	 * This is assigned during class initialization, so it is already set when GetService first
	 * passes it to Create, even though it is declared below GetService.
	 */
	private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
	{
		@Override
		public void Reset()
		{
			sPlacesService = null;
		}
	};

	public interface PlacesService
	{
		/**
		 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL
		 * and replaces any path the base URL carries.
		 */
		@GET("/v2/Places/Groups")
		Call< ReachGroupModel > GetPlaceList( @Query("parentReachGroupId") Integer inParentReachGroupId, @Query("query") String inQuery, @Query("latitude") Double inLatitude, @Query("longitude") Double inLongitude, @Query("radius") Integer inRadius, @Query("page") Integer inPageNumber, @Query("limit") Integer inRowsPerPage, @Query("usePropertyGroups") Boolean inUsePropertyGroups );

		@GET("/v1/Places/{placeId}/UIConfig")
		Call< PlaceModel > GetPlaceUIConfig( @Path("placeId") int inPlaceId );

		@GET("/v1/Place/{placeId}/Config")
		Call< PlaceConfigModel > GetPlaceConfig( @Path("placeId") int inPlaceId );

		@GET("/v1/Places/{placeId}")
		Call< PlaceModel > GetPlace( @Path("placeId") int inPlaceId, @Query("culture") String inCulture );

		@GET("/v1/Places/{placeId}/MobileMore")
		Call< List< MoreModel > > GetMoreMenu( @Path("placeId") int inPlaceId );

		@GET("/v1/Places/{placeId}/Theme")
		Call< ThemeModel > GetPlaceTheme( @Path("placeId") int inPlaceId );

		@GET("/v1/Places/{placeId}/ExplorerConfig")
		Call< ExploreModel > GetExplorerConfig( @Path("placeId") int inPlaceId );

		@GET("/v1/Places/{placeId}/FeaturedItems")
		Call< List< FeaturedItemModel > > GetFeaturedItems( @Path("placeId") int inPlaceId, @Query("featureType") FeaturedItemModel.FeaturedItemType inFeatureType );

		@GET("/v1/Places/{placeId}/MobileMenu")
		Call< MobileMenuModel > GetMobileMenu( @Path("placeId") int inPlaceId, @Query("culture") String inCulture );

		@POST("/v1/Places/{placeId}/Transportation")
		Call< ResponseBody > PostTransportation( @Path("placeId") int inPlaceId, @Query("requestedTime") long inRequestedTime, @Query("transportationType") String inTransportationType, @Query("additionalNotes") String inAdditionalNotes, @Query("culture") String inCulture );

		@POST("/v1/Places/{placeId}/Transportation/Valet")
		Call< ResponseBody > PostValet( @Path("placeId") int inPlaceId, @Query("requestedTime") long inRequestedTime, @Query("ticket") String inTicket, @Query("who") String inWho, @Query("additionalNotes") String inAdditionalNotes, @Query("culture") String inCulture );

		@GET("/v1/Places/{placeId}/Info")
		Call< PlaceModel > PlaceInfo_GetPropertyInfo( @Path("placeId") int inPlaceId );
	}

}
