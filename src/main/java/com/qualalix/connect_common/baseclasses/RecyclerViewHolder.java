/*
 * Base holder for RecyclerView rows: it keeps the data binding whose root view becomes the
 * holder's item view, and subclasses fill the bound views from SetData.
 */
package com.qualalix.connect_common.baseclasses;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.qualalix.core_sdk.ViewHolderData;

public abstract class RecyclerViewHolder<TBinding extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    protected final TBinding mBinding;

    public RecyclerViewHolder(TBinding inBinding)
    {
        super(inBinding.getRoot());
        this.mBinding = inBinding;
    }

    public abstract void SetData(ViewHolderData... inData);
}
