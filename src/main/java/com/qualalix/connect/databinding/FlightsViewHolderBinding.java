/*
 * Binds one flight row layout to two variables: a flight model and the arriving-or-departing
 * direction. Each setter sets its own bit in mDirtyFlags and requests a rebind, and invalidateAll
 * sets a full-refresh bit. executeBindings takes and clears the mask, then reads model fields
 * through null-safe chains. It picks which airport and which time to show from the direction, and
 * writes only the views whose inputs changed. The static inflate and bind methods create instances
 * after checking the root view's tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public class FlightsViewHolderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped, so all seven views come from tagged bound views in slots 0 to
     * 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView airlineTextView;
    public final android.widget.TextView flightDepartureOrArrivalTime;
    public final android.widget.TextView flightDestOrOrigAirport;
    public final android.widget.TextView flightGateTextView;
    public final android.widget.TextView flightMidTextView;
    public final android.widget.TextView flightNumberTextView;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDep;
    private com.qualalix.qualalix_flights.FlightsModel mFlightModel;

    public FlightsViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count of 7 must cover the highest index read below, which is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.airlineTextView = (android.widget.TextView) bindings[3];
        this.airlineTextView.setTag(null);
        this.flightDepartureOrArrivalTime = (android.widget.TextView) bindings[6];
        this.flightDepartureOrArrivalTime.setTag(null);
        this.flightDestOrOrigAirport = (android.widget.TextView) bindings[4];
        this.flightDestOrOrigAirport.setTag(null);
        this.flightGateTextView = (android.widget.TextView) bindings[5];
        this.flightGateTextView.setTag(null);
        this.flightMidTextView = (android.widget.TextView) bindings[1];
        this.flightMidTextView.setTag(null);
        this.flightNumberTextView = (android.widget.TextView) bindings[2];
        this.flightNumberTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the full-refresh bit, 0x4, is enough. That bit alone drives
                // the colors, and it also satisfies the 0x5 and 0x7 tests, so every text is
                // rebound too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones starting value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids BR.flightModel and BR.flightArrivingOrDeparting must match the ids passed to
            // notifyPropertyChanged in the two setters. Any other id returns false.
            case com.qualalix.connect.BR.flightModel :
                setFlightModel((com.qualalix.qualalix_flights.FlightsModel) variable);
                break;
            case com.qualalix.connect.BR.flightArrivingOrDeparting :
                setFlightArrivingOrDeparting((com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1. Texts that depend only on the model are rebound, and so are the time and
     * airport, because those depend on both variables.
     */
    public void setFlightModel(com.qualalix.qualalix_flights.FlightsModel flightModel) {
        this.mFlightModel = flightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.flightModel);
        super.requestRebind();
    }
    public com.qualalix.qualalix_flights.FlightsModel getFlightModel() {
        return mFlightModel;
    }
    /**
     * Sets bit 0x2. Only the time and airport texts are rebound. Airline, gate and flight number
     * are left alone because they do not depend on the direction.
     */
    public void setFlightArrivingOrDeparting(com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightArrivingOrDeparting) {
        this.mFlightArrivingOrDep = flightArrivingOrDeparting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.flightArrivingOrDeparting);
        super.requestRebind();
    }
    public com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting getFlightArrivingOrDeparting() {
        return mFlightArrivingOrDep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightModelMGate = null;
        long arrivalOrDepartureMs = 0;
        java.lang.String primaryShareFlightNumber = null;
        java.lang.String airlineName = null;
        java.lang.String airlineId = null;
        java.lang.String arrivalOrDepartureTimeString = null;
        com.qualalix.qualalix_flights.FlightsModel flightModel = mFlightModel;
        com.qualalix.qualalix_flights.ShareModel flightModelMPrimaryShare = null;
        com.qualalix.qualalix_flights.AirportModel flightModelMDepartureAirport = null;
        com.qualalix.qualalix_flights.AirportModel flightModelMArrivalAirport = null;
        java.lang.String destOrOrigAirportId = null;
        com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightArrivingOrDep = mFlightArrivingOrDep;
        boolean isArriving = false;
        com.qualalix.qualalix_flights.AirlineModel primaryShareAirline = null;

        // 0x5 is the model bit or the full-refresh bit. Each read is guarded, so a null model,
        // share or airline leaves the dependent strings null and the matching views get null text.
        if ((dirtyFlags & 0x5L) != 0) {
                // read flightModel != null ? flightModel.gate : null
                flightModelMGate = (flightModel) != (null) ? flightModel.mGate : null;
                // read flightModel != null ? flightModel.primaryShare : null
                flightModelMPrimaryShare = (flightModel) != (null) ? flightModel.mPrimaryShare : null;


                // read primaryShare != null ? primaryShare.airline : null
                primaryShareAirline = flightModelMPrimaryShare != null ? flightModelMPrimaryShare.mAirline : null;
                // read primaryShare != null ? primaryShare.flightNumber : null
                primaryShareFlightNumber = flightModelMPrimaryShare != null ? flightModelMPrimaryShare.mFlightNumber : null;


                // read airline != null ? airline.id : null
                airlineId = primaryShareAirline != null ? primaryShareAirline.mId : null;
                // read airline != null ? airline.name : null
                airlineName = primaryShareAirline != null ? primaryShareAirline.mName : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null direction compares unequal to kArriving, so it is treated as departing.
                isArriving = (flightArrivingOrDep) == (com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting.kArriving);
            if((dirtyFlags & 0x7L) != 0) {
                // These local bits choose which model fields are read below. An arriving flight
                // gets 0x10 (departure airport) and 0x40 (arrival time). A departing flight gets
                // 0x8 (arrival airport) and 0x20 (departure time). Because one pair is always set,
                // the 0x78 test that follows always passes whenever this block ran.
                if(isArriving) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

        }
        // arriving flights show the departure airport and arrival time, departing ones the arrival airport and departure time
        if ((dirtyFlags & 0x78L) != 0) {

                // Departing case: the departure time is read. With a null model the time stays 0.
                if ((dirtyFlags & 0x20L) != 0) {


                        if((flightModel) != (null)) {
                                // read flightModel.departureMs
                                arrivalOrDepartureMs = flightModel.mDepartureMs;
                        }
                }
                if ((dirtyFlags & 0x10L) != 0) {


                        // Arriving case: the departure airport is shown as the origin. A null
                        // model or airport leaves the id null.
                        if ((flightModel) != (null)) {
                            // read flightModel.departureAirport
                            flightModelMDepartureAirport = flightModel.mDepartureAirport;
                        }
                    if((flightModelMDepartureAirport) != (null)) {
                                // read flightModel.departureAirport.id
                                destOrOrigAirportId = flightModelMDepartureAirport.mId;
                        }
                }

                if ((dirtyFlags & 0x8L) != 0) {


                        // Departing case: the arrival airport is shown as the destination, with
                        // the same null handling as the arriving branch.
                        if ((flightModel) != (null)) {
                            // read flightModel.arrivalAirport
                            flightModelMArrivalAirport = flightModel.mArrivalAirport;
                        }
                    if((flightModelMArrivalAirport) != (null)) {
                                // read flightModel.arrivalAirport.id
                                destOrOrigAirportId = flightModelMArrivalAirport.mId;
                        }
                }
                if ((dirtyFlags & 0x40L) != 0) {


                        // Arriving case: the arrival time is read. With a null model the time
                        // stays 0.
                        if((flightModel) != (null)) {
                                // read flightModel.arrivalMs
                                arrivalOrDepartureMs = flightModel.mArrivalMs;
                        }
                }

            if ((dirtyFlags & 0x78L) != 0) {

                    // read com.qualalix.connect_common.utilities.DateUtility.GetTimeString(flightArrivingOrDep == FlightsListFragment.FlightArrivingOrDeparting.kArriving ? flightModel != null ? flightModel.arrivalMs : (long)0 : flightModel != null ? flightModel.departureMs : (long)0)
                    arrivalOrDepartureTimeString = com.qualalix.connect_common.utilities.DateUtility.GetTimeString(arrivalOrDepartureMs);
            }
        }
        // Theme colors and the row background are read only on a full refresh, so a theme change
        // needs invalidateAll to show.
        if ((dirtyFlags & 0x4L) != 0) {

                this.airlineTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.flightDepartureOrArrivalTime.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.flightDestOrOrigAirport.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.flightGateTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.flightMidTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.flightNumberTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The airline id goes to flightMidTextView and the airline name to
                // airlineTextView.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.airlineTextView, airlineName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.flightGateTextView, flightModelMGate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.flightMidTextView, airlineId);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.flightNumberTextView, primaryShareFlightNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with a model already set, calling
                // setFlightArrivingOrDeparting(kDeparting) leaves the mask at 0x2. The pass then
                // sets bits 0x8 and 0x20 and writes the arrival airport id and the departure time,
                // while airline, gate and flight number stay untouched.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.flightDepartureOrArrivalTime, arrivalOrDepartureTimeString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.flightDestOrOrigAirport, destOrOrigAirportId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FlightsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets layout params come from root even when attachToRoot is false.
        return DataBindingUtil.<FlightsViewHolderBinding>inflate(inflater, R.layout.flights_view_holder, root, attachToRoot, bindingComponent);
    }
    public static FlightsViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsViewHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.flights_view_holder, null, false), bindingComponent);
    }
    public static FlightsViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of flights_view_holder carries this tag. Any other view, including one
        // whose tag is null, throws before the constructor casts the slots.
        if (!"layout/flights_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlightsViewHolderBinding(bindingComponent, view);
    }
}
