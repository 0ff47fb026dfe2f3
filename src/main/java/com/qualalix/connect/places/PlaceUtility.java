/*
 * Selects the current place and runs the chain of asynchronous loads that follows. SetPlace resets
 * the progress flags and requests the place. The place callback saves the place at the front of
 * the stored history, requests the place config, and starts the theme, menu and airport downloads.
 * The config callback may then request the user's stays. Each step sets its flag and calls
 * PlaceReady, which continues only when every step and download reports done; it then sets the
 * navigation bundles, goes home if that was asked for, and notifies one-shot listeners.
 */
package com.qualalix.connect.places;

import com.qualalix.connect.R;
import com.qualalix.connect.flights.AirportUtility;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceUtility
extends com.qualalix.connect_common.places.PlaceUtility
{
    /**
     * Set on each SetPlace call; PlaceReady reads it to decide whether to go home once loading
     * completes.
     */
    private static boolean     sNavigateHome        = true;
    /**
     * Completion flags for the three requests in the load chain; PlaceReady needs all of them to
     * be true.
     */
    private static boolean     sGetPlaceDone        = false;
    private static boolean     sGetPlaceConfigDone  = false;
    private static boolean     sGetStaysDone        = false;
    /**
     * Set by the stays callback to a stay whose CanCheckIn returns true, and cleared on each
     * SetPlace.
     */
    public  static StayModel   sUpcomingStay        = null;
    /**
     * Listeners run once, at the next PlaceReady call that passes its checks, after which the list
     * is swapped for an empty one.
     */
    protected static List<PlaceLoadedListener> sPlaceLoadedListeners = new ArrayList<>();
    private static PlaceModel  sSinglePlace         = null;

    public static final Callback<PlaceModel> kGetPlaceCallback = new Callback<PlaceModel>()
    {
        @Override
        public void onResponse(final Call<PlaceModel> inCall,
                               final Response<PlaceModel> inResponse)
        {
            // The place and its history are updated only on a successful response. On failure the
            // place flag stays false, so PlaceReady does not go on for this selection.
            if(inResponse.isSuccessful())
            {
                ThemeUtility.mUseAppConfig       = false;
                sCurrentPlace                    = inResponse.body();
                final String placeHistoryPref    = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null);
                List<PlaceModel> placeHistory    = GsonUtility.GetGsonList(placeHistoryPref, PlaceModel.class);

                // move the loaded place to the front of the history
                if(!GeneralUtilities.IsNullOrEmpty(placeHistory))
                {
                    // Any entry with the same id is removed so the place appears only once; for
                    // example, history [A, B, C] becomes [B, A, C] when B loads.
                    for(int i = 0; i < placeHistory.size(); i++)
                    {
                        if(placeHistory.get(i).mId == sCurrentPlace.mId)
                        {
                            placeHistory.remove(i);
                            break;
                        }
                    }
                }
                else
                {
                    placeHistory = new ArrayList<>();
                }

                final PlaceModel newEntry = inResponse.body();

                placeHistory.add(0, newEntry);

                final int kPlaceHistoryMaxSize = 10;

                // With ten entries and a new place that is not already listed, the insert makes
                // eleven, and the oldest entry is dropped here.
                if(placeHistory.size() > kPlaceHistoryMaxSize)
                {
                    placeHistory = placeHistory.subList(0, kPlaceHistoryMaxSize);
                }

                while(kPlaceHistoryMaxSize < placeHistory.size())
                {
                    placeHistory.remove(kPlaceHistoryMaxSize);
                }

                final String placeHistoryString = GsonUtility.ListToString(placeHistory);

                SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPlaceHistory, placeHistoryString);

                // Set before the config request is sent, so the PlaceReady call in the config
                // callback sees the place as loaded.
                sGetPlaceDone = true;

                PlacesApi.GetPlaceConfig(sCurrentPlace.mId,
                                         kGetPlaceConfigCallback);

                ThemeUtility.DownloadTheme();
                NavigationUtility.DownloadMobileMenu();
                AirportUtility.DownloadPropertyAirports();
            }
            else
            {
                ToastUtility.ShowUnableToFindError(R.string.location);
            }
        }

        @Override
        public void onFailure(Call<PlaceModel> inCall, Throwable inThrowable)
        {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

            ToastUtility.ShowUnableToFindError(R.string.location);
        }
    };

    public static final Callback<PlaceConfigModel> kGetPlaceConfigCallback = new Callback<PlaceConfigModel>()
    {
        @Override
        public void onResponse(final Call<PlaceConfigModel> inCall,
                               final Response<PlaceConfigModel> inResponse)
        {
            if(inResponse.isSuccessful())
            {
                sCurrentPlaceConfig = inResponse.body();

                // Stays are fetched only for a signed-in user whose place config has an enabled
                // PMS; in every other case the stays step counts as done at once.
                sGetStaysDone = !GlobalData.IsSignedIn() ||
                                sCurrentPlaceConfig.mPms == null ||
                                !sCurrentPlaceConfig.mPms.mEnabled;

                if(!sGetStaysDone)
                {
                    UserAccountAPI.User_Stays.UserStay_GetUserStays(sCurrentPlace.mId,
                                                                    DateUtility.GetDateString(new Date().getTime()),
                                                                    null,
                                                                    kGetStaysCallback);
                }
            }
            else
            {
                sGetStaysDone = true;
            }

            // The stays flag is set on every path before this line, so PlaceReady can't pass
            // between the two steps; while a stays request is pending, this PlaceReady call stops
            // at the stays flag.
            sGetPlaceConfigDone = true;

            PlaceReady();
        }

        @Override
        public void onFailure(Call<PlaceConfigModel> inCall, Throwable inThrowable)
        {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

            // A failed config request still marks both steps done, so the chain can finish without
            // them.
            sGetStaysDone       = true;
            sGetPlaceConfigDone = true;

            PlaceReady();
        }
    };

    public static final Callback<List<StayModel>> kGetStaysCallback = new Callback<List<StayModel>>()
    {
        @Override
        public void onResponse(Call<List<StayModel>> call, Response<List<StayModel>> response)
        {
            if(response.isSuccessful())
            {
                List<StayModel> stays = response.body();

                // Every stay is checked, so when several qualify the last one in the list is kept.
                for(int i = 0; i < stays.size(); i++)
                {
                    StayModel stay = stays.get(i);

                    if(stay.CanCheckIn(ResourceUtility.GetInt(R.integer.checkinTime)))
                    {
                        sUpcomingStay = stay;
                    }
                }
            }

            // Set whatever the response, so a failed stays lookup does not stop the place from
            // becoming ready.
            sGetStaysDone = true;

            PlaceReady();
        }

        @Override
        public void onFailure(Call<List<StayModel>> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);

            sGetStaysDone = true;

            PlaceReady();
        }
    };

    public static void SetPlace(final int inPlaceId)
    {
        SetPlace(inPlaceId, true);
    }

    public static void SetPlace(final int inPlaceId, final boolean inNavigateHome)
    {
        sNavigateHome       = inNavigateHome;
        // sGetStaysDone is not reset here because the config callback sets it on every path before
        // marking the config step done.
        sGetPlaceConfigDone = false;
        sGetPlaceDone       = false;
        sUpcomingStay       = null;

        PlacesApi.GetPlaceUIConfig(inPlaceId, kGetPlaceCallback);
    }

    public static void FindStartupPageFromPlace()
    {
        // Choice order: a non-zero singlePlaceId resource first, then sSinglePlace, then the
        // newest stored place; if none of these applies, the no-selected-place screen is shown.
        if(ResourceUtility.GetInt(R.integer.singlePlaceId) != 0)
        {
            SetPlace(ResourceUtility.GetInt(R.integer.singlePlaceId));
        }
        else
        {
            final String placePreference = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null);

            if(placePreference == null)
            {
                if(sSinglePlace != null)
                {
                    SetPlace(sSinglePlace.mId);
                }
                else
                {
                    NavigationUtility.GoToNoSelectedPlaceFragment();
                }
            }
            else
            {
                final List<PlaceModel> places = GsonUtility.GetGsonList(placePreference, PlaceModel.class);

                if(sSinglePlace != null)
                {
                    SetPlace(sSinglePlace.mId);
                }
                else if(!GeneralUtilities.IsNullOrEmpty(places))
                {
                    SetPlace(places.get(0).mId);
                }
                else
                {
                    NavigationUtility.GoToNoSelectedPlaceFragment();
                }
            }
        }
    }

    public static boolean OnlyOneLocation()
    {
        return sSinglePlace != null;
    }

    public static void PlaceReady()
    {
        // The theme, menu and airport downloads are started by the place callback, so this check
        // passes only after those also report loaded.
        if(sGetPlaceDone &&
           sGetPlaceConfigDone &&
           sGetStaysDone &&
           ThemeUtility.IsLoaded() &&
           NavigationUtility.MobileMenuIsLoaded() &&
           AirportUtility.PropertyAirportsLoaded())
        {
            NavigationUtility.SetNavigationBundles();

            if(sNavigateHome)
            {
                Activity.GoHome();
            }

            for(final PlaceLoadedListener placeLoadedListener : sPlaceLoadedListeners)
            {
                placeLoadedListener.PlaceLoaded();
            }

            // Swapping in a new list makes each listener one-shot, running for a single completed
            // load.
            sPlaceLoadedListeners = new ArrayList<>();
        }
    }

    public static void UncachePlace()
    {
        // Restores the newest stored place when none is held in memory, with no network request;
        // if the stored history has no entries, sCurrentPlace stays null.
        if(sCurrentPlace == null)
        {
            final String historyString       = SharedPreferencesUtility.GetString(
                SharedPreferencesUtility.Preferences.kPlaceHistory,
                "");
            final List<PlaceModel> history = GsonUtility.GetGsonList(historyString , PlaceModel.class);

            if(!GeneralUtilities.IsNullOrEmpty(history))
            {
                sCurrentPlace = history.get(0);
            }
        }
    }

    public interface PlaceLoadedListener
    {
        void PlaceLoaded();
    }

    /**
     * A listener added here runs the next time PlaceReady passes all its checks.
     */
    public static void AddPlaceLoadedListener(final PlaceLoadedListener inPlaceLoadedListener)
    {
        sPlaceLoadedListeners.add(inPlaceLoadedListener);
    }
}
