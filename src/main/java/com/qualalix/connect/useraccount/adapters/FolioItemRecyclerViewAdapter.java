/*
 * Supplies the innermost folio rows, single line items: each new row inflates the item layout
 * through data binding and wraps the binding in a FolioItemViewHolder, which binds the item model.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.useraccount.viewholders.FolioItemViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioItemRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel.FolioSectionModel.FolioItemModel, FolioItemViewHolder> {
    @Override
    public FolioItemViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType) {
        // Create the inflater and a new view holder to return
        LayoutInflater layoutInflater = LayoutInflater.from(inParent.getContext());
        // The parent only supplies layout parameters; attachToParent stays false because the
        // RecyclerView adds the row view itself.
        return new FolioItemViewHolder(DataBindingUtil.inflate(layoutInflater, FolioItemViewHolder.kLayoutId, inParent, false));
    }
}
