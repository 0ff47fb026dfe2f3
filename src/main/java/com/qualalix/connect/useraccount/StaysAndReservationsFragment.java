/*
 * Shows a two-tab screen of the user's stays or reservations, upcoming and past, with the kind
 * picked by the kDataType argument. onResume creates the two list pages once. On every resume it
 * then sets the toolbar title and starts one remote request. The matching callback splits the
 * results by comparing each item's date with the current time, and hands each part to its page.
 * The callbacks write through mUpcomingFragment and mPastFragment, so onResume creates both pages
 * before it issues any request.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.ReservationsModel;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaysAndReservationsFragment extends Fragment
{
	//region Static Constants
	public static final String kDataType = "dataType";
	//endregion

	//region Member Variables
	public StaysAndReservationsFragmentBinding mBinding;

	/**
	 * Created once in onResume and kept for the rest of the fragment's life; it receives the items
	 * dated now or later.
	 */
	private StaysAndReservationsListFragment mUpcomingFragment;

	/**
	 * Receives the items dated before now, in the reverse of the order the server sent them.
	 */
	private StaysAndReservationsListFragment mPastFragment;
	//endregion

	//region Enum
	public enum StayOrReservation
	{
		/**
		 * The string stored under kDataType must match one of these constant names exactly,
		 * because onResume converts it with valueOf.
		 */
		kStay,
		kProxceStay,
		kReservation
	}
	//endregion

	//region Call backs
	private final Callback<ReservationsModel> kGetReservationCallback = new Callback<ReservationsModel>()
	{
		@Override
		public void onResponse(Call<ReservationsModel> inCall, Response<ReservationsModel> inResponse)
		{
			// An unsuccessful response is ignored, so both tabs keep whatever they showed before.
			if(inResponse.isSuccessful())
			{
				List<ReservationsModel.ReservationDetailModel> upcomingReservationList = new ArrayList<>();

				List<ReservationsModel.ReservationDetailModel> pastReservationList = new ArrayList<>();
				ReservationsModel result = inResponse.body();
				// A null body or an empty list still reaches the populate calls below, which then
				// get two empty lists.
				if(result != null && !GeneralUtilities.IsNullOrEmpty(result.mReservations))
				{
					for(ReservationsModel.ReservationDetailModel reservationsModel : result.mReservations)
					{
						// An item is past only when its time is strictly before now; e.g. a
						// reservation at 10:00 seen at 10:05 goes to past, while one at 10:05 seen
						// at 10:05 stays upcoming.
						if(DateUtility.GetDateFromString(reservationsModel.mReservationDateTime).getTime() < new Date().getTime())
						{
							pastReservationList.add(reservationsModel);
						}
						else
						{
							upcomingReservationList.add(reservationsModel);
						}
					}
				}
				// Past items are shown in the reverse of the server's order; e.g. past items
				// received as A, B, C are shown as C, B, A, while upcoming items keep their order.
				Collections.reverse(pastReservationList);
				mPastFragment.PopulateReservations(pastReservationList);
				mUpcomingFragment.PopulateReservations(upcomingReservationList);
			}
		}

		@Override
		public void onFailure(Call<ReservationsModel> inCall, Throwable inThrowable)
		{
			// On a transport failure only an error is shown, and neither tab is updated.
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};

	private final Callback<List<StayModel>> kGetStaysCallback = new Callback<List<StayModel>>()
	{
		@Override
		public void onResponse(Call<List<StayModel>> call, Response<List<StayModel>> response)
		{
			if(response.isSuccessful())
			{
				List<StayModel> upcomingStayList = new ArrayList<>();
				List<StayModel> pastStayList = new ArrayList<>();
				List<StayModel> result = response.body();
				if(!GeneralUtilities.IsNullOrEmpty(result))
				{
					for(StayModel stayModel : result)
					{
						// Stays are split by departure date, so a stay that has already begun
						// counts as upcoming until its departure time passes.
						if(DateUtility.GetDateFromString(stayModel.mDates.mDeparture).getTime() < new Date().getTime())
						{
							pastStayList.add(stayModel);
						}
						else
						{
							upcomingStayList.add(stayModel);
						}
					}
				}
				Collections.reverse(pastStayList);
				mPastFragment.PopulateStays(pastStayList);
				mUpcomingFragment.PopulateStays(upcomingStayList);
			}
		}

		@Override
		public void onFailure(Call<List<StayModel>> call, Throwable t)
		{
			InternalTestingErrorUtility.ShowOnFailureError(call, t);
		}
	};

	private final Callback<ProxceStaysModel> kGetProxceStaysCallback = new Callback<ProxceStaysModel>()
	{
		@Override
		public void onResponse(Call<ProxceStaysModel> inCall, Response<ProxceStaysModel> inResponse)
		{
			if(inResponse.isSuccessful())
			{
				List<ProxceStaysModel.StayReservationModel> upcomingStayList = new ArrayList<>();

				List<ProxceStaysModel.StayReservationModel> pastStayList = new ArrayList<>();

				ProxceStaysModel result = inResponse.body();
				if(result != null && !GeneralUtilities.IsNullOrEmpty(result.mStays))
				{
					for(ProxceStaysModel.StayReservationModel stayModel : result.mStays)
					{
						// Same split as for regular stays, but here the departure date is read
						// from the nested reservation.
						if(DateUtility.GetDateFromString(stayModel.mReservation.mDepartureDate).getTime() < new Date().getTime())
						{
							pastStayList.add(stayModel);
						}
						else
						{
							upcomingStayList.add(stayModel);
						}
					}
				}
				Collections.reverse(pastStayList);
				mPastFragment.PopulateProxceStays(pastStayList);
				mUpcomingFragment.PopulateProxceStays(upcomingStayList);
			}
		}

		@Override
		public void onFailure(Call<ProxceStaysModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};



	//endregion

	//region Lifecycle Methods
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The view is inflated and set up when there is no binding yet or no child pages exist.
		// Otherwise the earlier binding's root is returned again, so the toolbar and tabs are not
		// configured twice.
		if(mBinding == null || GeneralUtilities.IsNullOrEmpty(getChildFragmentManager().getFragments()))
		{
			mBinding = DataBindingUtil.inflate(inflater, R.layout.stays_and_reservations_fragment, container, false);

			mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);

			mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

			mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

			mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);

			mBinding.tabViewPager.setCallingClassForViewPager(getClass());

		}

		return mBinding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Pages are created and added only on the first resume, and later resumes only reload the
		// data; the upcoming page is added first, so it becomes the first tab.
		if(mUpcomingFragment == null)
		{
			mUpcomingFragment = new StaysAndReservationsListFragment();
			mPastFragment = new StaysAndReservationsListFragment();
			final FragmentManager fragmentManager = getChildFragmentManager();
			mBinding.tabViewPager.AddPageAndTitle(mUpcomingFragment, R.string.futureStays, fragmentManager);
			mBinding.tabViewPager.AddPageAndTitle(mPastFragment, R.string.pastStays, fragmentManager);
		}

		Bundle bundle = this.getArguments();
		// Without this argument the title is left unset and no request is made.
		if(bundle != null && bundle.containsKey(kDataType))
		{
			// valueOf throws for any string that is not a constant name of StayOrReservation.
			switch(StayOrReservation.valueOf(bundle.getString(kDataType)))
			{
				// Each case returns right after starting its request, so each resume starts
				// exactly one request.
				case kStay:
					mBinding.toolBar.setTitle(R.string.MyStays);
					UserAccountAPI.User_Stays.UserStay_GetUserStays(null, null, null, kGetStaysCallback);
					return;
				case kProxceStay:
					mBinding.toolBar.setTitle(R.string.MyStays);
					// Uses the same title as regular stays, but a different service call and a
					// different callback.
					UserAccountAPI.Proxce_Integration_Service.PmsProxce_GetRoomReservations(kGetProxceStaysCallback);
					return;
				case kReservation:
					mBinding.toolBar.setTitle(R.string.Reservations);
					// The request is made for the place in PlaceUtility.sCurrentPlace, which must
					// be set before this screen resumes.
					UserAccountAPI.Proxce_Integration_Service.PmsProxce_GetReservations(PlaceUtility.sCurrentPlace.mId, kGetReservationCallback);
					return;
			}
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}
	//endregion

}
