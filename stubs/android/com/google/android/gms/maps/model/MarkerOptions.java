// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

public final class MarkerOptions
{
    LatLng mPosition;
    String mTitle;
    BitmapDescriptor mIcon;

    public MarkerOptions()
    {
    }

    public MarkerOptions position(LatLng latLng)
    {
        // Null is stored here; the real method rejects it with IllegalArgumentException.
        mPosition = latLng;
        return this;
    }

    public MarkerOptions title(String title)
    {
        mTitle = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon)
    {
        mIcon = icon;
        return this;
    }
}
