// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), not the real library.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty view that draws no map. It holds one GoogleMap, which keeps what the app puts on it.
 * The lifecycle calls the real view needs have nothing to do here.
 */
public class MapView extends FrameLayout
{
    private final GoogleMap mGoogleMap = new GoogleMap();

    public MapView(Context context)
    {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Like the real view, the callback runs later on the main thread, not inside this call: it is
     * posted to this view, so it runs once the view is attached to a window.
     */
    public void getMapAsync(final OnMapReadyCallback callback)
    {
        post(new Runnable()
        {
            @Override
            public void run()
            {
                callback.onMapReady(mGoogleMap);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState)
    {
    }

    public void onResume()
    {
    }

    public void onPause()
    {
    }

    public void onDestroy()
    {
    }

    public void onLowMemory()
    {
    }

    public void onSaveInstanceState(Bundle outState)
    {
    }
}
