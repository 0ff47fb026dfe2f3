package com.qualalix.connect.requests.viewholders;

import android.databinding.ViewDataBinding;

import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

/**
 * A base class for things that can be added in our RequestTemplateList.
 */
public abstract class RequestTemplateOrCategoryViewHolder<TViewHolderType extends ViewDataBinding> extends RecyclerViewHolder<TViewHolderType>
{
	/**
	 * A shared base lets RequestTemplateAdapter return a category holder or a template holder.
	 */
	public RequestTemplateOrCategoryViewHolder(TViewHolderType inBinding)
	{
		super(inBinding);
	}
}
