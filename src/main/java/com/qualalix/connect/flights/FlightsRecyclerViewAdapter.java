/*
 * Inflates flight rows through data binding and gives each new row the arriving or departing
 * direction chosen when the adapter was built; the RecyclerViewAdapter base class supplies the
 * rest of the adapter behaviour.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.FlightsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_flights.FlightsModel;

public class FlightsRecyclerViewAdapter extends RecyclerViewAdapter<FlightsModel, FlightsViewHolder>
{
    //<editor-fold desc="Data Members">
    FlightsListFragment.FlightArrivingOrDeparting mType;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public FlightsRecyclerViewAdapter(FlightsListFragment.FlightArrivingOrDeparting inType)
    {
        // The direction is fixed for the adapter's lifetime; FlightsListFragment builds a new
        // adapter each time it shows a list.
        mType = inType;
    }
    //</editor-fold>

    //<editor-fold desc="Override Methods">
    @Override
    public FlightsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout comes from FlightsViewHolder.GetLayoutId, and attachToRoot is false so the
        // RecyclerView adds the row itself.
        FlightsViewHolderBinding binding = DataBindingUtil.inflate(inflater, FlightsViewHolder.GetLayoutId(), parent, false);
        return new FlightsViewHolder(binding, mType);
    }
    //</editor-fold>
}
