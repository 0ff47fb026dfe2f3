/*
 * Shows the details of one stay, taking what to show from its arguments. With kRoomId it requests
 * the room's reservations and binds the first returned reservation when the response arrives.
 * Otherwise, with kStay, it decodes a stay given as JSON and binds it right away. The current
 * user's display name is always shown, and the hotel name whenever kHotelName is given.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysDetailFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaysDetailsFragment extends Fragment
{
	//region Static Constants
	public static final String kRoomId = "roomId";

	/**
	 * Optional; when present its string is bound as the place name.
	 */
	public static final String kHotelName = "hotelName";

	/**
	 * Expected to hold a StayModel serialized as a JSON string, which onCreateView decodes with
	 * GsonUtility.
	 */
	public static final String kStay = "stay";
	//endregion

	//region Member Variables
	private StaysDetailFragmentBinding mBinding;
	//endregion

	//region Call backs
	private final Callback<ProxceStaysModel> kGetReservationCallback = new Callback<ProxceStaysModel>()
	{
		@Override
		public void onResponse(Call<ProxceStaysModel> inCall, Response<ProxceStaysModel> inResponse)
		{
			// Only the first stay in the response is used and any further entries are ignored; an
			// unsuccessful or empty response leaves the reservation fields unbound.
			if(inResponse.isSuccessful() && !GeneralUtilities.IsNullOrEmpty(inResponse.body().mStays))
			{
				mBinding.setProxceStayModel(inResponse.body().mStays.get(0).mReservation);
			}
		}

		@Override
		public void onFailure(Call<ProxceStaysModel> inCall, Throwable inThrowable)
		{
			// On failure only an error is shown, and the reservation stays unbound.
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
	//endregion

	//region Life cycle methods
	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inInflater, R.layout.stays_detail_fragment, inParent, false);
		mBinding.toolBar.setTitle(R.string.StayDetails);
		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));
		Bundle bundle = this.getArguments();
		// GlobalData.sCurrentUser must be set before this view is created, since its display name
		// is read with no check.
		mBinding.reservationNameTextView.setText(GlobalData.sCurrentUser.mDisplayName);
		if(bundle != null)
		{
			if(bundle.containsKey(kHotelName))
			{
				mBinding.setPlaceName(bundle.getString(kHotelName));
			}

			// kRoomId takes precedence, so when both keys are present the kStay value is ignored
			// and the data comes from the remote request instead.
			if(bundle.containsKey(kRoomId))
			{
				UserAccountAPI.Proxce_Integration_Service.PmsProxce_GetRoomReservationsWithRoomId(bundle.getString(kRoomId), kGetReservationCallback);
			}
			else if(bundle.containsKey(kStay))
			{
				// The stay is bound at once, with no request, from the JSON the caller put in the
				// arguments.
				mBinding.setStay(GsonUtility.GetGsonObject(bundle.getString(kStay), StayModel.class));
			}
		}
		return mBinding.getRoot();
	}


	//endregion
}
