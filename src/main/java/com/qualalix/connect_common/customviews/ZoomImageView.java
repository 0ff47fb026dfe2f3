/*
 * Image view with pinch zoom, panning and double-tap zoom. onTouchEvent tracks a mode and pan
 * offsets and passes every event to a scale detector and a double-tap detector. onDraw then scales
 * the canvas by the clamped pinch factor around the last focus point and pans it when zoomed in. A
 * double tap instead runs a view animation that scales the whole view up or back and toggles
 * mZoomed, which pinching past 1 also sets.
 */
package com.qualalix.connect_common.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

public class ZoomImageView extends ImageView {

    private static float MIN_ZOOM = 1f, MAX_ZOOM = 5f;

    // The 3 states (events) which the user is trying to perform
    private static int NONE = 0;
    private static int DRAG = 1;
    private static int ZOOM = 2;
    /**
     * Set from touch actions; together with mScaleFactor and mDragged, it decides whether
     * onTouchEvent redraws.
     */
    private int mode;
    private float AXIS_X_MIN = getX();
    private float AXIS_Y_MIN = getY();
    private float AXIS_X_MAX = getWidth();
    private float AXIS_Y_MAX = getHeight();

    private RectF mCurrentViewport = new RectF(AXIS_X_MIN, AXIS_Y_MIN, AXIS_X_MAX, AXIS_Y_MAX);
    private Rect mContentRect;

    /**
     * Running product of pinch factors, kept between MIN_ZOOM and MAX_ZOOM and applied in onDraw;
     * the double-tap animation does not change it.
     */
    private float mScaleFactor = 1.f;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDoubleTapDetector;

    private TypedArray mTypedArray;

    /**
     * Touch point minus the previous pan offset, so a new drag continues from where the last one
     * left off.
     */
    private float mStartX = 0f;
    private float mStartY = 0f;
    private float mTranslateX = 0f;
    private float mTranslateY = 0f;

    private float mPreviousTranslateX = 0f;
    private float mPreviousTranslateY = 0f;

    private boolean mDragged = true;
    private boolean mZoomed = false;
    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            zoomImage();
            return true;
        }
    }

    public ZoomImageView(Context context) {
        super(context);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mDoubleTapDetector = new GestureDetector(context, new DoubleTapListener());
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mDoubleTapDetector = new GestureDetector(context, new DoubleTapListener());
        // A missing imageSrc yields resource id 0; the array is recycled in finally even if
        // setting the image throws.
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageSource);

        try {
            setImageResource(mTypedArray.getResourceId(R.styleable.ZoomImageSource_imageSrc, 0));
        }finally {
            mTypedArray.recycle();
        }
    }


    @Override
    protected void onDraw(Canvas inCanvas) {
        // save and restore keep the scale and pan from leaking into later drawing on the same
        // canvas.
        inCanvas.save();
        inCanvas.scale(mScaleFactor, mScaleFactor, mScaleDetector.getFocusX(), mScaleDetector.getFocusY());

        if(mScaleFactor > 1.f){
            // The translate runs after the scale, so it is divided by the factor to move the image
            // by the raw offset on screen: an offset of 100 at 2x becomes 50 in scaled units. At
            // 1x no pan is applied.
            inCanvas.translate(mTranslateX / mScaleFactor, mTranslateY / mScaleFactor);
        }

        super.onDraw(inCanvas);
        inCanvas.restore();

    }

    @Override
    public boolean onTouchEvent(MotionEvent inEvent) {


        // Masking strips the pointer index bits so that secondary-finger down and up events match
        // their cases.
        switch (inEvent.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                mode = DRAG;
                // Example: with a saved offset of 40 and a touch at x = 100, mStartX is 60; moving
                // to 130 makes mTranslateX 70, which is 40 plus the 30 moved.
                mStartX = inEvent.getX() - mPreviousTranslateX;
                mStartY = inEvent.getY() - mPreviousTranslateY;

                break;
            case MotionEvent.ACTION_UP:
                mDragged = false;
                mode = NONE;
                mPreviousTranslateX = mTranslateX;
                mPreviousTranslateY = mTranslateY;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = DRAG;
                mPreviousTranslateX = mTranslateX;
                mPreviousTranslateY = mTranslateY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = ZOOM;
                break;
            case MotionEvent.ACTION_MOVE:

                mTranslateX = inEvent.getX() - mStartX;
                mTranslateY = inEvent.getY() - mStartY;

                // Distance moved since the drag started
                double distance =  Math.sqrt(Math.pow(inEvent.getX() - (mStartX + mPreviousTranslateX), 2) + Math.pow(inEvent.getY() - (mStartY + mPreviousTranslateY), 2));
                if(distance > 0){
                    mDragged = true;
                    double threshold = distance * mScaleFactor;

                }
                break;
        }
        mScaleDetector.onTouchEvent(inEvent);
        mDoubleTapDetector.onTouchEvent(inEvent);

        // Redraws only for a drag on a zoomed image after movement, or during a pinch. Returning
        // true keeps later events of the gesture coming to this view.
        if((mode == DRAG && mScaleFactor != 1f && mDragged) || mode == ZOOM){
            invalidate();
        }
        return true;
    }

    private void zoomImage(){
        Log.d("", "zoomImage: "+mZoomed);
        // Both animations scale the whole view about its center over 200 ms and keep their end
        // state; the reverse one starts from the current pinch factor.
        ScaleAnimation zoomUp = new ScaleAnimation(1.f, 5.f, 1.f, 5.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomUp.setDuration(200);
        zoomUp.setFillAfter(true);

        ScaleAnimation zoomDown = new ScaleAnimation(mScaleFactor, 1.f, mScaleFactor, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomDown.setDuration(200);
        zoomDown.setFillAfter(true);
        if(mZoomed){
            startAnimation(zoomDown);
            mZoomed = false;
        }else{
            startAnimation(zoomUp);
            mZoomed = true;
        }

    }
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();
            // Example: a factor of 2 followed by a pinch of 3 gives 6, which is clamped to 5.
            mScaleFactor = Math.max(MIN_ZOOM, Math.min(mScaleFactor, MAX_ZOOM));
            if(mScaleFactor > 1.f){
                mZoomed = true;
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
    }

}
