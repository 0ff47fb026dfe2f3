/*
 * Gives direct references to a modifier group's name view, radio group and text column layout, so
 * other code can fill them without searching the view tree. All three are found by id and stored
 * in slots 1 to 3. executeBindings writes nothing and only clears the 0x1 bit that invalidateAll
 * sets. That bit, read and changed under the instance lock, therefore only tells
 * hasPendingBindings whether the first pass has run.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One modifier group: its name, then the radio buttons beside their prices, which the view holder
 * adds. Nothing is bound.
 */
public class ModifierViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot: the name to 1, the radio group to 2 and the text column to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.modifierName, 1);
        sViewsWithIds.put(com.qualalix.connect.R.id.modifierRadioGroup, 2);
        sViewsWithIds.put(com.qualalix.connect.R.id.modifierTextViewLayout, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView modifierName;
    @NonNull
    public final android.widget.RadioGroup modifierRadioGroup;
    @NonNull
    public final android.widget.LinearLayout modifierTextViewLayout;

    public ModifierViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: slot 0 is the root, which no field keeps, and slots 1 to 3 come from the ids
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.modifierName = (android.widget.TextView) bindings[1];
        this.modifierRadioGroup = (android.widget.RadioGroup) bindings[2];
        this.modifierTextViewLayout = (android.widget.LinearLayout) bindings[3];
        // There are no setTag(null) calls because each view was found by id, so none carries a
        // binding tag to clear.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass, and repeated calls before the next frame share it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass has cleared the flags.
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
        // The superclass was given 0 observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: nothing is written to the views, but
        // hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates modifier_view_holder. With attachToRoot false, root only
        // supplies layout parameters.
        return (ModifierViewHolderBinding)android.databinding.DataBindingUtil.<ModifierViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.modifier_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied, then runs bind's
        // tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.modifier_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ModifierViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifierViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/modifier_view_holder_0".equals(view.getTag())) {
            // A view from another layout carries another tag and fails here. A null tag prints as
            // "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifierViewHolderBinding(bindingComponent, view);
    }
}
