/*
 * Shows one amenity category row. Tapping it logs the click and opens the feature list screen,
 * passing the category's id under "categoryId".
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureCategoryViewHolder extends RecyclerViewHolder<FeatureCategoryViewHolderBinding> implements View.OnClickListener
{
	public FeatureCategoryViewHolder(FeatureCategoryViewHolderBinding inBinding)
	{
		super(inBinding);
		
		// Only the binding's inner layout view receives clicks.
		inBinding.layout.setOnClickListener(this);
	}
	
	@Override
	public void SetData(ViewHolderData... inData)
	{
		for(ViewHolderData viewHolderData : inData)
		{
			// Every item is cast to AmenityListModel, so callers must pass only that type. If
			// several are passed, the last one is bound.
			mBinding.setAmenityModel((AmenityListModel)viewHolderData);
		}
	}
	
	/**
	 * Lets an adapter get this row's layout without needing an instance.
	 */
	public static int GetLayoutId()
	{
		return (R.layout.feature_category_view_holder);
	}
	
	
	@Override
	public void onClick(View inView)
	{
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.FeatureCategory, mBinding.getAmenityModel().mRefId);
		
		Bundle bundle = new Bundle();
		// Only the category id travels to the feature list screen; the ref id is used for click
		// tracking alone.
		bundle.putInt("categoryId", mBinding.getAmenityModel().mCategoryId);
		NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFeatureListFragment, bundle);
	}
}
