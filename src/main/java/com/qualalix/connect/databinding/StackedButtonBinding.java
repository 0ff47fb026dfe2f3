/*
 * Styles a single LinearLayout that holds stacked buttons; it has no variables and no child views
 * are bound. The orientation and the primary background colour come from ThemeUtility.
 * invalidateAll sets dirty bit 0x1, and the next executeBindings applies both values and clears
 * the bit. Instances are created through the static inflate and bind methods, which verify the
 * root's layout tag first.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class StackedButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared together, so an invalidateAll during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The value goes straight to LinearLayout.setOrientation, so
            // GetStackedButtonLayoutDirection must return HORIZONTAL or VERTICAL. It is re-read
            // only when invalidateAll has set 0x1.
            this.mboundView0.setOrientation(com.qualalix.connect.utilities.ThemeUtility.GetStackedButtonLayoutDirection());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public StackedButtonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot, index 0, the tagged root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting mask with 0x1, so the first pass applies the
        // orientation and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StackedButtonBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.stacked_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.stacked_button, null, false), bindingComponent);
    }
    @NonNull
    public static StackedButtonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StackedButtonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag raises a RuntimeException before construction.
        if (!"layout/stacked_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StackedButtonBinding(bindingComponent, view);
    }
}
