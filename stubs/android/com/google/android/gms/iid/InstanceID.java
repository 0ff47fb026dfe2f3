// Stand-in for Google Play services Instance ID (com.google.android.gms:play-services-iid), not the real library.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

/**
 * Makes tokens on the device instead of asking a server: the first call for a sender and scope
 * makes a random token, which is kept in the app's shared preferences and returned by every
 * later call, until the app's data is cleared.
 */
public class InstanceID
{
    private static final String kPreferencesName = "com.google.android.gms.iid.InstanceID";

    private final Context mContext;

    private InstanceID(Context inContext)
    {
        mContext = inContext;
    }

    public static InstanceID getInstance(Context context)
    {
        return new InstanceID(context.getApplicationContext());
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException
    {
        SharedPreferences preferences = mContext.getSharedPreferences(kPreferencesName, Context.MODE_PRIVATE);
        String key = "token|" + authorizedEntity + "|" + scope;

        // One lock for the whole process, so two threads asking at once get the same token.
        synchronized (InstanceID.class)
        {
            String token = preferences.getString(key, null);
            if (token == null)
            {
                token = UUID.randomUUID().toString();
                preferences.edit().putString(key, token).commit();
            }

            return token;
        }
    }
}
