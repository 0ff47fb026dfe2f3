/*
 * Creates the event rows for a RecyclerView and passes its show-date flag to each EventsViewHolder
 * when the holder is built. That flag decides whether the row's time text includes the date.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventsViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventModel;

public class EventsListAdapter extends RecyclerViewAdapter<EventModel, EventsViewHolder>
{
    /**
     * Defaults to false, so rows show only the time range unless SetShowDate(true) is called
     * first.
     */
    private boolean mShowDate;

    /**
     * Only holders created after this call get the new value, because each holder copies the flag
     * in its constructor and keeps it.
     */
    public void SetShowDate(boolean inShowDate)
    {
        mShowDate = inShowDate;
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        return new EventsViewHolder(DataBindingUtil.inflate(inflater, R.layout.event_view_holder, inParent, false), mShowDate);
    }
}
