/*
 * Row holder for one feature. SetData binds an AmenityListModel to the layout. A click on the row
 * root records a click-tracking event and navigates to the feature screen with that model's id and
 * name.
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureViewHolder extends RecyclerViewHolder<FeatureViewHolderBinding> implements View.OnClickListener
{
	public FeatureViewHolder(FeatureViewHolderBinding inBinding)
	{
		super(inBinding);

		// The whole row is the click target, handled by onClick below.
		inBinding.getRoot().setOnClickListener(this);
	}

	@Override
	public void onClick(View inView)
	{
		AmenityListModel amenityListModel = mBinding.getAmenityModel();
		// Clicks that arrive before any model is bound do nothing.
		if (amenityListModel != null)
		{
			// Tracking refers to the amenity by mRefId, while navigation below uses mId.
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, FeatureViewHolder.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Feature, amenityListModel.mRefId);

			Bundle featureBundle = new Bundle();
			// The feature screen receives the id and name in its bundle under the keys featureId
			// and featureName.
			featureBundle.putInt("featureId", amenityListModel.mId);
			featureBundle.putString("featureName", amenityListModel.mName);

			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFeatureFragment, featureBundle);
		}
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		// Arguments that are not an AmenityListModel are ignored; if several are passed, the last
		// one stays bound.
		for (ViewHolderData viewHolderData : inData)
		{
			if (viewHolderData instanceof AmenityListModel)
			{
				mBinding.setAmenityModel((AmenityListModel)viewHolderData);
			}
		}
	}

	public static int GetLayoutId()
	{
		return R.layout.feature_view_holder;
	}
}
