/*
 * Wraps a layout whose only bound view is its SquareLayout root, giving callers the standard
 * inflate and bind entry points but no data variables. Since nothing is bound, executeBindings
 * only clears the dirty flags and setVariable rejects every id. mDirtyFlags serves only so
 * hasPendingBindings reports the initial pass as pending until it runs.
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

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.SquareLayout;

public class MetroGridButtonBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Only bit 1 is used, as a marker that a pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SquareLayout layout;

    public MetroGridButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps a single view, index 0, the SquareLayout root, and then clears its tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.layout = (SquareLayout) bindings[0];
        this.layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 1 is the only flag. It keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false and the argument is ignored.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only marks the binding as up to date.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (MetroGridButtonBinding) DataBindingUtil.inflate(inflater, R.layout.metro_grid_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.metro_grid_button, null, false), bindingComponent);
    }

    @NonNull
    public static MetroGridButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MetroGridButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this marker, null included, throws instead of returning a binding.
        if (!"layout/metro_grid_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MetroGridButtonBinding(bindingComponent, view);
        }
    }
}
