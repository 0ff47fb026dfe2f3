/*
 * Runs the app's main screen: on creation it registers itself as the shared activity, prepares
 * navigation and theme, shows the layout and refreshes the user account when someone is signed in.
 * Push notification data becomes a navigation to the main page with a redirect target, and request
 * updates are either shown or folded into the request lists already on screen. Sign-out clears the
 * stored user and refreshes the main page.
 */
package com.qualalix.connect;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.RequestActionListFragment;
import com.qualalix.connect.useraccount.LoginFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.concurrent.CountDownLatch;

public class ConnectActivity extends Activity
{
    private static CountDownLatch sThreadLatch = new CountDownLatch(1) {};

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Assigned before the rest of setup so GetActivity returns this instance to any code run
        // during the following steps.
        sActivity = this;

        NavigationUtility.Init();

        ThemeUtility.SetToDefaults();

        setContentView(R.layout.connect_activity);

        // Fire-and-forget refresh; the result lands in GlobalData.sUserAccount only if the request
        // succeeds.
        if(GlobalData.IsSignedIn())
        {
            GlobalData.GetUserAccount();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // When this flag is set, the place saved earlier is reloaded each time the activity
        // starts.
        if(ResourceUtility.GetBoolean(R.bool.autoLoadSelectedPlace))
        {
            PlaceUtility.UncachePlace();
        }
    }

    public static ConnectActivity GetActivity()
    {
        return (ConnectActivity) sActivity;
    }

    @Override
    public void AuthenticationFailure()
    {
        // runOnUiThread makes the jump to the login page run on the UI thread, whichever thread
        // reports the failure.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kLoginFragment);
            }
        });
    }

    @Override
    protected void SetLoginFragmentClass()
    {
        mLoginFragmentClass = LoginFragment.class;
    }

    @Override
    protected String GetDefaultApi()
    {
        return getString(R.string.defaultApi);
    }

    @Override
    protected String GetDefaultOAuth()
    {
        return getString(R.string.defaultOAuth);
    }

    @Override
    public boolean ManageNotifications(NotificationModel.NotificationDataModel inNotificationData)
    {
        // Returns true whenever a place id is present, and a request id wins over an event id when
        // both are set. Example: place 5 with request 12 gives a main page redirect to
        // kRequestActionsFragment carrying requestId 12, then SetPlace(5, false); place 5 alone
        // gives SetPlace(5, true).
        boolean tReturnVal = false;

        if(inNotificationData.mPlaceId != 0)
        {
            tReturnVal = true;

            boolean tNavigateHome = true;

            if(inNotificationData.mRequestId != 0)
            {
                tNavigateHome = false;

                tReturnVal = true;

                Bundle tBundle = new Bundle();
                tBundle.putInt("requestId", inNotificationData.mRequestId);
                tBundle.putString(MainFragment.kRedirectPage, NavigationUtility.ConnectNavigationType.kRequestActionsFragment.name());

                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMainFragment, tBundle);
            }
            else if(inNotificationData.mEventId != 0)
            {
                tNavigateHome = false;

                tReturnVal = true;

                Bundle tBundle = new Bundle();
                tBundle.putInt("eventId", inNotificationData.mEventId);
                tBundle.putString(MainFragment.kRedirectPage, NavigationUtility.ConnectNavigationType.kEventDetailFragment.name());

                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMainFragment, tBundle);
            }

            // tNavigateHome is false once a redirect was issued, so setting the place doesn't also
            // send the user home.
            PlaceUtility.SetPlace(inNotificationData.mPlaceId, tNavigateHome);
        }

        // empty bundle after processing to avoid doing it again
        getIntent().replaceExtras(new Bundle());

        // By this point the intent's extras have been cleared, whether or not a place id was
        // present, so a later pass finds no notification data.
        return tReturnVal;
    }

    @Override
    public int GetMainFragmentContainerId()
    {
        return R.id.main_fragment_container;
    }

    @Override
    public boolean InstanceCheckDisplayNotification(int inRequestId)
    {
        // Returns false only when the front fragment is a RequestActionListFragment whose
        // requestId argument equals inRequestId; a request id of 0 always yields true. With
        // MainFragment in front, its request lists are refreshed but the notification still shows.
        boolean tReturnVal = true;

        if(inRequestId != 0)
        {
            // see if request list is already showing, if so no need to show a notification for an update
            Fragment tUpperFragment = getSupportFragmentManager().findFragmentById(GetMainFragmentContainerId());
            if(tUpperFragment instanceof RequestActionListFragment)
            {
                if(tUpperFragment.getArguments().getInt("requestId") == inRequestId)
                {
                    tReturnVal = false;
                }
            }
            else if(tUpperFragment instanceof MainFragment)
            {
                MainFragment tMainFragment = (MainFragment)tUpperFragment;
                tMainFragment.UpdateRequests();
            }
        }

        return tReturnVal;
    }

    @Override
    protected void InstanceSignOut()
    {
        // Base sign-out runs first; then the cached user is dropped and the main page's child
        // fragments re-run onResume.
        super.InstanceSignOut();

        GlobalData.SetCurrentUser(null);

        MainFragment.RefreshPage();
    }

    public void SetPlaceFollowUp()
    {
    }

    @Override
    protected void InstanceThemeLoaded()
    {
        ThemeUtility.CompleteThemeLoad();
    }
}
