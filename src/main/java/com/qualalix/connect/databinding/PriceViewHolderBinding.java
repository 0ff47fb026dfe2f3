/*
 * Wraps the price row layout, whose only view is a radio button at its root. The layout has no
 * variables or expressions, so the binding just exposes that view. setVariable refuses every id,
 * and executeBindings only clears the dirty flags. Instances come from the inflate and bind
 * methods, which require the layout's root tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PriceViewHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RadioButton priceRadioButton;
    /**
     * Begins with every bit set. invalidateAll lowers it to 0x1, and executeBindings zeroes it,
     * which is the only effect a rebind has here.
     */
    private long mDirtyFlags = -1L;

    public PriceViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses one slot, the root radio button at index 0. sViewsWithIds is null because no other
        // view is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.priceRadioButton = (android.widget.RadioButton) bindings[0];
        this.priceRadioButton.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables in this layout, every id is refused, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static PriceViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PriceViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PriceViewHolderBinding>inflate(inflater,
            com.qualalix.connect.R.layout.price_view_holder, root, attachToRoot, bindingComponent);
    }
    public static PriceViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PriceViewHolderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root carrying a different tag
        // throws instead of binding.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.price_view_holder, null, false), bindingComponent);
    }
    public static PriceViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PriceViewHolderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/price_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PriceViewHolderBinding(bindingComponent, view);
    }
}
