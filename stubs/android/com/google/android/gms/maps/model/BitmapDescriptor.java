// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

/**
 * A marker icon: here only the hue of a default marker.
 */
public final class BitmapDescriptor
{
    final float mHue;

    BitmapDescriptor(float inHue)
    {
        mHue = inHue;
    }
}
