/*
 * Adapter for an item's price options. Each holder gets the enclosing detail fragment's binding
 * and the row's position, which arrives through the view type.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.databinding.PriceViewHolderBinding;
import com.qualalix.connect.menus.viewholders.PriceViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

public class PriceRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemPriceModel, PriceViewHolder>
{
 	/**
 	 * A single binding shared by every price holder this adapter creates.
 	 */
 	MenuItemDetailFragmentBinding mFragmentBinding;
	
	public PriceRecyclerViewAdapter(MenuItemDetailFragmentBinding inFragmentBinding)
	{
		mFragmentBinding = inFragmentBinding;
	}
	
	// The position is used as the view type so each holder knows its index
	@Override
	public int getItemViewType(int inPosition)
	{
		return inPosition;
	}
	
	@Override
	public PriceViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
		
		// Here inViewType equals the adapter position, so the third price row gets 2. Because
		// every position has its own view type, RecyclerView keeps a separate recycle pool for
		// each one and never moves a holder to a different position.
		return new PriceViewHolder((PriceViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.price_view_holder, inParent, false), mFragmentBinding, inViewType);
	}
}
