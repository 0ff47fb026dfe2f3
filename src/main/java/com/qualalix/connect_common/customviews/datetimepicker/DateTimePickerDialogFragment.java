/*
 * Dialog holding one Calendar that a DatePicker and a TimePicker edit in place. onCreateView seeds
 * both pickers from the calendar and registers this fragment as their listener. Each later picker
 * change writes the new fields into the calendar and calls the registered DateTimeChangeListener.
 * The mode decides which formatted string GetText returns. A title set before the view exists is
 * stored and applied at creation. The OK button only dismisses, because the values are already in
 * the calendar by then.
 */
package com.qualalix.connect_common.customviews.datetimepicker;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.DateTimePickerDialogFragmentBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.Calendar;

public class DateTimePickerDialogFragment
    extends DialogFragment
    implements DatePicker.OnDateChangedListener,
               TimePicker.OnTimeChangedListener
{
    private DateTimePickerDialogFragmentBinding mBinding;
    /**
     * Starts at the current time and is read by GetTime, GetText and the binding, so the selection
     * carries over between openings.
     */
    private Calendar                            mCalendar          = Calendar.getInstance();
    private DateTimeChangeListener              mDateTimeChangeListener;
    private Mode                                mMode              = Mode.kDateTime;
    /**
     * Holds a title until onCreateView, because the heading view does not exist before then.
     */
    private String                              mName              = null;

    //---------------------------------------------------------------------------------------------

    private final View.OnClickListener kCloseClickListener =
        new View.OnClickListener()
        {
            @Override
            public void
            onClick(View inView)
            {
                // Nothing needs committing here, because each picker change has already been
                // written to mCalendar.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                   inView,
                                                   DateTimePickerDialogFragment.this.getClass());
                dismiss();
            }
        };

    //---------------------------------------------------------------------------------------------

    @Override
    public View
    onCreateView(LayoutInflater  inInflater,
                 ViewGroup       inContainer,
                 Bundle          inSavedInstanceState)
    {
        // Inflated with no parent and no attach; DialogFragment places the returned root inside
        // the dialog.
        mBinding = DataBindingUtil.inflate(inInflater,
                                           R.layout.date_time_picker_dialog_fragment,
                                           null,
                                           false);

        if (mName != null)
        {
            mBinding.heading.setText(mName);
        }

        mBinding.setCalendar(mCalendar);
        mBinding.setMode(mMode);

        // init sets the starting date and the change listener in one call; Calendar and DatePicker
        // both count months from zero, so MONTH passes through unchanged.
        mBinding.datePicker.init(mCalendar.get(Calendar.YEAR),
                                 mCalendar.get(Calendar.MONTH),
                                 mCalendar.get(Calendar.DAY_OF_MONTH),
                                 this);

        mBinding.timePicker.setOnTimeChangedListener(this);

        // setHour and setMinute exist from API 23; older releases use setCurrentHour and
        // setCurrentMinute instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            mBinding.timePicker.setHour(mCalendar.get(Calendar.HOUR_OF_DAY));
            mBinding.timePicker.setMinute(mCalendar.get(Calendar.MINUTE));
        }

        else
        {
            mBinding.timePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
            mBinding.timePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));
        }

        mBinding.okButton.setOnClickListener(kCloseClickListener);

        return mBinding.getRoot();
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    onDateChanged(DatePicker inView, int inYear, int inMonthOfYear, int inDayOfMonth)
    {
        // Only year, month and day change, and hour and minute are kept. Picking March, for
        // example, passes month 2, which equals Calendar.MARCH.
        mCalendar.set(inYear, inMonthOfYear, inDayOfMonth);

        FinalizeDateTime();
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    onTimeChanged(TimePicker inView, int inHourOfDay, int inMinute)
    {
        // The hour runs from 0 to 23, so 3 PM arrives as 15. Seconds and milliseconds are not
        // reset, so GetTime still includes the ones from when the calendar was created or last
        // set.
        mCalendar.set(Calendar.HOUR_OF_DAY, inHourOfDay);
        mCalendar.set(Calendar.MINUTE, inMinute);

        FinalizeDateTime();
    }

    //---------------------------------------------------------------------------------------------

    private void
    FinalizeDateTime()
    {
        // A listener must be registered first; the controller does this in its constructor, before
        // the dialog can be shown.
        mDateTimeChangeListener.OnDateTimeChanged(mCalendar);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetDateTimeListener(DateTimeChangeListener inDateTimeChangeListener)
    {
        mDateTimeChangeListener = inDateTimeChangeListener;
    }

    //---------------------------------------------------------------------------------------------

    public long
    GetTime()
    {
        // Milliseconds since the epoch for the current selection, including any leftover seconds.
        return mCalendar.getTimeInMillis();
    }

    //---------------------------------------------------------------------------------------------

    public String
    GetText()
    {
        String text = null;
        // Each mode picks one DateUtility formatter; kDateTime uses the combined date and time
        // string.
        switch (mMode)
        {
            case kDate:
                text = DateUtility.GetDateString(mCalendar);
                break;

            case kTime:
                text = DateUtility.GetTimeString(mCalendar);
                break;

            case kDateTime:
                text = DateUtility.GetDateTimeString(mCalendar);
                break;

            default:
                text = "";
                break;
        }

        return text;
    }

    public void
    SetTitle(String inString)
    {
        // Before onCreateView the title is stored in mName; after that it goes straight to the
        // heading.
        if (mBinding==null)
        {
            mName = inString;
        }
        else
        {
            mBinding.heading.setText(inString);
        }
    }

    //---------------------------------------------------------------------------------------------

    public interface
    DateTimeChangeListener
    {
        void
        OnDateTimeChanged(Calendar inCalendar);
    }

    //---------------------------------------------------------------------------------------------

    public enum
    Mode
    {
        kDate,
        kTime,
        kDateTime
    }


    //---------------------------------------------------------------------------------------------

    public void
    SetTime(long inTime)
    {
        // Only the calendar changes, and no listener is called; the pickers read the calendar in
        // onCreateView, so set the time before the dialog is shown.
        mCalendar.setTimeInMillis(inTime);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetMode(Mode inMode)
    {
        // Read by GetText on every call, and by the binding when the view is next created.
        mMode = inMode;
    }

    //---------------------------------------------------------------------------------------------
}
