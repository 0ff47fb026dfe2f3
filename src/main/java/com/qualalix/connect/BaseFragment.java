package com.qualalix.connect;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

/**
 * A fragment that can track the swipes and pinches made on its screen.
 */
public class BaseFragment extends Fragment
{
    /**
     * The identifier part that stands for the view in these click tracks, e.g.
     * "connect.weather.WeatherFragment_root".
     */
    private static final String kRootViewId = "root";

    /**
     * Tracks each swipe (SwipeLeft/Right/Up/Down, by its main direction) and each pinch
     * (PinchIn/Out) made on the binding's root view, with this fragment's class. Touches that a
     * child view handles do not reach the root view.
     */
    protected void enableDetector(ViewDataBinding inBinding)
    {
        final GestureDetector swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent inEvent)
            {
                // Without this the detector ignores the rest of the gesture
                return true;
            }

            @Override
            public boolean onFling(MotionEvent inStart, MotionEvent inEnd, float inVelocityX, float inVelocityY)
            {
                ClickTrackingModel.GestureType gestureType;
                if (Math.abs(inVelocityX) > Math.abs(inVelocityY))
                {
                    gestureType = inVelocityX > 0 ? ClickTrackingModel.GestureType.SwipeRight : ClickTrackingModel.GestureType.SwipeLeft;
                }
                else
                {
                    gestureType = inVelocityY > 0 ? ClickTrackingModel.GestureType.SwipeDown : ClickTrackingModel.GestureType.SwipeUp;
                }
                ClickTrackingUtility.AddClickTrack(gestureType, kRootViewId, BaseFragment.this.getClass());

                return true;
            }
        });

        final ScaleGestureDetector pinchDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            private float mStartSpan;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector inDetector)
            {
                mStartSpan = inDetector.getCurrentSpan();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector inDetector)
            {
                // Fingers moved apart: pinch out (zoom in)
                ClickTrackingModel.GestureType gestureType = inDetector.getCurrentSpan() > mStartSpan ? ClickTrackingModel.GestureType.PinchOut : ClickTrackingModel.GestureType.PinchIn;
                ClickTrackingUtility.AddClickTrack(gestureType, kRootViewId, BaseFragment.this.getClass());
            }
        });

        inBinding.getRoot().setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View inView, MotionEvent inEvent)
            {
                pinchDetector.onTouchEvent(inEvent);
                // A fling that ends a pinch is not also a swipe
                if (!pinchDetector.isInProgress())
                {
                    swipeDetector.onTouchEvent(inEvent);
                }

                return true;
            }
        });
    }
}
