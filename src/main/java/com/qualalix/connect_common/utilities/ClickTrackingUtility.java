/*
 * Records user gestures as click-track entries in a local Realm store and sends them in batches
 * through ClickTrackingApi. Each AddClickTrack overload narrows its arguments to an identifier
 * string, and the last one builds a ClickTrackingModel, stores it, and posts the batch once 50 or
 * more entries are stored. StartTimer and PostClickTracking form a loop: the timer fires five
 * minutes after it starts, posts the stored entries and restarts itself. A threshold post also
 * restarts it, so the five minutes count again from then. The static Realm configuration and timer
 * fields are shared by every call.
 */
package com.qualalix.connect_common.utilities;

import android.os.Handler;
import android.view.View;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModule;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingApi;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClickTrackingUtility
{
    /**
     * Every Realm access in this class opens an instance with this configuration, limited to the
     * click-tracking module.
     */
    private static RealmConfiguration realmConfig = new RealmConfiguration.Builder().modules(new ClickTrackingRealmModule()).build();
    /**
     * Timer tasks run on the Timer's own thread; posting through this handler moves each post onto
     * the thread whose looper the handler was bound to when this class was loaded.
     */
    private static final Handler sHandler = new Handler();
    private static Timer sClickTrackingTimer;
    private static TimerTask sClickTrackingTimerTask;

    public static void StartTimer()
    {
        // A pending timer is cancelled so only one scheduled post exists; only the first call,
        // with no timer yet, posts stored entries at once, passing false because the timer is
        // scheduled just below.
        if(sClickTrackingTimer != null)
        {
            sClickTrackingTimer.cancel();
            sClickTrackingTimer.purge();
        }
        else
        {
            PostClickTracking(false);
        }

        sClickTrackingTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                sHandler.post(new Runnable()
                {
                    public void run()
                    {
                        PostClickTracking(true);
                    }
                });
            }
        };
        sClickTrackingTimer = new Timer();

        // 10 * 30000 ms is 300000 ms, five minutes; the task runs once, and its
        // PostClickTracking(true) call comes back here to schedule the next run.
        sClickTrackingTimer.schedule(sClickTrackingTimerTask, (10 * 30000));
    }

    public static void AddClickTrack(ClickTrackingModel.GestureType inGestureType, View inClickedView, Class inContextClass)
    {
        AddClickTrack(inGestureType, inClickedView, inContextClass, null, null);
    }

    public static void AddClickTrack(ClickTrackingModel.GestureType inGestureType, View inClickedView, Class inContextClass, ClickTrackingModel.ClickTrackRefIdType inClickTrackRefIdType, String inValue)
    {
        // The view is identified by the string ResourceUtility.GetViewIdName gives for its numeric
        // id.
        AddClickTrack(inGestureType, ResourceUtility.GetViewIdName(inClickedView.getId()), inContextClass, inClickTrackRefIdType, inValue);
    }

    public static void AddClickTrack(ClickTrackingModel.GestureType inGestureType, String inClickedViewId, Class inContextClass)
    {
        AddClickTrack(inGestureType, inClickedViewId, inContextClass, null, null);
    }

    public static void AddClickTrack(ClickTrackingModel.GestureType inGestureType, String inClickedViewId, Class inContextClass, ClickTrackingModel.ClickTrackRefIdType inClickTrackRefIdType, String inValue)
    {
        // The identifier is the class name with every "com.qualalix." removed, plus "_" and the
        // view id. For example, com.qualalix.connect.HomeActivity with "btn_ok" gives
        // "connect.HomeActivity_btn_ok".
        AddClickTrack(inGestureType, inContextClass.getName().replace("com.qualalix.", "") + "_" + inClickedViewId, inClickTrackRefIdType, inValue);
    }

    public static void AddClickTrack(ClickTrackingModel.GestureType inGestureType, String inIdentifier, ClickTrackingModel.ClickTrackRefIdType inValueType, String inValue)
    {
        ClickTrackingModel clickTrack = new ClickTrackingModel();
        clickTrack.mEventDate = DateUtility.GetIsoFormat();
        clickTrack.mGestureType = inGestureType;
        clickTrack.mIdentifier = inIdentifier;

        // The place id stays unset when there is no current place.
        if(PlaceUtility.sCurrentPlace != null)
        {
            clickTrack.mPlaceId = PlaceUtility.sCurrentPlace.mId;
        }

        if(inValueType != null)
        {
            clickTrack.mValueType = inValueType.toString();
            // The value is wrapped as a one-element list; without a value type neither field is
            // set and inValue is ignored.
            clickTrack.mValues = Arrays.asList(inValue);
        }

        // The store runs as an asynchronous Realm transaction, so the count below may not yet
        // include this entry.
        CreateClickTracking(clickTrack);

        //Post right away once enough click tracks have built up
        if(GetClickTrackCount() >= 50)
        {
            // Passing true also restarts the five-minute timer, because StartTimer cancels the
            // pending one.
            PostClickTracking(true);
        }
    }

    public static void PostClickTracking(boolean inRestartTimer)
    {
        List<ClickTrackingModel> tClickTracks = RetrieveAllClickTracking();

        if(!GeneralUtilities.IsNullOrEmpty(tClickTracks))
        {
            // The post uses an empty callback, and the stored entries are deleted right after the
            // call is made, without waiting on its result; when nothing is stored, nothing is
            // sent.
            ClickTrackingApi.Click_Tracking.ClickTrack_PostClicktrack(tClickTracks, GlobalData.kEmptyCallback);

            DeleteAllClickTracking();
        }

        if(inRestartTimer == true)
        {
            StartTimer();
        }
    }

    private static long GetClickTrackCount()
    {
        Realm tRealm = Realm.getInstance(realmConfig);

        return tRealm.where(ClickTrackingRealmModel.class).count();
    }

    private static List<ClickTrackingModel> RetrieveAllClickTracking()
    {
        List<ClickTrackingModel> tClickTracks = new ArrayList<>();

        Realm tRealm = Realm.getInstance(realmConfig);
        RealmResults<ClickTrackingRealmModel> tRealmClickTracks = tRealm.where(ClickTrackingRealmModel.class).findAll();

        for(ClickTrackingRealmModel tRealmClickTrack : tRealmClickTracks)
        {
            ClickTrackingModel tClickTrack = new ClickTrackingModel();

            // Each stored record is copied field by field into a plain ClickTrackingModel, the
            // type the API call takes.
            tClickTrack.mEventDate = tRealmClickTrack.getEventDate();
            tClickTrack.mIdentifier = tRealmClickTrack.getIdentifier();
            tClickTrack.mGestureType = tRealmClickTrack.getGestureType();
            tClickTrack.mValueType = tRealmClickTrack.getValueType();
            tClickTrack.mPlaceId = tRealmClickTrack.getPlaceId();
            tClickTrack.mValues = tRealmClickTrack.getValues();

            tClickTracks.add(tClickTrack);
        }

        return tClickTracks;
    }

    private static void CreateClickTracking(ClickTrackingModel inClickTrack)
    {
        final ClickTrackingRealmModel inClickTrackRealmModel = new ClickTrackingRealmModel(inClickTrack);

        Realm tRealm = Realm.getInstance(realmConfig);
        tRealm.executeTransactionAsync(new Realm.Transaction()
        {
            @Override
            public void execute(Realm inRealm)
            {
                // Saves the record built from the model inside the background transaction.
                inRealm.copyToRealm(inClickTrackRealmModel);
            }
        });
    }

    private static void DeleteAllClickTracking()
    {
        Realm tRealm = Realm.getInstance(realmConfig);

        final RealmResults<ClickTrackingRealmModel> tClickTrackings = tRealm.where(ClickTrackingRealmModel.class).findAll();

        // Unlike the store, the delete is a synchronous transaction on the calling thread.
        tRealm.beginTransaction();

        tClickTrackings.deleteAllFromRealm();

        tRealm.commitTransaction();
    }
}
