/*
 * Binds one flight row: the row's binding receives a FlightsModel together with the direction
 * given at construction, so the layout can show the fields that match arriving or departing.
 */
package com.qualalix.connect.flights;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_flights.FlightsModel;

public class FlightsViewHolder extends RecyclerViewHolder<FlightsViewHolderBinding>
{
    private FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDeparting;
    public FlightsViewHolder(FlightsViewHolderBinding inBinding, FlightsListFragment.FlightArrivingOrDeparting inType) {
        super(inBinding);
        mFlightArrivingOrDeparting = inType;
    }

    @Override
    public void SetData(ViewHolderData... inData) {
        // Only FlightsModel arguments are bound and any other data is skipped. When several are
        // passed, each overwrites the previous one, so the last one stays shown.
        for (ViewHolderData data: inData) {
            if (data instanceof FlightsModel)
            {
                this.mBinding.setFlightModel((FlightsModel) data);
                this.mBinding.setFlightArrivingOrDeparting(mFlightArrivingOrDeparting);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.flights_view_holder;
    }
}
