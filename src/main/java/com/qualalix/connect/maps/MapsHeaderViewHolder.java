/*
 * Header row holder that shows a MapsHeader's title. SetData skips any passed item that is not a
 * MapsHeader, and when several headers are passed, the last one's title is the one that stays
 * shown.
 */
package com.qualalix.connect.maps;

import com.qualalix.connect.databinding.MapsHeaderViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;

public class MapsHeaderViewHolder extends RecyclerViewHolder<MapsHeaderViewHolderBinding> {
    public MapsHeaderViewHolder(MapsHeaderViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData data : inData) {
            if (data instanceof MapsHeader) {
                mBinding.mapsHeaderTextView.setText(((MapsHeader) data).mHeaderTitle);
            }
        }
    }
}
