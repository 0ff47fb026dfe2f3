/*
 * Sizes a relative layout as the square inscribed in a circle whose diameter is the height spec's
 * size, and uses that one spec for both sides.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareWithinCircleLayout extends RelativeLayout {

    public SquareWithinCircleLayout(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {
        int size = MeasureSpec.getSize(inHeightMeasureSpec); // The height spec should be the same as the width spec
        double sizeSquared = (Math.pow(size, 2));

        double sizeSquaredBy2 = sizeSquared / 2;

        // This is size / sqrt(2), truncated: a height of 200 gives sqrt(20000) = 141.42, so 141.
        // The mode is taken from the width spec.
        int newSize = (int)Math.sqrt(sizeSquaredBy2);

        int mode = MeasureSpec.getMode(inWidthMeasureSpec);

        int newSpec = MeasureSpec.makeMeasureSpec(newSize, mode);

        super.onMeasure(newSpec, newSpec);
    }
}
