// Stand-in for Google Cloud Messaging (com.google.android.gms:play-services-gcm), not the real library.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * No message ever arrives from outside here. A message is delivered by starting the service with
 * an intent whose extras are the message data, the sender under "from" (the form in which the
 * real service receives it, action com.google.android.c2dm.intent.RECEIVE). As in the real
 * service, onMessageReceived runs on a background thread, and the service stops itself after.
 */
public abstract class GcmListenerService extends Service
{
    public void onMessageReceived(String from, Bundle data)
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
        final Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final String from = data.getString("from");
        data.remove("from");

        new Thread("GcmListenerService")
        {
            @Override
            public void run()
            {
                onMessageReceived(from, data);
                stopSelf(startId);
            }
        }.start();

        return START_NOT_STICKY;
    }
}
