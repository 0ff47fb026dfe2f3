/*
 * Creates the rows of a RecyclerView of event sections. Each new row inflates
 * event_section_view_holder with data binding and wraps it in an EventSectionViewHolder, which
 * fills in the section's gallery, attachments, sponsorships and website link.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSectionViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventSectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventSectionModel;

public class EventsSectionListAdapter extends RecyclerViewAdapter<EventSectionModel, EventSectionViewHolder>
{
    @Override
    public EventSectionViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // the row out.
        return new EventSectionViewHolder(DataBindingUtil.inflate(inflater, R.layout.event_section_view_holder, inParent, false));
    }
}
