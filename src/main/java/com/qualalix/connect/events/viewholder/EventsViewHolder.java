/*
 * Shows one event with a formatted time range, and tapping it opens the event detail screen for
 * that event's id. The show-date flag is fixed when the holder is built and decides whether
 * FormatTime puts the start date in front of the times.
 */
package com.qualalix.connect.events.viewholder;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EventsViewHolder extends RecyclerViewHolder<EventViewHolderBinding> implements View.OnClickListener
{
    public static final int kLayoutResId = R.layout.event_view_holder;

    /**
     * Set once in the constructor and not changed by SetData.
     */
    private boolean mShowDate;

    public EventsViewHolder(EventViewHolderBinding inBinding, boolean inShowDate)
    {
        super(inBinding);
        // The whole row is clickable, not just one child view.
        inBinding.getRoot().setOnClickListener(this);
        mShowDate = inShowDate;
    }

    @Override
    public void onClick(View inView)
    {
        EventModel eventModel = mBinding.getEventModel();
        if (eventModel != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.Event, eventModel.mRefId);

            Bundle bundle = new Bundle();

            // The detail screen receives the event's numeric id under the key "eventId".
            bundle.putInt("eventId", eventModel.mId);

            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kEventDetailFragment, bundle);
        }
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        for (ViewHolderData viewModel : inData)
        {
            if (viewModel instanceof EventModel)
            {
                EventModel model = (EventModel) viewModel;
                mBinding.setEventModel(model);

                // The time text is set in code rather than through the binding because its format
                // depends on mShowDate.
                mBinding.eventTime.setText(FormatTime(model));
            }
        }
    }

    /**
     * Both times are formatted as "h:mm a", and the date comes only from the start time as full
     * month name, two-digit day and year. For example, a 9:00 AM to 10:30 AM event gives "9:00 AM
     * - 10:30 AM" without the date, or the start date, then "@", then the same range with it. An
     * end on a later day is shown as its time only.
     */
    private String FormatTime(EventModel inEventModel)
    {
        // The formatters are created on each call and use the device's default locale and time
        // zone, so month names and AM/PM follow the device settings.
        SimpleDateFormat hourSdf = new SimpleDateFormat("h:mm a");
        SimpleDateFormat dateSdf = new SimpleDateFormat("MMMM dd, yyyy");
        Date startTime = DateUtility.GetDateFromString(inEventModel.mStartTime);
        Date endTime = DateUtility.GetDateFromString(inEventModel.mEndTime);
        String startTimeStr = hourSdf.format(startTime);
        String endTimeStr = hourSdf.format(endTime);
        String dateStr = dateSdf.format(startTime);

        String formattedTime = startTimeStr + " - " + endTimeStr;
        String formattedTimeWithDate = dateStr + "@" + startTimeStr + " - " + endTimeStr;

        // Both strings are always built, and the flag only chooses which one is returned.
        if (!mShowDate)
        {
            formattedTimeWithDate = formattedTime;
        }

        return formattedTimeWithDate;
    }
}
