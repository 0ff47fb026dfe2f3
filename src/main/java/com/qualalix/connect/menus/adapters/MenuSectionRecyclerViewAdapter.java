/*
 * Shows the flat list built by the section fragment using three row layouts. getItemViewType picks
 * a layout for each position, and onCreateViewHolder inflates the matching one. Top-level sections
 * get a holder with only their binding, subsections also get the feature id and name, and every
 * other entry is shown as a menu item, which also gets the menu id.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemViewHolderBinding;
import com.qualalix.connect.databinding.MenuSectionViewHolderBinding;
import com.qualalix.connect.databinding.MenuSubsectionViewHolderBinding;
import com.qualalix.connect.menus.viewholders.MenuItemViewHolder;
import com.qualalix.connect.menus.viewholders.MenuSectionViewHolder;
import com.qualalix.connect.menus.viewholders.MenuSubsectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_menus.MenuSectionListViewHolderData;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSectionRecyclerViewAdapter extends RecyclerViewAdapter<MenuSectionListViewHolderData, RecyclerViewHolder>
{
	private String mFeatureName = "";
	private int mFeatureId = 0;
	private int mMenuId = 0;
	
	public MenuSectionRecyclerViewAdapter(int inFeatureId, String inFeatureName, int inMenuId)
	{
		mFeatureName = inFeatureName;
		mFeatureId = inFeatureId;
		mMenuId = inMenuId;
	}
	
	/**
	 * These codes are shared between getItemViewType and the switch in onCreateViewHolder, so they
	 * must stay distinct and match on both sides.
	 */
	private static final int kMenuSectionViewHolder = 0;
	private static final int kMenuSubsectionViewHolder = 1;
	private static final int kMenuItemViewHolder = 2;
	
	@Override
	public int getItemViewType(int inPosition)
	{
		// The class check comes first and the flag second, so any entry that is not a
		// MenuSectionModel becomes an item row. Example: [A (top level), A1, a1] gives types 0, 1,
		// 2.
		if (mDataItems.get(inPosition) instanceof MenuSectionModel)
		{
			if (((MenuSectionModel)mDataItems.get(inPosition)).mIsTopLevel)
			{
				return kMenuSectionViewHolder;
			}
			
			return kMenuSubsectionViewHolder;
		}
		else
		{
			return kMenuItemViewHolder;
		}
	}
	
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
		// Every value that getItemViewType returns has a case below, which assigns this.
		RecyclerViewHolder viewHolder = null;
		
		switch(inViewType)
		{
			case kMenuSectionViewHolder:
				MenuSectionViewHolderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_section_view_holder, inParent, false);			
				viewHolder = new MenuSectionViewHolder(binding);
				break;

			case kMenuSubsectionViewHolder:
				MenuSubsectionViewHolderBinding menuSubsectionViewHolderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_subsection_view_holder, inParent, false);
				viewHolder = new MenuSubsectionViewHolder(menuSubsectionViewHolderBinding, mFeatureId, mFeatureName);
				break;

			case kMenuItemViewHolder:
				MenuItemViewHolderBinding menuItemViewHolderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.menu_item_view_holder, inParent, false);
				viewHolder = new MenuItemViewHolder(menuItemViewHolderBinding, mFeatureId, mFeatureName, mMenuId);
				break;
		}
		
		return viewHolder;
	}
}
