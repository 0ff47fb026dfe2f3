/*
 * Thin static wrappers over the places Retrofit service. Each method gets the cached service from
 * this package's RetrofitUtility, builds one call, and then either executes it or enqueues it. No
 * state is kept here; the only shared state is the service instance held by RetrofitUtility.
 * GetPlaceList is the only method that validates input, and GetPlaceMobileMenu is the only one
 * that supplies the culture itself.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_places.RetrofitUtility.PlacesService;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points for the places endpoints. Each async overload enqueues its call and passes
 * the result to the callback; GetPlaceList also returns its call, so that it can be cancelled.
 * Each sync overload runs the request on the calling thread and throws IOException if the
 * transport fails.
 */
public class PlacesApi
{
	public static Call< ReachGroupModel > GetPlaceList( Integer inParentReachGroupId, String inQuery, Double inLatitude, Double inLongitude, Integer inRadius, Integer inPage, Integer inLimit, Boolean inUsePropertyGroups, Callback< ReachGroupModel > inCallback ) throws InvalidParameterException
	{
		// Only the upper bound is checked, and the check runs before the service lookup, so a
		// rejected limit never reaches the network. A limit of 10000 passes and 10001 throws; a
		// null limit skips the check.
		if (inLimit != null && inLimit > 10000)
			throw new InvalidParameterException ( "\"limit\" should be <= 10000");

		PlacesService service = RetrofitUtility.GetService();
		Call< ReachGroupModel > call = service.GetPlaceList( inParentReachGroupId, inQuery, inLatitude, inLongitude, inRadius, inPage, inLimit, inUsePropertyGroups );
		// The returned Call has already been enqueued, so the caller can cancel it but must not
		// enqueue or execute it again, because Retrofit allows one run per Call.
		call.enqueue( inCallback );
		return call;
	}

	public static Response< PlaceModel > GetPlaceUIConfig( int inPlaceId ) throws IOException
	{
		PlacesService service = RetrofitUtility.GetService();
		// execute() blocks until the response arrives. A non-2xx status still returns a Response
		// instead of throwing, so callers must check isSuccessful().
		return service.GetPlaceUIConfig( inPlaceId ).execute();
	}
	public static void GetPlaceUIConfig( int inPlaceId, Callback< PlaceModel > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetPlaceUIConfig( inPlaceId ).enqueue( inCallback );
	}
	public static Response< PlaceConfigModel > GetPlaceConfig( int inPlaceId ) throws IOException
	{
		PlacesService service = RetrofitUtility.GetService();
		return service.GetPlaceConfig( inPlaceId ).execute();
	}

	public static void GetPlaceConfig( int inPlaceId, Callback< PlaceConfigModel > inPlaceConfigModelCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetPlaceConfig( inPlaceId ).enqueue( inPlaceConfigModelCallback );
	}

	public static void GetMoreMenu(int inPlaceId, Callback< List< MoreModel > > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetMoreMenu( inPlaceId ).enqueue( inCallback );
	}

	public static void GetPlaceTheme(int inPlaceId, Callback< ThemeModel > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetPlaceTheme( inPlaceId ).enqueue( inCallback );
	}

	public static void GetExplorerConfig(int inPlaceId, Callback< ExploreModel > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetExplorerConfig( inPlaceId ).enqueue( inCallback );
	}

	public static void GetFeaturedItems(int inPlaceId, FeaturedItemModel.FeaturedItemType inFeaturedItemType, Callback< List< FeaturedItemModel > > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.GetFeaturedItems( inPlaceId, inFeaturedItemType ).enqueue( inCallback );
	}

	public static void GetPlaceMobileMenu( int inPlaceId, Callback< MobileMenuModel > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		// The culture comes from LocaleUtility here; PostTransportation and PostValet instead
		// forward the caller's culture string unchanged.
		service.GetMobileMenu( inPlaceId, LocaleUtility.GetLanguage() ).enqueue( inCallback );
	}

	public static void PostTransportation( int inPlaceId, long inRequestedTime, String inTranportationType, String inAdditionalNotes, String inCulture, Callback< ResponseBody > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		service.PostTransportation( inPlaceId, inRequestedTime, inTranportationType, inAdditionalNotes, inCulture ).enqueue( inCallback );
	}

	public static void PostValet( int inPlaceId, long inRequestedTime, String inTicketNumber, String inVehicle, String inAdditionalNotes, String inCulture, Callback< ResponseBody > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		// inVehicle is sent as the "who" query parameter and inTicketNumber as "ticket". Every
		// value goes in the URL query; there is no request body.
		service.PostValet( inPlaceId, inRequestedTime, inTicketNumber, inVehicle, inAdditionalNotes, inCulture ).enqueue( inCallback );
	}

	public static void GetPropertyInfo( int inPlaceId, Callback< PlaceModel > inCallback )
	{
		PlacesService service = RetrofitUtility.GetService();
		// Calls the /Info endpoint but deserializes into the same PlaceModel that GetPlaceUIConfig
		// returns.
		service.PlaceInfo_GetPropertyInfo( inPlaceId ).enqueue( inCallback );
	}
}
