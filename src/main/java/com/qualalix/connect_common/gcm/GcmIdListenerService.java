package com.qualalix.connect_common.gcm;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GcmIdListenerService extends InstanceIDListenerService
{
    /**
     * Called when the token is refreshed; registers the personal device with the backend again.
     */
    @Override
    public void onTokenRefresh()
    {
        // Registration runs on a separate thread, so this callback returns right away.
        GcmApi.PutPersonalDevice();
    }
}
