/*
 * Draws one button of the floating action menu, with an icon button and a text label. The index
 * attribute selects the layout: index 0 or no index builds the main controller, a positive index
 * builds a menu item that stays hidden until it gets an appearance. Opening an item slides it up,
 * and the end of that slide grows its label. Closing shrinks the label first, and the end of the
 * shrink hides it and slides the item back down. The main button only rotates. Buttons without a
 * click listener never open, and an item is only animated in open-menu mode and when the new state
 * differs from the current one.
 */
package com.qualalix.connect_common.customviews.customfloatingactionmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.annotation.DrawableRes;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.CustomFabMenuControllerBinding;
import com.qualalix.connect_common.databinding.CustomFabMenuItemBinding;
import com.qualalix.connect_common.utilities.AnimationUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class CustomFloatingActionMenuItem extends LinearLayout {

    // region Helper Classes

    public static class FABMenuItemData {

        public String mText;
        @DrawableRes public int mDrawableResId;

        public FABMenuItemData(String inText, @DrawableRes int inDrawableResId) {
            mText = inText;
            mDrawableResId = inDrawableResId;
        }
    }

    // endregion Helper Classes

    // region Constants

    private final Animation.AnimationListener kScaleTextAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}
    };

    /**
     * Runs the second half of closing an item: hides the label once it has shrunk, then slides the
     * button down.
     */
    private Animation.AnimationListener kScaleTextRightAnimation = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation inAnimation) {
        }

        @Override
        public void onAnimationEnd(Animation inAnimation) {
            mText.setVisibility(GONE);
            OpenOrCloseButton(false);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    /**
     * Runs the second half of opening an item: grows the label once the slide up has finished.
     */
    private Animation.AnimationListener kTranslateUpAnimation = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation inAnimation) {
        }

        @Override
        public void onAnimationEnd(Animation inAnimation) {
            OpenOrCloseText(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    // endregion Constants

    // region Member Variables

    private FloatingActionButton mFloatingActionButton;
    private TextView mText;

    /**
     * Changes only when a button animation starts, so while a label is still shrinking an item
     * still counts as open.
     */
    private boolean mOpen = false;
    private boolean mItemDoneAnimating;
    private boolean mOpenMenuMode = false;
    /**
     * Used only by the main button to scale its rotation.
     */
    private int mTotalMenuItems = 0;

    private int mIndex;

    // endregion Member Variables

    // region Constructors

    public CustomFloatingActionMenuItem(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);

        TypedArray attributeArray = inContext.obtainStyledAttributes(inAttrs, R.styleable.CustomFloatingActionMenuItem);

        // Missing attribute gives -1, which is treated like 0 and builds the controller layout.
        mIndex = attributeArray.getInt(R.styleable.CustomFloatingActionMenuItem_index, -1);

        if (mIndex > 0) {
            CustomFabMenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(inContext), R.layout.custom_fab_menu_item, this, true);
            mFloatingActionButton = binding.fabMenuItemButton;
            mText = binding.fabMenuItemText;
        }
        else {
            CustomFabMenuControllerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(inContext), R.layout.custom_fab_menu_controller, this, true);
            mFloatingActionButton = binding.fabMenuItemButton;
            mText = binding.fabMenuItemText;
        }

        mFloatingActionButton.setImageDrawable(attributeArray.getDrawable(R.styleable.CustomFloatingActionMenuItem_buttonIcon));

        setClickable(true);

        // Items appear only when SetAppearance gives them content. The main button is visible from
        // the start.
        if (mIndex > 0) {
            setVisibility(GONE);
        }

        // The TypedArray is returned to the pool after all attribute reads are done.
        attributeArray.recycle();
    }

    // endregion Constructors

    // region Click

    public void SetOpenMenuMode(boolean inOpenMenuMode) {
        mOpenMenuMode = inOpenMenuMode;
    }

    public void SetClickListener(View.OnClickListener inOnClickListener) {
        this.setOnClickListener(inOnClickListener);
    }

    public void SetAppearance(CustomFloatingActionMenuItem.FABMenuItemData inMenuItemData) {
        mText.setText(inMenuItemData.mText);
        mFloatingActionButton.setImageDrawable(ResourceUtility.GetDrawable(inMenuItemData.mDrawableResId));
        // Makes a hidden item visible again. The menu calls this only for items that have data.
        setVisibility(VISIBLE);
    }

    public void Open() {
        OpenOrClose(true);
    }

    public void Close() {
        OpenOrClose(false);
    }

    public void Toggle() {
        OpenOrClose(!mOpen);
    }

    public void SetTotalMenuItems(int inTotalMenuItems) {
        mTotalMenuItems = inTotalMenuItems;
    }

    private void OpenOrClose(boolean inOpen) {
        // Without open-menu mode, for example when a single entry sits on the main button, every
        // open and close request does nothing.
        if (mOpenMenuMode && inOpen != mOpen && this.hasOnClickListeners()) {

            if (inOpen) {
                OpenOrCloseButton(true);
            }
            else {

                // The main button has no label animation, so it closes at once. Items shrink their
                // label first and slide down only from the animation listener.
                if (mIndex == 0) {
                    OpenOrCloseButton(false);
                }
                else {
                    OpenOrCloseText(false);
                }
            }
        }
    }

    private void OpenOrCloseText(boolean inOpen) {

        // Don't open if we don't have a click listener because when we don't then we shouldn't be visible.
        if (!inOpen || this.hasOnClickListeners()) {
            Animation scale;
            if (inOpen) {
                scale = AnimationUtils.loadAnimation(this.getContext(), R.anim.scale_left);
            }
            else {
                scale = AnimationUtils.loadAnimation(this.getContext(), R.anim.scale_right);
            }
            // Only the closing shrink has a follow-up step. The growing label needs no listener.
            scale.setAnimationListener(inOpen ? null : kScaleTextRightAnimation);
            scale.setDuration(CustomFloatingActionMenu.kAnimationDuration);

            // The label is made visible before either animation so the shrink is drawn. It is
            // hidden only when the shrink ends.
            mText.setVisibility(VISIBLE);
            mText.startAnimation(scale);
        }
    }

    private void OpenOrCloseButton(boolean inOpen) {

        // Closing is never blocked, so an item can fold even after its listener is gone.
        if (!inOpen || this.hasOnClickListeners()) {
            mOpen = inOpen;

            if (mIndex == 0) {

                // Only rotate the main button if we're in menu mode.
                if (mOpenMenuMode) {
                    // Example: 3 items give -(270 - 45) = -225 degrees, reached in (3 - 1) * 100 =
                    // 200 ms. When closing, the rotation starts 100 ms late, after the labels' 100
                    // ms shrink.
                    int rotationBaseline = -(mTotalMenuItems * 90 - 45);
                    int from = inOpen ? 0 : rotationBaseline;
                    int to = inOpen ? rotationBaseline : 0;
                    RotateAnimation rotation = new RotateAnimation(from, to, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotation.setDuration((mTotalMenuItems - 1) * CustomFloatingActionMenu.kAnimationDuration);
                    // Keeps the rotated angle after the animation ends, since the view itself is
                    // never rotated.
                    rotation.setFillAfter(true);
                    rotation.setStartOffset(inOpen ? 0 : CustomFloatingActionMenu.kAnimationDuration);

                    mFloatingActionButton.startAnimation(rotation);
                }
            }
            else {

                // Slide the item up when opening, down when closing.
                int delta = GetDelta();
                // Negative means up. Opening moves the item up by delta, closing moves it back
                // down by the same amount.
                delta *= (inOpen ? -1 : 1);

                // The view is moved to its final Y at once, and the animation starts at the old
                // place and runs to zero offset. Example: delta -100 sets Y 100 px higher, and the
                // animation runs from +100 to 0, so the item seems to slide up from where it was.
                TranslateAnimation translation = new TranslateAnimation(0, 0, -delta, 0);
                // Farther items travel farther and take longer: item 3 takes 300 ms, item 1 takes
                // 100 ms.
                translation.setDuration(CustomFloatingActionMenu.kAnimationDuration * (mIndex));
                this.setY(getY() + delta);
                translation.setAnimationListener(inOpen ? kTranslateUpAnimation : null);

                startAnimation(translation);
            }
        }
    }

    /**
     * Needs a completed layout (height is 0 before that). The button's layout params must be
     * LinearLayout params, or the cast fails.
     */
    private int GetDelta() {

        int pixelsPerDP = AnimationUtility.GetPixelsPerDP();

        // Half the item height plus the button's top margin and 8dp, per index step, plus 8dp.
        int deltaPerButton = (int) (this.getHeight() * 0.5 + ((LinearLayout.LayoutParams)mFloatingActionButton.getLayoutParams()).topMargin + pixelsPerDP * 8);

        // Example: height 112 px, top margin 16 px and 2 px per dp give 56 + 16 + 16 = 88 per
        // step, so index 2 moves 176 + 16 = 192 px.
        return deltaPerButton * mIndex + pixelsPerDP * 8;
    }

    // endregion Click
}
