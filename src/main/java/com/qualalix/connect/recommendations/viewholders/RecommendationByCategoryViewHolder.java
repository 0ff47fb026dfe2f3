/*
 * Shows one RecommendationListModel with a nested RecyclerView of recommendations. Each bind
 * installs a new RecommendationAdapter carrying this holder's category name and then sets the
 * model. A click on the row opens the recommendation detail screen with the model's id and the
 * same category name, after recording a click track.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationByCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationByCategoryViewHolder extends RecyclerViewHolder<RecommendationByCategoryViewHolderBinding> implements View.OnClickListener {
    public static final int kResId = R.layout.recommendation_by_category_view_holder;
    /**
     * Set once in the constructor and shared by the nested adapter and the detail navigation
     * arguments.
     */
    private String mCategoryName;

    public RecommendationByCategoryViewHolder(RecommendationByCategoryViewHolderBinding inBinding, String inCategoryName) {
        super(inBinding);
        // The listener is on the root view, so a click anywhere in the row that is not consumed by
        // a child opens the detail.
        inBinding.getRoot().setOnClickListener(this);
        mCategoryName = inCategoryName;
    }

    @Override
    public void onClick(View inView) {
        // Null until SetData has bound a model; an unbound row neither tracks nor navigates.
        RecommendationListModel recommendation = mBinding.getRecommendation();
        if (recommendation != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);
            Bundle args = new Bundle();
            args.putInt("recommendationId", recommendation.mId);
            args.putString("categoryName", mCategoryName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, args);
        }
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData viewHolderData : inData) {
            if (viewHolderData instanceof RecommendationListModel) {
                // A new adapter replaces the previous one on every bind, so a recycled row never
                // keeps the nested items of its earlier data.
                RecommendationAdapter adapter = new RecommendationAdapter(mCategoryName);
                mBinding.recommendationByCategoryRecyclerView.setAdapter(adapter);

                // The adapter is installed first and the model is set after it, so any data the
                // binding pushes to the nested list reaches this row's new adapter.
                mBinding.setRecommendation((RecommendationListModel) viewHolderData);
            }
        }
    }
}
