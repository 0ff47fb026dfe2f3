/*
 * Works through BackendTest's helpers instead of the UI. It sets a known ANDROID_ID, signs in and
 * registers the device, then waits for the server's record. It checks that record's fields, then
 * deletes the device and checks the record is gone.
 */
package com.qualalix.connect_common.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;

import com.google.gson.JsonObject;
import com.qualalix.BackendTest;

import org.junit.Test;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A signed-in guest's device is registered with its push token, and unregistered on sign-out.
 */
public class GcmApiTest extends BackendTest
{
	@Test
	public void DeviceIsRegisteredWithItsTokenAndRemovedOnSignOut()
	{
		// A fixed ANDROID_ID, so the device_id the server stores can be compared.
		Settings.Secure.putString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
		SignIn();
		GcmApi.PutPersonalDevice();
		// PutPersonalDevice takes no callback, so the test waits until the record appears in the
		// store.
		Await(() -> Find("personal_devices", "user_id", kUserId) != null, "the device registration");

		JsonObject device = Find("personal_devices", "user_id", kUserId);
		assertEquals(GcmApi.GetToken(), device.get("identifier").getAsString());
		assertEquals("android-id-1", device.get("device_id").getAsString());
		assertEquals(mActivity.getPackageName(), device.get("application_token").getAsString());

		// Sign-out sends the token Base64-encoded in the path.
		Response<ResponseBody> deleted = Call(cb -> GcmApi.DeletePersonalDevice(cb));
		assertEquals(200, deleted.code());
		// After the delete call answers 200, no record for the user may remain.
		assertNull(Find("personal_devices", "user_id", kUserId));
	}
}
