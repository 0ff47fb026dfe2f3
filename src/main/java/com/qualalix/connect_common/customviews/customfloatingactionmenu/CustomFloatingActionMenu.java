/*
 * Shows a column of floating action buttons: one main button that rotates, and up to five item
 * buttons that slide up with labels. The buttons are collected in a list in layout order (main
 * button first). Opening, closing and toggling are passed on to every button in that list. A tap
 * on any button toggles the whole menu and reports the button's index to the registered listener.
 * Hiding and showing the whole menu on scroll slides it down or up by the height of the main
 * button. A flag makes repeated hide or show requests do nothing.
 */
package com.qualalix.connect_common.customviews.customfloatingactionmenu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.CustomFabMenuBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class CustomFloatingActionMenu extends FrameLayout {

    // region Constants

    public static final int kAnimationDuration = 100;

    // endregion Constants

    // region Member Variables

    // region UI

    private CustomFabMenuBinding mBinding;

    // endregion UI

    // region Attributes

    private boolean mHidden = false;
    /**
     * List position is the index reported to the listener: 0 is the main button, n is item n.
     */
    private List<CustomFloatingActionMenuItem> mMenuItems = new ArrayList<>();
    private OnMenuItemClickedListener mMenuItemClickedListener;

    // endregion Attributes

    // endregion Member Variables

    // region Constructors

    public CustomFloatingActionMenu(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);

        LayoutInflater inflater = LayoutInflater.from(inContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_fab_menu, this, true);

        mMenuItems.add(mBinding.mainFab);
        mMenuItems.add(mBinding.fabMenuItem1);
        mMenuItems.add(mBinding.fabMenuItem2);
        mMenuItems.add(mBinding.fabMenuItem3);
        mMenuItems.add(mBinding.fabMenuItem4);
        mMenuItems.add(mBinding.fabMenuItem5);

    }

    // endregion Constructors

    // region OnClick Listeners

    public void SetMenuItemClickedListener(OnMenuItemClickedListener inMenuItemClickedListener) {
        mMenuItemClickedListener = inMenuItemClickedListener;
    }

    /**
     * Index 0 is the main button, and item n is described by entry n-1 of the data given to
     * SetMenuItems.
     */
    private View.OnClickListener MakeMenuItemClickListener(final int inIndex) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View inView) {

                if (mMenuItemClickedListener != null) {
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, mMenuItemClickedListener.getClass());
                }

                // The main button stays disabled until the delayed re-enable posted by Toggle
                // runs, so quick repeated taps can't restart the animations halfway through.
                mBinding.mainFab.setEnabled(false);
                Toggle();

                if (mMenuItemClickedListener != null) {
                    mMenuItemClickedListener.MenuItemClicked(inIndex);
                }
            }
        };
    }

    // endregion OnClick Listeners

    // region Interface

    public void SetMenuItems(List<CustomFloatingActionMenuItem.FABMenuItemData> inMenuItemData) {

        if (inMenuItemData == null) {
            setVisibility(GONE);
        }
        else {

            setVisibility(VISIBLE);

            int menuItemCount = inMenuItemData.size();

            // With several entries the main button acts as a menu opener. Its rotation angle and
            // timing depend on the count, so it must receive the count before any toggle.
            if (menuItemCount > 1) {

                mMenuItems.get(0).SetTotalMenuItems(menuItemCount);

                // The list holds six buttons, so at most five entries are shown. With 3 entries, i
                // runs from 0 to 3, and the main button plus items 1 to 3 get listeners. Items 4
                // and 5 keep no listener and stay gone.
                for (int i = 0; i < menuItemCount + 1 && i < mMenuItems.size(); ++i) {
                    mMenuItems.get(i).SetClickListener(MakeMenuItemClickListener(i));
                    mMenuItems.get(i).SetOpenMenuMode(true);

                    if (i > 0) {
                        mMenuItems.get(i).SetAppearance(inMenuItemData.get(i - 1));
                    }
                }
            }
            else if (menuItemCount == 1) {
                // A single entry puts its look and action on the main button itself. Open-menu
                // mode stays off, so toggling moves nothing and a tap goes straight to index 0.
                mBinding.mainFab.SetAppearance(inMenuItemData.get(0));
                mBinding.mainFab.SetClickListener(MakeMenuItemClickListener(0));
            }
            else {
                // With an empty list only the main button is hidden; the frame itself stays
                // visible.
                mBinding.mainFab.setVisibility(GONE);
            }
        }

    }

    public void SetParentRecyclerView(RecyclerView inView) {
        inView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView inRecyclerView, int inNewState) {
                // Any change of scroll state, including the start of a drag, folds the menu back.
                Close();
            }
        });
    }

    public void Close() {
        for (int i = 0; i < mMenuItems.size(); i++) {
            mMenuItems.get(i).Close();
        }
    }

    public void Open() {
        for (int i = 0; i < mMenuItems.size(); i++) {
            mMenuItems.get(i).Open();
        }
    }

    /**
     * Differs from the framework's setVisibility by animating the change. Only GONE and VISIBLE
     * have any effect, and only when they change the hidden state.
     */
    public void SetVisibility(int inVisibility) {

        // Distance that moves the main button fully below the frame's bottom edge.
        int height = mBinding.mainFab.getHeight() + this.getPaddingBottom();

        TranslateAnimation translationAnimation;
        if (inVisibility == View.GONE && !mHidden) {
            translationAnimation = new TranslateAnimation(0, 0, 0, height);
            translationAnimation.setDuration(kAnimationDuration);
            startAnimation(translationAnimation);
            // The view is marked gone right after the slide-down animation starts.
            setVisibility(inVisibility);
            mHidden = true;
        }
        else if (inVisibility == View.VISIBLE && mHidden) {
            // The view must be visible before the slide-up starts, or the animation would not be
            // drawn.
            setVisibility(inVisibility);
            translationAnimation = new TranslateAnimation(0, 0, height, 0);
            translationAnimation.setDuration(kAnimationDuration);
            startAnimation(translationAnimation);
            mHidden = false;
        }
    }

    public void Toggle() {

        for (int i = 0; i < mMenuItems.size(); i++) {
            mMenuItems.get(i).Toggle();
        }

        // Re-enable clicking on the fab.
        Handler handler = new Handler();
        // The 800 ms delay re-enables the main button even when Toggle is called directly rather
        // than from a tap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.mainFab.setEnabled(true);
            }
        }, 800);
    }

    public void ReactToScroll(boolean inHide) {
        // Items are folded first so the menu does not slide while still open.
        Close();
        SetVisibility(inHide ? View.GONE : View.VISIBLE);
    }

    // endregion Interface

    public interface OnMenuItemClickedListener {
        void MenuItemClicked(int inIndex);
    }
}
