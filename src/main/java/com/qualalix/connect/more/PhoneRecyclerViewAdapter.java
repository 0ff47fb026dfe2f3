/*
 * Adapter for the phone list of the More screen that creates one MorePhoneViewHolder per row from
 * the more_phone_view_holder layout. It leaves everything else to the base RecyclerViewAdapter.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MorePhoneViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_places.MoreModel;

public class PhoneRecyclerViewAdapter extends RecyclerViewAdapter<MoreModel, MorePhoneViewHolder>{
    @Override
    public MorePhoneViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // attachToParent is false because the RecyclerView attaches row views itself.
        return new MorePhoneViewHolder((MorePhoneViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.more_phone_view_holder, inParent, false));
    }
}
