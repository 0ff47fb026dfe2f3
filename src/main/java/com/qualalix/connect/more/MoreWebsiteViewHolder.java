/*
 * Row for one website entry of the More screen. SetData binds a MoreModel, and a tap on the row
 * records a click and opens the web-view screen with the entry's value as the url.
 */
package com.qualalix.connect.more;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreWebsiteViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.MoreModel;

public class MoreWebsiteViewHolder extends RecyclerViewHolder<MoreWebsiteViewHolderBinding> implements View.OnClickListener{
    public final static int kResId = R.layout.more_website_view_holder;

    public MoreWebsiteViewHolder(MoreWebsiteViewHolderBinding inBinding) {
        super(inBinding);
        // The listener is set once here. onClick reads the model from the binding, so a recycled
        // row acts on whatever model was bound last.
        mBinding.layout.setOnClickListener(this);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for(ViewHolderData data : inData){
            // Non-MoreModel items are ignored, and if several are passed the last one stays bound.
            if(data instanceof MoreModel)
            {
                mBinding.setMoreModel((MoreModel)data);
            }
        }
    }

    @Override
    public void onClick(View inView) {
        MoreModel moreModel = mBinding.getMoreModel();
        // Before any model is bound, a tap does nothing.
        if (moreModel != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                    inView,
                    getClass(),
                    ClickTrackingModel.ClickTrackRefIdType.More,
                    moreModel.mRefId);

            Bundle bundle = new Bundle();
            // The web-view navigation receives the entry's value under the key "url".
            bundle.putString("url", moreModel.mValue);

            // GoTo is called on this app's NavigationUtility, while the navigation type comes from
            // the imported common NavigationUtility.
            com.qualalix.connect.navigation.NavigationUtility.GoTo(
                    NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);

        }
    }
}
