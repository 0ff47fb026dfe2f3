package com.qualalix.connect_common.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * notification model, serialized from notification data
 */

public class NotificationModel
{

    /**
     * Gson builds NotificationDataModel through its implicit no-arg constructor, so each field
     * initializer below is the value kept when that key is missing from the JSON.
     */
    @SerializedName("data") public NotificationDataModel mData;

    /**
     * notification data model, represents all the properties we can set on a notification
     */

    public static class NotificationDataModel
    {

        /**
         * the priorities for notifications, mapped to Android's notification priorities through sPriorityMap
         */

        public enum NotificationPriority
        {
            /**
             * Gson matches these constant names against the JSON "priority" string, so renaming a
             * constant changes which value is accepted.
             */
            priority_min, priority_low, priority_default, priority_high, priority_max
        }

        // the actual mapping of notification priority to correct integer usable by Android's notifications
        public static Map<NotificationPriority, Integer> sPriorityMap = new HashMap<>();

        /**
         * filled once at class load; every NotificationPriority constant needs an entry, or the
         * lookup in ToNotification returns null.
         */
        static
        {
            sPriorityMap.put(NotificationPriority.priority_min, Notification.PRIORITY_MIN);
            sPriorityMap.put(NotificationPriority.priority_low, Notification.PRIORITY_LOW);
            sPriorityMap.put(NotificationPriority.priority_default, Notification.PRIORITY_DEFAULT);
            sPriorityMap.put(NotificationPriority.priority_high, Notification.PRIORITY_HIGH);
            sPriorityMap.put(NotificationPriority.priority_max, Notification.PRIORITY_MAX);
        }

        // an (optional) tag for the notification

        @SerializedName("tag") public String mTag = null;

        // the title of the notification

        @SerializedName("title") public String mTitle = null;

        // the large icon of the notification (can be url)

        @SerializedName("large_icon") public String mLargeIcon = null;

        // the body of the notification

        @SerializedName("body") public String mBody = "";

        // the sub-text of the notification

        @SerializedName("sub_text") public String mSubText = null;

        // the ticker of the notification

        @SerializedName("ticker") public String mTicker = null;

        // the category of the notification

        @SerializedName("category") public String mCategory = Notification.CATEGORY_MESSAGE;

        // the color of the notification (in Hex)

        @SerializedName("color") public String mColor = null;

        public int GetColor()
        {
            // null gives 0, which the builder treats as no accent color. Otherwise parseColor
            // accepts "#RRGGBB", "#AARRGGBB" or a color name, e.g. "#FF0000" gives 0xFFFF0000, and
            // throws IllegalArgumentException for anything else.
            return mColor == null ? 0 : Color.parseColor(mColor);
        }

        // the device id associated with the notification

        @SerializedName("device_id") public int mDeviceId = 0;

        // the smallIcon reference for the notification

        @SerializedName("small_icon") public String mSmallIcon = "ic_notification_72dp";

        // the id of the notification

        @SerializedName("notification_id") public int mNotificationId = 0;

        // the place id associated with the notification

        @SerializedName("place_id") public int mPlaceId = 0;

        // (optional) the request id of the notification

        @SerializedName("request_id") public int mRequestId = 0;

        // (optional) the event id of the notification

        @SerializedName("event_id") public int mEventId = 0;

        // (optional) the group of the notification

        @SerializedName("group") public String mGroup = null;


        // the click action of the notification in class-path style format

        @SerializedName("click_action") public String mClickAction;

        // whether the notification should be dismissed when clicked

        @SerializedName("auto_cancel") public boolean mAutoCancel = true;

        // the vibrate pattern for the notification

        @SerializedName("vibration_pattern") public long[] mVibrationPattern = new long[]{0, 1000};

        // the priority for the notification

        @SerializedName("priority") public NotificationPriority mPriority = NotificationPriority.priority_default;

        // the lights color to use during flashing

        @SerializedName("lights_color") public String mLightColor = null;

        public int GetLightColor()
        {
            // parsed the same way as GetColor, e.g. "#00FF00" gives 0xFF00FF00; null gives 0.
            return mLightColor == null ? 0 : Color.parseColor(mLightColor);
        }

        // the number of milliseconds to keep the light on while flashing light

        @SerializedName("lights_on_ms") public int mLightsOnMs = 0;

        // the number of milliseconds to keep the light off while flashing light

        @SerializedName("lights_off_ms") public int mLightsOffMs = 0;

        // whether this notification should be local-only

        @SerializedName("local_only") public boolean mLocalOnly = false;

        // whether this notification is on-going

        @SerializedName("ongoing") public boolean mOngoing = false;

        // whether the notification should only alert once

        @SerializedName("only_alert_once") public boolean mOnlyAlertOnce = false;

        // the notification's maximum progress value

        @SerializedName("progress_max") public int mProgressMax = 0;

        // the current progress value of the notification

        @SerializedName("progress") public int mProgress = 0;

        // if true then notification will be an indeterminate progress bar

        @SerializedName("progress_indeterminate") public boolean mProgressIndeterminate = false;

        // whether to show the time since the event inside the notification

        @SerializedName("show_when") public boolean mShowWhen = false;

        // the actual time value of the notification

        @SerializedName("when") public long mWhen = 0;

        // the sort key of the notification

        @SerializedName("sort_key") public String mSortKey = null;

        // whether the notification should use a timer or not

        @SerializedName("uses_chronometer") public boolean mUsesChronometer = false;

        // the visibility state of the notification

        @SerializedName("visibility") public int mVisibility = Notification.VISIBILITY_PRIVATE;

        /**
         * converts this NotificationDataModel into a Notification object
         *
         * @param inContext the context to work with
         * @return the notification, or null if it should not be displayed
         */

        public Notification ToNotification(Context inContext)
        {
            // create an @Intent that is used by our @PendingIntent for when the user clicks the notification

            Intent intent = new Intent(Intent.ACTION_MAIN);

            // the click action is taken from the app's resources

            mClickAction = ResourceUtility.GetString(inContext, R.string.notificationClickAction);

            // mClickAction was just replaced by the app's string resource, so a "click_action"
            // value from the payload is never used. If the class is not found, the exception is
            // reported and the intent keeps only ACTION_MAIN, with no target class, flags or
            // "data" extra.
            try
            {
                intent.setClass(inContext, Class.forName(mClickAction));
                // NEW_TASK lets the activity start from a non-Activity context; CLEAR_TASK only
                // works together with NEW_TASK and clears that task before the target starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // send in our model through the intent so that we can have the model there if we need to

                intent.putExtra("data", GsonUtility.GetJsonString(this));
            }
            catch (ClassNotFoundException e)
            {
                InternalTestingErrorUtility.ReportException(e);
            }

            // grab the resource id of the small icon by its drawable name

            int smallIconResId = inContext.getResources().getIdentifier(mSmallIcon, "drawable", inContext.getPackageName());

            // determine whether the notification should be displayed

            boolean shouldDisplayNotification = Activity.CheckDisplayNotification(mRequestId);
            // a null return tells NotificationUtility to post nothing.
            if (!shouldDisplayNotification)
            {
                return null;
            }
            else
            {
                Notification notification = new Notification.Builder(inContext).setDefaults(Notification.DEFAULT_SOUND | (mLightColor == null ? Notification.DEFAULT_LIGHTS : 0))
                                                                               .setContentTitle(mTitle)
                                                                               .setContentText(mBody)
                                                                               .setColor(GetColor())
                                                                               .setGroup(mGroup)
                                                                               .setAutoCancel(mAutoCancel)
                                                                               .setVibrate(mVibrationPattern)
                                                                               .setLargeIcon(ImageUtility.GetImageSynchronously(mLargeIcon))
                                                                               .setSmallIcon(smallIconResId)
                                                                               .setTicker(mTicker)
                                                                               .setSubText(mSubText)
                                                                               .setPriority(mPriority == null ? Notification.PRIORITY_DEFAULT : sPriorityMap.get(mPriority))
                                                                               .setCategory(mCategory)
                                                                               .setLights(GetLightColor(), mLightsOnMs, mLightsOffMs)
                                                                               .setLocalOnly(mLocalOnly)
                                                                               .setOngoing(mOngoing)
                                                                               .setOnlyAlertOnce(mOnlyAlertOnce)
                                                                               .setProgress(mProgressMax, mProgress, mProgressIndeterminate)
                                                                               .setShowWhen(mShowWhen)
                                                                               .setWhen(mWhen)
                                                                               .setSortKey(mSortKey)
                                                                               .setUsesChronometer(mUsesChronometer)
                                                                               .setVisibility(mVisibility)
                                                                               .setContentIntent(PendingIntent.getActivity(inContext, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                                                                               .extend(new Notification.Extender()
                                                                               {
                                                                                   @Override
                                                                                   public Notification.Builder extend(Notification.Builder builder)
                                                                                   {
                                                                                       // lets a long mBody expand past the single collapsed
                                                                                       // line set by setContentText.
                                                                                       return builder.setStyle(new Notification.BigTextStyle().bigText(mBody));
                                                                                   }
                                                                               })
                                                                               .build();

                return notification;
            }

        }
    }
}
