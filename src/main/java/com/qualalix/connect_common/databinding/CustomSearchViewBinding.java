/*
 * Binding for custom_search_view. It exposes the blackout and white layouts, the frame and the
 * support SearchView, and paints the frame with the theme's primary color. The color is applied in
 * executeBindings only when flag 0 is set, which happens at construction through invalidateAll or
 * whenever invalidateAll is called again; no variable exists to change it otherwise. Instances are
 * created through the static inflate and bind methods, which use the default component when none
 * is given.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;

public class CustomSearchViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 hold views found by id. The frame in slot 1 has no id entry, and slot 0 is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackout, 2);
        sViewsWithIds.put(R.id.whiteLayout, 3);
        sViewsWithIds.put(R.id.customSearchView, 4);
    }
    // views
    public final android.widget.FrameLayout blackout;
    public final android.support.v7.widget.SearchView customSearchView;
    public final android.widget.FrameLayout frame;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout whiteLayout;

    public CustomSearchViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root, the frame and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.blackout = (android.widget.FrameLayout) bindings[2];
        this.customSearchView = (android.support.v7.widget.SearchView) bindings[4];
        this.frame = (android.widget.FrameLayout) bindings[1];
        // The tags of the frame and the root are cleared after lookup, because they only served to
        // locate these views.
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whiteLayout = (android.widget.RelativeLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is rejected.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll arriving during the
        // run sets a flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The background is set on every run that follows invalidateAll. A theme color change
        // shows only after invalidateAll is called again.
        if (((dirtyFlags & 0x1L) != 0)) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.frame, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static CustomSearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomSearchViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CustomSearchViewBinding)DataBindingUtil.<CustomSearchViewBinding>inflate(inflater, com.qualalix.connect_common.R.layout.custom_search_view, root, attachToRoot, bindingComponent);
    }
    public static CustomSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomSearchViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, and the root tag is checked in bind.
        return bind(inflater.inflate(com.qualalix.connect_common.R.layout.custom_search_view, null, false), bindingComponent);
    }
    public static CustomSearchViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomSearchViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected root tag; any other view
        // throws.
        if (!"layout/custom_search_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomSearchViewBinding(bindingComponent, view);
    }
}
