/*
 * Makes a relative layout square by measuring twice: once with the given specs, then again with a
 * single spec for both sides.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout that forces its sides to be equal
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {
        super.onMeasure(inWidthMeasureSpec, inHeightMeasureSpec);

        // The side that measured smaller wins, so for a 300 by 200 result the height spec's size
        // and mode are reused for both sides. The size comes from the spec, not from the measured
        // value.
        boolean useHeight = (getMeasuredHeight() < getMeasuredWidth());

        int size = MeasureSpec.getSize(useHeight ? inHeightMeasureSpec : inWidthMeasureSpec);

        int mode = MeasureSpec.getMode(!useHeight ? inWidthMeasureSpec : inHeightMeasureSpec);

        int newSpec = MeasureSpec.makeMeasureSpec(size, mode);

        super.onMeasure(newSpec, newSpec);
    }
}
