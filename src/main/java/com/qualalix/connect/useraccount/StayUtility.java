/*
 * Static helpers around a guest stay: starting check-in, fetching a stay's place data, and
 * deciding whether check-in is allowed. CheckIn makes the stay's place the current one, loading it
 * first when it differs, then opens the check-in page. GetStayInfo chains two place requests, the
 * UI config and then the config. The listener gets both bodies and the CanCheckIn result only when
 * both succeed; failures and unsuccessful responses never reach it.
 */
package com.qualalix.connect.useraccount;

import com.qualalix.connect.R;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StayUtility
{
	public interface GetStayCheckInResultListener
	{
		void StayInfoFound(PlaceModel inPlaceModel, PlaceConfigModel inPlaceConfigModel, boolean inCanCheckIn);
	}

	/**
	 * The returned listener opens the check-in page once the place has loaded.
	 */
	private static PlaceUtility.PlaceLoadedListener MakeCheckInPlaceLoadedListener(final StayModel inStay)
	{
		return new PlaceUtility.PlaceLoadedListener()
		{
			@Override
			public void PlaceLoaded()
			{
				NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCheckinFragment);
			}
		};
	}

	public static void CheckIn()
	{
		// With no stay the current place is kept and the check-in page opens at once.
		CheckIn(null);
	}

	public static void CheckIn(final StayModel inStay)
	{
		PlaceUtility.PlaceLoadedListener aPlaceLoadedListener = MakeCheckInPlaceLoadedListener(inStay);

		// The place is loaded first when there is no current place or its id differs from the
		// stay's, and the listener is registered before SetPlace so it is in place when loading
		// finishes. Otherwise, including a null stay, navigation happens at once.
		if (inStay != null && (PlaceUtility.sCurrentPlace == null || PlaceUtility.sCurrentPlace.mId != inStay.mProperty.mPlace.mId))
		{
			PlaceUtility.AddPlaceLoadedListener(aPlaceLoadedListener);
			PlaceUtility.SetPlace(inStay.mProperty.mPlace.mId, false);
		}
		else
		{
			aPlaceLoadedListener.PlaceLoaded();
		}
	}

	public static void GetStayInfo(final StayModel inStay, final GetStayCheckInResultListener inGetStayCheckInResultListener)
	{
		// inStay, its property and its place must be non-null; the same place id is used for both
		// requests.
		PlacesApi.GetPlaceUIConfig(inStay.mProperty.mPlace.mId, new Callback<PlaceModel>()
		{
			@Override
			public void onResponse(Call<PlaceModel> inCall, final Response<PlaceModel> inUIConfigResponse)
			{
				if (inUIConfigResponse.isSuccessful())
				{
					PlacesApi.GetPlaceConfig(inStay.mProperty.mPlace.mId, new Callback<PlaceConfigModel>()
					{
						@Override
						public void onResponse(Call<PlaceConfigModel> inCall, Response<PlaceConfigModel> inPlaceConfigResponse)
						{
							if (inPlaceConfigResponse.isSuccessful())
							{
								// Both response bodies are passed to the listener and also used to
								// compute the CanCheckIn flag.
								inGetStayCheckInResultListener.StayInfoFound(inUIConfigResponse.body(),inPlaceConfigResponse.body(), CanCheckIn(inUIConfigResponse.body(), inPlaceConfigResponse.body(), inStay));
							}
						}

						@Override
						public void onFailure(Call<PlaceConfigModel> inCall, Throwable inThrowable)
						{
						}
					});
				}
			}

			@Override
			public void onFailure(Call<PlaceModel> inCall, Throwable inThrowable)
			{
			}
		});
	}

	public static boolean CanCheckIn(PlaceModel inPlace, PlaceConfigModel inPlaceConfig, StayModel inStay)
	{
		// Either check is enough: with PMS disabled, a place whose template id is 5 still returns
		// true.
		return CanPmsCheckIn(inPlaceConfig, inStay) || CanRequestTemplateCheckIn(inPlace);
	}

	public static boolean CanPmsCheckIn(PlaceConfigModel inPlaceConfig, StayModel inStay)
	{
		// Each link is null-checked in order, so a missing config, PMS block or stay gives false;
		// the stay's own rule receives the checkinTime integer resource.
		return inPlaceConfig != null && inPlaceConfig.mPms != null && inPlaceConfig.mPms.mEnabled && inStay != null && inStay.CanCheckIn(ResourceUtility.GetInt(R.integer.checkinTime));
	}

	public static boolean CanRequestTemplateCheckIn(PlaceModel inPlaceModel)
	{
		// A template id of 0 means no request template, so the result is false.
		return inPlaceModel != null && inPlaceModel.mCheckInRequestTemplateId != 0;
	}
}
