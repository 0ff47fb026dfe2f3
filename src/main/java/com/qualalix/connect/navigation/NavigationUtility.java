/*
 * Maps the app's navigation values to fragment classes and keeps the current place's mobile menu
 * downloaded and ready. Init installs an instance of this class in the inherited shared
 * sNavigationUtility field. The overridden Instance methods and Navigate then supply this app's
 * pages, and Navigate hands any value it does not resolve to the base class. The menu is loaded
 * through DownloadMobileMenu and kGetMobileMenuCallback, which share static state (sMobileMenu,
 * sGetMobileMenuDone and the listener list) with the other static helpers. Most routing decisions
 * read PlaceUtility's current place, place config and upcoming stay, so those must be set before
 * navigating.
 */
package com.qualalix.connect.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.events.EventDetailFragment;
import com.qualalix.connect.events.EventsFragment;
import com.qualalix.connect.explore.ExploreFragment;
import com.qualalix.connect.features.CreateReservationFragment;
import com.qualalix.connect.features.FeatureFragment;
import com.qualalix.connect.features.FeatureListFragment;
import com.qualalix.connect.flights.AirportListFragment;
import com.qualalix.connect.flights.FlightsFragment;
import com.qualalix.connect.maps.MapsFragment;
import com.qualalix.connect.menus.MenuCartFragment;
import com.qualalix.connect.menus.MenuItemDetailFragment;
import com.qualalix.connect.menus.MenuListFragment;
import com.qualalix.connect.menus.MenuSectionListFragment;
import com.qualalix.connect.more.MoreFragment;
import com.qualalix.connect.places.ExploreFullPageFragment;
import com.qualalix.connect.places.HowCanWeHelpFragment;
import com.qualalix.connect.places.PlaceListFragment;
import com.qualalix.connect.places.PlaceSearchHistoryFragment;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.postcards.PostcardFragment;
import com.qualalix.connect.postcards.PostcardListFragment;
import com.qualalix.connect.recommendations.NearbyCategorySelectionFragment;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect.recommendations.NearbyRecommendationsFiltersFragment;
import com.qualalix.connect.recommendations.RecommendationCategoriesFragment;
import com.qualalix.connect.recommendations.RecommendationDetailFragment;
import com.qualalix.connect.recommendations.RecommendationListFragment;
import com.qualalix.connect.requests.RequestActionListFragment;
import com.qualalix.connect.requests.RequestTemplateFragment;
import com.qualalix.connect.requests.RequestTemplateListFragment;
import com.qualalix.connect.transportation.TransportationFragment;
import com.qualalix.connect.transportation.TransportationListFragment;
import com.qualalix.connect.useraccount.CreateAccountFragment;
import com.qualalix.connect.useraccount.LoginFragment;
import com.qualalix.connect.useraccount.MyProfileFragment;
import com.qualalix.connect.useraccount.ProfileFragment;
import com.qualalix.connect.useraccount.FolioFragment;
import com.qualalix.connect.useraccount.ReservationDetailsFragment;
import com.qualalix.connect.useraccount.StayUtility;
import com.qualalix.connect.useraccount.StaysAndReservationsFragment;
import com.qualalix.connect.useraccount.StaysDetailsFragment;
import com.qualalix.connect.valet.ValetFragment;
import com.qualalix.connect.weather.WeatherFragment;
import com.qualalix.connect.weather.WeatherSearchFragment;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_places.MobileMenuModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_requests.UserStatusModel;
import com.qualalix.qualalix_useraccounts.CheckInModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigationUtility extends com.qualalix.connect_common.navigation.NavigationUtility
{
    /**
     * Callers waiting for the mobile menu. Each one is called once, on the next successful
     * download, and then the list is emptied. A failed or unsuccessful download leaves them queued
     * for a later attempt.
     */
    private static List<NavigationLoadedListener> sNavigationListeners = new ArrayList<NavigationLoadedListener>();

    /**
     * Null until the first successful download. Each later success replaces it with a new response
     * body, after entries with a null button type are removed and the rest are sorted.
     * DownloadMobileMenu does not clear it, so the previous menu stays readable while a new
     * download is in flight.
     */
    public static MobileMenuModel sMobileMenu = null;
    /**
     * False from the start of each download until a successful response has been filtered, sorted
     * and announced to every listener. A failure leaves it false.
     */
    private static boolean sGetMobileMenuDone = false;

    /**
     * The value type is Enum because targets come from two enums, the base class's
     * CommonNavigationType and ConnectNavigationType below. Several buttons share one target:
     * Reservations and Url both open the web view, and Transportation, Cab, Limo and Shuttle all
     * go to kTransportationFragment.
     */
    public static final Map<MobileMenuModel.MobileMenuButtonType, Enum> kMobileMenuButtonToNavigations = new HashMap<>();
    static
    {
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Directions, CommonNavigationType.kDirectionsIntent);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Call, CommonNavigationType.kCallIntent);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Reservations, CommonNavigationType.kWebViewFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Url, CommonNavigationType.kWebViewFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.CheckIn, ConnectNavigationType.kCheckinFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Requests, ConnectNavigationType.kRequestTemplateListFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.HotelInfo, ConnectNavigationType.kFeatureListFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Transportation, ConnectNavigationType.kTransportationFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Events, ConnectNavigationType.kEventsFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.RoomService, ConnectNavigationType.kMenuListFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.LocalMaps, ConnectNavigationType.kMapsFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.GetMyVehicle, ConnectNavigationType.kValetFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.LocalRecommendations, ConnectNavigationType.kRecommendationCategoriesFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Flights, ConnectNavigationType.kFlightsListFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Weather, ConnectNavigationType.kWeatherFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Postcards, ConnectNavigationType.kPostcardListFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.More, ConnectNavigationType.kMoreFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Profile, ConnectNavigationType.kMyProfileFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.MyStays, ConnectNavigationType.kMyStaysFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.MyReservations, ConnectNavigationType.kMyReservationsFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Folio, ConnectNavigationType.kFolioFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.StayDetails, ConnectNavigationType.kStayDetailsFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Explore, ConnectNavigationType.kExploreFullPageFragment);

        // Cab, Limo and Shuttle share one target. Navigate tells them apart only by a
        // "transportationType" argument or, without arguments, by which options the current place
        // has enabled.
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Cab, ConnectNavigationType.kTransportationFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Limo, ConnectNavigationType.kTransportationFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Shuttle, ConnectNavigationType.kTransportationFragment);
        kMobileMenuButtonToNavigations.put(MobileMenuModel.MobileMenuButtonType.Wayfinding, CommonNavigationType.kWayfindingMapFragment);
    }

    /**
     * Values with no case in Navigate, such as kChangePasswordFragment and kCheckoutFragment, are
     * passed to the base class.
     */
    public enum ConnectNavigationType implements ViewHolderData
    {
        kLoginFragment,
        kPlaceListFragment,
        kPlaceSearchHistoryFragment,
        kMainFragment,
        kHowCanWeHelpFragment,
        kFeatureFragment,
        kFeatureListFragment,
        kRecommendationListFragment,
        kRecommendationDetailFragment,
        kRecommendationCategoriesFragment,
        kNearbyRecommendationsFragment,
        kNearbyRecommendationsFiltersFragment,
        kNearbyRecommendationsCategoriesFragment,
        kFlightsListFragment,
        kTransportationFragment,
        kMenuListFragment,
        kMenuSectionFragment,
        kMenuItemDetailFragment,
        kMenuCartFragment,
        kEventsFragment,
        kEventDetailFragment,
        kMapsFragment,
        kValetFragment,
        kAirportSearchFragment,
        kWeatherFragment,
        kWeatherPlaceSearchFragment,
        kPostcardListFragment,
        kPostcardFragment,
        kMoreFragment,
        kCreateAccountFragment,
        kChangePasswordFragment,
        kRequestTemplateFragment,
        kRequestTemplateListFragment,
        kRequestActionsFragment,
        kCheckinFragment,
        kCheckoutFragment,
        kProfileFragment,
        kStayDetailsFragment,
        kMyProfileFragment,
        kMyStaysFragment,
        kMyReservationsFragment,
        kReservationDetailsFragment,
        kCreateReservationFragment,
        kExploreFragment,
        kExploreFullPageFragment,
        kFolioFragment
    }

    /**
     * Replaces the inherited shared instance with this subclass. Calls made through that instance
     * reach the overrides in this class only after this has run.
     */
    public static void Init()
    {
        sNavigationUtility = new NavigationUtility();
    }

    public void InstanceGoToMainPage()
    {
        GoTo(ConnectNavigationType.kMainFragment);
    }

    protected void InstanceGoToNoSelectedPlaceFragment()
    {
        GoTo(ConnectNavigationType.kPlaceListFragment);
    }

    /**
     * Rebuilds the start of navigation from the launching intent. It resets navigation state,
     * empties the back stack, and then lets a notification in the intent choose the page. Only
     * when no notification is handled does it fall back to the place-based startup page.
     */
    protected void InstanceGoToStartupPage()
    {
        final Activity activity = Activity.GetActivity();
        final Intent intent = activity.getIntent();
        final Bundle bundle = intent.getExtras();

        ResetNavigation();

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back stack.
        // The pop is queued rather than run immediately.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        boolean didManageNotification = false;
        // The "data" extra is read as a JSON string and parsed into notification data. An intent
        // without extras, or without that key, skips straight to the place-based startup page.
        if (bundle != null && bundle.containsKey("data"))
        {
            NotificationModel.NotificationDataModel notificationData = GsonUtility.GetGsonObject(bundle.getString("data"), NotificationModel.NotificationDataModel.class);
            didManageNotification = activity.ManageNotifications(notificationData);
        }

        // ManageNotifications reports whether it took care of the notification. Only a false
        // result, or no notification at all, leads to the place's own startup page.
        if (!didManageNotification)
        {
            PlaceUtility.FindStartupPageFromPlace();
        }
    }

    /**
     * Resolves a navigation value to a fragment class and returns the result of navigating to it.
     * A null fragmentClass means the value is handed to the base class. Some cases add keys to
     * inArgs first, and a caller-supplied Bundle is changed in place. Three cases return null
     * without calling the base class: no transportation option is available, check-in goes
     * straight to the PMS API, or no check-in route exists.
     */
    protected Fragment Navigate(Enum inNavigationType, int inFragmentContainerResId, Bundle inArgs, FragmentManager inChildFragmentManager)
    {
        // Stays null for values of other enums and for ConnectNavigationType values without a
        // case; both go to super.Navigate at the end.
        Class fragmentClass = null;
        if (inNavigationType instanceof ConnectNavigationType)
        {
            switch ((ConnectNavigationType)inNavigationType)
            {
                case kRequestTemplateFragment:
                    fragmentClass = RequestTemplateFragment.class;
                    break;
                case kRequestTemplateListFragment:
                    fragmentClass = RequestTemplateListFragment.class;
                    break;
                case kRequestActionsFragment:
                    fragmentClass = RequestActionListFragment.class;
                    break;
                case kMainFragment:
                    fragmentClass = MainFragment.class;
                    break;
                case kHowCanWeHelpFragment:
                    fragmentClass = HowCanWeHelpFragment.class;
                    break;
                case kFeatureFragment:
                    fragmentClass = FeatureFragment.class;
                    break;
                case kFeatureListFragment:
                    fragmentClass = FeatureListFragment.class;
                    break;
                case kEventsFragment:
                    fragmentClass = EventsFragment.class;
                    break;
                case kEventDetailFragment:
                    fragmentClass = EventDetailFragment.class;
                    break;
                case kFlightsListFragment:
                    fragmentClass = FlightsFragment.class;
                    break;
                case kAirportSearchFragment:
                    fragmentClass = AirportListFragment.class;
                    break;
                case kWeatherFragment:
                    fragmentClass = WeatherFragment.class;
                    break;
                case kWeatherPlaceSearchFragment:
                    fragmentClass = WeatherSearchFragment.class;
                    break;
                case kPostcardListFragment:
                    fragmentClass = PostcardListFragment.class;
                    break;
                case kPostcardFragment:
                    fragmentClass = PostcardFragment.class;
                    break;
                // With arguments, the Bundle must hold the name of a button type under
                // "transportationType"; valueOf throws if the name is missing or unknown. In that
                // path transportationCount stays 0, but transportationType is never null, so the
                // list and null results cannot happen.
                case kTransportationFragment:
                    MobileMenuModel.MobileMenuButtonType transportationType = null;

                    int transportationCount = 0;

                    if (inArgs != null)
                    {
                        transportationType = MobileMenuModel.MobileMenuButtonType.valueOf(inArgs.getString("transportationType"));
                    }
                    else
                    {
                        // With exactly one enabled transportation option, go straight to it
                        transportationCount = ((PlaceUtility.sCurrentPlace.mCabEnabled ? 1 : 0)
                                + (PlaceUtility.sCurrentPlace.mShuttleEnabled ? 1 : 0)
                                + (PlaceUtility.sCurrentPlace.mLimoEnabled ? 1 : 0));
                        // Example: only Limo is enabled, so the count is 1 and Limo is chosen.
                        // With Cab and Shuttle both enabled the count is 2, no type is chosen, and
                        // the list page opens instead. The check order below does not matter,
                        // because exactly one flag is true here.
                        if (transportationCount == 1)
                        {
                            if (PlaceUtility.sCurrentPlace.mCabEnabled)
                            {
                                transportationType = MobileMenuModel.MobileMenuButtonType.Cab;
                            }
                            else if (PlaceUtility.sCurrentPlace.mLimoEnabled)
                            {
                                transportationType = MobileMenuModel.MobileMenuButtonType.Limo;
                            }
                            else if (PlaceUtility.sCurrentPlace.mShuttleEnabled)
                            {
                                transportationType = MobileMenuModel.MobileMenuButtonType.Shuttle;
                            }
                        }
                    }

                    // No single type means either several options, which show the list with the
                    // original null arguments, or none, which returns null so nothing is shown.
                    if (transportationType == null)
                    {
                        if (transportationCount != 0)
                        {
                            fragmentClass = TransportationListFragment.class;
                        }
                        else
                        {
                            return null;
                        }
                    }
                    else
                    {
                        int transportationTemplateId = 0;
                        // Types other than Cab, Shuttle and Limo leave the id at 0, so they fall
                        // through to TransportationFragment.
                        switch (transportationType)
                        {
                            case Cab:
                                transportationTemplateId = PlaceUtility.sCurrentPlace.mCabRequestTemplateId;
                                break;
                            case Shuttle:
                                transportationTemplateId = PlaceUtility.sCurrentPlace.mShuttleRequestTemplateId;
                                break;
                            case Limo:
                                transportationTemplateId = PlaceUtility.sCurrentPlace.mLimoRequestTemplateId;
                                break;
                        }

                        // A nonzero template id opens the generic request-template page. The id is
                        // passed under "templateId", the same key the valet and check-in branches
                        // use. Example: Limo with mLimoRequestTemplateId 0 opens
                        // TransportationFragment with "transportationType" set to "Limo" instead.
                        if (transportationTemplateId != 0)
                        {
                            fragmentClass = RequestTemplateFragment.class;

                            if (inArgs == null)
                            {
                                inArgs = new Bundle();
                            }

                            inArgs.putInt("templateId", transportationTemplateId);
                        }
                        else
                        {
                            if (inArgs == null)
                            {
                                inArgs = new Bundle();
                            }

                            // A caller-supplied Bundle already holds the type it was parsed from,
                            // so only a newly created Bundle needs it written.
                            if (!inArgs.containsKey("transportationType"))
                            {
                                inArgs.putString("transportationType", transportationType.toString());
                            }

                            fragmentClass = TransportationFragment.class;
                        }
                    }
                    break;
                case kMenuListFragment:
                    fragmentClass = MenuListFragment.class;
                    break;
                case kMenuSectionFragment:
                    fragmentClass = MenuSectionListFragment.class;
                    break;
                case kMenuItemDetailFragment:
                    fragmentClass = MenuItemDetailFragment.class;
                    break;
                case kMenuCartFragment:
                    fragmentClass = MenuCartFragment.class;
                    break;
                case kCreateAccountFragment:
                    fragmentClass = CreateAccountFragment.class;
                    break;
                case kLoginFragment:
                    fragmentClass = LoginFragment.class;
                    break;
                case kRecommendationCategoriesFragment:
                    fragmentClass = RecommendationCategoriesFragment.class;
                    break;
                case kNearbyRecommendationsFragment:
                    fragmentClass = NearbyRecommendationFragment.class;
                    break;
                case kNearbyRecommendationsFiltersFragment:
                    fragmentClass = NearbyRecommendationsFiltersFragment.class;
                    break;
                case kNearbyRecommendationsCategoriesFragment:
                    fragmentClass = NearbyCategorySelectionFragment.class;
                    break;
                case kRecommendationListFragment:
                    fragmentClass = RecommendationListFragment.class;
                    break;
                case kRecommendationDetailFragment:
                    fragmentClass = RecommendationDetailFragment.class;
                    break;
                case kMapsFragment:
                    fragmentClass = MapsFragment.class;
                    break;
                // A place with a nonzero valet template id gets the generic request-template page
                // for that template; otherwise the dedicated valet page opens. This reads
                // PlaceUtility.sCurrentPlace, so a current place must be set.
                case kValetFragment:
                    if (PlaceUtility.sCurrentPlace.mValetRequestTemplateId != 0)
                    {
                        fragmentClass = RequestTemplateFragment.class;

                        if (inArgs == null)
                        {
                            inArgs = new Bundle();
                        }

                        inArgs.putInt("templateId", PlaceUtility.sCurrentPlace.mValetRequestTemplateId);
                    }
                    else
                    {
                        fragmentClass = ValetFragment.class;
                    }
                    break;
                case kPlaceListFragment:
                    fragmentClass = PlaceListFragment.class;
                    break;
                case kPlaceSearchHistoryFragment:
                    fragmentClass = PlaceSearchHistoryFragment.class;
                    break;
                case kMoreFragment:
                    fragmentClass = MoreFragment.class;
                    break;
                case kProfileFragment:
                    fragmentClass = ProfileFragment.class;
                    break;
                case kExploreFullPageFragment:
                    fragmentClass = ExploreFullPageFragment.class;
                    break;
                case kExploreFragment:
                    fragmentClass = ExploreFragment.class;
                    break;
                // Reservations and stays share one fragment class and differ only in "dataType".
                // putString overwrites any "dataType" the caller supplied.
                case kMyReservationsFragment:
                    fragmentClass = StaysAndReservationsFragment.class;

                    if (inArgs == null)
                    {
                        inArgs = new Bundle();
                    }

                    inArgs.putString("dataType", StaysAndReservationsFragment.StayOrReservation.kReservation.toString());
                    break;
                case kReservationDetailsFragment:
                    fragmentClass = ReservationDetailsFragment.class;
                    break;
                case kCreateReservationFragment:
                    fragmentClass = CreateReservationFragment.class;
                    break;
                case kMyStaysFragment:
                    fragmentClass = StaysAndReservationsFragment.class;

                    if (inArgs == null)
                    {
                        inArgs = new Bundle();
                    }

                    inArgs.putString("dataType", StaysAndReservationsFragment.StayOrReservation.kStay.toString());
                    break;
                case kStayDetailsFragment:
                    fragmentClass = StaysDetailsFragment.class;
                    break;
                case kFolioFragment:
                    fragmentClass = FolioFragment.class;
                    break;
                case kMyProfileFragment:
                    fragmentClass = MyProfileFragment.class;
                    break;
                // The check-in routes are tried in order: a PMS check-in when the current place
                // config and upcoming stay allow it, then a request template when the place has
                // one. With neither, null is returned and nothing is shown.
                case kCheckinFragment:
                    if (StayUtility.CanPmsCheckIn(PlaceUtility.sCurrentPlaceConfig, PlaceUtility.sUpcomingStay))
                    {
                        // PMS check-in is done directly through the API; no page is shown
                        CheckInModel lCheckInModel = new CheckInModel();

                        // The request carries the signed-in user's id and the upcoming stay's
                        // confirmation, and it is sent for the PMS id of that stay's property.
                        // kCheckinCallback reports the outcome as a toast.
                        lCheckInModel.mUserIds.mQualalix = GlobalData.sCurrentUser.mUserId;
                        lCheckInModel.mConfirmation = PlaceUtility.sUpcomingStay.mConfirmation;

                        UserAccountAPI.OWS_Checkin_Routes.OwsCheckin_CheckinByProperty(PlaceUtility.sUpcomingStay.mProperty.mPms.mId, lCheckInModel, kCheckinCallback);
                        return null;
                    }
                    else if(StayUtility.CanRequestTemplateCheckIn(PlaceUtility.sCurrentPlace))
                    {
                        fragmentClass = RequestTemplateFragment.class;

                        if (inArgs == null)
                        {
                            inArgs = new Bundle();
                        }

                        inArgs.putInt("templateId", PlaceUtility.sCurrentPlace.mCheckInRequestTemplateId);
                    }
                    else
                    {
                        return null;
                    }
                    break;
                default:
                    break;
            }
        }

        // A resolved class goes to the class-based Navigate overload together with the possibly
        // rewritten arguments. Anything unresolved, including every non-ConnectNavigationType
        // value, goes to the base implementation unchanged.
        return fragmentClass == null ? super.Navigate(inNavigationType, inFragmentContainerResId, inArgs, inChildFragmentManager) : Navigate(fragmentClass, inFragmentContainerResId, inArgs, inChildFragmentManager);
    }

    /**
     * Starts from the base class's list and removes CheckIn buttons whenever StayUtility says the
     * current place, config and upcoming stay do not allow check-in. Every element is cast to
     * NavigationSet, so the base list must hold only that type.
     */
    protected List<MobileMenuModel.NavigationViewHolderData> InstanceNavigationsToViewHolderData(MobileMenuModel inMobileMenu, UserStatusModel inUserStatus, boolean inIsHowCanIHelp)
    {
        List<MobileMenuModel.NavigationViewHolderData> dataList = super.InstanceNavigationsToViewHolderData(inMobileMenu, inUserStatus, inIsHowCanIHelp);

        for (int i = 0; i < dataList.size(); i++)
        {
            NavigationSet navigationSet = (NavigationSet) dataList.get(i);

            if (navigationSet.mMenuButton.mMobileMenuButton == MobileMenuModel.MobileMenuButtonType.CheckIn && !(StayUtility.CanCheckIn(PlaceUtility.sCurrentPlace, PlaceUtility.sCurrentPlaceConfig, PlaceUtility.sUpcomingStay)))
            {
                dataList.remove(i);
                // Removing shifts the following elements down by one, so the index is stepped back
                // to avoid skipping the element that moved into slot i.
                i--;
            }
        }

        return dataList;
    }

    /**
     * Opens the feature page with the feature's id and name in the arguments and "animate" set to
     * false.
     */
    protected void InstanceGoToFeature(FeatureModel inFeatureModel)
    {
        Bundle featureBundle = new Bundle();

        featureBundle.putBoolean("animate", false);
        featureBundle.putInt("featureId", inFeatureModel.mId);
        featureBundle.putString("featureName", inFeatureModel.mName);

        GoTo(ConnectNavigationType.kFeatureFragment, featureBundle);
    }

    /**
     * Removes the first fragment whose runtime class is exactly inFragmentClass; subclasses do not
     * match because the check uses == on getClass. The removal is a committed transaction rather
     * than a pop of a back-stack entry, and commit applies it asynchronously. If nothing matches,
     * nothing happens.
     */
    public static void RemoveFromBackStack(Class inFragmentClass)
    {
        // This uses the activity's top-level fragment manager, not a fragment's child manager.
        FragmentManager lFragmentManager = Activity.GetActivity().getSupportFragmentManager();

        List<Fragment> fragmentList = lFragmentManager.getFragments();

        for (Fragment lFragment : fragmentList)
        {
            if (lFragment.getClass() == inFragmentClass)
            {
                FragmentTransaction lFragmentTransaction = lFragmentManager.beginTransaction();

                lFragmentTransaction.remove(lFragment);

                lFragmentTransaction.commit();
                break;
            }
        }
    }

    /**
     * Counts the menu items flagged for the "how can we help" section and returns 0 if none are.
     * It reads sMobileMenu directly, so it must only be called after a successful download, when
     * that field is no longer null.
     */
    public static int CheckHowCanWeHelpMenu()
    {
        int retVal = 0;

        for (MobileMenuModel.MobileMenuItemModel currentMobileMenuModel : sMobileMenu.mMobileMenu)
        {
            if (currentMobileMenuModel.mIsHowCanIHelp)
            {
                retVal++;
            }
        }

        return retVal;
    }

    /**
     * The flag is reset before the request so MobileMenuIsLoaded reports false until this download
     * succeeds. The request is for the current place's id, so a current place must be set first.
     */
    public static void DownloadMobileMenu()
    {
        sGetMobileMenuDone = false;
        PlacesApi.GetPlaceMobileMenu(PlaceUtility.sCurrentPlace.mId, kGetMobileMenuCallback);
    }

    /**
     * True only between a successful response and the next DownloadMobileMenu call.
     */
    public static boolean MobileMenuIsLoaded()
    {
        return sGetMobileMenuDone;
    }
    /**
     * The listener is not called at once, even if a menu is already loaded. It runs only on the
     * next successful download.
     */
    public static void AddNavigationListener(NavigationLoadedListener inListener)
    {
        sNavigationListeners.add(inListener);
    }

    public enum NavigationSource
    {
        kMain,
        kHowCanWeHelp
    }

    /**
     * Only a successful HTTP response changes any state. An unsuccessful status does nothing,
     * leaving the flag false and the listeners queued.
     */
    public static final Callback<MobileMenuModel> kGetMobileMenuCallback = new Callback<MobileMenuModel>()
    {
        @Override
        public void onResponse(Call<MobileMenuModel> call, Response<MobileMenuModel> response)
        {
            if (response.isSuccessful())
            {
                sMobileMenu = response.body();

                // Stepping i back after each removal keeps the element that shifted into slot i
                // from being skipped. Example: with null buttons at indexes 2 and 3, both are
                // removed.
                for (int i = 0; i < sMobileMenu.mMobileMenu.size(); i++)
                {
                    if (sMobileMenu.mMobileMenu.get(i).mMobileMenuButton == null)
                    {
                        sMobileMenu.mMobileMenu.remove(i);
                        i--;
                    }
                }

                // Sorts by the menu item model's natural ordering, so that class's compareTo
                // decides the display order.
                Collections.sort(sMobileMenu.mMobileMenu);

                // Listeners run before sGetMobileMenuDone is set, so MobileMenuIsLoaded still
                // returns false inside NavigationReady.
                for (NavigationLoadedListener currentListener : sNavigationListeners)
                {
                    currentListener.NavigationReady();
                }

                sNavigationListeners.clear();
                sGetMobileMenuDone = true;

                // PlaceReady is called only after the menu is stored, the listeners are notified
                // and the flag is set.
                PlaceUtility.PlaceReady();
            }
        }

        @Override
        public void onFailure(Call<MobileMenuModel> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    /**
     * Reports the outcome of the PMS check-in started in Navigate. Any non-success status, or a
     * transport failure, shows the same "unable to check you in" message, and a transport failure
     * also reports the error.
     */
    public static final Callback<ResponseBody> kCheckinCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (response.isSuccessful())
            {
                ToastUtility.Show(R.string.YouAreNowCheckedIn);
            }
            else
            {
                ToastUtility.Show(R.string.WeWereUnableToCheckYouIn);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
            ToastUtility.Show(R.string.WeWereUnableToCheckYouIn);
        }
    };

}
