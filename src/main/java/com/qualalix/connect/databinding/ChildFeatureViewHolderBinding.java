/*
 * Shows a feature model's name and description in two TextViews inside a LinearLayout and exposes
 * an ImageButton that is located by id. setChildFeature stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and, when either bit is set, copies both strings into their views. The static inflate and
 * bind methods build an instance only after checking the root view's layout tag.
 */
package com.qualalix.connect.databinding;

import android.view.View;
import android.view.ViewGroup;

public class ChildFeatureViewHolderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button has no bound value, so it is found through its id and placed in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.hideShowDescription, 3);
    }
    // views
    public final android.widget.TextView childFeatureDescription;
    public final android.widget.TextView childFeatureName;
    public final android.widget.ImageButton hideShowDescription;
    private final android.widget.LinearLayout childFeatureRoot;
    // variables
    private com.qualalix.qualalix_features.FeatureModel mChildFeature;

    public ChildFeatureViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 name, 2 description, 3 the id-mapped button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.childFeatureDescription = (android.widget.TextView) bindings[2];
        this.childFeatureDescription.setTag(null);
        this.childFeatureName = (android.widget.TextView) bindings[1];
        this.childFeatureName.setTag(null);
        // The button's tag is left as it is, unlike the three bound views whose tags are cleared.
        this.hideShowDescription = (android.widget.ImageButton) bindings[3];
        this.childFeatureRoot = (android.widget.LinearLayout) bindings[0];
        this.childFeatureRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2l;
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

    /**
     * Only the childFeature id is accepted; any other id returns false, and a value of the wrong
     * type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.childFeature :
                setChildFeature((com.qualalix.qualalix_features.FeatureModel) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is allowed and makes the next pass set both texts to null.
     */
    public void setChildFeature(com.qualalix.qualalix_features.FeatureModel ChildFeature) {
        this.mChildFeature = ChildFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.childFeature);
        super.requestRebind();
    }
    public com.qualalix.qualalix_features.FeatureModel getChildFeature() {
        return mChildFeature;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the model is observed, so edits to its name or description show up only
        // after setChildFeature or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childFeatureDescription = null;
        com.qualalix.qualalix_features.FeatureModel childFeature = mChildFeature;
        java.lang.String childFeatureName = null;

        if ((dirtyFlags & 0x3l) != 0) {

                // Both strings stay null when there is no model, which blanks both TextViews.
                if (childFeature != null) {
                        // read childFeature.description
                        childFeatureDescription = childFeature.mDescription;
                        // read childFeature.name
                        childFeatureName = childFeature.mName;
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The text is set only when bit 0x1 or 0x2 was pending, so a pass with no new bits
            // leaves the views untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.childFeatureDescription, childFeatureDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.childFeatureName, childFeatureName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): childFeature
        flag 1 (0x2l): null
    flag mapping end*/
    public static ChildFeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChildFeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ChildFeatureViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.child_feature_view_holder, root, attachToRoot, bindingComponent);
    }
    public static ChildFeatureViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChildFeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also applies
        // here.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.child_feature_view_holder, null, false), bindingComponent);
    }
    public static ChildFeatureViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChildFeatureViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout tag makes bind throw a RuntimeException that names the
        // tag it found.
        if (!"layout/child_feature_view_holder_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChildFeatureViewHolderBinding(bindingComponent, view);
    }

}
