/*
 * Adapter for a list of menus with a single row type. Each holder is inflated from
 * menu_view_holder and gets the feature id and name fixed at construction.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuViewHolderBinding;
import com.qualalix.connect.menus.viewholders.MenuViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuModel;

public class MenuRecyclerViewAdapter  extends RecyclerViewAdapter<MenuModel, MenuViewHolder>
{
	private int mFeatureId = 0;
	/**
	 * Has no default, so it holds exactly what the caller passes, and every holder receives that
	 * value.
	 */
	private String mFeatureName;
	
	public MenuRecyclerViewAdapter(int inFeatureId, String inFeatureName)
	{
		mFeatureId = inFeatureId;
		mFeatureName = inFeatureName;
	}
	
	@Override
	public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		MenuViewHolderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_view_holder, parent, false);
		
		return new MenuViewHolder(binding, mFeatureId, mFeatureName);
	}
}
