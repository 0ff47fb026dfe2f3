/*
 * Shows one recommendation inside a category's list. SetData binds a RecommendationListModel; a
 * click records a click track and opens the recommendation detail screen with the recommendation
 * id and the category name the holder was built with, which it receives from
 * RecommendationAdapter.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationViewHolder extends RecyclerViewHolder<RecommendationViewHolderBinding> implements View.OnClickListener  {

    public static final int kResId = R.layout.recommendation_view_holder;
    /**
     * Package-private and set only in the constructor, so every item the holder shows navigates
     * with the same category name.
     */
    String mCategoryName;

    public RecommendationViewHolder(RecommendationViewHolderBinding inBinding, String inCategoryName) {
        super(inBinding);
        // Registered once on the root view. Because the click reads the model from the binding, it
        // always acts on the item bound most recently.
        inBinding.getRoot().setOnClickListener(this);
        mCategoryName = inCategoryName;
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData viewHolderData : inData) {
            if (viewHolderData instanceof RecommendationListModel) {
                // Only RecommendationListModel arguments are bound; with several, the last one
                // stays.
                mBinding.setRecommendation((RecommendationListModel) viewHolderData);
            }
        }
    }

    @Override
    public void onClick(View inView) {
        RecommendationListModel recommendation = mBinding.getRecommendation();
        if (recommendation != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);
            Bundle args = new Bundle();
            args.putInt("recommendationId", recommendation.mId);
            // With a null name, putString stores null under the key, and the detail screen gets
            // that null as the category name.
            args.putString("categoryName", mCategoryName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, args);
        }
    }
}
