/*
 * Creates the rows of a RecyclerView of event attachments. Items come in through the base
 * adapter's SetItems, and each new row inflates the event_attachment_view_holder layout with data
 * binding and wraps it in an EventAttachmentViewHolder.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventAttachmentViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventAttachmentViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventsAttachmentAdapter extends RecyclerViewAdapter<EventAttachmentModel, EventAttachmentViewHolder>
{
    @Override
    public EventAttachmentViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // attachToParent is false because RecyclerView adds the row view to its parent itself, and
        // a view that already has a parent cannot be added again.
        return new EventAttachmentViewHolder(DataBindingUtil.inflate(inflater, R.layout.event_attachment_view_holder, inParent, false));
    }
}
