package com.qualalix.connect_common.gcm;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.gson.JsonObject;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.notifications.NotificationUtility;
import com.qualalix.connect_common.utilities.GsonUtility;

/**
 * Turns each incoming GCM message into a shown notification.
 */
public class GcmNotificationService extends GcmListenerService
{
    @Override
    // Receives data from the server
    public void onMessageReceived(String inFrom, Bundle inData)
    {
        // Copies every entry of the incoming message into a JSON object
        Object[] lKeys = inData.keySet().toArray();
        JsonObject lData = new JsonObject();
        // Every value is read with getString, so non-string extras come out as JSON null
        // properties.
        for (int lIndex = 0; lIndex < inData.size(); lIndex++)
        {
            String lKey = (String) lKeys[lIndex];
            lData.addProperty(lKey, inData.getString(lKey));
        }
        
        
        // Creates a NotificationModel when receives the GCM Message, `lData.toString()` is the JSON
        NotificationModel.NotificationDataModel lNotification = GsonUtility.GetGsonObject(lData.toString(), NotificationModel.NotificationDataModel.class);
        
        // Shows the notification
        NotificationUtility.MakeNotification(this, lNotification);
    }
}
