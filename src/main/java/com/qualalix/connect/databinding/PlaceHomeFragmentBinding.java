/*
 * Binds the place_home_fragment layout to two typed fields: the background image in slot 1 and the
 * floating action menu in slot 2, both found by their ids. No values are bound, so the bind pass
 * only takes and clears the dirty flags. The constructor maps the views and calls invalidateAll.
 * The static inflate methods create the view tree, and bind wraps an existing root after checking
 * its tag.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The place home page: the place's background image and the how-can-we-help button. Nothing is
 * bound.
 */
public class PlaceHomeFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Created once at class load; keys are view ids and values are slots in the array
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.backgroundImage, 1);
        sViewsWithIds.put(com.qualalix.connect.R.id.howCanWeHelpButton, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu howCanWeHelpButton;

    public PlaceHomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns three slots; slots 1 and 2 are filled by the id lookup, and each cast below must
        // match the view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.howCanWeHelpButton = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[2];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Schedules a pass even though nothing is bound; until it runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes.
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
        // With no observable fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is never tested, because there are no bindings to refresh; the pass only
            // resets the flags to zero.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static PlaceHomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PlaceHomeFragmentBinding)android.databinding.DataBindingUtil.<PlaceHomeFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.place_home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceHomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then routes through bind for the tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.place_home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PlaceHomeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceHomeFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/place_home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlaceHomeFragmentBinding(bindingComponent, view);
    }
}
