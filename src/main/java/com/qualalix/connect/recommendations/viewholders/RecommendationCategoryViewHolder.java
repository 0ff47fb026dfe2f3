package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect.recommendations.RecommendationListFragment;
import com.qualalix.connect.recommendations.adapters.RecommendationAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Category row showing a horizontal preview of up to five recommendations, fetched on each bind. A
 * tap opens the full list screen.
 */
public class RecommendationCategoryViewHolder extends RecyclerViewHolder<RecommendationCategoryViewHolderBinding> implements View.OnClickListener {

    public static final int kResId = R.layout.recommendation_category_view_holder;

    /**
     * The adapter's category list, serialized with GsonUtility into "categoryList" when the row is
     * clicked.
     */
    private List<RecommendationCategoryModel> mCategories;

    public RecommendationCategoryViewHolder(RecommendationCategoryViewHolderBinding inBinding, List<RecommendationCategoryModel> categories) {
        super(inBinding);
        inBinding.getRoot().setOnClickListener(this);
        mCategories = categories;
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData viewHolderData : inData) {
            if (viewHolderData instanceof RecommendationCategoryModel) {
                RecommendationCategoryModel recommendationCategoryModel = (RecommendationCategoryModel)viewHolderData;
                mBinding.setRecommendationCategory(recommendationCategoryModel);
                // The layout manager and adapter are replaced on every bind. The new adapter gets
                // this category's name so its rows pass it on to the detail screen.
                LinearLayoutManager layoutManager = new LinearLayoutManager(ContextUtility.GetContext(), LinearLayoutManager.HORIZONTAL, false);
                mBinding.recommendationRecyclerView.setLayoutManager(layoutManager);
                RecommendationAdapter adapter = new  RecommendationAdapter(recommendationCategoryModel.mName);
                mBinding.recommendationRecyclerView.setAdapter(adapter);
                // "more" is shown again only if this category's response holds more than five.
                mBinding.moreText.setVisibility(View.GONE);
                // The fetch runs on every bind and reads PlaceUtility.sCurrentPlace, so a current
                // place must be set first. The callback fills the row only while it is still bound
                // to this category.
                RecommendationsApi.GetRecommendations(PlaceUtility.sCurrentPlace.mId, recommendationCategoryModel.mId, MakeGetRecommendationsCallback(recommendationCategoryModel));
            }
        }
    }

    @Override
    public void onClick(View inView) {
        RecommendationCategoryModel category = mBinding.getRecommendationCategory();
        if (category != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.RecommendationCategory, category.mRefId);
            Bundle args = new Bundle();
            // The selected category goes to the list screen through NearbyRecommendationFragment's
            // static filter fields, together with the serialized category list.
            NearbyRecommendationFragment.sFilterCategoryId = category.mId;
            NearbyRecommendationFragment.sFilterCategoryName = category.mName;
            args.putString("categoryList", GsonUtility.ListToString(mCategories));
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationListFragment, args);
        }
    }

    /**
     * Made for each bind, so that the response is matched with the category it was asked for.
     */
    private Callback<List<RecommendationListModel>> MakeGetRecommendationsCallback(final RecommendationCategoryModel inCategory) {
        return new Callback<List<RecommendationListModel>>() {
            @Override
            public void onResponse(Call<List<RecommendationListModel>> inCall, Response<List<RecommendationListModel>> inResponse) {
                // An unsuccessful response leaves the preview as it is, and so does the response
                // for a category the row is no longer bound to. Only transport errors reach
                // onFailure.
                if (inResponse.isSuccessful() && mBinding.getRecommendationCategory() == inCategory) {
                    List<RecommendationListModel> body = inResponse.body();
                    // The list is sorted before it is trimmed, so the preview holds the first five
                    // items in comparator order.
                    Collections.sort(body, RecommendationListFragment.kRecommendationComparator);
                    // Preview only the first five and reveal the "more" link for the rest
                    if (body.size() > 5) {
                        // With 8 results, indices 0 to 4 are kept and "more" is shown. With exactly
                        // 5 results the whole list is used and moreText stays hidden.
                        body = body.subList(0, 5);
                        mBinding.moreText.setVisibility(View.VISIBLE);
                    }
                    mBinding.recommendationRecyclerView.SetItems(body);
                }
            }

            @Override
            public void onFailure(Call<List<RecommendationListModel>> inCall, Throwable inThrowable) {
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            }
        };
    }
}
