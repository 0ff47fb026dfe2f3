/*
 * Row view for a place, bound to a PlaceModel. Tapping the row records a click track with the
 * place's reference id, then selects the place through PlaceUtility.SetPlace, which loads it and
 * goes home once it is ready.
 */
package com.qualalix.connect.places;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceViewHolder
extends RecyclerViewHolder<PlaceViewHolderBinding>
implements View.OnClickListener
{
    public PlaceViewHolder(PlaceViewHolderBinding inBinding)
    {
        super(inBinding);

        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View inView)
    {
        // The model is read at tap time, so the click acts on whatever SetData bound last; a row
        // with no model ignores the tap.
        PlaceModel place = mBinding.getPlaceModel();

        if(place != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                               inView,
                                               getClass(),
                                               ClickTrackingModel.ClickTrackRefIdType.Location,
                                               place.mRefId);

            PlaceUtility.SetPlace(place.mId);
        }
    }

    @Override
    public void SetData(final ViewHolderData... inData)
    {
        // Only a PlaceModel argument is bound; if several are passed the last one wins, and other
        // data types are ignored.
        for(final ViewHolderData data : inData)
        {
            if(data instanceof PlaceModel)
            {
                mBinding.setPlaceModel((PlaceModel)data);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.place_view_holder;
    }
}
