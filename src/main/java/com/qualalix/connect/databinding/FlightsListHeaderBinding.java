/*
 * Binds the flights list header layout to a single variable, the arriving-or-departing status, and
 * tracks pending work in a bitmask. The status setter and invalidateAll set bits in mDirtyFlags
 * and then request a rebind. Later, executeBindings takes and clears the mask under the object's
 * lock and applies only the updates those bits select. Header text colors are applied on a full
 * invalidation, and the origin-or-destination label on a full invalidation or a status change. The
 * static inflate and bind methods create instances, and bind checks the root view's tag before
 * wrapping it.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public class FlightsListHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expressions to slots 5 to 12 of the bindings
     * array. Slots 0 to 4 are filled from the tagged bound views instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flightLayout, 5);
        sViewsWithIds.put(R.id.flightImageView, 6);
        sViewsWithIds.put(R.id.destLayout, 7);
        sViewsWithIds.put(R.id.destImageView, 8);
        sViewsWithIds.put(R.id.gateLayout, 9);
        sViewsWithIds.put(R.id.gateImageView, 10);
        sViewsWithIds.put(R.id.timeLayout, 11);
        sViewsWithIds.put(R.id.timeImageView, 12);
    }
    // views
    public final android.widget.ImageView destImageView;
    public final android.widget.LinearLayout destLayout;
    public final android.widget.ImageView flightImageView;
    public final android.widget.LinearLayout flightLayout;
    public final android.widget.ImageView gateImageView;
    public final android.widget.LinearLayout gateLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.ImageView timeImageView;
    public final android.widget.LinearLayout timeLayout;
    // variables
    private com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting mFlightStatusType;

    public FlightsListHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0);
        // The slot count of 13 must cover the highest index read below, which is 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.destImageView = (android.widget.ImageView) bindings[8];
        this.destLayout = (android.widget.LinearLayout) bindings[7];
        this.flightImageView = (android.widget.ImageView) bindings[6];
        this.flightLayout = (android.widget.LinearLayout) bindings[5];
        this.gateImageView = (android.widget.ImageView) bindings[10];
        this.gateLayout = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeImageView = (android.widget.ImageView) bindings[12];
        this.timeLayout = (android.widget.LinearLayout) bindings[11];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. That is enough, because 0x2 alone
                // drives the color block and also satisfies the 0x3 test for the label, so nothing
                // is skipped.
                mDirtyFlags = 0x2L;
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
        // The case id must match the id passed to notifyPropertyChanged in the setter. Any other id
        // returns false so the caller knows this layout does not declare that variable.
        switch (variableId) {
            case com.qualalix.connect.BR.flightStatusType :
                setFlightStatusType((com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set. Since executeBindings reads mFlightStatusType
     * only after taking the flags, the pass triggered by this bit sees the new value.
     */
    public void setFlightStatusType(com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightStatusType) {
        this.mFlightStatusType = flightStatusType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.flightStatusType);
        super.requestRebind();
    }
    public com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting getFlightStatusType() {
        return mFlightStatusType;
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
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isArriving = false;
        java.lang.String origOrDestLabel = null;
        com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightStatusType = mFlightStatusType;

        // 0x3 combines the status bit (0x1) and the full-refresh bit (0x2). A null status compares
        // unequal to kArriving, so it is treated as departing and gets the Dest label.
        if ((dirtyFlags & 0x3L) != 0) {
                // read flightStatusType == FlightsListFragment.FlightArrivingOrDeparting.kArriving
                isArriving = (flightStatusType) == (com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting.kArriving);
            if((dirtyFlags & 0x3L) != 0) {
                if(isArriving) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if(isArriving) {
                // read ResourceUtility.GetString(R.string.Orig)
                origOrDestLabel = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.Orig);
            }
            else {
                // read ResourceUtility.GetString(R.string.Dest)
                origOrDestLabel = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.Dest);
            }
        }
        // Colors are applied only on a full refresh, so a theme change shows only after
        // invalidateAll. A status change alone (bit 0x1) leaves the colors as they were.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.mboundView2.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.mboundView3.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
                this.mboundView4.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: calling setFlightStatusType(kArriving) leaves the mask at 0x1, so this
                // pass sets the label to the Orig string and skips the colors.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, origOrDestLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FlightsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing a parent lets layout params come from root even when attachToRoot is false.
        return DataBindingUtil.<FlightsListHeaderBinding>inflate(inflater, R.layout.flights_list_header, root, attachToRoot, bindingComponent);
    }
    public static FlightsListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.flights_list_header, null, false), bindingComponent);
    }
    public static FlightsListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of flights_list_header carries this tag. Any other view, including one
        // whose tag is null, throws instead of producing a binding with mis-typed slots.
        if (!"layout/flights_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlightsListHeaderBinding(bindingComponent, view);
    }
}
