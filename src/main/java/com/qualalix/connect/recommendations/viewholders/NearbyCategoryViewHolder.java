/*
 * Shows one category in the nearby filter list. SetData binds the category and attaches the click
 * listener. A click records a click track, writes the category's id and name into
 * NearbyRecommendationFragment's static filter fields, and then goes back. The filter is passed
 * through those shared statics rather than through navigation arguments.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryViewHolder extends RecyclerViewHolder<NearbyCategoryViewHolderBinding> implements View.OnClickListener {

    public static final int kResId = R.layout.nearby_category_view_holder;

    public NearbyCategoryViewHolder(NearbyCategoryViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void onClick(View inView) {
        // The category is null until SetData binds one; the check keeps an unbound row from
        // tracking or navigating.
        RecommendationCategoryModel category = mBinding.getCategory();
        if (category != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.RecommendationCategory, category.mRefId);
            // Both statics are written before GoBack, so they already hold the new filter when the
            // previous screen is returned to.
            NearbyRecommendationFragment.sFilterCategoryId = category.mId;
            NearbyRecommendationFragment.sFilterCategoryName = category.mName;
            Activity.GoBack();
        }
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Every argument is scanned; if several category models are passed, the last one is the
        // one bound.
        for (ViewHolderData viewData : inData) {
            if (viewData instanceof RecommendationCategoryModel) {
                mBinding.setCategory((RecommendationCategoryModel) viewData);
                // Unlike the other holders, the listener is set on the layout child at each bind
                // rather than once on the root in the constructor.
                mBinding.layout.setOnClickListener(this);
            }
        }
    }
}
