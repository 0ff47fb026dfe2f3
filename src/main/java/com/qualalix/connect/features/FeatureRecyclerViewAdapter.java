/*
 * Adapter for the feature list, which mixes two row kinds. getItemViewType labels each item as a
 * category row or a feature row from its mIsCategory flag. onCreateViewHolder then inflates the
 * bound holder that matches that label.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.FeatureCategoryViewHolderBinding;
import com.qualalix.connect.databinding.FeatureViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureRecyclerViewAdapter extends RecyclerViewAdapter<AmenityListModel, RecyclerViewHolder>
{
	private String mCategoryName;

	/**
	 * View-type ids returned by getItemViewType and tested again in onCreateViewHolder; both
	 * methods must agree on them.
	 */
	private static final int kFeatureViewType = 0;
	private static final int kCategoryViewType = 1;

	@Override
	public int getItemViewType(int position)
	{
		// mDataItems is the item list kept by the base adapter and filled through SetItems.
		AmenityListModel amenityListModel = mDataItems.get(position);

		return amenityListModel.mIsCategory ? kCategoryViewType : kFeatureViewType;
	}

	public FeatureRecyclerViewAdapter(String inCategoryName)
	{
		mCategoryName = inCategoryName;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		// Any view type other than kCategoryViewType falls through to a FeatureViewHolder.
		return inViewType == kCategoryViewType ? new FeatureCategoryViewHolder(DataBindingUtil.<FeatureCategoryViewHolderBinding>inflate(inflater, FeatureCategoryViewHolder.GetLayoutId(), inParent, false)) :
				new FeatureViewHolder(DataBindingUtil.<FeatureViewHolderBinding>inflate(LayoutInflater.from(inParent.getContext()), FeatureViewHolder.GetLayoutId(), inParent, false));
	}
}
