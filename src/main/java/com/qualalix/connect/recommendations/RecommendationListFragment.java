/*
 * Lists the recommendations in one category of the current place. The category id and name come
 * from NearbyRecommendationFragment's static filter fields rather than from the arguments, so they
 * must be set before this view is created. The name becomes the toolbar title and is also given to
 * the adapter. The response is sorted by ordinal before it is shown. The toolbar's categories menu
 * item passes the "categoryList" argument on to the nearby categories screen.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationListFragment extends Fragment implements Toolbar.OnMenuItemClickListener {

    private RecommendationListFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommendation_list_fragment, container, false);

        // The filter values are read once, when the view is created; later changes to the static
        // fields do not reach this screen until it is recreated.
        Integer lCategoryId = NearbyRecommendationFragment.sFilterCategoryId;
        String lCategoryName = NearbyRecommendationFragment.sFilterCategoryName;
        RecommendationAdapter lAdapter = new RecommendationAdapter(lCategoryName);

        mBinding.recommendationRecyclerView.setAdapter(lAdapter);
        mBinding.toolBar.setTitle(lCategoryName);

        // The request starts before the toolbar is finished, which is harmless because the
        // callback only uses the recycler view, and that is already bound.
        RecommendationsApi.GetRecommendations(PlaceUtility.sCurrentPlace.mId, lCategoryId, mGetRecommendationListCallback);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        mBinding.toolBar.inflateMenu(R.menu.recommendations_list_menu);
        // The fragment itself handles menu clicks through onMenuItemClick.
        mBinding.toolBar.setOnMenuItemClickListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem) {
        // Stays false for any item other than categories, which reports the click as unhandled.
        boolean lDidHandle =  false;

        if (inMenuItem.getItemId() == R.id.categories) {
            Bundle lParam = new Bundle();
            // Passes the serialized category list on unchanged, under the same key the categories
            // fragment used when navigating here.
            lParam.putString("categoryList", getArguments().getString("categoryList"));
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsCategoriesFragment, lParam);
            lDidHandle = true;
        }

        return lDidHandle;
    }

    /**
     * Public and static so other classes can sort recommendation lists the same way. It sorts
     * ascending by mOrdinal, and the stable sort keeps ties in server order.
     */
    public static Comparator<RecommendationListModel> kRecommendationComparator = new Comparator<RecommendationListModel>() {

        @Override
        public int compare(RecommendationListModel inLeft, RecommendationListModel inRight) {
            return Integer.compare(inLeft.mOrdinal, inRight.mOrdinal);
        }
    };

    private Callback<List<RecommendationListModel>> mGetRecommendationListCallback = new Callback<List<RecommendationListModel>>() {

        @Override
        public void onResponse(Call<List<RecommendationListModel>> inCall, Response<List<RecommendationListModel>> inResponse) {

            // A non-success response is ignored, and the list stays empty.
            if (inResponse.isSuccessful()) {
                List<RecommendationListModel> lRecommendationList = inResponse.body();
                // Sorts the response body in place before it is handed to the recycler view.
                Collections.sort(lRecommendationList, kRecommendationComparator);
                mBinding.recommendationRecyclerView.SetItems(lRecommendationList);
            }
        }

        @Override
        public void onFailure(Call<List<RecommendationListModel>> inCall, Throwable inThrowable) {
            // Failures are only reported internally, and nothing is shown to the user.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
