// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps.model;

/**
 * Made by GoogleMap.addMarker. After remove() its map no longer lists it.
 */
public final class Marker
{
    private final LatLng mPosition;
    private final String mTitle;
    private final BitmapDescriptor mIcon;
    private boolean mRemoved = false;

    public Marker(MarkerOptions inOptions)
    {
        mPosition = inOptions.mPosition;
        mTitle = inOptions.mTitle;
        mIcon = inOptions.mIcon;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public LatLng getPosition()
    {
        return mPosition;
    }

    public void remove()
    {
        mRemoved = true;
    }

    /**
     * Not in the real API: the hue given to BitmapDescriptorFactory.defaultMarker, or null when the
     * marker has no icon.
     */
    public Float GetIconHue()
    {
        return mIcon != null ? mIcon.mHue : null;
    }

    /**
     * Not in the real API: read by GoogleMap, which lists only markers not removed.
     */
    public boolean IsRemoved()
    {
        return mRemoved;
    }
}
