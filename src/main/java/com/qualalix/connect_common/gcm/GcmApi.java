/*
 * Registers this device's Google Cloud Messaging token with the backend and removes that
 * registration again, keeping the token in one static field that is backed by shared preferences.
 * PutPersonalDevice starts a new thread. On it, DownloadToken asks InstanceID for a fresh token,
 * stores it, and then the PUT is enqueued with the token wrapped in a PersonalDeviceModel.
 * GetToken reads the cached field and falls back to the stored preference only while that field is
 * null. DeletePersonalDevice sends the Base64 form produced by GetEncodedToken as the path
 * identifier.
 */
package com.qualalix.connect_common.gcm;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GcmApi
{
    /**
     * Cached token shared by every method here; it is null until DownloadToken or GetToken fills
     * it, and it is written from the background thread started in PutPersonalDevice.
     */
    private static String sGcmToken = null;

    public static void PutPersonalDevice()
    {
        // The token fetch in DownloadToken blocks on network I/O, so it runs off the calling
        // thread.
        Thread lThread = new Thread()
        {
            @Override
            public void run()
            {
                // Retrieves the Token that android gives to the device if we're connected to google cloud
                DownloadToken();
                
                // Runs after DownloadToken, so sGcmToken holds either the fresh token or the
                // previous one if the fetch failed; the package name is sent as the
                // applicationToken query parameter.
                RetrofitUtility.GetService().PutPersonalDevice(new PersonalDeviceModel(sGcmToken), ContextUtility.GetPackageName()).enqueue(kPutPersonalDeviceCallback);
            }
        };
        lThread.start();
    }

    public static void DeletePersonalDevice(Callback<ResponseBody> inCallback)
    {
        // The identifier here is the Base64 form of the token, not the raw token that
        // PutPersonalDevice sends in its body.
        PersonalDeviceModel lDeviceModel = new PersonalDeviceModel(GetEncodedToken());
        
        // The caller's callback receives the result; the device id comes from the model's
        // constructor.
        RetrofitUtility.GetService().DeletePersonalDevice(lDeviceModel.mIdentifier, ContextUtility.GetPackageName(), lDeviceModel.mDeviceId).enqueue(inCallback);
    }

    public static String GetToken()
    {
        return GetToken(ContextUtility.GetContext());
    }
    public static String GetToken(Context inContext)
    {
        // Only a call made while the field is null reads shared preferences; later calls return
        // the cached value even if the preference changes.
        if (sGcmToken == null)
        {
            sGcmToken = SharedPreferencesUtility.GetString(inContext, SharedPreferencesUtility.Preferences.kGcmKey, null);
        }

        return sGcmToken;
    }
    
    public static String GetEncodedToken()
    {
        return GetEncodedToken(ContextUtility.GetContext());
    }
    public static String GetEncodedToken(Context inContext)
    {
        String lGcmToken = GetToken(inContext);
        // Bytes in the platform default charset serve as the fallback if UTF-8 encoding fails
        // below.
        byte[] lDataBytes = lGcmToken.getBytes();
        try
        {
            lDataBytes = lGcmToken.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException inException)
        {
            InternalTestingErrorUtility.ReportException(inException);
        }
        
        // Base64.DEFAULT inserts line breaks, so they are stripped to keep one continuous string;
        // for example a 152-byte token gives 204 Base64 characters, which would otherwise contain
        // several newlines.
        return Base64.encodeToString(lDataBytes, Base64.DEFAULT).replace("\n", "");
    }

    public static void DownloadToken()
    {
        Context lContext = ContextUtility.GetContext();
        InstanceID lInstanceId = InstanceID.getInstance(lContext);
        try
        {
            // The GcmSenderId string resource is the sender the token is scoped to; this call
            // blocks and must not run on the main thread.
            sGcmToken = lInstanceId.getToken(lContext.getString(R.string.GcmSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
        }
        catch (IOException inException)
        {
            InternalTestingErrorUtility.ReportException(inException);
            // On failure sGcmToken keeps its earlier value; this reload from preferences changes
            // it only when the field is still null, and the return value is not used.
            GetToken(lContext);
        }

        // Stores whatever sGcmToken now holds, including null when no token was ever obtained, so
        // that GetToken can restore it later.
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kGcmKey, sGcmToken);
    }

    // Ignores successful responses and reports failures
    private static Callback<ResponseBody> kPutPersonalDeviceCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
        {

        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
        {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
