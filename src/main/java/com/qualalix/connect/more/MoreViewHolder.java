/*
 * Row holder that binds a PhoneModel to the more_view_holder layout; it sets up no click handling.
 */
package com.qualalix.connect.more;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreViewHolder extends RecyclerViewHolder<MoreViewHolderBinding> {
    public final static int kResId = R.layout.more_view_holder;

    public MoreViewHolder(MoreViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Items that are not PhoneModel are skipped, and with several PhoneModels the last one
        // stays bound.
        for (ViewHolderData data : inData) {

            if (data instanceof PhoneModel) {
                mBinding.setPhoneModel((PhoneModel) data);
            }

        }
    }
}
