package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ModifierViewHolderBinding;
import com.qualalix.connect.menus.viewholders.ModifierViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_menus.CartItemModifierModel;
import com.qualalix.qualalix_menus.MenuItemModiferValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for modifier choices. Tracked holders are read back through CreateModifierList.
 */
public class ModifierRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemModiferValueModel, RecyclerViewHolder>
{
	private List<ModifierViewHolder> mModifierViewHolders = new ArrayList<>();
	private List<CartItemModifierModel> mCartItemModifierModels = new ArrayList<>();
	/**
	 * Holders take their values from this list when created, so SetModifiers must run before
	 * creation to prefill them.
	 */
	List<CartItemModifierModel>  mModifierValues = new ArrayList<>();
	
	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());		
		ModifierViewHolder viewHolder = new ModifierViewHolder((ModifierViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.modifier_view_holder, inParent, false));
		
		// Every holder is tracked, so CreateModifierList reads each group's choice; with preset
		// values (a cart item being edited) each new holder takes the next value in order.
		if (!GeneralUtilities.IsNullOrEmpty(mModifierValues) && mModifierViewHolders.size() < mModifierValues.size())
		{
			viewHolder.SetValue(mModifierValues.get(mModifierViewHolders.size()).mModifierId);
		}
		mModifierViewHolders.add(viewHolder);
		
		return viewHolder;
	}
	
	/**
	 * Returns one model per tracked holder, in creation order, in a new list each time, so a
	 * second tap after a refused add sends only the current choices.
	 */
	public List<CartItemModifierModel> CreateModifierList()
	{
		mCartItemModifierModels = new ArrayList<>();
		for (ModifierViewHolder holder : mModifierViewHolders)
		{
			mCartItemModifierModels.add(holder.GetCartItemModifer());
		}
		
		return mCartItemModifierModels;
	}
	
	public void SetModifiers(List<CartItemModifierModel> inModifiers)
	{
		// Stores the caller's list itself; it is read again each time a holder is created.
		mModifierValues = inModifiers;
	}
}
