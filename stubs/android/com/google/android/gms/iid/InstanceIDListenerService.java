// Stand-in for Google Play services Instance ID (com.google.android.gms:play-services-iid), not the real library.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Tokens are never refreshed from outside here: starting the service (as the system does with
 * action com.google.android.gms.iid.InstanceID when a token must be renewed) calls onTokenRefresh
 * on a background thread, as the real service does, and the service then stops itself.
 */
public class InstanceIDListenerService extends Service
{
    public void onTokenRefresh()
    {
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId)
    {
        new Thread("InstanceIDListenerService")
        {
            @Override
            public void run()
            {
                onTokenRefresh();
                stopSelf(startId);
            }
        }.start();

        return START_NOT_STICKY;
    }
}
