// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

public final class CircleOptions
{
    LatLng mCenter;
    double mRadius;
    int mFillColor;
    int mStrokeColor;

    public CircleOptions()
    {
    }

    public CircleOptions center(LatLng center)
    {
        mCenter = center;
        return this;
    }

    /**
     * @param radius in meters
     */
    public CircleOptions radius(double radius)
    {
        mRadius = radius;
        return this;
    }

    public CircleOptions fillColor(int color)
    {
        mFillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color)
    {
        mStrokeColor = color;
        return this;
    }
}
