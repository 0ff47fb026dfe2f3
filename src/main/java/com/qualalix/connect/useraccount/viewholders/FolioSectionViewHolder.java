/*
 * Binds one folio section to its row and fills the nested list of that section's line items, the
 * level between the hotel row and the individual items.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioSectionViewHolderBinding;
import com.qualalix.connect.useraccount.adapters.FolioItemRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioSectionViewHolder extends RecyclerViewHolder<FolioSectionViewHolderBinding> {
    public static final int kLayoutId = R.layout.folio_section_view_holder;

    public FolioSectionViewHolder(FolioSectionViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Entries other than a FolioSectionModel are ignored; with several matches the last one
        // ends up bound, since each replaces the binding and the item adapter.
        for (ViewHolderData data : inData) {
            if (data instanceof FolioModel.FolioSectionModel) {
                FolioModel.FolioSectionModel folioSectionModel = (FolioModel.FolioSectionModel) data;
                mBinding.setFolioSection(folioSectionModel);

                // Configure the folio items
                mBinding.folioItemRecyclerView.setAdapter(new FolioItemRecyclerViewAdapter());
                // The items go into the adapter just created, so a recycled row shows only this
                // section's items.
                mBinding.folioItemRecyclerView.SetItems(folioSectionModel.mFolioItemList);
            }
        }
    }
}
