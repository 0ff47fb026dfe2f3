/*
 * Shows flights for one airport in departures and arrivals tabs, with a search box that filters
 * both tabs and a floating action menu for switching airport. onCreateView inflates the binding,
 * and onResume creates the two child list fragments when none exist yet, picks the airport and
 * requests its flights through FlightsApi. The response callback stores the whole list in
 * mFlights, and ResetFlightsList splits it by airport id, filters it by the query and hands each
 * half to its tab. The binding holds the current airport id and name, which ResetFlightsList,
 * MakeFabMenu and MenuItemClicked all read.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.listeners.RecyclerViewScrollListener;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;
import com.qualalix.qualalix_flights.FlightsModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightsFragment extends Fragment
        implements EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener
{
    public static final String kAirportRefId = "airportRefId";
    public static final String kAirportName = "airportName";

    FlightsFragmentBinding mBinding;

    private FlightsListFragment mDeparturesFragment;
    private FlightsListFragment mArrivalsFragment;

    /**
     * Every flight from the last successful response, both directions together; null until the
     * first success, and EmptyViewIsNeeded reads it.
     */
    private List<FlightsModel> mFlights;

    /**
     * Shared by both list fragments, so scrolling either list passes the opposite of inGoingUp to
     * the floating menu.
     */
    private final RecyclerViewScrollListener kRecyclerViewScrollListener =
            new RecyclerViewScrollListener()
    {
        @Override
        public void OnScroll(boolean inGoingUp)
        {
            mBinding.airportFab.ReactToScroll(!inGoingUp);
        }
    };

    /**
     * Each change of the text filters again from the stored mFlights, so no request is made while
     * typing.
     */
    private final SearchView.OnQueryTextListener kSearchListener =
            new SearchView.OnQueryTextListener()
            {
                @Override
                public boolean onQueryTextSubmit(String inQuery)
                {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String inQuery)
                {
                    ResetFlightsList(inQuery);
                    return true;
                }
            };

    /**
     * Both paths check isAdded first, because the response can arrive after the fragment has left
     * its activity. Both also clear the downloading flag before anything else, so the empty view
     * stops showing progress.
     */
    private final Callback<List<FlightsModel>> kGetFlightsListCallback = new Callback<List<FlightsModel>>()
    {
        @Override
        public void onResponse(Call<List<FlightsModel>> inCall, Response<List<FlightsModel>> inResponse)
        {
            if (isAdded())
            {
                mBinding.emptyListView.SetIsDownloading(false);
                if (inResponse.isSuccessful())
                {
                    // A successful response with no body leaves mFlights null, and
                    // ResetFlightsList then sends empty lists to both tabs.
                    mFlights = inResponse.body();
                    ResetFlightsList("");
                }
                else
                {
                    ToastUtility.ShowUnableToFindError(R.string.flight);
                }
                // Makes the binding evaluate its expressions again, including the empty view
                // controller, which now sees the new mFlights.
                mBinding.invalidateAll();
            }
        }

        @Override
        public void onFailure(Call<List<FlightsModel>> inCall, Throwable inT)
        {
            if (isAdded())
            {
                mBinding.emptyListView.SetIsDownloading(false);
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inT);
                ToastUtility.ShowUnableToFindError(R.string.flight);

                mBinding.invalidateAll();
            }
        }
    };

    private SearchView.OnQueryTextListener kSearchQueryListener =
            new SearchView.OnQueryTextListener()
            {
                @Override
                public boolean onQueryTextChange(String newText)
                {
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query)
                {
                    mBinding.emptyListView.SetIsDownloading(true);
                    return false;
                }
            };

    @Override
    public View onCreateView(
            final LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState)
    {

        // Inflate and set up when there is no binding yet or no child fragments exist. Otherwise
        // the binding from the earlier call is reused and its root returned, so listeners and menu
        // are not set up twice.
        if (mBinding == null || GeneralUtilities.IsNullOrEmpty(getChildFragmentManager().getFragments()))
        {
            // The fragment returns this root itself, so the layout is not attached to inParent
            // here.
            mBinding = DataBindingUtil.inflate(
                    inInflater, R.layout.flights_fragment, inParent, false);

            mBinding.setEmptyViewController(this);

            mBinding.flightsSearchView.setOnQueryTextListener(this.kSearchQueryListener);

            mBinding.toolBar.setTitle("");
            mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
            mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
            mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

            mBinding.airportFab.SetMenuItemClickedListener(this);

            mBinding.flightsSearchView.setQueryHint(getString(R.string.SearchFlights));
            mBinding.flightsSearchView.setOnQueryTextListener(kSearchListener);


            mBinding.invalidateAll();

            // The empty view shows progress until the flights callback clears this flag.
            mBinding.emptyListView.SetIsDownloading(true);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Both child fragments are created together on the first resume. ResetFlightsList uses
        // both of them, so it depends on this block having run.
        if (mDeparturesFragment == null)
        {
            mDeparturesFragment =
                    FlightsListFragment.NewInstance(
                            FlightsListFragment.FlightArrivingOrDeparting.kDeparting);

            mArrivalsFragment =
                    FlightsListFragment.NewInstance(
                            FlightsListFragment.FlightArrivingOrDeparting.kArriving);

            FragmentManager fragmentManager = getChildFragmentManager();

            // Popping every entry of the child back stack clears earlier child transactions before
            // the pages are added.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            mBinding.tabViewPager.AddPageAndTitle(
                    mDeparturesFragment, R.string.Departures, fragmentManager);

            mBinding.tabViewPager.AddPageAndTitle(
                    mArrivalsFragment, R.string.Arrivals, fragmentManager);

            // The tabs take their titles from the pager pages, and the listener below keeps the
            // tab indicator in step with swipes.
            mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);

            mBinding.tabViewPager.addOnPageChangeListener(
                    new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));

            mBinding.tabViewPager.setCallingClassForViewPager(this.getClass());

            mDeparturesFragment.SetListener(kRecyclerViewScrollListener);

            mArrivalsFragment.SetListener(kRecyclerViewScrollListener);
        }

        Bundle args = getArguments();
        // An airport already shown, such as one picked from the menu, is kept over the argument.
        String airportId = mBinding.getAirportId();
        String airportName = mBinding.getAirportName();
        // The argument is used only while the binding has no airport yet.
        if(args != null && airportId == null)
        {
            airportId = args.getString("airportId");
            airportName = args.getString("airportName");
        }

        // No airport from the binding or the arguments, and the current place lists no airports,
        // so this screen is left and airport search is opened.
        if(airportId == null && GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports))
        {
            getFragmentManager().popBackStack();
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment);
        }
        else
        {
            if (airportId == null)
            {
                // Without an explicit choice, the first airport of the current place is shown.
                AirportModel item = PlaceUtility.sCurrentPlace.mPropertyAirports.get(0);
                airportId = item.mId;
                airportName = item.mName;
            }

            mBinding.setAirportId(airportId);
            mBinding.setAirportName(airportName);
            // Rebuilt after the id is set, because the airport list in the menu depends on the
            // current airport id.
            MakeFabMenu();

            // Each resume requests the list again, even when the airport has not changed.
            FlightsApi.GetFlightsList(airportId, kGetFlightsListCallback);
        }
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // True before any successful response and when the response holds no flights.
        return GeneralUtilities.IsNullOrEmpty(mFlights);
    }

    /**
     * Item 0 is always the change-airport entry. MenuItemClicked treats index 1 as a search entry
     * and index 2 onward as the place's airports other than the current one, so the items returned
     * here must follow that order.
     */
    private void MakeFabMenu()
    {
        List<CustomFloatingActionMenuItem.FABMenuItemData> hotelAirportsFABList =
                AirportListFragment.GetHotelAirportMenuItems(false, mBinding.getAirportId());

        List<CustomFloatingActionMenuItem.FABMenuItemData> fabData = new ArrayList<>();
        fabData.add(new CustomFloatingActionMenuItem.FABMenuItemData(
                this.getString(R.string.ChangeAirport), R.drawable.ic_white_flights));

        if(hotelAirportsFABList != null)
        {
            fabData.addAll(hotelAirportsFABList);
        }

        mBinding.airportFab.SetMenuItems(fabData);
    }


    /**
     * Arrivals and departures are split before the query is applied. A flight is an arrival when
     * its arrival airport id equals the binding's airport id, and a departure on the same test for
     * its departure airport. A flight that matches on both sides goes into both lists.
     */
    public void ResetFlightsList(String inFilter)
    {
        List<FlightsModel> arrivals = new ArrayList<>();
        List<FlightsModel> departures = new ArrayList<>();
        String airportId = mBinding.getAirportId();

        if(mFlights != null)
        {
            for(FlightsModel flight : mFlights)
            {
                if ((flight.mArrivalAirport != null) && (flight.mArrivalAirport.mId != null) &&
                        (flight.mArrivalAirport.mId.equals(airportId)))
                {
                    arrivals.add(flight);
                }
                if ((flight.mDepartureAirport != null) && (flight.mDepartureAirport.mId != null) &&
                        (flight.mDepartureAirport.mId.equals(airportId)))
                {
                    departures.add(flight);
                }
            }
        }


        mArrivalsFragment.SetFlightsList(Filter(arrivals, inFilter), true);
        mDeparturesFragment.SetFlightsList(Filter(departures, inFilter), true);
    }

    private List<FlightsModel> Filter(List<FlightsModel> inModels, String inQuery)
    {
        List<FlightsModel> retModels = inModels;
        // A null or whitespace-only query returns the same list object that was passed in, not a
        // copy.
        if(!GeneralUtilities.IsNullOrWhitespace(inQuery))
        {
            // The query and gate are lowercased here. Flight number is compared as it comes,
            // so its case must match the lowercased query.
            inQuery = inQuery.toLowerCase();

            final List<FlightsModel> filteredModelList = new ArrayList<>();

            String gate;
            String arrivalCode;
            String departureCode;
            String airLine;
            String arrivalAirport;
            String departureAirport;
            String flightNumber;

            // Arrival and departure airports, their names, the primary share, its flight number
            // and its airline must be non-null here. Only the gate and the three ids are checked
            // for null.
            for (FlightsModel model : inModels)
            {
                arrivalAirport = model.mArrivalAirport.mName.toLowerCase();
                departureAirport = model.mDepartureAirport.mName.toLowerCase();
                flightNumber = model.mPrimaryShare.mFlightNumber;
                gate = model.mGate == null ? null : model.mGate.toLowerCase();

                // A missing id becomes a single space. Any query that gets this far has a
                // non-whitespace character, so a missing id never matches.
                arrivalCode = model.mArrivalAirport.mId == null ? " " : model.mArrivalAirport.mId.toLowerCase();
                departureCode = model.mDepartureAirport.mId == null ? " " : model.mDepartureAirport.mId.toLowerCase();

                airLine = model.mPrimaryShare.mAirline.mId == null ? " " : model.mPrimaryShare.mAirline.mId.toLowerCase();

                // A substring match on any one field keeps the flight. For example, the query "jf"
                // keeps a flight whose arrival id is "JFK", since it is lowercased to "jfk", and
                // the query "b1" matches the gate "B12".
                if ((gate != null && gate.contains(inQuery))
                        || departureAirport.contains(inQuery)
                        || arrivalAirport.contains(inQuery)
                        || flightNumber.contains(inQuery)
                        || airLine.contains(inQuery)
                        || arrivalCode.contains(inQuery)
                        || departureCode.contains(inQuery))
                {
                    filteredModelList.add(model);
                }
            }
            retModels = filteredModelList;
        }
        return retModels;
    }

    @Override
    public void MenuItemClicked(int inMenuItemIndex)
    {
        final String airportId = mBinding.getAirportId();

        Bundle bundle = new Bundle();
        // Search is opened with the current airport id.
        bundle.putString("airportId", airportId);


        switch (inMenuItemIndex)
        {
            case 0:
                // Change airport opens search only when the place has no airports, or has exactly
                // one and it is the current one. In every other case this item does nothing here.
                if(GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports) ||
                        (PlaceUtility.sCurrentPlace.mPropertyAirports.size() == 1 &&
                        PlaceUtility.sCurrentPlace.mPropertyAirports.get(0).mId.equals(airportId)))
                {
                    NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment, bundle);
                }
                break;
            case 1:
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment, bundle);
                break;
            default:
                // The copy lets the current airport be removed without changing the place's own
                // list. After removal, the positions line up with the airport items in the menu.
                List<AirportModel> airportsInMenu = new ArrayList<>(PlaceUtility.sCurrentPlace.mPropertyAirports);
                for(int i = 0; i < airportsInMenu.size(); ++i)
                {
                    if(airportsInMenu.get(i).mId.equals(airportId))
                    {
                        airportsInMenu.remove(i);
                        break;
                    }
                }

                // For example, with place airports A, B, C and B current, the copy is A, C, so
                // menu index 3 gives index 1, which is C.
                AirportModel airport = airportsInMenu.get(inMenuItemIndex - 2);
                // The binding id must change before the request, because the callback splits the
                // response by the binding's airport id.
                mBinding.setAirportId(airport.mId);
                mBinding.setAirportName(airport.mName);
                MakeFabMenu();
                // Progress is set here before the request; onResume only set it when the view was
                // first created.
                mBinding.emptyListView.SetIsDownloading(true);
                FlightsApi.GetFlightsList(airport.mId, kGetFlightsListCallback);

                break;
        }

    }
}
