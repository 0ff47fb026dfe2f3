/*
 * Shows one child feature as a row whose description expands and collapses when tapped. SetData
 * binds the feature. Each tap logs a click against that feature's ref id, then flips the
 * description's visibility and swaps the arrow icon to match.
 */
package com.qualalix.connect.features;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ChildFeatureViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;

public class ChildFeatureViewHolder extends RecyclerViewHolder<ChildFeatureViewHolderBinding> implements View.OnClickListener
{
    public ChildFeatureViewHolder(ChildFeatureViewHolderBinding inBinding)
    {
        super(inBinding);

        // The whole row is the click target, and onClick below handles it.
        mBinding.getRoot().setOnClickListener(this);
    }
    
    @Override
    public void SetData(ViewHolderData... inData)
    {
        for(ViewHolderData viewHolderData : inData)
        {
            // Items of other types are ignored. If several FeatureModels are passed, the last one
            // stays bound.
            if (viewHolderData instanceof FeatureModel)
            {
                mBinding.setChildFeature((FeatureModel)viewHolderData);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // The ref id comes from the feature bound by SetData.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(),
                ClickTrackingModel.ClickTrackRefIdType.Feature, mBinding.getChildFeature().mRefId);

        // Only GONE counts as collapsed; any other visibility, including INVISIBLE, leads to a
        // collapse.
        if (mBinding.childFeatureDescription.getVisibility() == View.GONE)
        {
            mBinding.childFeatureDescription.setVisibility(View.VISIBLE);
            mBinding.hideShowDescription.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);

        }
        else
        {
            mBinding.childFeatureDescription.setVisibility(View.GONE);
            mBinding.hideShowDescription.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
        }
    }
}
