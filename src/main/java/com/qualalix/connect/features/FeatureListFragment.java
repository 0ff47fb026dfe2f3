/*
 * Shows the amenities of the current place for one category. onCreateView inflates the bound
 * layout, sets its title and empty-list resources, marks the empty view as downloading and starts
 * the category query. The query's callback fills the list, building a fresh adapter on each
 * successful response. The fragment is also the empty view's controller: it reports whether that
 * list adapter holds anything.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_features.AmenityListModel;
import com.qualalix.qualalix_features.FeatureApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureListFragment extends Fragment implements EmptyListView.EmptyListViewController
{
	/**
	 * Argument key read in onCreateView; an int category id is expected under it.
	 */
	public static final String kCategoryId = "categoryId";

	private FeatureListFragmentBinding mBinding;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inLayoutInflater, @Nullable ViewGroup inViewGroup, @Nullable Bundle inBundle)
	{
		mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.feature_list_fragment, inViewGroup, false);

		mBinding.setPageTitleResId(R.string.featureTitle);
		mBinding.setEmptyListDrawableResId(R.drawable.ic_grey_features);
		mBinding.setEmptyListTextResId(R.string.ThereAreNoFeaturesForThisLocation);
		mBinding.setEmptyViewController(this);

		// Stays null when no arguments were given; when arguments exist but lack the key,
		// Bundle.getInt yields 0, not null.
		Integer categoryId = null;

		Bundle args = getArguments();
		if (args != null)
		{
			categoryId = args.getInt(kCategoryId);
		}

		// Set before the request so the empty view shows progress until one of the callbacks
		// clears it.
		mBinding.emptyListView.SetIsDownloading(true);
		// Relies on PlaceUtility.sCurrentPlace being set before this fragment creates its view.
		FeatureApi.Place_Amenities.PlaceAmenity_QueryCategory(PlaceUtility.sCurrentPlace.mId, categoryId, kFeatureListCallback);

		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

		return mBinding.getRoot();
	}

	/**
	 * Instance field initialized at construction, so it already exists when onCreateView hands it
	 * to the request.
	 */
	private Callback<List<AmenityListModel>> kFeatureListCallback = new Callback<List<AmenityListModel>>()
	{
		@Override
		public void onResponse(Call<List<AmenityListModel>> inCall, Response<List<AmenityListModel>> inResponse)
		{
			// The response may arrive after the fragment is detached; skipping the work then
			// avoids touching a stale binding and context.
			if (isAdded())
			{
				mBinding.emptyListView.SetIsDownloading(false);
				if (inResponse.isSuccessful())
				{
					// A new adapter, with a null category name, is built per response and replaces
					// any earlier one.
					FeatureRecyclerViewAdapter featureRecyclerViewAdapter = new FeatureRecyclerViewAdapter(null);
					mBinding.featureList.setAdapter(featureRecyclerViewAdapter);
					featureRecyclerViewAdapter.SetItems(inResponse.body());

					// Forces the binding to re-evaluate now that the downloading flag and the
					// adapter have changed.
					mBinding.invalidateAll();
				}
				else
				{
					// On an unsuccessful HTTP status the list is left as it was and only a toast
					// is shown.
					ToastUtility.ShowUnableToFindError(R.string.feature);
				}
			}
		}

		@Override
		public void onFailure(Call<List<AmenityListModel>> inCall, Throwable inThrowable)
		{
			if (isAdded())
			{
				mBinding.emptyListView.SetIsDownloading(false);
				mBinding.invalidateAll();

				ToastUtility.ShowUnableToFindError(R.string.feature);
				InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
			}
		}
	};

	@Override
	public boolean EmptyViewIsNeeded()
	{
		// True when the helper finds the list's adapter null or empty; before any successful
		// response no adapter has been set.
		return GeneralUtilities.IsNullOrEmpty(mBinding.featureList.GetAdapter());
	}
}
