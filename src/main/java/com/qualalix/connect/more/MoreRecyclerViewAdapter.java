/*
 * Adapter for PhoneModel items that creates one MoreViewHolder per row from the more_view_holder
 * layout. Everything except holder creation is left to the base RecyclerViewAdapter.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreRecyclerViewAdapter extends RecyclerViewAdapter<PhoneModel, MoreViewHolder> {
    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        return new MoreViewHolder((MoreViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.more_view_holder, inParent, false));
    }
}
