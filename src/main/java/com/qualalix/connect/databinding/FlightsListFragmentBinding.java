/*
 * Binds one arriving-or-departing value to a flights list layout that holds a recycler view and an
 * included header with its own binding. The setter stores the value, sets bit 0x2 and requests a
 * rebind. executeBindings passes the value to the header binding and then runs the header's
 * pending bindings, so the header updates in the same pass. The header binding is also observed: a
 * change it reports sets bit 0x1 through onFieldChange. invalidateAll and hasPendingBindings reach
 * into the header as well.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;

public class FlightsListFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Three slots: the include table below places the flights_list_header layout at slot 1, under
     * the root at slot 0. The recycler view at slot 2 is found by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes.setIncludes(0
            , new String[] {"flights_list_header"}
            , new int[] {1}
            , new int[] {R.layout.flights_list_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flightsRecyclerView, 2);
    }
    // views
    public final com.qualalix.connect_common.baseclasses.RecyclerView flightsRecyclerView;
    public final com.qualalix.connect.databinding.FlightsListHeaderBinding header;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDep;

    public FlightsListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, number 0, which onFieldChange maps to the
        // header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flightsRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2];
        // Slot 1 holds the header's own binding object, not a view, because it is registered as an
        // included layout.
        this.header = (com.qualalix.connect.databinding.FlightsListHeaderBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind of this layout also rewrites every
        // header view.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending bindings count as pending here, since executeBindings of this
        // binding is what runs them.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.flightArrivingOrDeparting == variableId) {
            setFlightArrivingOrDeparting((com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlightArrivingOrDeparting(com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting FlightArrivingOrDep) {
        this.mFlightArrivingOrDep = FlightArrivingOrDep;
        synchronized(this) {
            // Bit 0x2 reaches the header through mask 0x6 in executeBindings.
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
                // Only local field 0, the header, is handled; any other local id returns false and
                // sets no bit.
                return onChangeHeader((com.qualalix.connect.databinding.FlightsListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.qualalix.connect.databinding.FlightsListHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all is handled and raises 0x1. Other field ids return false.
            case com.qualalix.connect.BR._all: {
                synchronized(this) {
                        // Bit 0x1 falls in neither mask of executeBindings. Its effect comes from
                        // the pass itself, which always ends by running the header's pending
                        // bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightArrivingOrDep = mFlightArrivingOrDep;

        // 0x6 is flightArrivingOrDep (0x2) or invalidate-all (0x4). The value, null included, is
        // handed to the header's setFlightStatusType.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setFlightStatusType(flightArrivingOrDep);
        }
        // Only invalidate-all reaches this, so the background color from ThemeUtility is read once
        // per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        // This runs on every pass, whatever bits are set, so the value set above and any header
        // change flagged by 0x1 are applied now.
        header.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): flightArrivingOrDep
        flag 2 (0x4L): null (invalidate all)
    */
    public static FlightsListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching it only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<FlightsListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.flights_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static FlightsListFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind, so the tag check applies.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.flights_list_fragment, null, false), bindingComponent);
    }
    public static FlightsListFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without the tag "layout/flights_list_fragment_0" throws a RuntimeException,
        // and no binding or header binding is built.
        if (!"layout/flights_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlightsListFragmentBinding(bindingComponent, view);
    }
}
