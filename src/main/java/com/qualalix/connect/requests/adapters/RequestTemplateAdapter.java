/*
 * Shows a mixed list of request templates and template categories. getItemViewType checks each
 * item's runtime class and reports a category or template view type, and onCreateViewHolder uses
 * that type to inflate the matching binding and view holder. Both holders share the
 * RequestTemplateOrCategoryViewHolder base, so the adapter can hold either kind.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestCategoryViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestTemplateCategoryViewHolder;
import com.qualalix.connect.requests.viewholders.RequestTemplateListViewHolder;
import com.qualalix.connect.requests.viewholders.RequestTemplateOrCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_requests.RequestTemplateCategoryModel;
import com.qualalix.qualalix_requests.RequestTemplateOrCategoryViewHolderData;

public class RequestTemplateAdapter extends RecyclerViewAdapter<RequestTemplateOrCategoryViewHolderData, RequestTemplateOrCategoryViewHolder>
{
	// ------------------------------------------------------------------------
	// Class Constants
	//region Class Constants

	private static final int kTemplateViewType = 0;
	/**
	 * Only category items get kCategoryViewType; every other item falls back to kTemplateViewType.
	 */
	private static final int kCategoryViewType = 1;

	//endregion ClassConstants
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Override Methods
	//region Override Methods

	/**
	 * Gets the view type for this list.
	 *
	 * @param inPosition Position of the item.
	 *
	 * @return Value indicating type of item to show.
	 */
	@Override
	public int getItemViewType(int inPosition)
	{
		// mDataItems comes from the RecyclerViewAdapter base class and must hold an item at
		// inPosition.
		RequestTemplateOrCategoryViewHolderData item = mDataItems.get(inPosition);

		// Any item that is not a RequestTemplateCategoryModel is treated as a template, so it gets
		// a template row.
		return item instanceof RequestTemplateCategoryModel ? kCategoryViewType : kTemplateViewType;
	}

	@Override
	public RequestTemplateOrCategoryViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		final LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		// Each view type is paired with its own holder's layout, and the cast picks the binding
		// class that holder's constructor expects.
		return inViewType == kCategoryViewType
				? new RequestTemplateCategoryViewHolder((RequestCategoryViewHolderBinding) DataBindingUtil.inflate(inflater, RequestTemplateCategoryViewHolder.GetResourceId(), inParent, false))
				: new RequestTemplateListViewHolder((RequestTemplateViewHolderBinding) DataBindingUtil.inflate(inflater, RequestTemplateListViewHolder.GetResourceId(), inParent, false));
	}

	//endregion Override Methods
	// ------------------------------------------------------------------------
}
