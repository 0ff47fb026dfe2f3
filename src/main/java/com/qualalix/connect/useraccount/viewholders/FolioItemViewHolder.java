/*
 * Shows a single folio line item by handing its model to the row's data binding.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioItemViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioItemViewHolder extends RecyclerViewHolder<FolioItemViewHolderBinding> {
    public static final int kLayoutId = R.layout.folio_item_view_holder;

    public FolioItemViewHolder(FolioItemViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Only FolioItemModel entries are bound and others are skipped; when several match, each
        // overwrites the previous, leaving the last.
        for (ViewHolderData data : inData) {
            if (data instanceof FolioModel.FolioSectionModel.FolioItemModel) {
                mBinding.setFolioItem((FolioModel.FolioSectionModel.FolioItemModel) data);
            }
        }
    }
}
