/*
 * Central error sink for the app: every report is written to the log, then either shown in an
 * alert on the current activity or sent to Raygun. ShowOrSendToRaygun chooses the path. The alert
 * appears when inForceShow is set or the ShowErrors system property is true, but if the
 * kShowErrors preference is false in that case, nothing is shown or sent. The alert's second
 * button shares the title and message through IntentUtility. PrepareRaygun initializes the client
 * and attaches its handler for uncaught exceptions.
 */
package com.qualalix.connect_common.internaltesting;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.util.Log;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.IntentUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.io.PrintWriter;
import java.io.StringWriter;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;

import retrofit2.Call;

public class InternalTestingErrorUtility
{
    /**
     * Captures the full stack trace as text for the report message, then also prints it to
     * standard error.
     */
    public static void ReportException(Exception inException)
    {
        StringWriter lStringWriter = new StringWriter();
        PrintWriter lPrintWriter = new PrintWriter(lStringWriter);
        inException.printStackTrace(lPrintWriter);

        // getMessage may be null for exceptions without a message, and that null then becomes the
        // title.
        ShowOrSendToRaygun(inException.getMessage(), lStringWriter.toString());

        inException.printStackTrace();
    }

    public static void ShowOrSendToRaygun(final String inTitle, final String inMessage)
    {
        ShowOrSendToRaygun(inTitle, inMessage, false);
    }
    public static void ShowOrSendToRaygun(final String inTitle, final String inMessage, boolean inForceShow)
    {
        Log.e("ErrorUtility", inTitle + " - " + inMessage);
        // Boolean.valueOf yields false for an unset property, so without ShowErrors or a forced
        // show the report goes to Raygun.
        if(inForceShow || Boolean.valueOf(System.getProperty("ShowErrors")))
        {
            // The preference defaults to true; setting it to false silences this branch entirely,
            // with no Raygun send either.
            if (!SharedPreferencesUtility.GetBoolean(SharedPreferencesUtility.Preferences.kShowErrors, true))
            {
                return;
            }

            Activity lActivity = ContextUtility.GetActivity();
            // Callers such as DownloadToken run on background threads, so the alert is built on
            // the UI thread.
            lActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The activity is looked up again inside the runnable, at the moment the alert
                    // is actually built.
                    new AlertDialog.Builder(ContextUtility.GetActivity())
                            .setTitle(inTitle)
                            .setMessage(inMessage)
                            .setNeutralButton("OK", null)
                            .setPositiveButton("Send to a dev", MakeSendToADevOnClick(inTitle, inMessage))
                            .create()
                            .show();
                }
            });
        }
        else
        {
            // The title, app name and message are packed into the message of a new Throwable,
            // because the client sends throwables.
            RaygunClient.Send(new Throwable(inTitle + "\n" + ResourceUtility.GetString(R.string.app_name) + "\n\n" + inMessage));
        }
    }

    public static void ShowOnFailureError(Call inCall, Throwable inThrowable)
    {
        // Uses the request URL as the title and the failure message as the body.
        ShowOrSendToRaygun(inCall.request().url().toString(), inThrowable.getMessage());
    }

    public static void PrepareRaygun(Application inApp)
    {
        RaygunClient.Init(inApp.getApplicationContext());
        RaygunClient.AttachExceptionHandler();
    }

    private static DialogInterface.OnClickListener MakeSendToADevOnClick(final String inTitle, final String inMessage)
    {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface inDialog, int inWhich) {
                // The title and message are joined by a blank line and passed with an empty first
                // argument.
                IntentUtility.ShareOnSocialMedia("", inTitle + "\n\n" + inMessage);
            }
        };
    }
}
