/*
 * Shows a list of flights, either arriving or departing, in a RecyclerView whose header columns
 * sort the list when tapped. NewInstance records the direction in the fragment arguments, and
 * onCreateView reads it back, inflates the binding and wires a click listener onto each of the
 * four header columns. SetFlightsList stores a private copy of the caller's list and builds a
 * fresh adapter to show it. A header tap flips that column's static ascending flag, updates the
 * arrow icons, sorts the stored copy and shows it again without replacing the copy. Vertical
 * scrolling is forwarded to an optional RecyclerViewScrollListener as a single boolean.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsListFragmentBinding;
import com.qualalix.connect_common.listeners.RecyclerViewScrollListener;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_flights.FlightsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FlightsListFragment#NewInstance} factory method to
 * create an instance of this fragment.
 * Use the {@link FlightArrivingOrDeparting} enum to determine whether
 * a fragment is of a kind that shows arriving or departing flights
 */

public class FlightsListFragment extends Fragment {

    /**
     * Set by NewInstance and restored from the fragment arguments when the fragment is recreated.
     * It decides which airport and which time field the Destination and
     * Time sorts compare, and it is passed to the binding and to every row.
     */
    private FlightArrivingOrDeparting mFlightArrivingOrDeparting;
    /**
     * Bundle key that NewInstance writes and onCreateView reads, so the direction survives the
     * framework recreating the fragment through the no-argument constructor.
     */
    private static final String kArgFlightArrivingOrDeparting = "FlightArrivingOrDeparting";
    /**
     * Sort columns; onCreateView gives each of the four its own header layout and click listener.
     */
    public enum FlightsModelSortingType
    {
        Flights,
        Gate,
        Destination,
        Time,
    }

    public enum FlightArrivingOrDeparting
    {
        kArriving,
        kDeparting
    }

    /**
     * These flags are static, so one value per column is shared by every instance of this fragment
     * in the process, arriving and departing alike, and each flag keeps its state after the
     * fragment is destroyed.
     */
    public static boolean mFlightsAscending = false;
    public static boolean mGateAscending = false;
    public static boolean mDestOrArrAirportAscending = false;
    public static boolean mTimeAscending = false;

    /**
     * Builds the listener for one header column; inType is captured and read both by onClick and
     * by the comparator declared inside the anonymous class.
     */
    private View.OnClickListener MakeSortFlightsListClickListener(final FlightsModelSortingType inType) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View inView) {
                // The tap is recorded before any sorting, so it is logged even when there is no
                // list to sort.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, FlightsListFragment.this.getClass());
                switch (inType) {
                    case Flights:
                        // The flag is flipped before it is read, and all flags start false, so the
                        // first tap on a column sorts it ascending with the sort_down image. The
                        // next tap sorts it descending with sort_up.
                        mFlightsAscending = !mFlightsAscending;
                        if (mFlightsAscending) {
                            mBinding.header.flightImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.flightImageView.setVisibility(View.VISIBLE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        } else {
                            mBinding.header.flightImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.flightImageView.setVisibility(View.VISIBLE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        break;
                    case Gate:
                        mGateAscending = !mGateAscending;
                        if (mGateAscending) {
                            mBinding.header.gateImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.gateImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        } else {
                            mBinding.header.gateImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.gateImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        break;
                    case Destination:
                        mDestOrArrAirportAscending = !mDestOrArrAirportAscending;
                        if (mDestOrArrAirportAscending) {
                            mBinding.header.destImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.destImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        } else {
                            mBinding.header.destImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.destImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        break;
                    case Time:
                        mTimeAscending = !mTimeAscending;
                        if (mTimeAscending) {
                            mBinding.header.timeImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.timeImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                        } else {
                            mBinding.header.timeImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.timeImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
                // Sorts, in place, the list stored by SetFlightsList with inStore true. Until that
                // call has happened the list is still null and there is nothing to sort.
                if (mFlightsModelList == null)
                    return;
                // Collections.sort is stable, so flights that compare equal keep their previous
                // relative order from the last sort.
                Collections.sort(mFlightsModelList, flightListComparator);
                // Passing false shows the newly sorted copy without storing it again.
                SetFlightsList(mFlightsModelList, false);
            }

            // The comparator reads the static flag on every compare call rather than capturing it,
            // so it always follows the value onClick has just set.
            Comparator<FlightsModel> flightListComparator = new Comparator<FlightsModel>() {
                @Override
                public int compare(FlightsModel t1, FlightsModel t2) {
                    int result = 0;
                    switch (inType) {
                        case Flights:
                            // Compares airline id, then flight number when the ids are equal, then
                            // airline name when both match. For example, two flights with the same
                            // airline id but flight numbers "12" and "7" are ordered by the number
                            // strings alone. Each step swaps its arguments when descending.
                            result = mFlightsAscending ? t1.mPrimaryShare.mAirline.mId.compareTo(t2.mPrimaryShare.mAirline.mId) : t2.mPrimaryShare.mAirline.mId.compareTo(t1.mPrimaryShare.mAirline.mId);
                            if (result == 0)
                                result = mFlightsAscending ? t1.mPrimaryShare.mFlightNumber.compareTo(t2.mPrimaryShare.mFlightNumber) : t2.mPrimaryShare.mFlightNumber.compareTo(t1.mPrimaryShare.mFlightNumber);
                            if (result == 0)
                                result = mFlightsAscending ? t1.mPrimaryShare.mAirline.mName.compareTo(t2.mPrimaryShare.mAirline.mName) : t2.mPrimaryShare.mAirline.mName.compareTo(t1.mPrimaryShare.mAirline.mName);
                            break;
                        case Gate:
                            // A null gate is replaced by an empty string written back into the
                            // model itself, so the change outlives this sort.
                            if (t1.mGate == null)
                                t1.mGate = "";
                            if (t2.mGate == null)
                                t2.mGate = "";
                            result = mGateAscending ? t1.mGate.compareTo(t2.mGate) : t2.mGate.compareTo(t1.mGate);
                            break;
                        case Destination:
                            // For arriving flights the Destination column compares the departure
                            // airport, which is where the flight comes from. For departing flights
                            // it compares the arrival airport.
                            if (mFlightArrivingOrDeparting == FlightArrivingOrDeparting.kArriving)
                                result = mDestOrArrAirportAscending ? t1.mDepartureAirport.mId.compareTo(t2.mDepartureAirport.mId) : t2.mDepartureAirport.mId.compareTo(t1.mDepartureAirport.mId);
                            else
                                result = mDestOrArrAirportAscending ? t1.mArrivalAirport.mId.compareTo(t2.mArrivalAirport.mId) : t2.mArrivalAirport.mId.compareTo(t1.mArrivalAirport.mId);
                            break;
                        case Time:
                            // Long.compare is used on the millisecond times, so no subtraction is
                            // cast to int and nothing can overflow. Arriving flights sort by
                            // arrival time and departing flights by departure time.
                            if (mFlightArrivingOrDeparting == FlightArrivingOrDeparting.kArriving)
                                result = mTimeAscending ? Long.compare(t1.mArrivalMs, t2.mArrivalMs) : Long.compare(t2.mArrivalMs, t1.mArrivalMs);
                            else
                                result = mTimeAscending ? Long.compare(t1.mDepartureMs, t2.mDepartureMs) : Long.compare(t2.mDepartureMs, t1.mDepartureMs);
                            break;
                    }
                    // Any type the switch does not match leaves result at 0, so every pair
                    // compares equal and the stable sort keeps the current order.
                    return result;
                }
            };
        };
    }

    //<editor-fold desc="Data Members">
    private List<FlightsModel> mFlightsModelList;
    /**
     * Set only through SetListener; while it is null, scroll events are ignored.
     */
    private RecyclerViewScrollListener mListener;
    private FlightsListFragmentBinding mBinding;
    //</editor-fold>

    //<editor-fold desc="Constructor Functions">
    public FlightsListFragment() {
        super();
    }

    /**
     * The direction is set both on the field, for immediate use, and in the arguments, which the
     * framework keeps when it recreates the fragment.
     */
    public static FlightsListFragment NewInstance(FlightArrivingOrDeparting inFlightArrivingOrDeparting) {
        FlightsListFragment flightsListFragment = new FlightsListFragment();
        flightsListFragment.mFlightArrivingOrDeparting = inFlightArrivingOrDeparting;
        Bundle args = new Bundle();
        args.putSerializable(kArgFlightArrivingOrDeparting, inFlightArrivingOrDeparting);
        flightsListFragment.setArguments(args);
        return flightsListFragment;
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle">
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState) {
        // Reading the arguments here overwrites the field on every view creation, so a recreated
        // fragment gets back the direction its NewInstance was given.
        if (getArguments() != null && getArguments().containsKey(kArgFlightArrivingOrDeparting))
            mFlightArrivingOrDeparting = (FlightArrivingOrDeparting) getArguments().getSerializable(kArgFlightArrivingOrDeparting);
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.flights_list_fragment, inParent, false);
        // The binding receives the direction before any list is shown, so the header can reflect
        // arriving or departing.
        mBinding.setFlightArrivingOrDeparting(mFlightArrivingOrDeparting);
        // Each header column gets its own listener instance and so its own comparator tied to that
        // column's sorting type.
        mBinding.header.flightLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Flights));
        mBinding.header.destLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Destination));
        mBinding.header.timeLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Time));
        mBinding.header.gateLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Gate));

        // Tells the RecyclerView that item changes do not alter its own size.
        mBinding.flightsRecyclerView.setHasFixedSize(true);
        mBinding.flightsRecyclerView.addOnScrollListener(kOnScrollListener);
        return mBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new vertical LinearLayoutManager replaces the previous one on every resume. Until the
        // first resume the RecyclerView has no layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.flightsRecyclerView.setLayoutManager(layoutManager);
    }
    //</editor-fold>

    //<editor-fold desc="Listener Functions">
    public void SetListener(RecyclerViewScrollListener inListener) {
        this.mListener = inListener;
    }

    //</editor-fold>

    //<editor-fold desc="Public Functions">
    public void SetFlightsList(List<FlightsModel> inList, boolean inStore) {
        // Storing copies into a new ArrayList, so later sorts reorder this fragment's copy and
        // never the caller's list.
        if (inStore) {
            this.mFlightsModelList = new ArrayList<>();
            mFlightsModelList.addAll(inList);
        }
        // Before onCreateView has run there is no binding; the list is still stored when inStore
        // is true but is not shown.
        if (mBinding == null) {
            return;
        }
        // Each call builds a new adapter carrying the fragment's direction, which it hands to
        // every row.
        FlightsRecyclerViewAdapter flightsRecyclerViewAdapter = new FlightsRecyclerViewAdapter(mFlightArrivingOrDeparting);
        flightsRecyclerViewAdapter.hasStableIds();
        mBinding.flightsRecyclerView.setAdapter(flightsRecyclerViewAdapter);
        flightsRecyclerViewAdapter.SetItems(inList);
    }
    //</editor-fold>

    //<editor-fold desc="Private Functions">
    private final RecyclerView.OnScrollListener kOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView inRecyclerView, int inDx, int inDy) {
            if (mListener != null) {
                // Only a downward scroll of more than one pixel reports false. For example, inDy
                // of 5 reports false, while 1, 0 or -3 report true.
                mListener.OnScroll(inDy > 1 ? false : true);
            }
        }
    };
    //</editor-fold>
}
