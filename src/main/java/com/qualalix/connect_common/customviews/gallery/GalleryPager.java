/*
 * Page container for the gallery. It can fix its height to 16:9 of its width, inflates one
 * gallery_page layout per added page up to six, and steps forward with wrap-around for the timed
 * advance.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.databinding.GalleryPageBinding;
import com.qualalix.connect_common.utilities.ImageUtility;

public class GalleryPager extends ViewPager
{
    /**
     * Serves both as the offscreen limit, so that up to six pages on either side are kept alive,
     * and as the cap on added pages.
     */
    public static final int kPageLimit = 6;

    private boolean mForce16x9 = true;

    public GalleryPager(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        setOffscreenPageLimit(kPageLimit);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (mForce16x9)
        {
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Height is derived from the width spec's size: 1080 px wide gives 1080*9/16 = 607
            // after integer division. The width spec's mode is reused, so an exact width yields an
            // exact height.
            int calculatedHeight = (measuredWidth * 9) / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.getMode(widthMeasureSpec));
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void SetListener(android.support.v4.view.ViewPager.OnPageChangeListener inListener)
    {
        addOnPageChangeListener(inListener);
    }

    public void SetForceAspectRatio(boolean inForceAspectRatio)
    {
        this.mForce16x9 = inForceAspectRatio;
    }

    public void AddPage(String inImagePath, String inText, View.OnClickListener inClickListener, ImageUtility.ImageMode inImageMode)
    {
        // Once the pager holds kPageLimit child views, further calls are ignored.
        if (getChildCount() != kPageLimit)
        {
            GalleryPageBinding binding = (GalleryPageBinding) AddPage(R.layout.gallery_page);
            binding.textView.setText(inText);
            binding.setClickListener(inClickListener);
            ImageUtility.LoadImage(binding.imageView, inImagePath, inImageMode);
        }
    }

    public void Next()
    {
        // Without an adapter there is no page count to wrap against, so nothing happens.
        if (getAdapter() != null)
        {
            int nextIndex = getCurrentItem() + 1;
            // Wraps to the first page after the last: with 4 pages and current item 3, nextIndex 4
            // equals the count and becomes 0.
            if (nextIndex == getAdapter().getCount())
            {
                nextIndex = 0;
            }
            setCurrentItem(nextIndex);
        }
    }
}
