/*
 * Binds one row of the maps list to a MapModel. setMapModel stores the model and marks it dirty,
 * and executeBindings later copies the model's name into the inner text view. Two bits share one
 * long: 0x1 for a changed model and 0x2 for a full pass, and either bit causes the name to be
 * rewritten. setVariable lets generic code reach setMapModel through its BR id. The flags are
 * guarded by the instance lock, while mMapModel is written and read outside it.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One map row: shows the map's name. The whole row is the tap target.
 */
public class MapsViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mapItemLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.qualalix.qualalix_maps.MapModel mMapModel;

    public MapsViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the row layout at the root and slot 1 the inner text view. Both are found by
        // binding tag, which is why both tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mapItemLayout = (android.widget.LinearLayout) bindings[0];
        this.mapItemLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes the text even if no model is ever set,
        // giving a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; the lower bits each belong to one variable.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.qualalix.connect.BR.MapModel == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setMapModel((com.qualalix.qualalix_maps.MapModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setMapModel(@Nullable com.qualalix.qualalix_maps.MapModel MapModel) {
        // Stored before the flag is raised, so the pass that sees bit 0x1 also sees this model.
        this.mMapModel = MapModel;
        synchronized(this) {
            // OR keeps any pending 0x2 bit. Setting a model before the first frame leaves 0x3, and
            // that one pass writes the name once.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that MapModel changed. The text view itself is only
        // updated by the scheduled rebind.
        notifyPropertyChanged(com.qualalix.connect.BR.MapModel);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_maps.MapModel getMapModel() {
        return mMapModel;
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
        // Stays null when the model is null, so the text view is emptied.
        java.lang.String mapModelMapName = null;
        // Local copy, so the null check and the field read use the same model even if setMapModel
        // runs meanwhile.
        com.qualalix.qualalix_maps.MapModel mapModel = mMapModel;

        // Mask 0x3 covers a new map (0x1) or a full pass (0x2). A null map clears the name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (mapModel != null) {
                    // read MapModel.mapName
                    mapModelMapName = mapModel.mMapName;
                }
                // Example: after setMapModel the flags are 0x1, and 0x1 & 0x3 = 0x1, which is
                // nonzero, so the name is written. Flags of 0 skip the write.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mapModelMapName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates maps_view_holder. With attachToRoot false, root only supplies
        // layout parameters.
        return (MapsViewHolderBinding)android.databinding.DataBindingUtil.<MapsViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.maps_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied, then runs bind's
        // tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.maps_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static MapsViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapsViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/maps_view_holder_0".equals(view.getTag())) {
            // A view from any other layout has a different tag and is rejected here. A null tag
            // prints as "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapsViewHolderBinding(bindingComponent, view);
    }
}
