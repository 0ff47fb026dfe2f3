/*
 * Full-size, semi-transparent black overlay that sits behind a CustomSearchView while it has
 * focus. Its visibility is mirrored onto an optional toggle view, and a tap on it hides both, logs
 * the click and clears the search view's focus. The search view must be set before the overlay can
 * be tapped; CustomSearchView does this before adding it.
 */
package com.qualalix.connect_common.customviews.customsearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class CustomSearchViewBlackout
    extends FrameLayout
    implements android.view.View.OnClickListener
{
    private CustomSearchView mSearchView = null;
    private View             mToggleView = null;

    //---------------------------------------------------------------------------------------------

    public
    CustomSearchViewBlackout(Context inContext, AttributeSet inAttrs)
    {
        super(inContext, inAttrs);

        setOnClickListener(this);
        // 0xaa000000 is ARGB black with partial alpha, so the content below stays faintly visible.
        setBackgroundColor(0xaa000000);
        setVisibility(View.GONE);
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetToggleView(View inToggleView)
    {
        mToggleView = inToggleView;
        // Brings the new toggle view in line with the overlay's current visibility, which is GONE
        // until focus is first gained.
        mToggleView.setVisibility(getVisibility());
    }

    //---------------------------------------------------------------------------------------------

    public void
    SetSearchView(CustomSearchView inSearchView)
    {
        mSearchView = inSearchView;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    bringToFront()
    {
        super.bringToFront();
        if (mToggleView != null)
        {
            mToggleView.bringToFront();
            // One step above the overlay's elevation keeps the toggle view drawn over the dimmed
            // area.
            mToggleView.setElevation(getElevation() + 1);
        }
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    onClick(View inView)
    {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, mSearchView, getClass());
        setVisibility(View.GONE);
        mSearchView.clearFocus();
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void
    setVisibility(int inVisibility)
    {
        // The null check is needed because the constructor calls setVisibility before any toggle
        // view is set.
        if (mToggleView != null)
        {
            mToggleView.setVisibility(inVisibility);
        }
        super.setVisibility(inVisibility);
    }
}
