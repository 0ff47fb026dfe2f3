/*
 * Shows the recommendation categories for the current place together with a gallery of featured
 * recommendations. onCreateView binds the layout, wires the toolbar and the "show nearby" link,
 * then starts two asynchronous requests keyed by PlaceUtility.sCurrentPlace.mId. One callback
 * stores the categories in mCategoryList, sorts them by ordinal and shows them in the recycler
 * view. The other stores the featured items in mFeaturedRecommendations and adds one gallery page
 * per item. The click listeners read these lists later: the gallery click finds the item at the
 * gallery's current index, and the nearby click serializes the category list into the navigation
 * bundle.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoriesFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationCategoriesAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.FeaturedItemModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationCategoriesFragment extends Fragment {

    private RecommendationCategoriesFragmentBinding mBinding;
    /**
     * Null until the categories request succeeds; after that it holds the sorted response body.
     */
    private List<RecommendationCategoryModel> mCategoryList;
    /**
     * Null until the featured request succeeds; its indexes line up with the gallery pages because
     * pages are added in list order.
     */
    private List<FeaturedItemModel> mFeaturedRecommendations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RecommendationCategoriesAdapter lAdapter = new RecommendationCategoriesAdapter();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommendation_categories_fragment, container, false);
        // LinearLayoutManager defaults to a vertical list; it takes its context from the parent
        // container.
        mBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        mBinding.categoryRecyclerView.setAdapter(lAdapter);

        mBinding.toolBar.setTitle("");
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        mBinding.showNearbyTextView.setOnClickListener(kShowNearbyClickListener);

        // Both requests go out each time the view is created, and their responses may arrive in
        // either order.
        RecommendationsApi.GetRecommendedCategories(PlaceUtility.sCurrentPlace.mId, kGetCategoriesCallback);
        PlacesApi.GetFeaturedItems(PlaceUtility.sCurrentPlace.mId, FeaturedItemModel.FeaturedItemType.LocalRecommendation, kGetFeaturedRecommendationsCallback);

        return mBinding.getRoot();
    }

    private final View.OnClickListener kGalleryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View inView) {

            // The gallery index maps directly onto the list, so the third page (index 2) opens the
            // third featured item.
            FeaturedItemModel lRec = mFeaturedRecommendations.get(mBinding.gallery.GetCurrentIndex());
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationCategoriesFragment.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.FeaturedRecommendation, lRec.mRefId);

            Bundle lParam = new Bundle();
            // Only the id is passed, so the detail screen reads no category name from these
            // arguments.
            lParam.putInt(RecommendationDetailFragment.kRecommendationId, lRec.mId);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, lParam);
        }
    };

    private final View.OnClickListener kShowNearbyClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RecommendationCategoriesFragment.this.getClass());

            // Clears the category filter held in NearbyRecommendationFragment's static fields,
            // which RecommendationListFragment also reads, and resets the range to 5 miles, so the
            // nearby screen does not inherit an earlier selection.
            NearbyRecommendationFragment.sFilterCategoryName = null;
            NearbyRecommendationFragment.sFilterCategoryId = null;
            NearbyRecommendationFragment.sRangeInMiles = 5;
            Bundle lParam = new Bundle();
            // The categories travel as a JSON string under "categoryList";
            // RecommendationListFragment forwards the same key unchanged.
            lParam.putString("categoryList", GsonUtility.ListToString(mCategoryList));
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsFragment, lParam);
        }
    };

    /**
     * Sorts ascending by mOrdinal; Integer.compare avoids the overflow that subtracting ordinals
     * could cause. Collections.sort is stable, so ties keep the server's order.
     */
    private Comparator<RecommendationCategoryModel> kCategoryComparator = new Comparator<RecommendationCategoryModel>() {
        @Override
        public int compare(RecommendationCategoryModel inLeft, RecommendationCategoryModel inRight) {
            return Integer.compare(inLeft.mOrdinal, inRight.mOrdinal);
        }
    };
    private final Callback<List<RecommendationCategoryModel>> kGetCategoriesCallback = new Callback<List<RecommendationCategoryModel>>() {

        @Override
        public void onResponse(Call<List<RecommendationCategoryModel>> inCall, Response<List<RecommendationCategoryModel>> inResponse) {

            // A non-success response is ignored, which leaves the list and the screen unchanged.
            if (inResponse.isSuccessful()) {
                mCategoryList = inResponse.body();
                // Sorts the response list in place, so the stored list and the displayed items
                // share the same order.
                Collections.sort(mCategoryList, kCategoryComparator);
                mBinding.categoryRecyclerView.SetItems(mCategoryList);
            }
        }

        @Override
        public void onFailure(Call<List<RecommendationCategoryModel>> inCall, Throwable inThrowable) {
            // Failures are only reported through the internal testing utility, and the category
            // list stays empty.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    private final Callback<List<FeaturedItemModel>> kGetFeaturedRecommendationsCallback = new Callback<List<FeaturedItemModel>>() {

        @Override
        public void onResponse(Call<List<FeaturedItemModel>> inCall, Response<List<FeaturedItemModel>> inResponse) {

            // Drops the response if the fragment has been detached, so the binding is not touched
            // after the user has left.
            if (isAdded()) {
                if (inResponse.isSuccessful()) {
                    mFeaturedRecommendations = inResponse.body();

                    for (FeaturedItemModel lModel : mFeaturedRecommendations) {

                        // Every page shares one listener, which uses the gallery's current index
                        // to tell the pages apart.
                        mBinding.gallery.AddPage(lModel.mImagePath, lModel.mName, kGalleryClickListener);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<List<FeaturedItemModel>> inCall, Throwable inThrowable) {
            // Failures leave the gallery without pages and are only reported internally.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
