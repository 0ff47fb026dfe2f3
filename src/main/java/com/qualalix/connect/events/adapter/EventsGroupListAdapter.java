/*
 * Creates the rows of a RecyclerView of event groups. Each new row inflates
 * events_group_view_holder with data binding and wraps it in an EventsGroupViewHolder, which
 * expands and collapses its own nested list of events.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsGroupViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.events.viewholder.EventsGroupViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;

public class EventsGroupListAdapter extends RecyclerViewAdapter<EventGroup, EventsGroupViewHolder>
{
    @Override
    public EventsGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating from the parent's context gives the row the same theme as the list that holds
        // it.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new EventsGroupViewHolder(DataBindingUtil.inflate(inflater, R.layout.events_group_view_holder, parent, false));
    }
}
