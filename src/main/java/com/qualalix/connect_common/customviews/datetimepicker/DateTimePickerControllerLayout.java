/*
 * Shows a heading and a formatted date/time value, and opens a picker dialog when tapped. The
 * layout is inflated through data binding into this LinearLayout, and the same
 * DateTimePickerDialogFragment instance is handed to the binding and kept for the life of the
 * view. The dialog reports each picker change back through OnDateTimeChanged, which rewrites the
 * displayed text from the dialog. Heading, mode, text sizes and colour come from static binding
 * adapters that forward to the instance setters. GetText and GetTime read straight from the
 * dialog.
 */
package com.qualalix.connect_common.customviews.datetimepicker;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.DateTimePickerControllerLayoutBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.Calendar;

public class DateTimePickerControllerLayout
    extends LinearLayout
    implements DateTimePickerDialogFragment.DateTimeChangeListener
{
    /**
     * Created with the view and shown again on every tap, so the picked value carries over between
     * openings.
     */
    private DateTimePickerDialogFragment                  mDialog         = new DateTimePickerDialogFragment();
    private DateTimePickerControllerLayoutBinding         mBinding;

    //---------------------------------------------------------------------------------------------

    public
    DateTimePickerControllerLayout(Context inContext, AttributeSet inAttrs)
    {
        super(inContext, inAttrs);

        LayoutInflater inflater = LayoutInflater.from(inContext);

        // Passing this with attach set to true inflates the layout as children of this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(inflater,
                                           R.layout.date_time_picker_controller_layout,
                                           this,
                                           true);
        // Lets binding expressions read the dialog's state; SetMode makes them run again after a
        // change.
        mBinding.setDateTimePickerDialogFragment(mDialog);

        // Registering here gives the dialog a listener before any picker can report a change.
        mDialog.SetDateTimeListener(this);
        // Clickable so that taps reach performClick, which opens the dialog.
        setClickable(true);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean
    performClick()
    {
        FragmentManager fm = ContextUtility.GetActivity().getSupportFragmentManager();

        // The click is tracked against the class of the first fragment the activity's manager
        // holds, not against this view's class.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                           this,
                                           fm.getFragments().get(0).getClass());

        mDialog.show(fm, "DateTimePickerControllerLayout:onClick");

        // super.performClick still runs any OnClickListener and returns whether one was called.
        return super.performClick();
    }

    //---------------------------------------------------------------------------------------------

    public String
    GetText()
    {
        return mDialog.GetText();
    }

    //---------------------------------------------------------------------------------------------

    public long
    GetTime()
    {
        return mDialog.GetTime();
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("headerTextSize")
    public static void
    SetTextSize(DateTimePickerControllerLayout inDateTimePickerControllerLayout, int inSize)
    {
        inDateTimePickerControllerLayout.SetHeadingTextSize(inSize);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetHeadingTextSize(int inSize)
    {
        // The size is in sp, so 16 gives 16sp, scaled by the user's font setting.
        mBinding.heading.setTextSize(TypedValue.COMPLEX_UNIT_SP,inSize);
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("valueTextSize")
    public static void
    SetValueTextSize(DateTimePickerControllerLayout inDateTimePickerControllerLayout, int inSize)
    {
        inDateTimePickerControllerLayout.SetValueTextSize(inSize);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetValueTextSize(int inSize)
    {
        // Uses the same sp units as the heading, applied to the value text.
        mBinding.dateTimeDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP,inSize);
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("headerTextColor")
    public static void
    SetTextColor(DateTimePickerControllerLayout inDateTimePickerControllerLayout, int inColor)
    {
        inDateTimePickerControllerLayout.SetHeadingTextColor(inColor);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetHeadingTextColor(int inColor)
    {
        mBinding.heading.setTextColor(inColor);
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("heading")
    public static void
    SetHeading(DateTimePickerControllerLayout inDateTimePickerControllerLayout,
               String                         inHeading)
    {
        inDateTimePickerControllerLayout.SetHeading(inHeading);
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("heading")
    public static void
    SetHeading(DateTimePickerControllerLayout inDateTimePickerControllerLayout,
               @StringRes int                 inHeading)
    {
        // Data binding picks this overload when the heading attribute holds a string resource id;
        // the id is resolved to text and passed to SetHeading(String).
        inDateTimePickerControllerLayout.SetHeading(ResourceUtility.GetString(inHeading));
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetHeading(String inHeading)
    {
        mBinding.heading.setText(inHeading);
        // The heading text also becomes the dialog's title, so both show the same label.
        mDialog.SetTitle(inHeading);
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("mode")
    public static void
    SetMode(DateTimePickerControllerLayout       inDateTimePickerControllerLayout,
            DateTimePickerDialogFragment.Mode    inMode)
    {
        inDateTimePickerControllerLayout.SetMode(inMode);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetMode(DateTimePickerDialogFragment.Mode inMode)
    {
        mDialog.SetMode(inMode);
        // invalidateAll makes every binding expression run again, so parts of the layout that read
        // the dialog see the new mode.
        mBinding.invalidateAll();
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    OnDateTimeChanged(Calendar inCalendar)
    {
        // inCalendar is ignored; the dialog formats its own calendar according to its mode, so the
        // display matches GetText.
        mBinding.dateTimeDisplay.setText(mDialog.GetText());
    }

    //---------------------------------------------------------------------------------------------
}
