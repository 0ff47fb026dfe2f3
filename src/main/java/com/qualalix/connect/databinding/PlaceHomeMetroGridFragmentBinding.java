/*
 * Binds the place_home_metro_grid_fragment layout. Its only tracked view is the LinearLayout root,
 * and it exposes no variables. Every inflate and bind overload ends in the constructor, which maps
 * the view, attaches the binding to the root and schedules a first pass. setVariable accepts
 * nothing and executeBindings only clears the dirty flags, so a pass writes nothing to the views.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PlaceHomeMetroGridFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so a pending rebind is reported until the constructor's
     * invalidateAll narrows it to the one real bit.
     */
    private long mDirtyFlags = -1;

    public PlaceHomeMetroGridFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag leaves the view's tag free for other use, and setRootTag then
        // records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. With no variables, it only marks that one pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock keeps a concurrent invalidateAll from
        // being lost. There is nothing to apply, so the pass ends once the flags are reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<PlaceHomeMetroGridFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.place_home_metro_grid_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.qualalix.connect.R.layout.place_home_metro_grid_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PlaceHomeMetroGridFragmentBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeMetroGridFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
     // Only the root of this layout carries this tag. Any other view, including one whose tag is
     // null, throws, and the message shows the tag that was found.
     if (!"layout/place_home_metro_grid_fragment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
     }
        return new PlaceHomeMetroGridFragmentBinding(component, view);
    }
}
