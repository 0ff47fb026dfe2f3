// Stand-in for Raygun4Android 3.x (com.mindscapehq.android:raygun4android), not the real library:
// it sends nothing anywhere, and only logs and keeps what would have been sent.
package main.java.com.mindscapehq.android.raygun4android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RaygunClient
{
    private static final String kLogTag = "RaygunClient";

    private static Context sContext = null;
    private static final List<Throwable> sSent = new ArrayList<>();

    public static void Init(Context context)
    {
        sContext = context;
    }

    /**
     * Sends (here: keeps) every uncaught exception, then hands it on to the handler that was there
     * before. Calling this again does not add a second handler.
     */
    public static void AttachExceptionHandler()
    {
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previousHandler instanceof RaygunUncaughtExceptionHandler))
        {
            Thread.setDefaultUncaughtExceptionHandler(new RaygunUncaughtExceptionHandler(previousHandler));
        }
    }

    /**
     * As with the real client, nothing is sent before Init.
     */
    public static void Send(Throwable throwable)
    {
        if (sContext == null)
        {
            Log.w(kLogTag, "Not sent: Init has not been called", throwable);
            return;
        }

        synchronized (sSent)
        {
            sSent.add(throwable);
        }
        Log.e(kLogTag, "Error report (kept on the device, not sent)", throwable);
    }

    /**
     * Not in the real API: what Send was given since the process started, oldest first.
     */
    public static List<Throwable> GetSent()
    {
        synchronized (sSent)
        {
            return new ArrayList<>(sSent);
        }
    }

    private static class RaygunUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler
    {
        private final Thread.UncaughtExceptionHandler mPreviousHandler;

        RaygunUncaughtExceptionHandler(Thread.UncaughtExceptionHandler inPreviousHandler)
        {
            mPreviousHandler = inPreviousHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable)
        {
            Send(throwable);
            if (mPreviousHandler != null)
            {
                mPreviousHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
