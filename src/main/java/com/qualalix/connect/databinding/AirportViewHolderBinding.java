/*
 * Binds the airport_view_holder layout to an AirportModel. airportMID shows the model's mName and
 * airportName shows the city-or-state-and-country text from its mAddress, and both are tinted with
 * theme colors. setAirportModel sets dirty bit 0x1 and invalidateAll sets bit 0x2 under
 * synchronized(this), and each then requests a rebind; executeBindings takes and clears the bits.
 * The texts are rewritten for either bit, but the colors only for 0x2. The static inflate and bind
 * methods create instances, and bind checks the root's layout tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_flights.AirportModel;

public class AirportViewHolderBinding extends ViewDataBinding {
    
    // views
    public final TextView airportMID;
    public final TextView airportName;
    public final LinearLayout airportViewHolderLayout;
    
    // variables
    private AirportModel mAirportModel;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through binding tags, so none needs an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    public AirportViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots hold the root layout (0), airportMID (1) and airportName (2), and each
        // view's tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.airportMID = (TextView) bindings[1];
        this.airportMID.setTag(null);
        this.airportName = (TextView) bindings[2];
        this.airportName.setTag(null);
        this.airportViewHolderLayout = (LinearLayout) bindings[0];
        this.airportViewHolderLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass set both colors and both texts; the texts are null until
        // setAirportModel runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 bit. 0x2 still passes the 0x3 text mask, so the texts
            // refresh anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The id must match the layout's variable id; other ids return false.
            case com.qualalix.connect.BR.airportModel :
                setAirportModel((AirportModel) variable);
            break;
            default :
                variableSet = false;
            break;
        }
        return variableSet;
    }
    
    public void setAirportModel(AirportModel AirportModel) {
        this.mAirportModel = AirportModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the two texts and leaves the colors as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.airportModel);
        super.requestRebind();
    }
    public AirportModel getAirportModel() {
        return mAirportModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a model set during this pass sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airportModelMName = null;
        com.qualalix.qualalix_flights.AirportModel airportModel = mAirportModel;
        com.qualalix.core_sdk.commonmodels.AddressModel airportModelMAddress = null;
        java.lang.String airportModelMAddressGetCityOrStateAndCountry = null;
    
        // 0x3 covers both a new model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
    
            if (airportModel != null) {
                // read airportModel.mName
                airportModelMName = airportModel.mName;
                // read airportModel.mAddress
                airportModelMAddress = airportModel.mAddress;
            }
    
            // Guards the second step of the read chain. A model without an address leaves the city
            // text null while the name is still shown, and a null model leaves both texts null.
            if (airportModelMAddress != null) {
                // read airportModel.mAddress.GetCityOrStateAndCountry()
                airportModelMAddressGetCityOrStateAndCountry = airportModelMAddress.GetCityOrStateAndCountry();
            }
        }
    
        // The colors are read from ThemeUtility only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.airportMID.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.airportName.setTextColor(ThemeUtility.GetSubTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportMID, airportModelMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportName, airportModelMAddressGetCityOrStateAndCountry);
        }
    }
    
    public static AirportViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AirportViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AirportViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.airport_view_holder, root, attachToRoot, bindingComponent);
    }
    
    public static AirportViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static AirportViewHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.airport_view_holder, null, false), bindingComponent);
    }
    
    public static AirportViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AirportViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws a RuntimeException naming the tag found.
        if (!"layout/airport_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AirportViewHolderBinding(bindingComponent, view);
    }
}
