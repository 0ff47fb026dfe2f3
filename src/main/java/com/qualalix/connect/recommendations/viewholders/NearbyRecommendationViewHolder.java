/*
 * Shows one recommendation in the nearby list. SetData binds a RecommendationModel, and a click on
 * the row records a click track and then opens the recommendation detail screen with the
 * recommendation's id. The listener is attached once in the constructor, while the model changes
 * with each bind.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public class NearbyRecommendationViewHolder extends RecyclerViewHolder<NearbyRecommendationViewHolderBinding> implements View.OnClickListener {

    /**
     * Read by NearbyRecommendationRecyclerViewAdapter as the layout to inflate for these rows.
     */
    public static final int resId = R.layout.nearby_recommendation_view_holder;

    public NearbyRecommendationViewHolder(NearbyRecommendationViewHolderBinding inBinding) {
        super(inBinding);
        // Attached before any data is bound; onClick's null check covers clicks that arrive before
        // SetData.
        inBinding.getRoot().setOnClickListener(this);
    }

    @Override
    synchronized public void SetData(ViewHolderData... inData) {
        for (ViewHolderData viewHolderData : inData) {
            if (viewHolderData instanceof RecommendationModel) {
                mBinding.setRecommendation((RecommendationModel) viewHolderData);
            }
        }
    }

    @Override
    public void onClick(View inView) {
        RecommendationModel recommendation = mBinding.getRecommendation();
        if (recommendation != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);
            Bundle args = new Bundle();
            // The detail screen receives the same two keys from every recommendation holder: an
            // int id and a category name.
            args.putInt("recommendationId", recommendation.mId);
            // The category name is an empty string here, where RecommendationViewHolder and
            // RecommendationByCategoryViewHolder pass the name of the category they were built
            // for.
            args.putString("categoryName", "");
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, args);
        }
    }
}
