/*
 * Row holder for a single map. SetData binds the MapModel to the layout, and a tap on the row logs
 * a click tied to the map's reference id and then opens the image pager with the map's image URLs.
 */
package com.qualalix.connect.maps;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MapsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_maps.MapModel;

import java.util.ArrayList;

public class MapsViewHolder extends RecyclerViewHolder<MapsViewHolderBinding> implements View.OnClickListener {
    public MapsViewHolder(MapsViewHolderBinding inBinding) {
        super(inBinding);
        // The listener is set once here because holders are reused. onClick reads whatever model
        // is bound at the moment of the tap.
        inBinding.mapItemLayout.setOnClickListener(this);
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        for (ViewHolderData data : inData) {
            if (data instanceof MapModel) {
                mBinding.setMapModel(((MapModel) data));
            }
        }
    }

    @Override
    public void onClick(View inView) {
        MapModel mapModel = mBinding.getMapModel();

        // No model is bound until SetData receives a MapModel, so a tap before that does nothing.
        if (mapModel != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(),
                    ClickTrackingModel.ClickTrackRefIdType.Map, mapModel.mRefId);
            Bundle args = new Bundle();
            // The cast needs mImageUrls to be an ArrayList at runtime.
            args.putStringArrayList("dataImages", ((ArrayList<String>) mapModel.mImageUrls));
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, args);
        }
    }
}
