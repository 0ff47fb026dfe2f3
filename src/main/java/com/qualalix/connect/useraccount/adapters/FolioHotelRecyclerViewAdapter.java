/*
 * Supplies hotel-level folio rows: each new row inflates the folio hotel info layout through data
 * binding and wraps the binding in a FolioHotelInfoViewHolder, which later fills in the model and
 * its nested section list.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.useraccount.viewholders.FolioHotelInfoViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioHotelRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel, FolioHotelInfoViewHolder> {
    @Override
    public FolioHotelInfoViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        // Create the inflater and a new view holder to return
        LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
        // The parent only supplies layout parameters; attachToParent stays false because the
        // RecyclerView adds the row view itself.
        return new FolioHotelInfoViewHolder(DataBindingUtil.inflate(layoutInflater, FolioHotelInfoViewHolder.kLayoutId, inParent, false));
    }
}
