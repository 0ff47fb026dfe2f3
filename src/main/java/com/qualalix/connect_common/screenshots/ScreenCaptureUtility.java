/*
 * Captures whatever the current activity's window shows, from the root view's drawing cache. The
 * JPEG write is posted to a later turn of the calling thread's looper. The file goes to
 * Pictures/test<milliseconds>.jpg on external storage.
 */
package com.qualalix.connect_common.screenshots;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.DateUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * an internal utility used to capture screenshots of the current activity
 */

public class ScreenCaptureUtility
{

    /**
     * grabs a screenshot of the current activity that is being shown
     */

    public static void TakeScreenShot()
    {
        Date inMsDate = new Date();

        // The millisecond stamp keeps file names apart; two captures in the same millisecond write
        // to one file.
        String mMsDateString = String.valueOf(DateUtility.GetMsFromDate(inMsDate));

        // get the bitmap for the view

        View rootView = Activity.GetActivity().getWindow().getDecorView().getRootView();
        // The drawing cache must be enabled, or getDrawingCache may return null.
        rootView.setDrawingCacheEnabled(true);
        final Bitmap bitmap = rootView.getDrawingCache();

        // save to disk

        final File screenShot = new File(Environment.getExternalStorageDirectory() + "/Pictures/test" + mMsDateString + ".jpg");

        // new Handler() needs a thread with a Looper, such as the main thread.
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // JPEG quality 40 on the 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outputStream);
                    screenShot.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(screenShot);
                    try
                    {
                        fileOutputStream.write(outputStream.toByteArray());
                    }
                    finally
                    {
                        fileOutputStream.close();
                    }
                }
                catch (IOException e)
                {
                    // Only IOException is caught here; it is reported and not rethrown.
                    InternalTestingErrorUtility.ReportException(e);
                }
            }
        });

    }

}
