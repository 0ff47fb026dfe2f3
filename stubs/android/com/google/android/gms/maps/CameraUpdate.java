// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera move made by CameraUpdateFactory and applied by GoogleMap.moveCamera.
 */
public final class CameraUpdate
{
    final LatLng mTarget;
    final float mZoom;

    CameraUpdate(LatLng inTarget, float inZoom)
    {
        mTarget = inTarget;
        mZoom = inZoom;
    }
}
