package com.qualalix.connect.requests;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests Controller used to track request templates for the place.
 */
public class RequestTemplateUtility
{
	// ------------------------------------------------------------------------
	// Static Controller Members
	//region Static Controller Members

	private static boolean sApiCallMade = false;
	/**
	 * Reset to false at the start of every download; sApiCallMade is never reset, so it stays true
	 * after the first call ends.
	 */
	private static boolean sThereAreRequestTemplates = false;

	/**
	 * Request templates API callback; marks the place ready whether the call succeeds or fails.
	 */
	private static final Callback<List<RequestTemplateModel>> kGetRequestsCallback = new Callback<List<RequestTemplateModel>>()
	{
		@Override
		public void onResponse(Call<List<RequestTemplateModel>> inCall, Response<List<RequestTemplateModel>> inResponse)
		{
			// An unsuccessful response keeps the false set by DownloadTemplateList but still
			// counts as loaded.
			if (inResponse.isSuccessful())
			{
				sThereAreRequestTemplates = !GeneralUtilities.IsNullOrEmpty(inResponse.body());
			}

			// Set before PlaceReady so RequestTemplatesLoaded() already reads true while
			// PlaceReady runs.
			sApiCallMade = true;
			PlaceUtility.PlaceReady();
		}

		@Override
		public void onFailure(Call<List<RequestTemplateModel>> call, Throwable t)
		{
			// A failed call means no templates, and the place is still marked ready so loading is
			// not held up.
			sThereAreRequestTemplates = false;
			sApiCallMade = true;
			PlaceUtility.PlaceReady();
			InternalTestingErrorUtility.ShowOnFailureError(call, t);
		}
	};

	//endregion Static Controller Members
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Getters
	//region Getters

	public static boolean RequestTemplatesLoaded() { return sApiCallMade; }

	public static boolean ThereAreRequestTemplates() { return sThereAreRequestTemplates; }

	//endregion Getters
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Static Methods
	//region Static Methods

	/**
	 * Downloads the list of request templates for the current place from the api.
	 */
	public static void DownloadTemplateList()
	{
		// Reset template state
		sThereAreRequestTemplates = false;

		// Download list of templates.
		RequestsApi.Place_Request_Templates.RequestTemplate_GetRequestTemplates(PlaceUtility.sCurrentPlace.mId, false, kGetRequestsCallback);
	}

	//endregion Static Methods
	// ------------------------------------------------------------------------
}
