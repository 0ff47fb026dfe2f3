/*
 * Binds one ScheduleModel to a row, showing its opening and closing times as a range and its day
 * as three upper-case letters. Rows that continue the day above can have the day label hidden at
 * construction. The label is made invisible rather than gone, so it still takes up its space.
 */
package com.qualalix.connect.recommendationorfeature;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_recommendations.ScheduleModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ScheduleViewHolder extends RecyclerViewHolder<ScheduleViewHolderBinding>
{

    public static final int kLayoutResId = R.layout.schedule_view_holder;

    public ScheduleViewHolder(ScheduleViewHolderBinding inBinding, boolean inShouldHideDay)
    {
        super(inBinding);

        if(inShouldHideDay)
        {
            mBinding.scheduleDayTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void SetData( ViewHolderData... inData )
    {
        for( ViewHolderData data : inData)
        {
            if( data instanceof ScheduleModel )
            {
                // The model is set on the binding for the layout's expressions, and then the time
                // and day texts are filled in here in code.
                mBinding.setScheduleModel((ScheduleModel)data);

                SetTime((ScheduleModel)data);
            }
        }
    }

    private String FormatDayOfWeek( ScheduleModel inScheduleModel )
    {
        // Takes the first three characters of the day's string form and upper-cases them, so
        // MONDAY or Monday both give MON.
        return inScheduleModel.mDayOfWeek.toString().substring(0,3).toUpperCase();
    }

    private void SetTime(ScheduleModel inScheduleModel)
    {
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
        // The formatter works in UTC rather than the device's zone, so its output does not vary
        // with the device's location. With h:mm a, a time nine and a half hours after a UTC
        // midnight prints as 9:30 AM.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Calendar open = DateUtility.GetMidnightPlusMilliseconds(inScheduleModel.mOpenMs);
        String openString = timeFormat.format(open.getTime());

        Calendar close = DateUtility.GetMidnightPlusMilliseconds(inScheduleModel.mCloseMs);
        String closedString = timeFormat.format(close.getTime());

        // For example, 9:00 AM - 5:30 PM.
        String openCloseString = openString + " - " + closedString;

        String dayString = FormatDayOfWeek(inScheduleModel);

        mBinding.scheduleTimeTextView.setText(openCloseString);
        mBinding.scheduleDayTextView.setText(dayString);
    }
}
