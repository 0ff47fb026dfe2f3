/*
 * Binds an AmenityListModel to a category row by writing the model's name into the row's TextView.
 * setAmenityModel, or setVariable with the matching id, stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the name into the label. The indicator ImageView
 * is exposed to callers but is never changed by this binding.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FeatureCategoryViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The indicator has no binding tag, so it is located by its view id and stored at array
        // index 2, after the tagged layout at 0 and the label at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.categoryShownIndicator, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView categoryShownIndicator;
    @NonNull
    public final android.widget.TextView categoryTextView;
    @NonNull
    public final android.widget.RelativeLayout layout;
    // variables
    private com.qualalix.qualalix_features.AmenityListModel mAmenityModel;

    public FeatureCategoryViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The indicator is not passed to setTag(null) because it was found by id rather than by a
        // tag.
        this.categoryShownIndicator = (android.widget.ImageView) bindings[2];
        this.categoryTextView = (android.widget.TextView) bindings[1];
        this.categoryTextView.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit. Together with 0x1 for the model, the only mask that
                // executeBindings tests is 0x3.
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
        // Only BR.AmenityModel is accepted. Any other id returns false and changes nothing.
        if (com.qualalix.connect.BR.AmenityModel == variableId) {
            // A value that is not an AmenityListModel throws ClassCastException. Null is accepted
            // and clears the label on the next pass.
            setAmenityModel((com.qualalix.qualalix_features.AmenityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmenityModel(@Nullable com.qualalix.qualalix_features.AmenityListModel AmenityModel) {
        // The model is stored before bit 0x1 is set, so the pass requested afterward sees it.
        this.mAmenityModel = AmenityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.AmenityModel);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_features.AmenityListModel getAmenityModel() {
        return mAmenityModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset under the lock, so any change made during the pass queues a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_features.AmenityListModel amenityModel = mAmenityModel;
        java.lang.String amenityModelName = null;

        // Either bit triggers the read. For example, setAmenityModel(null) sets 0x1, the name
        // stays null, and the label receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (amenityModel != null) {
                    // read amenityModel.name
                    amenityModelName = amenityModel.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, amenityModelName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeatureCategoryViewHolderBinding)android.databinding.DataBindingUtil.<FeatureCategoryViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.feature_category_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.feature_category_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views that are not tagged as this layout's root are rejected with a RuntimeException.
        if (!"layout/feature_category_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeatureCategoryViewHolderBinding(bindingComponent, view);
    }
}
