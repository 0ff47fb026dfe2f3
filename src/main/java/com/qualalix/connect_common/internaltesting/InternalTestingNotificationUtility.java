/*
 * Builds an ongoing notification for internal testing whose buttons send broadcasts to the nested
 * receivers. These receivers cycle the API base URL, swap the OAuth URL, toggle error display and
 * API logging, open a log dialog, or wipe app data and restart. Every setting is a JVM system
 * property. Each changing receiver writes all five to a file in the app's files directory through
 * PrepareToPersistSettings and PersistSettings, then redraws the notification. LoadSettings copies
 * that file back into system properties, so settings survive a process restart only if it runs
 * before they are read.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.core_sdk.utilities.RetrofitUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class InternalTestingNotificationUtility
{
    private static final String kProdOAuthUrl = "https://content.service.example";
    private static final String kTestOAuthUrl = "https://test.service.example";

    private static final String kApiUrls[] =
    {
        "https://api.service.example",
        "https://api-test.service.example",
        "https://api-staging.service.example",
        "https://api-dev.service.example",
    };

    /**
     * Held only in memory and never set by LoadSettings, so each new process starts at index 0
     * whatever APIPath was loaded.
     */
    private static int sCurrentApiIndex = 0;

    public static class APISwitchIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Wraps around the array: with four URLs, index 3 becomes 4, which equals the length
            // and resets to 0.
            sCurrentApiIndex++;
            if (sCurrentApiIndex == kApiUrls.length)
            {
                sCurrentApiIndex = 0;
            }

            System.setProperty("APIPath", kApiUrls[sCurrentApiIndex]);

            // Passes false, so the notification is not cancelled first; notify with the same id
            // replaces it with the new URL shown.
            MakeInternalSettingNotification(false);
            PersistSettings(PrepareToPersistSettings());

            RetrofitUtility.RefreshServices();
        }
    }

    public static class OAuthSwitchIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String currentOAuthPath = System.getProperty("OAuthPath");

            String newOAuthPath = kTestOAuthUrl;
            // Only the exact test URL switches back to production; any other value, including the
            // production URL, switches to test.
            if (currentOAuthPath.equals(kTestOAuthUrl))
            {
                newOAuthPath = kProdOAuthUrl;
            }

            System.setProperty("OAuthPath", newOAuthPath);

            PersistSettings(PrepareToPersistSettings());

            MakeInternalSettingNotification(false);
        }
    }

    public static class ToggleShowErrorsIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Boolean.valueOf gives false for null or any text other than "true", ignoring case,
            // so an unset property becomes "true" on the first tap.
            boolean showErrors = Boolean.valueOf(System.getProperty("ShowErrors"));
            System.setProperty("ShowErrors", Boolean.toString(!showErrors));

            PersistSettings(PrepareToPersistSettings());

            MakeInternalSettingNotification(false);
        }
    }

    public static class ToggleLogApiIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            boolean logApi = Boolean.valueOf(System.getProperty("LogApi"));
            System.setProperty("LogApi", Boolean.toString(!logApi));

            PersistSettings(PrepareToPersistSettings());

            MakeInternalSettingNotification(false);
        }
    }

    public static class ShowLogIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Activity currentActivity = Activity.GetActivity();
            // With no current activity, or one already destroyed, the tap does nothing.
            if (currentActivity != null && !currentActivity.isDestroyed())
            {
                InternalTestingLogDialogFragment logDialog = new InternalTestingLogDialogFragment();
                logDialog.show(currentActivity.getSupportFragmentManager(), "InternalTestingLogDialogFragment");
            }
        }
    }

    public static class RestartActivityIntent extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Settings are captured before the wipe because the settings file lives inside the
            // deleted app directory, and PersistSettings writes them back afterwards.
            Map<String, String> propertiesToPersist = PrepareToPersistSettings();

            File cache = ContextUtility.GetContext().getCacheDir();
            // The parent of the cache directory is the app's data directory, which also holds the
            // files directory.
            File appDir = new File(cache.getParent());

            deleteDirectory(appDir);

            SharedPreferencesUtility.ClearPrefs();

            PersistSettings(propertiesToPersist);

            Activity.RestartApp();
        }
    }

    public static void MakeInternalSettingNotification(boolean inCancel)
    {
        // Requires a current activity, since the notification manager is taken from it.
        NotificationManager notificationmanager = (NotificationManager) Activity.GetActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (inCancel)
        {
            // Cancelling happens before the eligibility check, so if the check below fails the
            // notification stays removed.
            notificationmanager.cancel(0);
        }

        // Check a property that gets set and persisted so that we can get this back without having to sign in as SA each time
        String adminNotificationActiveString = System.getProperty("InternalTestNotificationActive");
        Boolean adminNotificationActive = Boolean.valueOf(adminNotificationActiveString);

        // Shows the panel when the flag was already set, for example loaded by LoadSettings, or
        // when a signed-in user's default role is exactly "Super Admin".
        if (adminNotificationActive ||
            (GlobalData.IsSignedIn() &&
             GlobalData.sCurrentUser.mDefaultRole != null &&
             GlobalData.sCurrentUser.mDefaultRole.equals("Super Admin")))
        {
            // Sets the flag so later redraws pass the check without a sign-in; receivers persist
            // it with the other settings.
            System.setProperty("InternalTestNotificationActive", Boolean.toString(true));

            RemoteViews contentView = new RemoteViews(ContextUtility.GetPackageName(), R.layout.internal_settings_notification);

            contentView.setTextViewText(R.id.appTitleTextView, ResourceUtility.GetString(R.string.app_name));
            // Every button uses request code 0, but each intent targets a different receiver
            // class, so the intents differ and each button keeps its own broadcast.
            contentView.setOnClickPendingIntent(R.id.apiUrlButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), APISwitchIntent.class), 0));
            contentView.setTextViewText(R.id.apiUrlText, System.getProperty("APIPath"));

            contentView.setOnClickPendingIntent(R.id.oauthUrlButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), OAuthSwitchIntent.class), 0));
            contentView.setTextViewText(R.id.oauthUrlText, System.getProperty("OAuthPath"));

            contentView.setOnClickPendingIntent(R.id.showErrorsButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), ToggleShowErrorsIntent.class), 0));
            String showErrorsString = System.getProperty("ShowErrors");
            // Shows "false" when ShowErrors was never set.
            Boolean showErrors = false;
            if (showErrorsString != null)
            {
                showErrors = Boolean.valueOf(showErrorsString);
            }
            contentView.setTextViewText(R.id.showErrorsText, Boolean.toString(showErrors));

            contentView.setOnClickPendingIntent(R.id.logApiButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), ToggleLogApiIntent.class), 0));
            String logApiString = System.getProperty("LogApi");
            Boolean logApi = false;
            if (logApiString != null)
            {
                logApi = Boolean.valueOf(logApiString);
            }
            contentView.setTextViewText(R.id.logApiText, Boolean.toString(logApi));

            contentView.setOnClickPendingIntent(R.id.showLogButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), ShowLogIntent.class), 0));

            contentView.setOnClickPendingIntent(R.id.restartActivityButton, PendingIntent.getBroadcast(ContextUtility.GetApplicationContext(), 0, new Intent(ContextUtility.GetApplicationContext(), RestartActivityIntent.class), 0));

            // Build the final notification
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ContextUtility.GetApplicationContext())
                    .setSmallIcon(R.drawable.ic_notification_72dp)
                    .setOngoing(true)
                    .setCustomBigContentView(contentView);

            // Id 0 matches the cancel above, so each call replaces one notification instead of
            // stacking more.
            notificationmanager.notify(0, mBuilder.build());
        }
    }

    /**
     * Snapshot of the five keys; a property that is unset is stored with a null value.
     */
    private static Map<String, String> PrepareToPersistSettings()
    {
        Map<String, String> propertiesToPersist = new HashMap<String, String>();

        propertiesToPersist.put("APIPath", System.getProperty("APIPath"));
        propertiesToPersist.put("OAuthPath", System.getProperty("OAuthPath"));
        propertiesToPersist.put("ShowErrors", System.getProperty("ShowErrors"));
        propertiesToPersist.put("LogApi", System.getProperty("LogApi"));
        propertiesToPersist.put("InternalTestNotificationActive", System.getProperty("InternalTestNotificationActive"));

        return propertiesToPersist;
    }

    /**
     * Appended to the files directory path to give the settings file location.
     */
    private static String kInternalTestingFile = "/internalTestingSettings";
    private static void PersistSettings(Map<String, String> inSettingsMap)
    {
        try
        {
            File internalTestingFile = new File(ContextUtility.GetContext().getFilesDir().getPath().toString() + kInternalTestingFile);
            if (!internalTestingFile.exists())
            {
                internalTestingFile.createNewFile();
            }

            // Opened with append false, so each save overwrites the whole file.
            FileOutputStream fileOutputStream = new FileOutputStream(internalTestingFile, false);

            for (String key : inSettingsMap.keySet())
            {
                // Writes entries like "LogApi:=true;" with no separator beyond the semicolon; a
                // null value is written as the text "null". Order follows HashMap iteration.
                String propertyString = key + ":=" + inSettingsMap.get(key) + ";";
                fileOutputStream.write(propertyString.getBytes());
            }

            fileOutputStream.close();
        }
        catch (IOException e)
        {
            // An I/O failure is only printed, so the settings stay in memory but the file may be
            // stale or partly written.
            e.printStackTrace();
        }
    }

    public static void LoadSettings()
    {
        try
        {
            // Uses available() as the file size and reads everything in one read call.
            FileInputStream fileInputStream = new FileInputStream(ContextUtility.GetContext().getFilesDir().getPath().toString() + kInternalTestingFile);
            int dataLength = fileInputStream.available();
            byte[] data = new byte[dataLength];
            fileInputStream.read(data);
            fileInputStream.close();
            String dataString = new String(data);

            // Splits the file into entries on ";" and each entry into key and value on ":=". For
            // example, "LogApi:=true;ShowErrors:=false;" sets two properties. A stored "null"
            // comes back as the string "null", which Boolean.valueOf reads as false.
            String[] properties = dataString.split(";");
            for (String property : properties)
            {
                // Skips blank pieces, such as the empty text after the final semicolon.
                if (!GeneralUtilities.IsNullOrWhitespace(property))
                {
                    String[] components = property.split(":=");

                    System.setProperty(components[0], components[1]);
                }
            }
        }
        catch (IOException e)
        {
            // A missing file, as on first run, ends up here as a FileNotFoundException, and no
            // properties are set.
            e.printStackTrace();
        }
    }

   /**
    * Deletes a file, or a directory tree depth first, so every child is removed before its
    * parent's delete.
    */
   static public void deleteDirectory(File file)
    {
        // A missing path is a no-op.
        if(!file.exists())
        {
            return;
        }

        if(file.isDirectory())
        {
            for(File f : file.listFiles())
            {
                if (f.isDirectory())
                {
                    // Directories named "lib" are not recursed into. File.delete fails on a
                    // non-empty directory, so a "lib" directory with contents survives, and so do
                    // its ancestors.
                    if (!f.getName().equals("lib"))
                    {
                        deleteDirectory(f);
                    }
                    else
                    {
                        f.delete();
                    }
                }
                else
                {
                    f.delete();
                }
            }
        }

        // Runs after the children are removed, because File.delete cannot remove a directory that
        // still has entries.
        file.delete();
    }


}
