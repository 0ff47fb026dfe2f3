/*
 * Holds the views of the place home button stack fragment and paints its root layout with the
 * theme background color. The constructor maps three views, clears the root's tag and calls
 * invalidateAll, which sets dirty bit 0x20. executeBindings applies the color only when that bit
 * is present. setVariable accepts the five bundle variables, but they are neither stored nor bound
 * and their getters return null. Setting them therefore never triggers a rebind.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class PlaceHomeButtonStackFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view and the background image are found by ID at slots 1 and 2; slot 0, the
        // root, comes from its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationRecyclerView, 1);
        sViewsWithIds.put(R.id.backgroundImage, 2);
    }
    // views
    public final android.widget.ImageView backgroundImage;

    public PlaceHomeButtonStackFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover indices 0 to 2, and only the root has its tag cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit this class checks. After the constructor's call,
                // mDirtyFlags holds 0x20 in place of its all-ones initial value until the first
                // pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // The bundle variables are accepted but not bound to anything.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The five bundle ids return true, so callers treat them as consumed even though each
        // value is dropped; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case com.qualalix.connect.BR.callBundle:
            case com.qualalix.connect.BR.directionsBundle:
            case com.qualalix.connect.BR.transportationBundle:
            case com.qualalix.connect.BR.valetBundle:
            case com.qualalix.connect.BR.webViewBundle:
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The value is discarded and no dirty bit is set, so nothing is rebound.
     */
    public void setValetBundle(android.os.Bundle valetBundle) {
    }
    /**
     * This returns null whatever was passed to setValetBundle.
     */
    public android.os.Bundle getValetBundle() {
        return null;
    }
    public void setWebViewBundle(android.os.Bundle webViewBundle) {
    }
    public android.os.Bundle getWebViewBundle() {
        return null;
    }
    /**
     * Like the other bundle accessors, the setter drops its value and the getter returns null.
     */
    public void setCallBundle(android.os.Bundle callBundle) {
    }
    public android.os.Bundle getCallBundle() {
        return null;
    }
    public void setDirectionsBundle(android.os.Bundle directionsBundle) {
    }
    public android.os.Bundle getDirectionsBundle() {
        return null;
    }
    public void setTransportationBundle(android.os.Bundle transportationBundle) {
    }
    public android.os.Bundle getTransportationBundle() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.RelativeLayout mboundView0;
    public final com.qualalix.connect_common.baseclasses.RecyclerView navigationRecyclerView;

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so bits set during the pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    // The background color is read at bind time, so a later theme change shows
                    // only after another invalidateAll.
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
                }
    }

    public static PlaceHomeButtonStackFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaceHomeButtonStackFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlaceHomeButtonStackFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.place_home_button_stack_fragment, root, attachToRoot, bindingComponent);
    }

    public static PlaceHomeButtonStackFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PlaceHomeButtonStackFragmentBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.place_home_button_stack_fragment, null, false), bindingComponent);
    }

    public static PlaceHomeButtonStackFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlaceHomeButtonStackFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException is thrown.
        if (!"layout/place_home_button_stack_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaceHomeButtonStackFragmentBinding(bindingComponent, view);
    }
}
