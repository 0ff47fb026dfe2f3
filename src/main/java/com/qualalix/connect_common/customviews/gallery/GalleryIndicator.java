/*
 * Row of six dot images that marks which gallery page is showing. The constructor collects the
 * dots in order, SetSelectedIndex highlights one of them, and AddPage raises the page count held
 * in the layout's binding.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.GalleryIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

public class GalleryIndicator extends LinearLayout
{
    private GalleryIndicatorBinding mBinding;
    private List<ImageView> mImageViews;
    private int mTotalVisible = 0;

    public GalleryIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mImageViews = new ArrayList<>();

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_indicator, this, true);
        mImageViews.add(mBinding.indicator0);
        mImageViews.add(mBinding.indicator1);
        mImageViews.add(mBinding.indicator2);
        mImageViews.add(mBinding.indicator3);
        mImageViews.add(mBinding.indicator4);
        mImageViews.add(mBinding.indicator5);
    }

    public void SetSelectedIndex(int inIndex)
    {
        for (int index = 0; index < mImageViews.size(); index++)
        {
            // Clears every dot's extra state first so that only one dot stays selected. Passing
            // merge false replaces the drawable state rather than adding to it.
            mImageViews.get(index).setImageState(new int[]{}, false);
        }

        // inIndex must lie in 0 to 5, matching the six dots collected in the constructor; any
        // other value throws IndexOutOfBoundsException.
        mImageViews.get(inIndex).setImageState(View.SELECTED_STATE_SET, false);
    }

    public void AddPage()
    {
        // The count only goes up, so the total equals the number of AddPage calls.
        mTotalVisible++;
        mBinding.setTotalPages(mTotalVisible);
        forceLayout();
    }

}
