/*
 * Creates the rows of a RecyclerView of event sponsorships. Each new row inflates
 * event_sponsorship_viewholder with data binding and wraps it in an EventSponsorshipViewHolder,
 * which opens the sponsor's website when its image is tapped.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSponsorshipViewholderBinding;
import com.qualalix.connect.events.viewholder.EventSponsorshipViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public class EventsSponsorshipAdapter extends RecyclerViewAdapter<EventSponsorshipModel, EventSponsorshipViewHolder>
{
    @Override
    public EventSponsorshipViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // The layout is inflated without attaching it to the parent, because RecyclerView adds the
        // row view itself.
        return new EventSponsorshipViewHolder(DataBindingUtil.inflate(inflater, R.layout.event_sponsorship_viewholder, inParent, false));
    }
}
