package com.qualalix.connect.places;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.qualalix.connect.beacons.BeaconService;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_beacons.BeaconApi;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_beacons.SharedPreferencesUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This is a basic fragment that implements what is needed for all place home styleTypes
 */

public abstract class PlaceHomeBaseFragment extends Fragment {

    //region global variables
    private boolean mAllowCheckin = true;
    //endregion global variables

    //region callbacks
    /**
     * callback when updated place is received
     */
    private Callback<PlaceModel> kUpdatePlaceCallback = new Callback<PlaceModel>() {
        @Override
        public void onResponse(Call<PlaceModel> inCall, Response<PlaceModel> inResponse) {
            // The response can arrive after the fragment is detached, and Init touches views, so
            // nothing is applied then.
            if (isAdded() && inResponse.isSuccessful()) {
                //keep the airports from the existing model
                List<AirportModel> airportModels = PlaceUtility.sCurrentPlace.mPropertyAirports;
                PlaceUtility.sCurrentPlace = inResponse.body();
                PlaceUtility.sCurrentPlace.mPropertyAirports = airportModels;
                Init();
            }
        }

        @Override
        public void onFailure(Call<PlaceModel> inCall, Throwable inThrowable) {
            // On failure the current place stays as it was.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    /**
     * Call back to get the available beacons associated to this place.
     */
    private final Callback<List<BeaconModel>> kGetBeaconsCallback = new Callback<List<BeaconModel>>() {
        @Override
        public void onResponse(Call<List<BeaconModel>> inCall, Response<List<BeaconModel>> inResponse) {
            // The beacon list is saved on every successful response, even an empty one.
            if (inResponse.isSuccessful()) {
                //the place has beacons, start the service
                if (!GeneralUtilities.IsNullOrEmpty(inResponse.body())) {
                    // The service starts only when the place has beacons. GetData runs on each
                    // resume, so this can run again.
                    Activity.GetActivity().startService(new Intent(Activity.GetActivity().getBaseContext(), BeaconService.class));
                }

                String responseAsArrayString = GsonUtility.ListToString(inResponse.body());

                //save the beacons
                com.qualalix.connect.utilities.SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPlaceBeacons, responseAsArrayString);

            }
        }

        @Override
        public void onFailure(Call<List<BeaconModel>> inCall, Throwable inThrowable) {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
    //endregion callbacks

    //region API interaction
    /**
     * Get data from the API needed for the home screen
     */
    protected void GetData() {
        //download the place UI config and the beacons of the place
        PlacesApi.GetPlaceUIConfig(PlaceUtility.sCurrentPlace.mId, kUpdatePlaceCallback);
        // Both requests run independently; their callbacks can arrive in either order.
        BeaconApi.Place_Beacons.Beacon_GetBeacons(PlaceUtility.sCurrentPlace.mId, kGetBeaconsCallback);
    }
    //endregion API interaction

    //region initialization

    /**
     * When you get new data from the API it is a chance to update what is on the screen
     */
    protected abstract void Init();
    //endregion  initialization
}
