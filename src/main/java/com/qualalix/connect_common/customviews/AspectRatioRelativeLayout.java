/*
 * Forces a relative layout into a 16:9 shape by deriving its height spec from its width spec with
 * the image view's MakeSize, so a width of 320 gives a height of 180, keeping the width spec's
 * mode.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AspectRatioRelativeLayout extends RelativeLayout {

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {

        int newHeightMeasureSpec = AspectRatioImageView.MakeSize(inWidthMeasureSpec, 16, 9, AspectRatioImageView.AnchorAspect.kWidth);
        super.onMeasure(inWidthMeasureSpec, newHeightMeasureSpec);
    }
}
