/*
 * Auto-advancing image carousel: it inflates a pager and a dot indicator, forwards each added page
 * to both, and keeps the selected dot in step with the pager through a page-change listener.
 * Attaching to a window starts a Timer whose ticks post an advance onto the view's thread, and
 * detaching stops it. Each attach creates a fresh Timer, which the matching detach cancels.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.GalleryBinding;
import com.qualalix.connect_common.utilities.ImageUtility;

import java.util.Timer;
import java.util.TimerTask;

public class Gallery extends RelativeLayout
{
    /**
     * Set once in the constructor. Every other member reaches the pager and the indicator through
     * it.
     */
    private GalleryBinding mBinding;
    private Timer mPanTimer = null;

    private final ViewPager.OnPageChangeListener kPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            // positionOffset is ignored, so during a swipe the dot follows the page on the left of
            // the scroll. Once the scroll settles, position is the page being shown.
            mBinding.indicator.SetSelectedIndex(position);
        }

        @Override public void onPageSelected(int position) {}

        @Override public void onPageScrollStateChanged(int state) {}
    };

    /**
     * Posted rather than run inside the TimerTask, because the Timer runs on its own thread and
     * views may only be touched on the thread that created them.
     */
    private final Runnable kPanRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            mBinding.pager.Next();
        }
    };

    public Gallery(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery, this, true);
        mBinding.pager.SetListener(kPageChangeListener);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // While the gallery is shown: first advance after 5 s, then every 5 s. The Timer's thread
        // posts each advance to the main thread; it wraps from the last page back to the first.
        mPanTimer = new Timer();
        mPanTimer.scheduleAtFixedRate(new TimerTask()
        {
            @Override
            public void run()
            {
                post(kPanRunnable);
            }
        }, 5000, 5000);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The timer is cancelled first so it stops posting. Any advance already queued is then
        // dropped, so none runs after detach.
        mPanTimer.cancel();
        removeCallbacks(kPanRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Every AddPage overload ends in the four-argument form. The defaults are empty text, a null
     * listener and ZOOM mode.
     */
    public void AddPage(String inImagePath)
    {
        AddPage(inImagePath, "");
    }

    public void AddPage(String inImagePath, ImageUtility.ImageMode inImageMode, View.OnClickListener inOnClickListener)
    {
        AddPage(inImagePath, "", inOnClickListener, inImageMode);
    }

    public void AddPage(String inImagePath, String inText)
    {
        AddPage(inImagePath, inText, null);
    }

    public void AddPage(String inImagePath, String inText, View.OnClickListener inClickListener)
    {
        AddPage(inImagePath, inText, inClickListener, ImageUtility.ImageMode.ZOOM);
    }

    public void AddPage(String inImagePath, String inText, View.OnClickListener inClickListener, ImageUtility.ImageMode inImageMode)
    {
        mBinding.indicator.AddPage();
        mBinding.pager.AddPage(inImagePath, inText, inClickListener, inImageMode);
    }

    public void SetForceAspectRatio(boolean inForceAspectRatio)
    {
        mBinding.pager.SetForceAspectRatio(inForceAspectRatio);
    }

    public int GetCurrentIndex()
    {
        return mBinding.pager.getCurrentItem();
    }

    /**
     * Returns the visibility of dot inIndex when inTotal pages exist. Dot 0 shows only when there
     * are at least two pages, so a single page shows no dots at all. Any other dot shows when
     * inIndex < inTotal. With inTotal 3, dots 0 to 2 are VISIBLE and dot 3 is GONE; with inTotal
     * 1, every dot is GONE.
     */
    public static int GetIndicatorDotVisibility(int inIndex, int inTotal)
    {
        boolean isVisible = inTotal > inIndex;

        if (inIndex == 0)
        {
            isVisible = inTotal > 1;
        }

        return isVisible ? VISIBLE : GONE;
    }
}
