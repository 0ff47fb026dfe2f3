// Stand-in for Google Cloud Messaging (com.google.android.gms:play-services-gcm), not the real library.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging
{
    /**
     * The scope to ask InstanceID.getToken for when the token is for GCM messages.
     */
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
