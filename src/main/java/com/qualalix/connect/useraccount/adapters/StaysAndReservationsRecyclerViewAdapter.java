/*
 * Supplies rows for the stays and reservations list, typed on the general ViewHolderData so one
 * list can hold stays, stay reservations and reservation details, which
 * StaysAndReservationsViewHolder tells apart when binding.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.useraccount.viewholders.StaysAndReservationsViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.ViewHolderData;

public class StaysAndReservationsRecyclerViewAdapter extends RecyclerViewAdapter<ViewHolderData, StaysAndReservationsViewHolder> {
    @Override
    public StaysAndReservationsViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        // Create the inflater and a new view holder to return
        LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
        // attachToParent stays false because the RecyclerView attaches the inflated row view
        // itself.
        return new StaysAndReservationsViewHolder(DataBindingUtil.inflate(layoutInflater, StaysAndReservationsViewHolder.kLayoutId, inParent, false));
    }
}
