// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory
{
    public static final float HUE_ORANGE = 30.0f;
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory()
    {
    }

    public static BitmapDescriptor defaultMarker(float hue)
    {
        return new BitmapDescriptor(hue);
    }
}
