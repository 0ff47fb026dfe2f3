package com.qualalix.connect.beacons;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_beacons.BeaconApi;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_beacons.BeaconUserNearbyModel;
import com.qualalix.qualalix_beacons.SharedPreferencesUtility;

import java.util.List;

/**
 * Reports the user's presence at the current place's beacons. Started by the place home screen
 * once it has saved the place's beacons under kPlaceBeacons.
 *
 * The device has no beacon scanning here, so each start reports every saved beacon once as
 * entered (range unknown), then the service stops.
 */
public class BeaconService extends Service
{
    @Override
    public IBinder onBind(Intent inIntent)
    {
        return null;
    }

    @Override
    public int onStartCommand(Intent inIntent, int inFlags, int inStartId)
    {
        String beaconsJson = SharedPreferencesUtility.GetString(this, SharedPreferencesUtility.Preferences.kPlaceBeacons, null);
        if (beaconsJson != null)
        {
            List<BeaconModel> beacons = GsonUtility.GetGsonList(beaconsJson, BeaconModel.class);
            for (BeaconModel beacon : beacons)
            {
                BeaconApi.Beacons.Beacon_PutBeaconDiscovery(beacon.mUUID, beacon.mMajor, beacon.mMinor,
                        BeaconUserNearbyModel.BeaconRange.Unknown, BeaconApi.BeaconTrigger.Enter,
                        GcmApi.GetToken(this), GlobalData.GetDeviceId(this), !GlobalData.IsSignedIn(),
                        GlobalData.kEmptyCallback);
            }
        }

        // The requests go on without the service
        stopSelf(inStartId);

        return START_NOT_STICKY;
    }
}
