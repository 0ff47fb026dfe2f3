/*
 * Shows an event group row that expands and collapses a nested list of its events. The constructor
 * sets the row's click listener and the nested list's layout manager and records the list's
 * visibility as inflated. SetData restores that starting visibility and arrow, then attaches a new
 * EventsListAdapter with the group's events and the show-date flag on. onClick switches the list
 * between shown and hidden and flips the arrow icon.
 */
package com.qualalix.connect.events.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsGroupViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.events.adapter.EventsListAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class EventsGroupViewHolder extends RecyclerViewHolder<EventsGroupViewHolderBinding> implements View.OnClickListener
{
    /**
     * Taken from the layout right after inflation and used on every bind, so a reused holder does
     * not keep the expanded or collapsed state of the group it showed before.
     */
    private final int mInitialVisibility;
    public EventsGroupViewHolder(EventsGroupViewHolderBinding inBinding)
    {
        super(inBinding);
        inBinding.layout.setOnClickListener(this);

        // The layout manager is set once here because only the adapter changes from one bind to
        // the next.
        mBinding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
        mInitialVisibility = mBinding.eventsRecyclerView.getVisibility();
    }

    @Override
    public void onClick(View inView)
    {
        EventGroup eventGroup = mBinding.getEventGroup();
        if (eventGroup != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.EventGroup, eventGroup.GetGroupId());

            // GONE expands the list and points the arrow up. Any other state, VISIBLE or
            // INVISIBLE, collapses it to GONE and points the arrow down.
            if (mBinding.eventsRecyclerView.getVisibility() == View.GONE)
            {
                mBinding.eventsRecyclerView.setVisibility(View.VISIBLE);
                mBinding.arrowImage.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
            }
            else
            {
                mBinding.eventsRecyclerView.setVisibility(View.GONE);
                mBinding.arrowImage.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
            }
        }
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        for (ViewHolderData viewModel : inData)
        {
            if (viewModel instanceof EventGroup)
            {
                EventGroup model = (EventGroup) viewModel;
                mBinding.setEventGroup(model);
                mBinding.eventsRecyclerView.setVisibility(mInitialVisibility);
                // The arrow follows the starting state: down when the list starts GONE, up
                // otherwise.
                mBinding.arrowImage.setImageResource(mInitialVisibility == View.GONE ? R.drawable.ic_grey_keyboard_arrow_down : R.drawable.ic_grey_keyboard_arrow_up);
                // A new adapter per bind keeps one group's events from showing in another group's
                // row.
                mBinding.eventsRecyclerView.setAdapter(new EventsListAdapter());
                EventsListAdapter listAdapter = (EventsListAdapter) mBinding.eventsRecyclerView.GetAdapter();
                listAdapter.SetItems(model.GetEventModels());
                // EventsListAdapter reads this flag in onCreateViewHolder, so it must be set
                // before the nested rows are created. Rows in a group always show the date.
                listAdapter.SetShowDate(true);
            }
        }
    }
}
