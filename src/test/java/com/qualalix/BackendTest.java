package com.qualalix;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.authentication.TokenModel;
import com.qualalix.core_sdk.utilities.QualalixAPIResponseHandler;
import com.qualalix.core_sdk.utilities.RetrofitUtility;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backendstub.BackendServer;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of tests that run the app against the backend stand-in (stubs/backend). Once per class: starts a
 * BackendServer on a free loopback port (sServer). Before each test: clears the app's static state (user, place,
 * tokens), creates a ConnectActivity (mActivity; mController can start/resume it), points APIPath and OAuthPath at
 * sServer and rebuilds the cached Retrofit services, hands the activity to Qualalix.Init with mHandler (records what
 * the network interceptor reports), and fetches app credentials, so the app is as after Activity.onStart.
 * Helpers: Call(cb -> SomeApi.Method(..., cb)) runs a call and returns its Response; Await(condition, what) waits for
 * work on other threads; both run the main looper meanwhile and fail after 10 s. SignIn() signs the seeded user in;
 * Collection(name) and Find(collection, key, value) read what the server stored.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest
{
	public static final String kEmail = "alex.rivera@example.com";
	public static final String kPassword = "Welcome1!";
	public static final int kUserId = 1001;

	protected static BackendServer sServer;
	protected ActivityController<ConnectActivity> mController;
	protected ConnectActivity mActivity;
	protected final RecordingHandler mHandler = new RecordingHandler();

	/** Records every report of the API network interceptor, as "METHOD /path CODE body". */
	public static class RecordingHandler implements QualalixAPIResponseHandler
	{
		public final List<String> mCalls = Collections.synchronizedList(new ArrayList<String>());
		public volatile int mAuthenticationFailures;
		public volatile int mInvalidRefreshTokens;

		@Override
		public void ReportAPICall(Request inRequest, okhttp3.Response inResponse, String inBody, List<Integer> inExpectedErrors)
		{
			mCalls.add(inRequest.method() + " " + inRequest.url().encodedPath() + " " + inResponse.code() + " " + inBody);
		}

		@Override
		public void AuthenticationFailure()
		{
			mAuthenticationFailures++;
		}

		@Override
		public void InvalidRefreshToken()
		{
			mInvalidRefreshTokens++;
		}
	}

	/** A Callback that keeps what it was given. */
	public static class Result<T> implements Callback<T>
	{
		public volatile Response<T> mResponse;
		public volatile Throwable mFailure;
		public volatile boolean mDone;

		@Override
		public void onResponse(Call<T> inCall, Response<T> inResponse)
		{
			mResponse = inResponse;
			mDone = true;
		}

		@Override
		public void onFailure(Call<T> inCall, Throwable inThrowable)
		{
			mFailure = inThrowable;
			mDone = true;
		}
	}

	@BeforeClass
	public static void StartServer()
	{
		sServer = BackendServer.Start(0);
	}

	@AfterClass
	public static void StopServer()
	{
		sServer.Stop();
	}

	@Before
	public void SetUpApp()
	{
		GlobalData.sCurrentUser = null;
		PlaceUtility.sCurrentPlace = null;
		// onCreate sets the paths from R.string.defaultApi/defaultOAuth and the handler to the activity itself.
		mController = Robolectric.buildActivity(ConnectActivity.class).create();
		mActivity = mController.get();
		PointAppAt(sServer);
		Qualalix.Init(mActivity, mHandler);
		AuthenticationUtility.ResetTokens();
	}

	/** Points the app's API and OAuth base URLs at inServer and drops the services built for the old ones. */
	protected static void PointAppAt(BackendServer inServer)
	{
		String url = "http://127.0.0.1:" + inServer.GetPort() + "/";
		System.setProperty("APIPath", url);
		System.setProperty("OAuthPath", url);
		RetrofitUtility.RefreshServices();
	}

	/** Runs the main looper until inCondition holds; fails after 10 s. */
	protected static void Await(BooleanSupplier inCondition, String inWhat)
	{
		long deadline = System.currentTimeMillis() + 10000;
		while (true)
		{
			shadowOf(Looper.getMainLooper()).idle();
			if (inCondition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > deadline)
				fail("Timed out waiting for " + inWhat);
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				throw new AssertionError(e);
			}
		}
	}

	/** Starts an Api call with a recording callback, waits for it and returns its response (a failure fails the test). */
	protected <T> Response<T> Call(Consumer<Callback<T>> inCall)
	{
		Result<T> result = new Result<>();
		inCall.accept(result);
		Await(() -> result.mDone, "the callback");
		assertNull("transport failure: " + result.mFailure, result.mFailure);
		return result.mResponse;
	}

	/** Signs the seeded user in through AuthenticationUtility, leaving user credentials in place. */
	protected void SignIn()
	{
		Response<TokenModel> response = Call(cb -> AuthenticationUtility.AuthenticateUser(kEmail, kPassword, cb));
		assertTrue("sign-in answered " + response.code(), response.isSuccessful() && AuthenticationUtility.IsUserCreds());
	}

	/** A copy of one of the server's collections, e.g. "requests", "orders", "click_tracks". */
	protected static JsonArray Collection(String inName)
	{
		return sServer.GetStore().GetCollection(inName);
	}

	/** The first object of a collection whose inKey equals inValue, or null. */
	protected static JsonObject Find(String inCollection, String inKey, Object inValue)
	{
		for (JsonElement item : Collection(inCollection))
		{
			JsonElement value = item.getAsJsonObject().get(inKey);
			if (value != null && !value.isJsonNull() && value.getAsString().equals(String.valueOf(inValue)))
				return item.getAsJsonObject();
		}
		return null;
	}
}
