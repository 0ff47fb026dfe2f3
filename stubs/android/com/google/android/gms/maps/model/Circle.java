// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

/**
 * Made by GoogleMap.addCircle.
 */
public final class Circle
{
    private final LatLng mCenter;
    private final double mRadius;
    private final int mFillColor;
    private final int mStrokeColor;

    public Circle(CircleOptions inOptions)
    {
        mCenter = inOptions.mCenter;
        mRadius = inOptions.mRadius;
        mFillColor = inOptions.mFillColor;
        mStrokeColor = inOptions.mStrokeColor;
    }

    public LatLng getCenter()
    {
        return mCenter;
    }

    public double getRadius()
    {
        return mRadius;
    }

    public int getFillColor()
    {
        return mFillColor;
    }

    /**
     * An unset stroke colour reads 0 here; the real default is opaque black.
     */
    public int getStrokeColor()
    {
        return mStrokeColor;
    }
}
