/*
 * Wraps the header layout, whose root is a single text view taken from slot 0 of mapBindings. No
 * variable or expression is bound, so the dirty flags only record whether the first pass is still
 * owed. The constructor sets bit 0x1 through invalidateAll, and executeBindings clears it without
 * touching the view. The text view is exposed as a public field, so anything shown in it is set
 * from outside this class.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A section header of the maps list: the root is the text view, which the view holder fills.
 */
public class MapsHeaderViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the text view is found by its binding tag alone, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mapsHeaderTextView;

    public MapsHeaderViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root, which is the text view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mapsHeaderTextView = (android.widget.TextView) bindings[0];
        // Clears the binding tag. setRootTag then stores this binding on the root so it can be
        // looked up from the view.
        this.mapsHeaderTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and any nonzero value means a pass is owed.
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
        // No variables are declared, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags. No expression is bound, so the pass changes nothing on
        // screen but lets hasPendingBindings report false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates maps_header_view_holder. With attachToRoot false, root only
        // supplies layout parameters.
        return (MapsHeaderViewHolderBinding)android.databinding.DataBindingUtil.<MapsHeaderViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.maps_header_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout parameters from a container are applied, then
        // runs bind's tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.maps_header_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static MapsHeaderViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsHeaderViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/maps_header_view_holder_0".equals(view.getTag())) {
            // A view inflated from any other layout carries a different tag and ends here. A null
            // tag is printed as "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapsHeaderViewHolderBinding(bindingComponent, view);
    }
}
