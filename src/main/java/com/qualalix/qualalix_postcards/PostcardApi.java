/*
 * Static wrappers that fetch a place's postcards or link a postcard, both asynchronously through
 * the cached postcard service.
 */
package com.qualalix.qualalix_postcards;

import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_postcards.RetrofitUtility.PostcardService;

import retrofit2.Callback;

public class PostcardApi
{
	public static void GetPostcards( int inPlaceId, Callback< PostcardHolderModel > inCallback )
	{
		PostcardService service = RetrofitUtility.GetService();
		service.GetPostcards( inPlaceId ).enqueue( inCallback );
	}

	public static void CreatePostcard( PostcardModel inPostcardModel, Callback< String > inCallback )
	{
		// Overwrites the culture in the caller's model with the device language before sending, so
		// the passed object is changed.
		inPostcardModel.mCulture = LocaleUtility.GetLanguage();

		PostcardService service = RetrofitUtility.GetService();
		service.CreatePostcard( inPostcardModel.mId, inPostcardModel ).enqueue( inCallback );
	}
}
