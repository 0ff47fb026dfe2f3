/*
 * Turns a flat list that mixes MapsHeader items and map items into two row kinds. getItemViewType
 * tags each position by whether it holds a MapsHeader, and onCreateViewHolder inflates the bound
 * layout that matches that tag.
 */
package com.qualalix.connect.maps;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MapsHeaderViewHolderBinding;
import com.qualalix.connect.databinding.MapsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;

public class MapsAdapter extends RecyclerViewAdapter<ViewHolderData, RecyclerViewHolder> {
    public static final int kHeaderType = 0;
    public static final int kMapType = kHeaderType + 1;

    @Override
    public int getItemViewType(int inPosition) {
        // Anything that is not a MapsHeader gets the map row type, not only a MapModel.
        return mDataItems.get(inPosition) instanceof MapsHeader ? kHeaderType : kMapType;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int inViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is passed for layout params, but attachToRoot is false because the
        // RecyclerView attaches rows itself.
        return inViewType == kHeaderType ? new MapsHeaderViewHolder(DataBindingUtil
                .<MapsHeaderViewHolderBinding>inflate(inflater, R.layout.maps_header_view_holder, parent, false))
                : new MapsViewHolder(DataBindingUtil.<MapsViewHolderBinding>inflate(inflater, R.layout.maps_view_holder, parent, false));
    }


}
