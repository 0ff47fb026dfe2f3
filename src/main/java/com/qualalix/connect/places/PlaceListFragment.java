/*
 * Shows a paged, searchable list of places and reach groups. A search can start from typed text, a
 * reach group id passed in the arguments, or the device location. Every search ends in the
 * five-argument StartSearch, which saves its parameters in mPageInfo so that Page can ask for the
 * next page when the list is scrolled to its end. The mBlockDownload and mIsEndOfCurrentSearch
 * flags decide whether a request may be sent. kPlaceSearchCallback fills the list through
 * BuildList and clears the block through StopSearch. While the user types, the suggestions list is
 * filled from the place history kept in shared preferences.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.LocationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_places.ReachGroupModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the toolbar menu handler, the scroll-to-end listener of the place adapter, the
 * controller of the empty view and the receiver of the distance chosen in the filter dialog.
 */
public class PlaceListFragment extends Fragment
    implements Toolbar.OnMenuItemClickListener,
        RecyclerViewAdapter.ScrolledToEndListener,
        EmptyListView.EmptyListViewController,
        DistanceFilterDialog.DistanceSelectedListener
{
    /**
     * Argument key for an int reach group id; onResume searches by it only when the app config
     * enables property groups.
     */
    public static final String kReachGroupId = "reachGroupId";
    /**
     * Argument key for the reach group header text shown by onCreateView.
     */
    public static final String kReachGroupName = "reachGroupName";
    /**
     * Argument key for text put into the search view, which onResume then searches for.
     */
    public static final String kStartingQuery = "startingQuery";
    /**
     * Static, so the chosen distance is shared by every instance and kept after this fragment is
     * gone. StartSearch rounds it to an int radius, so the default 25.0 is sent as 25.
     */
    public static float sDistanceSelected = 25.0f;

    /**
     * Page size sent with each place request. Paging then asks for pages 1, 2, 3 and so on until
     * the adapter holds the count that the service reports.
     */
    protected static final int kItemsPerPage = 100;
    /**
     * Cap on the number of entries in the suggestions list, used by the suggestion callback when
     * it trims the server results.
     */
    protected static final int kSuggestionLimit = 10;

    protected PlaceListFragmentBinding mBinding = null;

    /**
     * Set when a place request starts and cleared in StopSearch, so that paging does not start a
     * second request while one is running. A new search clears it.
     */
    protected boolean mBlockDownload = false;
    /**
     * Set by kPlaceSearchCallback once the adapter holds as many items as the service says exist.
     * While it is set, Page sends nothing. The four-argument StartSearch clears it.
     */
    protected boolean mIsEndOfCurrentSearch = false;
    /**
     * The running place request, cancelled when a new search starts.
     */
    private Call<ReachGroupModel> mPlaceSearchCall = null;
    /**
     * Number of fragments in the fragment manager, captured on the first onCreateView only. Zero
     * means it has not been captured yet, so a recreated view keeps the first value.
     */
    private int mPlaceInFragmentHistory = 0;
    /**
     * Parameters of the last request sent, replayed by Page with the page number plus one.
     */
    protected PageInfo mPageInfo = new PageInfo();

    private final LocationListener kLocationForSuggestionsListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Do nothing.
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Do nothing.
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Do nothing.
        }

        @Override
        public void onLocationChanged(Location inLocation) {
            // Do nothing.
        }
    };

    private final View.OnClickListener kUseCurrentLocationOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            // The click is tracked against the clicked view, but the close listener below tracks
            // the search view itself.
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, PlaceListFragment.this.getClass());

            // Clear the search text
            mBinding.placeSearchView.setQuery("", false);

            // Make the user type their search again
            mBinding.placeSearchView.Close();
            ClearSuggestionsList();

            // Clear out the old places
            mBinding.placeList.GetAdapter().ClearItems();

            // Get new places based on the user's location
            LocationUtility.GetLocation(MakeLocationListener(true));
        }
    };
    private final View.OnFocusChangeListener kOpenSearchViewListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View inView, boolean inHasFocus) {
            // Each time the search view gains focus, a new suggestions adapter replaces the old
            // one, so old suggestion items never carry over.
            if (inHasFocus) {
                PlaceSuggestionsRecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = new PlaceSuggestionsRecyclerViewAdapter(kUseCurrentLocationOnClickListener);
                mBinding.suggestionsList.setAdapter(placeSuggestionsRecyclerViewAdapter);
            }
        }
    };

    private final View.OnClickListener kCloseSearchViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, mBinding.placeSearchView, PlaceListFragment.this.getClass());
            ClearSuggestionsList();
            mBinding.placeSearchView.clearFocus();
        }
    };
    private final SearchView.OnQueryTextListener kSearchViewQueryListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String inQuery) {
            // The list is cleared here and again inside StartSearch. The early clear empties the
            // view even when StartSearch skips the request.
            ClearSuggestionsList();

            // Remove any place already in the list. This avoids duplicate data from the previous
            // search causing problems.
            mBinding.placeList.GetAdapter().ClearItems();

            StartSearch(inQuery);
            // Returning false lets the SearchView run its default submit handling as well.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String inSearchText) {
            // The adapter already attached is reused. A new one is created, attached and made
            // visible only when none exists yet.
            PlaceSuggestionsRecyclerViewAdapter currentSuggestionsAdapter = (PlaceSuggestionsRecyclerViewAdapter) mBinding.suggestionsList.GetAdapter();
            PlaceSuggestionsRecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = currentSuggestionsAdapter;
            if (currentSuggestionsAdapter == null) {
                placeSuggestionsRecyclerViewAdapter = new PlaceSuggestionsRecyclerViewAdapter(kUseCurrentLocationOnClickListener);
            }

            placeSuggestionsRecyclerViewAdapter.ClearItems();

            if (currentSuggestionsAdapter == null) {
                mBinding.suggestionsList.setVisibility(View.VISIBLE);
                mBinding.suggestionsList.setAdapter(placeSuggestionsRecyclerViewAdapter);
            }

            if (GeneralUtilities.IsNullOrWhitespace(inSearchText) == false) {
                // Check if the title matches
                String serializedPlaceList = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null);
                if (serializedPlaceList != null) {
                    List<PlaceModel> placesInList = GsonUtility.GetGsonList(serializedPlaceList, PlaceModel.class);
                    // Splits on runs of whitespace, so "grand  hotel" gives ["grand", "hotel"]. A
                    // leading space adds an empty token, which every name contains, so that token
                    // filters nothing.
                    String[] queryStrings = inSearchText.split("\\s+");

                    // Remove any places when any query string does not match the name including
                    // case differences
                    for (int iPlaceIndex = 0; iPlaceIndex < placesInList.size(); ++iPlaceIndex) {
                        boolean wasRemoved = false;
                        for (String querySplit : queryStrings) {
                            if (placesInList.get(iPlaceIndex).mName.toLowerCase().contains(querySplit.toLowerCase()) == false) {
                                placesInList.remove(iPlaceIndex);
                                wasRemoved = true;
                                // Removing shifts the next place into this index, so the index
                                // steps back to check that slot again.
                                --iPlaceIndex;
                                break;
                            }
                        }
                        if (wasRemoved == false) {
                            // Kept places get a bold version of their name for display, built from
                            // the same tokens.
                            placesInList.get(iPlaceIndex).mSpannedName = GeneralUtilities.MakeBoldText(placesInList.get(iPlaceIndex).mName, queryStrings);
                        }
                    }
                    placeSuggestionsRecyclerViewAdapter.SetItems(placesInList);
                }
            }
            else {
                // Show the user's location place suggestion
                placeSuggestionsRecyclerViewAdapter.SetItems(null);
            }

            // False leaves the SearchView to apply its own default handling of the text change.
            return false;
        }
    };

    private final Callback<ReachGroupModel> kPlaceSearchCallback = new Callback<ReachGroupModel>() {
        @Override
        public void onResponse(Call<ReachGroupModel> inCall, Response<ReachGroupModel> inResponse) {
            // The response can arrive after the fragment is detached. In that case nothing touches
            // the binding or the resources, and mBlockDownload stays set.
            if (isAdded()) {
                ClearSuggestionsList();

                if (inResponse.isSuccessful()) {
                    // Only a successful response adds items. A failed one shows a toast and leaves
                    // the list as it is.
                    BuildList(inResponse.body());
                } else {
                    ToastUtility.ShowUnableToFindError(R.string.location);
                }

                // Error responses have no body
                if (inResponse.body() != null) {
                    // For example, with 250 places and 100 per page, the third response brings the
                    // adapter to 250 items. That matches mHotelCount, so Page sends no further
                    // request.
                    mIsEndOfCurrentSearch =
                            mBinding.placeList.GetAdapter().GetItemCount() == inResponse.body().mHotelCount;
                }
                mBinding.emptyListView.SetIsDownloading(false);

                // Clears mBlockDownload so that scrolling can request the next page.
                StopSearch();
            }
        }

        @Override
        public void onFailure(Call<ReachGroupModel> inCall, Throwable inThrowable) {
            // A call cancelled by a newer search is no failure; the newer search is running.
            if (inCall.isCanceled()) {
                return;
            }
            if (isAdded()) {
                ClearSuggestionsList();
                StopSearch();
                mBinding.emptyListView.SetIsDownloading(false);
                ToastUtility.ShowUnableToFindError(R.string.location);
            }

            // Reported even when the fragment is no longer added, unlike the UI updates above.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    /**
     * Merges place results from the server into the suggestions already shown. It skips ids
     * already present, bolds the matched tokens and keeps the merged list within kSuggestionLimit.
     */
    private final Callback<ReachGroupModel> kSuggestionSearchCallback = new Callback<ReachGroupModel>() {
        @Override
        public void onResponse(Call<ReachGroupModel> inCall, Response<ReachGroupModel> inResponse) {
            if (isAdded()) {
                PlaceSuggestionsRecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = (PlaceSuggestionsRecyclerViewAdapter)mBinding.suggestionsList.GetAdapter();

                if (inResponse.isSuccessful()) {
                    List<PlaceModel> places = new ArrayList<>();
                    for (PlaceModel place : inResponse.body().mHotels) {
                        places.add(place);
                    }

                    // Remove any duplicate values
                    List<Integer> idsAlreadyInSuggestionList = new ArrayList<>();
                    // Only the first GetSearchItemCount items of the adapter are read for ids. Any
                    // items past that count are not compared.
                    int currentListSize = placeSuggestionsRecyclerViewAdapter.GetSearchItemCount();
                    for (int iPlaceIndex = 0; iPlaceIndex < currentListSize; ++iPlaceIndex) {
                        idsAlreadyInSuggestionList.add(placeSuggestionsRecyclerViewAdapter.GetItems().get(iPlaceIndex).mId);
                    }
                    // Uses the text currently in the search view, which may have changed since the
                    // request was sent.
                    String[] queryStrings = mBinding.placeSearchView.getQuery().toString().split("\\s+");
                    for (int iPlaceIndex = 0; iPlaceIndex < places.size(); ++iPlaceIndex) {
                        if (idsAlreadyInSuggestionList.contains(places.get(iPlaceIndex).mId) == true) {
                            places.remove(iPlaceIndex);
                            --iPlaceIndex;
                        }
                        else {
                            places.get(iPlaceIndex).mSpannedName = GeneralUtilities.MakeBoldText(places.get(iPlaceIndex).mName, queryStrings);
                        }
                    }

                    // Trim the list to stay within kSuggestionLimit items
                    int removeNumber = (kSuggestionLimit - (places.size() + currentListSize));
                    // A negative value means the existing suggestions plus the new places would
                    // pass kSuggestionLimit, so the new places are cut short.
                    if (removeNumber < 0) {
                        places = places.subList(0, (kSuggestionLimit - currentListSize) - 1);
                    }

                    placeSuggestionsRecyclerViewAdapter.AddItems(places);
                }

                // Shares mBlockDownload with the place search, so this also releases any blocked
                // place paging.
                StopSearch();
            }
        }

        @Override
        public void onFailure(Call<ReachGroupModel> inCall, Throwable inThrowable) {
            // Failures are reported and the block released only while the fragment is added.
            if (isAdded()) {
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
                StopSearch();
            }
        }
    };

    // region Location Listener

    private final LocationListener MakeLocationListener(boolean inForceHotelOnlySearch) {
        // Every location update starts a new place search with the captured flag, which replaces
        // a request still running.
        return new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Do nothing.
            }

            @Override
            public void onProviderEnabled(String provider) {
                // Do nothing.
            }

            @Override
            public void onProviderDisabled(String provider) {
                // Do nothing.
            }

            @Override
            public void onLocationChanged(Location inLocation) {
                // Goes through the three-argument StartSearch, which resets to page 1. Each update
                // therefore replaces the list instead of appending a page.
                StartSearch(inLocation, inForceHotelOnlySearch);
            }
        };
    }

    // endregion

    // region Fragment Life

    @Override
    public View onCreateView(
            LayoutInflater inLayoutInflater,
            ViewGroup inViewGroup,
            Bundle inBundle)
    {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view.
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.place_list_fragment, inViewGroup, false);
        // Makes the empty view ask EmptyViewIsNeeded on this fragment.
        mBinding.setEmptyListViewController(this);
        ThemeUtility.SetToDefaults();

        // Initialize the search view
        mBinding.placeSearchView.setOnQueryTextFocusChangeListener(kOpenSearchViewListener);
        mBinding.placeSearchView.setOnQueryTextListener(kSearchViewQueryListener);
        mBinding.placeSearchView.setQueryHint(getString(R.string.SearchProperties));

        // Show a back arrow when this fragment is deeper in the fragment history
        if (mPlaceInFragmentHistory == 0) {
            // For example, with three fragments in the manager when the view is first created, the
            // count is 3, which is above 2, so the toolbar shows a back arrow.
            mPlaceInFragmentHistory = Activity.GetActivity().getSupportFragmentManager().getFragments().size();
        }
        if (mPlaceInFragmentHistory > 2) {
            mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
            mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        }

        // Make the text of the toolbar the correct color
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetAppToolbarTextColor());

        Bundle args = getArguments();
        if (args != null) {
            // Check for a reach group
            if (args.containsKey(kReachGroupName)) {
                mBinding.setReachGroupHeaderText(args.getString(kReachGroupName));
            }

            // Check for a starting query
            if (args.containsKey(kStartingQuery)) {
                // Sets the text without submitting it. onResume then sees non-blank text and
                // searches for it.
                mBinding.placeSearchView.setQuery(args.getString(kStartingQuery), false);
            }
        }

        // Together with the elevation set below, keeps the suggestions list drawn over the place
        // list.
        mBinding.suggestionsList.bringToFront();

        PlaceRecyclerViewAdapter placeRecyclerViewAdapter = new PlaceRecyclerViewAdapter();
        mBinding.placeList.setAdapter(placeRecyclerViewAdapter);
        // Scrolling to the end calls OnScrolledToEnd, which pages through Page.
        placeRecyclerViewAdapter.AddScrolledToEndListener(this);

        mBinding.toolBar.inflateMenu(com.qualalix.connect.R.menu.place_list_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        mBinding.suggestionsList.setElevation(10.0f);

        return mBinding.getRoot();
    }

    // endregion

    // region Toolbar

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem) {
        // Both menu items return false, so other handlers may still act on the click.
        if (inMenuItem.getItemId() == R.id.placeSearchHistory) {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPlaceSearchHistoryFragment);
        }
        else if (inMenuItem.getItemId() == R.id.filterOptions) {
            DistanceFilterDialog distanceFilterDialog = new DistanceFilterDialog();
            distanceFilterDialog.SetListener(this);
            // The dialog reports back through DistanceSelected, because this fragment is its
            // listener.
            distanceFilterDialog.show(ContextUtility.GetActivity().getSupportFragmentManager(), "DistanceFilter");
        }

        return false;
    }

    // endregion

    // region Start Activity Life

    @Override
    public void onStart() {
        super.onStart();
        // Updates are requested on start and removed on stop, so they run only while the fragment
        // is started.
        LocationUtility.RequestLocationUpdates();
    }

    @Override
    public void onStop() {
        LocationUtility.RemoveLocationUpdates();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        ThemeUtility.SetAppStatusBarColor();

        // Search by reach group when one was passed in
        Boolean usePropertyGroups =
                GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);
        Bundle args = getArguments();
        if (usePropertyGroups == true && args != null &&
                args.containsKey(PlaceListFragment.kReachGroupId)) {
            StartSearch(args.getInt(kReachGroupId));
        }
        else {
            if (GeneralUtilities.IsNullOrWhitespace(mBinding.placeSearchView.getQuery()) == false) {
                StartSearch(mBinding.placeSearchView.getQuery().toString());
            }
            else {
                // Search around the user's location
                LocationUtility.GetLocation(MakeLocationListener(false));
            }
        }

        // Runs after the search has started, so suggestions are hidden each time the fragment
        // resumes.
        ClearSuggestionsList();
    }

    // endregion

    // region Adapter Work

    @Override
    public void OnScrolledToEnd() {
        // Does nothing while a request is running or once the end of the search was reached,
        // because the five-argument StartSearch checks both flags.
        Page();
    }

    @Override
    public boolean EmptyViewIsNeeded() {
        // The empty view is needed when GeneralUtilities.IsNullOrEmpty reports the place adapter
        // as null or empty.
        return GeneralUtilities.IsNullOrEmpty(mBinding.placeList.GetAdapter());
    }

    // endregion

    // region Search

    private void ClearSuggestionsList() {
        // Hides and empties the suggestions but leaves the adapter attached, so onQueryTextChange
        // reuses it.
        mBinding.suggestionsList.setVisibility(View.GONE);
        RecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = mBinding.suggestionsList.GetAdapter();
        if (placeSuggestionsRecyclerViewAdapter != null) {
            placeSuggestionsRecyclerViewAdapter.ClearItems();
        }
    }

    /**
     * Each single-criterion overload passes null for the other criteria and false for the
     * hotel-only flag where it has none.
     */
    protected void StartSearch(Integer inReachGroup) {
        StartSearch(inReachGroup, null, null, false);
    }

    protected void StartSearch(String inQuery) {
        StartSearch(null, inQuery, null, false);
    }

    protected void StartSearch(Location inLocation, Boolean inForceHotelOnlySearch) {
        StartSearch(null, null, inLocation, inForceHotelOnlySearch);
    }

    protected void StartSearch(Integer inReachGroupId, String inQuery, Location inLocation, Boolean inForceHotelOnlySearch) {
        // Remove any place already in the list. This avoids duplicate data from the previous
        // search causing problems.
        mBinding.placeList.GetAdapter().ClearItems();
        // A new search may page again, even if the previous one had reached its end.
        mIsEndOfCurrentSearch = false;
        // A request still running belongs to the previous search. It is cancelled, so that this
        // search is sent and the old results are not shown.
        if (mPlaceSearchCall != null) {
            // The cancelled call's onFailure sees isCanceled and returns at once. It therefore
            // neither clears mBlockDownload nor shows an error.
            mPlaceSearchCall.cancel();
        }
        // Cleared here because the cancelled call will never clear it. Otherwise the request below
        // would be skipped.
        mBlockDownload = false;

        // Remove the reach group but only if the reach group isn't what is being searched
        if (inReachGroupId == null) {
            // The header text stays only when the new search is itself by reach group.
            mBinding.setReachGroupHeaderText("");
        }

        // A new search always starts at page 1. Page counts upward from the saved page.
        StartSearch(inReachGroupId, inQuery, inLocation, 1, inForceHotelOnlySearch);
    }

    /**
     * Repeats the last saved search for the page after its saved page number.
     */
    protected void Page() {
        // Get the user's next page
        StartSearch(mPageInfo.mReachGroup,
                mPageInfo.mQuery,
                mPageInfo.mLocation,
                mPageInfo.mPage + 1,
                mPageInfo.mForceHotelsOnlySearch);
    }

    /**
     * Both flags must be clear, so only one place request runs at a time and no request is sent
     * past the last page.
     */
    protected synchronized void StartSearch(Integer inReachGroupId, String inQuery, Location inLocation, Integer inPage, Boolean inForceHotelOnlySearch) {
        // Skip while a call is running, and don't search past the end of the current search.
        if (mBlockDownload == false && mIsEndOfCurrentSearch == false) {
            // Block further calls until this one finishes
            mBlockDownload = true;

            Double latitude = null;
            Double longitude = null;
            Integer radius = null;
            // Coordinates are sent only when the query is blank, so typed text takes priority over
            // a location. Math.round turns a distance of 12.5 into 13.
            if (GeneralUtilities.IsNullOrWhitespace(inQuery) && inLocation != null) {
                latitude = inLocation.getLatitude();
                longitude = inLocation.getLongitude();
                radius = Math.round(sDistanceSelected);
            }

            // Save the parameters so you can repeat the call later if necessary
            mPageInfo.mReachGroup = inReachGroupId;
            // Parameters are saved before the request is sent, so Page repeats exactly this
            // search.
            mPageInfo.mQuery = inQuery;
            mPageInfo.mLocation = inLocation;
            mPageInfo.mPage = inPage;
            mPageInfo.mForceHotelsOnlySearch = inForceHotelOnlySearch;

            mBinding.emptyListView.SetIsDownloading(true);
            // The last argument is the inverse of the hotel-only flag: true sends false and false
            // sends true. The call is kept so that a later new search can cancel it.
            mPlaceSearchCall = PlacesApi.GetPlaceList(inReachGroupId, inQuery, latitude, longitude, radius, inPage, kItemsPerPage,
                    (inForceHotelOnlySearch == true ? false : true),
                    kPlaceSearchCallback);
        }
    }

    private void StopSearch() {
        mBlockDownload = false;
        // invalidateAll makes the binding evaluate all of its expressions again, which refreshes
        // the empty view and the header.
        mBinding.emptyListView.SetIsDownloading(false);
        mBinding.invalidateAll();
    }

    protected void BuildList(ReachGroupModel inReachGroup) {
        List<LocationSearchViewHolderData> locationSearches = new ArrayList<>();
        List<PlaceModel> places = inReachGroup.mHotels;
        List<ReachGroupModel> reachGroups = inReachGroup.mReachGroups;

        // Read from the app config through its default key. BuildPlaceList reads the same flag.
        boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);
        locationSearches.addAll(BuildPlaceList(places, reachGroups));

        // If the reach groups are used, we cannot use the number from the service which
        // is the number of properties not number of combined property and reach group.
        PlaceRecyclerViewAdapter placeRecyclerViewAdapter = (PlaceRecyclerViewAdapter)mBinding.placeList.getAdapter();
        // With property groups, the total is the number of items built from this response. Without
        // them, it is the service's place count, which covers every page.
        int totalItems = locationSearches.size();
        if (usePropertyGroups == false) {
            totalItems = inReachGroup.mHotelCount;
        }
        placeRecyclerViewAdapter.AddItems(locationSearches, totalItems);
    }

    protected List<LocationSearchViewHolderData> BuildPlaceList(List<PlaceModel> inPlaces, List<ReachGroupModel> inReachGroups) {
        List<LocationSearchViewHolderData> result = new ArrayList<>();

        boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);
        List<Integer> leftOutReachGroupIds = new ArrayList<>();
        List<ReachGroupModel> reachGroupResult = new ArrayList<>();
        // Without property groups, or when none were returned, no group qualifies and every place
        // is listed.
        if (usePropertyGroups == true && inReachGroups != null) {
            // Reach groups with children or multiple properties are shown as reach groups.
            // The others are left out and their properties are shown instead.
            for (int iReachGroupIndex = 0; iReachGroupIndex < inReachGroups.size(); ++iReachGroupIndex) {
                ReachGroupModel reachGroupModel = inReachGroups.get(iReachGroupIndex);
                // A group with neither children nor several places is left out. Its places are
                // listed in its place instead.
                if (reachGroupModel.mHasChildren == false &&
                        reachGroupModel.mHasMultipleHotels == false) {
                    leftOutReachGroupIds.add(reachGroupModel.mId);
                }
                else {
                    reachGroupResult.add(reachGroupModel);
                }
            }
        }
        // False when no group qualified. The place filter below then lets every place through.
        boolean useReachGroups = reachGroupResult.isEmpty() ? false : true;

        // Config decides whether the shown groups come before or after the places.
        boolean reachGroupsFirst = GlobalData.sAppConfig.mReachGroupsFirst.get(ApplicationConfigModel.kDefaultValue);
        if (reachGroupsFirst == true) {
            result.addAll(reachGroupResult);
        }

        if (inPlaces != null) {
            for (int iPlaceIndex = 0; iPlaceIndex < inPlaces.size(); ++iPlaceIndex) {
                // By default, if we are not showing the reach groups, show all.
                // If we are showing the reach groups and the place is used as a possible property
                // rather than a reach group, also add it to the list.
                if (useReachGroups == false ||
                        leftOutReachGroupIds.contains(inPlaces.get(iPlaceIndex).mReachGroupId) == true) {
                    result.add(inPlaces.get(iPlaceIndex));
                }
            }
        }

        if (reachGroupsFirst == false) {
            result.addAll(reachGroupResult);
        }

        return result;
    }

    // endregion

    @Override
    public void DistanceSelected(float inDistanceSelected) {
        // Stored in the static field, so later location searches by any instance use it. A new
        // location lookup then searches with the hotel-only flag true.
        sDistanceSelected = inDistanceSelected;
        LocationUtility.GetLocation(MakeLocationListener(true));
    }

    // region PageInfo

    protected static class PageInfo {
        /**
         * Null unless the last search was by reach group.
         */
        public Integer mReachGroup;
        public String mQuery;
        /**
         * Ignored by StartSearch whenever mQuery is not blank.
         */
        public Location mLocation;
        /**
         * The page number of the last request. The first page of a search is 1.
         */
        public Integer mPage;

        /**
         * May hold null for a search that was not started from a location.
         */
        public Boolean mForceHotelsOnlySearch;
    }

    // endregion
}
