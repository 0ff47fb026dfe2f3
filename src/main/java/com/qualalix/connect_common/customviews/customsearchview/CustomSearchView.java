/*
 * Extends the support SearchView so that gaining focus shows a dimming overlay beneath it and
 * submitting hides it again. The view registers itself as its own focus and query listener. The
 * overridden setters store callers' listeners in fields, and the handlers forward to those fields
 * first. The overlay is a CustomSearchViewBlackout created on demand by SetBlackoutOverlay, added
 * to this view's parent and linked back to this view, so tapping it hides it and clears focus. The
 * data binding attributes blackoutOverlay and frame reach the instance methods through static
 * adapters.
 */
package com.qualalix.connect_common.customviews.customsearchview;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingCredentialDialogFragment;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CustomSearchView
    extends SearchView
    implements android.view.View.OnFocusChangeListener,
               SearchView.OnQueryTextListener
{
    /**
     * Overlay shown on focus and hidden on submit or Close; it stays null until SetBlackoutOverlay
     * receives a non-null view.
     */
    private CustomSearchViewBlackout              mBlackout              = null;
    /**
     * External listeners live in these fields because the overridden setters no longer reach
     * SearchView; each handler calls them before doing its own work.
     */
    private OnFocusChangeListener                 mOnFocusChangeListener = null;
    private SearchView.OnQueryTextListener        mOnQueryTextListener   = null;

    //---------------------------------------------------------------------------------------------

    public
    CustomSearchView(Context inContext, AttributeSet inAttrs)
    {
        super(inContext, inAttrs);

        setIconifiedByDefault(false);
        setBackgroundColor(Color.WHITE);
        // These calls go to super because the overridden setters only store a listener; routing
        // this through them would make the handlers call themselves.
        super.setOnQueryTextFocusChangeListener(this);
        super.setOnQueryTextListener(this);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    onFocusChange(View inView, boolean inHasFocus)
    {
        if (mOnFocusChangeListener != null)
        {
            mOnFocusChangeListener.onFocusChange(inView, inHasFocus);
        }

        // Only gaining focus logs a click and shows the overlay; losing focus leaves it as it is,
        // since hiding is done by submit, Close or a tap on the overlay.
        if (inHasFocus && (mBlackout != null))
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass());
            mBlackout.setVisibility(View.VISIBLE);
        }
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean
    onQueryTextSubmit(String inQuery)
    {
        // Queries ending in the internal domain open the internal testing credential dialog
        if (inQuery.endsWith("@internal.example"))
        {
            // A matching query opens the dialog instead of reaching the caller's listener; in
            // either case the overlay is hidden and focus is cleared below.
            InternalTestingCredentialDialogFragment
                .NewInstance(inQuery)
                .show(Activity.GetActivity().getSupportFragmentManager(),
                      "InternalTestingCredentialDialogFragment");
        }

        else if (mOnQueryTextListener != null)
        {
            mOnQueryTextListener.onQueryTextSubmit(inQuery);
        }

        if (mBlackout != null)
        {
            mBlackout.setVisibility(View.GONE);
        }

        clearFocus();
        // Returning false leaves the submit unhandled, so SearchView still performs its default
        // action.
        return false;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean
    onQueryTextChange(String inNewText)
    {
        if (mOnQueryTextListener != null)
        {
            mOnQueryTextListener.onQueryTextChange(inNewText);
        }
        return false;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    setOnQueryTextFocusChangeListener(View.OnFocusChangeListener inOnFocusChangeListener)
    {
        mOnFocusChangeListener = inOnFocusChangeListener;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    setOnQueryTextListener(SearchView.OnQueryTextListener inOnQueryTextListener)
    {
        mOnQueryTextListener = inOnQueryTextListener;
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("blackoutOverlay")
    public static void
    SetBlackoutOverlay(CustomSearchView inSearchView, View inBlackoutOverlay)
    {
        inSearchView.SetBlackoutOverlay(inBlackoutOverlay);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetBlackoutOverlay(View inBlackoutView)
    {
        // Null only clears the field, so focus and submit stop toggling the overlay.
        if (inBlackoutView == null)
        {
            mBlackout = null;
        }

        else
        {
            // The overlay is reused across calls, so a later toggle view replaces the earlier one
            // on the same overlay.
            if (mBlackout == null)
            {
                mBlackout = new CustomSearchViewBlackout(getContext(), null);
            }

            mBlackout.SetSearchView(this);
            mBlackout.SetToggleView(inBlackoutView);
            AddBlackout();
        }
    }

    private void
    AddBlackout()
    {
        // An overlay that already has a parent is skipped, so repeated SetBlackoutOverlay calls
        // add it only once; this view's parent must be a ViewGroup at that moment.
        if ((mBlackout != null) && (mBlackout.getParent() == null))
        {
            // Starts from this view's width and height, then both become MATCH_PARENT so the
            // overlay covers the whole parent.
            mBlackout.setLayoutParams(new ViewGroup.LayoutParams(getLayoutParams()));
            mBlackout.getLayoutParams().width  = ViewGroup.LayoutParams.MATCH_PARENT;
            mBlackout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ViewGroup) getParent()).addView(mBlackout);
            // The overlay was added last and would draw over this view; bringing the search view
            // to the front keeps it above the dimmed area.
            bringToFront();
        }
    }

    public void
    Close()
    {
        if (mBlackout != null)
        {
            // Simulates a tap on the overlay, whose click handler hides it and clears this view's
            // focus.
            mBlackout.callOnClick();
        }
    }

    //---------------------------------------------------------------------------------------------

    @BindingAdapter("frame")
    public static void
    SetFrame(CustomSearchView inSearchView, ViewGroup inFrame)
    {
        inSearchView.SetFrame(inFrame);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetFrame(ViewGroup inFrame)
    {
        // Adds a second, INVISIBLE CustomSearchView to the given frame; INVISIBLE keeps its layout
        // space while drawing nothing.
        CustomSearchView buffer = new CustomSearchView(getContext(), null);
        inFrame.addView(buffer);
        buffer.setVisibility(View.INVISIBLE);
    }
}
