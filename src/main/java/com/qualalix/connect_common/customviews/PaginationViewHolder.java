/*
 * Recycler view holder for a pagination row: GetLayoutId names the layout to inflate for it, and
 * SetData binds nothing, so the row shows only what its layout defines.
 */
package com.qualalix.connect_common.customviews;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.PaginationViewHolderBinding;
import com.qualalix.core_sdk.ViewHolderData;

public class PaginationViewHolder extends RecyclerViewHolder<PaginationViewHolderBinding> {

    public static int GetLayoutId()
    {
        return R.layout.pagination_view_holder;
    }

    public PaginationViewHolder(PaginationViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {

    }
}
