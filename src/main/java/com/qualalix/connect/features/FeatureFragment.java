/*
 * Shows the detail screen for one feature, reusing the layout and PopulateData of
 * RecommendationOrFeatureFragment. GetData fetches the feature named by the kFeatureId argument
 * for the current place and attaches the menu row's click listener. The response fills the shared
 * layout. Tapping the menu row either expands an inline list when there are several menus, or
 * opens the sections of the single menu directly.
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendationorfeature.RecommendationOrFeatureFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureApi;
import com.qualalix.qualalix_features.FeatureModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureFragment extends RecommendationOrFeatureFragment
{
	/**
	 * Argument keys; ExploreFragment sets both when it opens a featured feature.
	 */
	public	static	final	String	kFeatureId      = "featureId";
	public	static	final	String	kFeatureName    = "featureName";
	
	/**
	 * Set by kGetFeatureCallback and read by kOnMenuLayoutClicked for its ref id and its menus.
	 */
	private			FeatureModel					mFeature;
	
	private final	Callback<FeatureModel>          kGetFeatureCallback	= new Callback<FeatureModel>()
	{
		@Override
		public void onResponse(Call<FeatureModel> inCall, Response<FeatureModel> inResponse)
		{
			// Drops responses that arrive after the fragment has been detached.
			if(isAdded())
			{
				if (inResponse.isSuccessful())
				{
					mFeature = inResponse.body();

					// Carriage returns in the two multi-line text fields become newlines, so
					// "Mon-Fri 9-5\rSat 10-2" shows as two lines.
					if (mFeature.mScheduleDescription != null)
						mFeature.mScheduleDescription = mFeature.mScheduleDescription.replace('\r', '\n');

					if (mFeature.mContactDesc != null)
						mFeature.mContactDesc = mFeature.mContactDesc.replace('\r', '\n');
					
					// A missing address is passed as an empty string rather than null.
					PopulateData(mFeature.mId, mFeature.mImages, mFeature.mName, null, mFeature.mDescription, (mFeature.mAddress == null ? "" : mFeature.mAddress.mFormattedAddress), mFeature.mPlacemark, mFeature.mPhones, mFeature.mSchedules, mFeature.mScheduleDescription, mFeature.mMenus, mFeature.mUris, mFeature.mReservationPhone, mFeature.mReservationEmail, mFeature.mContactDesc, null, mFeature.mRefId, ClickTrackingModel.ClickTrackRefIdType.Feature, mFeature.mChildFeatures, mFeature.mAllowReservations);
				}
				else
				{
					// A response outside the 2xx range shows the same not-found message as a
					// network failure.
					ToastUtility.ShowUnableToFindError(R.string.feature);
				}
			}
		}
		
		@Override
		public void onFailure(Call<FeatureModel> inCall, Throwable inThrowable)
		{
			ToastUtility.ShowUnableToFindError(R.string.feature);
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
	
	private final View.OnClickListener kOnMenuLayoutClicked = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, FeatureFragment.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Feature, mFeature.mRefId);
			
			// With more than one menu, the row toggles the inline menus list; otherwise it goes
			// straight to the menu sections screen.
			if(mFeature.mMenus.size() > 1)
			{
				// Only VISIBLE and GONE are handled. An INVISIBLE list keeps its state, but the
				// scroll below still runs.
				switch (mBinding.menusRecyclerView.getVisibility())
				{
					case View.VISIBLE:
					{
						mBinding.menusRecyclerView.setVisibility(View.GONE);
						mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
						break;
					}
					
					case View.GONE:
					{
						mBinding.menusRecyclerView.setVisibility(View.VISIBLE);
						mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
						break;
					}
				}
				
				scrollToRecyclerView();
			}
			else
			{
				Bundle aBundle = new Bundle();
				
				// The "featureId" literal is the same key as kFeatureId.
				aBundle.putInt("featureId", mFeature.mId);
				aBundle.putInt("menuId", mFeature.mMenus.get(0).menuId);
				aBundle.putString("featureName", mFeatureName);
				aBundle.putString("menuName", mFeature.mMenus.get(0).name);
				
				NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuSectionFragment, aBundle);
			}
		}
	};
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, @Nullable ViewGroup inViewGroup, @Nullable Bundle inBundle)
	{
		View result = super.onCreateView(inLayoutInflater, inViewGroup, inBundle);
		// Lets this fragment add items to the options menu.
		setHasOptionsMenu(true);
		return (result);
	}
	
	@Override
	public void GetData()
	{
		Bundle bundle = getArguments();
		// The arguments must be set. If the key is absent, getInt returns 0, and that id is
		// requested.
		FeatureApi.Place_Amenities.PlaceAmenity_Get(PlaceUtility.sCurrentPlace.mId, bundle.getInt(kFeatureId), kGetFeatureCallback);
		// The menu row listener is attached here, when the fetch is started.
		mBinding.menuLayout.setOnClickListener(kOnMenuLayoutClicked);
	}
}
