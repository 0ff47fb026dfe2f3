/*
 * Rotates views a quarter turn about their centre, down to 90 degrees or back up to 0, and
 * estimates how many pixels make one density-independent pixel from the display's horizontal dpi.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.qualalix.core_sdk.utilities.ResourceUtility;

public class AnimationUtility
{
    public static void RotateDown(Context inContext, View inViewToRotate)
    {
        // The pivot is at 0.5 of the view's own width and height, so the view turns about its
        // centre.
        RotateAnimation animRotate = new RotateAnimation(0.0f, 90.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        // Keeps the view at 90 degrees once the animation ends, which is why RotateUp starts from
        // 90.
        animRotate.setFillAfter(true);
        animRotate.setDuration(200);

        inViewToRotate.startAnimation(animRotate);
    }
    public static void RotateUp(Context inContext, View inViewToRotate)
    {
        RotateAnimation animRotate = new RotateAnimation(90.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        animRotate.setFillAfter(true);
        animRotate.setDuration(200);

        inViewToRotate.startAnimation(animRotate);
    }

    public static int GetPixelsPerDP()
    {
        DisplayMetrics tDisplayMetrics = ResourceUtility.GetDisplayMetrics();
        // 160 dpi is the baseline density; for example an xdpi of 320 gives 2, and 240 gives 1.5,
        // which rounds to 2.
        return Math.round(tDisplayMetrics.xdpi / 160.0f);
    }
}
