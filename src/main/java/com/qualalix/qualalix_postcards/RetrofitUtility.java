/*
 * Caches the postcard Retrofit service the same way the places package does. The inherited Create
 * builds it on the first GetService call, and the resetter clears it so the next call rebuilds it.
 * The instance is separate from the places service.
 */
package com.qualalix.qualalix_postcards;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
	private static PostcardService sPostcardService = null;

	public static PostcardService GetService()
	{
		if( sPostcardService == null )
		{
			sPostcardService = Create( PostcardService.class, sServiceResetter );
		}
		return sPostcardService;
	}
	private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
	{
		@Override
		public void Reset()
		{
			sPostcardService = null;
		}
	};

	public interface PostcardService
	{
		@GET("/v2/Places/{placeId}/Postcards")
		Call< PostcardHolderModel > GetPostcards( @Path("placeId") int inPlaceId );

		@POST("/v1/Postcards/{id}/actions/link")
		Call< String > CreatePostcard( @Path("id") int inPostcardId, @Body PostcardModel inPostcardModel );
	}

}
