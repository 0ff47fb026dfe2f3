package com.qualalix.connect_common.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * a notification utility used to create notifications
 */

public class NotificationUtility
{

    /**
     * creates a notification through a <code>NotificationModel.NotificationDataModel</code> on the specified context
     *
     * @param inContext                   the context to create the notification on
     * @param inNotificationDataModel     the data model used to create the notification
     */

    public static void MakeNotification(Context inContext, NotificationModel.NotificationDataModel inNotificationDataModel)
    {
        Notification notification = inNotificationDataModel.ToNotification(inContext);
        if (notification != null)
        {
            NotificationManager notificationManager = (NotificationManager) inContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // a later call with the same mTag and mNotificationId replaces this notification; with
            // the defaults (null, 0), each such notification replaces the previous one.
            notificationManager.notify(inNotificationDataModel.mTag, inNotificationDataModel.mNotificationId, notification);
        }
    }

}
