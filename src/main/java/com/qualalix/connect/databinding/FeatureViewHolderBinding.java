/*
 * Binds one amenity list model to a row made of a thumbnail image, a name text and a menu icon. A
 * setter or setVariable stores the model, sets a dirty bit and requests a rebind. Later,
 * executeBindings copies and clears the bits under the object lock, reads the model's name, image
 * path and menu flag, and writes them to the views. The bits in mDirtyFlags are the state shared
 * between the setter and the binding pass, and each access to them holds the lock. Instances come
 * from the static inflate and bind methods, all of which end in the constructor.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FeatureViewHolderBinding extends android.databinding.ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no views to locate by
     * resource id for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout featureViewHolderLayout;
    private final android.widget.TextView mboundView1;
    public final android.widget.ImageView menuIconImageView;
    public final android.widget.ImageView thumbnail;
    // variables
    private com.qualalix.qualalix_features.AmenityListModel mAmenityModel;

    public FeatureViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps four slots, read by the casts below: 0 is the layout, 1 the thumbnail, 2 the name
        // text and 3 the menu icon. A cast fails if the layout holds views of other types in those
        // slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.featureViewHolderLayout = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.featureViewHolderLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.menuIconImageView = (android.widget.ImageView) bindings[3];
        this.menuIconImageView.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass writes every view even before any model is set.
        // This replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any bit set earlier is dropped. Nothing is
                // lost, because 0x2 alone still matches the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until executeBindings clears the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id BR.AmenityModel is accepted. Any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (com.qualalix.connect.BR.AmenityModel == variableId) {
            setAmenityModel((com.qualalix.qualalix_features.AmenityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmenityModel(com.qualalix.qualalix_features.AmenityListModel AmenityModel) {
        // The field is written outside the lock; only the dirty bit is set under it. The views
        // change on the next binding pass, not in this call. A null model is taken and handled by
        // the null case in executeBindings.
        this.mAmenityModel = AmenityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.AmenityModel);
        super.requestRebind();
    }
    public com.qualalix.qualalix_features.AmenityListModel getAmenityModel() {
        return mAmenityModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was given 0 observed fields, so no field change can reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and causes another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_features.AmenityListModel amenityModel = mAmenityModel;
        java.lang.String amenityModelName = null;
        java.lang.String amenityModelImagePath = null;
        boolean amenityModelHasMenus = false;
        boolean amenityModelImagePathIsNotNull = false;
        int amenityModelHasMenusViewVISIBLEViewINVISIBLE = 0;
        int amenityModelImagePathIsNotNullViewVISIBLEViewINVISIBLE = 0;

        // 0x3 is the model bit 0x1 or the invalidate-all bit 0x2; either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay: name and image path are null and the menu
                // flag is false. The text is then set to null and both image views become
                // INVISIBLE.
                if (amenityModel != null) {
                    // read amenityModel.mName
                    amenityModelName = amenityModel.mName;
                    // read amenityModel.mImagePath
                    amenityModelImagePath = amenityModel.mImagePath;
                    // read amenityModel.mHasMenus
                    amenityModelHasMenus = amenityModel.mHasMenus;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(amenityModelHasMenus) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read amenityModel.mImagePath != null
                amenityModelImagePathIsNotNull = (amenityModelImagePath) != (null);

                // if amenityModel.mHasMenus
                    // then VISIBLE
                    // else INVISIBLE
                amenityModelHasMenusViewVISIBLEViewINVISIBLE = ((amenityModelHasMenus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if ((dirtyFlags & 0x3L) != 0) {
                    if(amenityModelImagePathIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // if amenityModel.mImagePath != null
                // then VISIBLE
                // else INVISIBLE
            amenityModelImagePathIsNotNullViewVISIBLEViewINVISIBLE = ((amenityModelImagePathIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a model named "Pool" with a non-null image path and mHasMenus true gives the
        // text "Pool", a VISIBLE menu icon and a VISIBLE thumbnail. With mHasMenus false and a
        // null path, both images are INVISIBLE, which hides them but keeps their layout space.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amenityModelName);
            this.menuIconImageView.setVisibility(amenityModelHasMenusViewVISIBLEViewINVISIBLE);
            // The path is passed to ImageUtility.LoadImage even when null; only the visibility
            // line after it hides the thumbnail in that case.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.thumbnail, amenityModelImagePath);
            this.thumbnail.setVisibility(amenityModelImagePathIsNotNullViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenityModel
        flag 1 (0x2L): null (invalidate all)
        flag 2 (0x4L): amenityModel.mHasMenus ? VISIBLE : INVISIBLE
        flag 3 (0x8L): amenityModel.mHasMenus ? VISIBLE : INVISIBLE
        flag 4 (0x10L): amenityModel.mImagePath != null ? VISIBLE : INVISIBLE
        flag 5 (0x20L): amenityModel.mImagePath != null ? VISIBLE : INVISIBLE
    */
    public static FeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload lets DataBindingUtil
        // inflate the layout under root, attaching it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FeatureViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.feature_view_holder, root, attachToRoot, bindingComponent);
    }
    public static FeatureViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeatureViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.feature_view_holder, null, false), bindingComponent);
    }
    public static FeatureViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeatureViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/feature_view_holder_0". A view from another layout,
        // or one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/feature_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeatureViewHolderBinding(bindingComponent, view);
    }
}
