/*
 * Supplies the middle level of the folio list, one row per section: FolioHotelInfoViewHolder
 * creates this adapter, and each row inflates the section layout and wraps the binding in a
 * FolioSectionViewHolder.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.useraccount.viewholders.FolioSectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioSectionRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel.FolioSectionModel, FolioSectionViewHolder> {
    @Override
    public FolioSectionViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        // Create the inflater and a new view holder to return
        LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
        // The parent only supplies layout parameters; attachToParent stays false because the
        // RecyclerView adds the row view itself.
        return new FolioSectionViewHolder(DataBindingUtil.inflate(layoutInflater, FolioSectionViewHolder.kLayoutId, inParent, false));
    }
}
