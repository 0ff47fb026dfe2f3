// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the markers, circles, camera and listener it is given. The Get... methods and ClickMarker
 * are not in the real API: they let tests read the map and tap a marker.
 */
public final class GoogleMap
{
    public interface OnMarkerClickListener
    {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private LatLng mCameraTarget = new LatLng(0, 0);
    private float mCameraZoom = 0;
    private boolean mMyLocationEnabled = false;
    private OnMarkerClickListener mOnMarkerClickListener = null;

    GoogleMap()
    {
    }

    public Marker addMarker(MarkerOptions options)
    {
        Marker marker = new Marker(options);
        mMarkers.add(marker);

        return marker;
    }

    public Circle addCircle(CircleOptions options)
    {
        Circle circle = new Circle(options);
        mCircles.add(circle);

        return circle;
    }

    public void clear()
    {
        mMarkers.clear();
        mCircles.clear();
    }

    public void moveCamera(CameraUpdate update)
    {
        mCameraTarget = update.mTarget;
        mCameraZoom = update.mZoom;
    }

    public void setMyLocationEnabled(boolean enabled)
    {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled()
    {
        return mMyLocationEnabled;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener)
    {
        mOnMarkerClickListener = listener;
    }

    /**
     * The markers on the map, in the order added; a marker leaves the list once removed.
     */
    public List<Marker> GetMarkers()
    {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : mMarkers)
        {
            if (!marker.IsRemoved())
            {
                markers.add(marker);
            }
        }

        return markers;
    }

    public List<Circle> GetCircles()
    {
        return Collections.unmodifiableList(mCircles);
    }

    public LatLng GetCameraTarget()
    {
        return mCameraTarget;
    }

    public float GetCameraZoom()
    {
        return mCameraZoom;
    }

    /**
     * Taps a marker as a user would: the listener is asked first, and when it returns false (or
     * there is none) the map does its default, which centres the camera on the marker.
     *
     * @return what the listener returned, or false without a listener
     */
    public boolean ClickMarker(Marker inMarker)
    {
        boolean consumed = mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(inMarker);
        if (!consumed)
        {
            mCameraTarget = inMarker.getPosition();
        }

        return consumed;
    }
}
