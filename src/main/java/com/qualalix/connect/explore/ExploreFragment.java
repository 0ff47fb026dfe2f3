/*
 * Shows the explore screen for the current place: a vertical list built from the downloaded mobile
 * menu, with a gallery of featured items above it. onCreateView either fills the list at once or,
 * if the menu is not loaded yet, registers a listener and starts the download so that FillList
 * runs when the menu arrives. FillList then requests the featured items, and their callback adds
 * one gallery page per item. Tapping a page opens the matching feature or recommendation screen.
 */
package com.qualalix.connect.explore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreFragmentBinding;
import com.qualalix.connect.features.FeatureFragment;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.ExploreModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreFragment extends Fragment
{
	private ExploreFragmentBinding mBinding;
	/**
	 * Featured items from the last successful response. Pages are added to the gallery in list
	 * order, so the gallery's page index points straight into this list.
	 */
	private List<ExploreModel.PlaceFeaturedItemModel> mFeaturedItems;
	
	/**
	 * Fires when the menu download started in onCreateView completes, then builds the list from
	 * the loaded menu.
	 */
	protected NavigationUtility.NavigationLoadedListener	kNavigationLoadedListener	= new NavigationUtility.NavigationLoadedListener()
	{
		@Override
		public void NavigationReady()
		{
			FillList();
		}
	};
	
	protected View.OnClickListener                          kGalleryClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			// Ignores clicks that come before any featured items have arrived.
			if (!GeneralUtilities.IsNullOrEmpty(mFeaturedItems))
			{
				// Example: with three pages and the third one showing, the index is 2, which
				// selects mFeaturedItems.get(2).
				int selectedGalleryIndex = mBinding.gallery.GetCurrentIndex();
				
				Bundle bundle = new Bundle();
				
				ExploreModel.PlaceFeaturedItemModel featuredItemModel = mFeaturedItems.get(selectedGalleryIndex);
				ClickTrackingModel.ClickTrackRefIdType refIdType;
				
				// Only Feature items open the feature screen; every other type is opened as a
				// recommendation.
				switch(featuredItemModel.mType)
				{
					case Feature:
					{
						refIdType = ClickTrackingModel.ClickTrackRefIdType.FeaturedFeature;
						// FeatureFragment.GetData reads the id back under kFeatureId to fetch the
						// feature.
						bundle.putInt(FeatureFragment.kFeatureId, featuredItemModel.mId);
						bundle.putString(FeatureFragment.kFeatureName, featuredItemModel.mName);
						com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kFeatureFragment, bundle);
						break;
					}
					
					default:
					{
						refIdType = ClickTrackingModel.ClickTrackRefIdType.FeaturedRecommendation;
						bundle.putInt("recommendationId", featuredItemModel.mId);
						com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
						break;
					}
				}
				
				// The click is logged after navigation, using the refIdType chosen by whichever
				// branch ran.
				ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, ExploreFragment.this.getClass(), refIdType, featuredItemModel.mRefId);
			}
		}
	};
	
	protected Callback<ExploreModel>                    kGetFeaturedItemsCallback	= new Callback<ExploreModel>()
	{
		@Override
		public void onResponse(Call<ExploreModel> inCall, Response<ExploreModel> inResponse)
		{
			// The response can arrive after the fragment has been detached, and it is dropped in
			// that case.
			if(isAdded())
			{
				if (inResponse.isSuccessful())
				{
					// Replaces the list that the gallery click listener indexes into.
					mFeaturedItems = inResponse.body().mFeaturedItems;
					if (!GeneralUtilities.IsNullOrEmpty(mFeaturedItems))
					{
						// The gallery layout is made visible only when there is at least one item.
						mBinding.galleryLayout.setVisibility(View.VISIBLE);
						for (ExploreModel.PlaceFeaturedItemModel featuredItemModel : mFeaturedItems)
						{
							mBinding.gallery.AddPage(featuredItemModel.mImagePath, featuredItemModel.mName, kGalleryClickListener);
						}
					}
				}
			}
		}

		@Override
		public void onFailure(Call<ExploreModel> inCall, Throwable inThrowable)
		{
			// Failures are only reported through the internal-testing helper, and the gallery is
			// left as it was.
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, @Nullable ViewGroup inViewGroup, @Nullable Bundle inBundle)
	{
		mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.explore_fragment, inViewGroup, false);
		
		// sMobileMenu is shared static state. If it is already loaded, the list is filled now;
		// otherwise FillList waits for the download listener.
		if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null)
		{
			com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
			com.qualalix.connect.navigation.NavigationUtility.DownloadMobileMenu();
		}
		else
		{
			FillList();
		}
		
		// With nested scrolling off, the list does not scroll on its own, and scrolling is left to
		// the enclosing view.
		mBinding.exploreRecyclerView.setNestedScrollingEnabled(false);
		mBinding.exploreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		
		return mBinding.getRoot();
	}
	
	protected void FillList()
	{
		// Each call sets a new adapter, which replaces any earlier one, and then loads it with the
		// static menu items.
		NavigationRecyclerViewAdapter adapter = new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.CheckInOut, false, false);
		GetRecyclerView().setAdapter(adapter);
		adapter.SetItems(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu);
		
		// Featured items are fetched only after the list is set up, using the current place's id.
		// The result arrives in kGetFeaturedItemsCallback.
		PlacesApi.GetExplorerConfig(PlaceUtility.sCurrentPlace.mId, kGetFeaturedItemsCallback);
	}
	
	protected RecyclerView GetRecyclerView()
	{
		return (mBinding.exploreRecyclerView);
	}
}
