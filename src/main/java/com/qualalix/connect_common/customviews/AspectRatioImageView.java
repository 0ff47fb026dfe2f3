/*
 * Keeps an image view at a fixed width-to-height ratio by deriving one measure spec from the
 * other, and picks a scale type for each image. Layout attributes set the ratio and which side is
 * the anchor; onMeasure feeds the anchor spec through the static MakeSize, which the relative
 * layout in this package also reuses. Each image setter stretches the content with FIT_XY, but the
 * loading animation is drawn centered, and a null bitmap, icon or URI swaps in that animation.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

public class AspectRatioImageView extends ImageView {
    public enum AnchorAspect {
        kWidth,
        kHeight
    }

    private int mWidthAspect;
    private int mHeightAspect;
    private AnchorAspect mAnchorAspect;

    /**
     * Turns the anchor side's spec into a spec for the other side, keeping the anchor's mode. For
     * a width anchor of 320 at 16:9 the ratio is 16/9, and 320 / 1.78 rounds to 180; for a height
     * anchor of 180 the ratio is 9/16, and 180 / 0.5625 gives 320.
     */
    public static int MakeSize(int inMeasureSpec, int inWidthAspect, int inHeightAspect, AnchorAspect inAnchorAspect)
    {
        int mode = MeasureSpec.getMode(inMeasureSpec);
        int anchorSize = MeasureSpec.getSize(inMeasureSpec);

        float aspectRatio = 1;

        switch (inAnchorAspect) {
            case kWidth:
                aspectRatio = (float)inWidthAspect / inHeightAspect;
                break;
            case kHeight:
                aspectRatio = (float)inHeightAspect / inWidthAspect;
                break;
        }

        int newSize = Math.round(anchorSize / aspectRatio);

        return MeasureSpec.makeMeasureSpec(newSize, mode);
    }

    public AspectRatioImageView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        TypedArray attributeArray = inContext.obtainStyledAttributes(inAttrs, R.styleable.AspectRatioImageView);

        mWidthAspect = attributeArray.getInt(R.styleable.AspectRatioImageView_widthAspect, 16);
        mHeightAspect = attributeArray.getInt(R.styleable.AspectRatioImageView_heightAspect, 9);
        // The attribute is an enum ordinal: 0, the default, is kWidth and 1 is kHeight; any other
        // value throws when indexing values().
        mAnchorAspect = AnchorAspect.values()[attributeArray.getInt(R.styleable.AspectRatioImageView_anchorAspect, 0)];

        attributeArray.recycle();
    }

    @Override
    protected void onMeasure(int inWidthMeasureSpec, int inHeightMeasureSpec) {
        int newWidthMeasureSpec = inWidthMeasureSpec;
        int newHeightMeasureSpec = inHeightMeasureSpec;

        // The anchored spec is passed on unchanged; only the other side is replaced.
        switch (mAnchorAspect) {
            case kWidth: {
                newHeightMeasureSpec = MakeSize(inWidthMeasureSpec, mWidthAspect, mHeightAspect, mAnchorAspect);
            }
            break;
            case kHeight: {
                newWidthMeasureSpec = MakeSize(inHeightMeasureSpec, mWidthAspect, mHeightAspect, mAnchorAspect);
            }
            break;
        }

        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    public void setImageResource(@DrawableRes int inDrawableResourceId)
    {
        super.setImageResource(inDrawableResourceId);
        // FIT_XY is set first so every resource is stretched, then overridden for the loading
        // animation, which is drawn centered.
        setScaleType(ScaleType.FIT_XY);
        if (inDrawableResourceId == R.drawable.loading_animation)
        {
            setScaleType(ScaleType.CENTER);
        }
    }

    @Override
    public void setImageDrawable(Drawable inDrawable)
    {
        super.setImageDrawable(inDrawable);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap inBitmap)
    {
        super.setImageBitmap(inBitmap);
        setScaleType(ScaleType.FIT_XY);
        if (inBitmap == null) {
            // Routed through setImageResource so the placeholder also gets the CENTER scale type.
            setImageResource(R.drawable.loading_animation);
        }
    }

    @Override
    public void setImageIcon(Icon inIcon)
    {
        super.setImageIcon(inIcon);
        setScaleType(ScaleType.FIT_XY);
        if (inIcon == null) {
            setImageResource(R.drawable.loading_animation);
        }
    }

    @Override
    public void setImageURI(Uri inUri)
    {
        super.setImageURI(inUri);
        setScaleType(ScaleType.FIT_XY);
        if (inUri == null) {
            setImageResource(R.drawable.loading_animation);
        }
    }
}
