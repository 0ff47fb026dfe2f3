/*
 * Builds cart rows from the menu_cart_view_holder layout and gives each holder the feature id and
 * name passed to the constructor. It also keeps every holder it creates, and GetViewHolders
 * exposes them.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuCartViewHolderBinding;
import com.qualalix.connect.menus.viewholders.CartItemViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.CartItemModel;

import java.util.ArrayList;
import java.util.List;

public class CartItemAdapter extends RecyclerViewAdapter<CartItemModel, CartItemViewHolder>
{
	/**
	 * Grows by one on each onCreateViewHolder call and is not cleared here. Its order is creation
	 * order, not adapter position, and a holder that RecyclerView reuses for another row appears
	 * only once.
	 */
	private List<CartItemViewHolder> mViewHolders = new ArrayList<>();
	private int mFeatureId = 0;
	private String mFeatureName = "";
	
	public CartItemAdapter(int inFeatureId, String inFeatureName)
	{
		mFeatureId = inFeatureId;
		mFeatureName = inFeatureName;
	}
	
	public List<CartItemViewHolder> GetViewHolders()
	{
		return mViewHolders;
	}
	
	@Override
	public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		CartItemViewHolder viewHolder = new CartItemViewHolder((MenuCartViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_cart_view_holder, parent, false), mFeatureId, mFeatureName);
		mViewHolders.add(viewHolder);
		return viewHolder;
	}
}
