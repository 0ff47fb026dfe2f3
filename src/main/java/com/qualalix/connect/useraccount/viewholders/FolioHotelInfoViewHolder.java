/*
 * Binds one hotel folio to its row and builds that folio's section list inside it, forming the top
 * of a three-level nesting: hotel row, then sections through FolioSectionRecyclerViewAdapter, then
 * items below them.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioHotelInfoViewHolderBinding;
import com.qualalix.connect.useraccount.adapters.FolioSectionRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioHotelInfoViewHolder extends RecyclerViewHolder<FolioHotelInfoViewHolderBinding> {
    public static final int kLayoutId = R.layout.folio_hotel_info_view_holder;

    public FolioHotelInfoViewHolder(FolioHotelInfoViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Entries that are not a FolioModel are skipped; if several are passed, the last one wins,
        // since each replaces the binding and the nested adapter.
        for (ViewHolderData data : inData) {
            if (data instanceof FolioModel) {
                FolioModel folioModel = (FolioModel) data;
                mBinding.setFolioModel(folioModel);

                // A new adapter on every bind keeps a recycled row from reusing the sections
                // adapter of the folio it showed before.
                mBinding.folioSectionRecyclerView.setAdapter(new FolioSectionRecyclerViewAdapter());
                mBinding.folioSectionRecyclerView.SetItems(folioModel.mFolioSections);
            }
        }
    }
}
