/*
 * Adapter for menu items shown as pairing or upsell suggestions, with one layout for every row.
 * Each holder is built with the feature id and menu id given to the constructor.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PairingOrUpsellViewHolderBinding;
import com.qualalix.connect.menus.viewholders.PairingOrUpsellViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuItemModel;

public class PairingOrUpsellRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemModel, PairingOrUpsellViewHolder>
{
	/**
	 * Both are set once in the constructor and passed unchanged to every holder. No feature name
	 * is kept here, unlike the other menu adapters.
	 */
	private int mFeatureId;
	private int mMenuId;
	
	public PairingOrUpsellRecyclerViewAdapter(int inFeatureId, int inMenuId)
	{
		super();
		mFeatureId = inFeatureId;
		mMenuId = inMenuId;
	}
	
	@Override
	public PairingOrUpsellViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
		
		return new PairingOrUpsellViewHolder((PairingOrUpsellViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.pairing_or_upsell_view_holder, inParent, false), mFeatureId, mMenuId);
	}
	
}
