/*
 * Binds one row of the place list: a name, an address line and an image from a PlaceModel, on a
 * background and text colours from the theme. The model arrives through setVariable or
 * setPlaceModel, which raise bit 0x1, and invalidateAll raises 0x2. executeBindings reads the
 * model's fields and chooses the address source. It then applies theme values only on 0x2 and
 * model values on either bit.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all four mapped views carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView placeImage;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView addressView;
    /**
     * Bits: 0x1 means the model changed and 0x2 is a full refresh. 0x4 and 0x8 are set only on a
     * pass's local copy, to pick the address source.
     */
    private long mDirtyFlags = -1;
    private PlaceModel mPlaceModel;

    public PlaceViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the image, 2 the name and 3 the address.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.placeImage = (ImageView) bindings[1];
        this.placeImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.qualalix.connect.BR.placeModel == variableId) {
            setPlaceModel((com.qualalix.qualalix_places.PlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceModel(@Nullable com.qualalix.qualalix_places.PlaceModel PlaceModel) {
        // Only the dirty bit is guarded; the field itself is written outside the lock.
        this.mPlaceModel = PlaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.placeModel);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_places.PlaceModel getPlaceModel() {
        return mPlaceModel;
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
        com.qualalix.qualalix_places.PlaceModel placeModel = mPlaceModel;
        java.lang.String addressText = null;
        java.lang.String placeModelStreetAddress = null;
        java.lang.String placeModelAddressStreet = null;
        boolean placeModelAddressStreetNull = false;
        com.qualalix.core_sdk.commonmodels.AddressModel placeModelAddress = null;
        java.lang.String placeModelAddressFormat = null;
        java.lang.String placeModelDefaultImage = null;
        java.lang.String placeModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (placeModel != null) {
                    // read placeModel.mAddress
                    placeModelAddress = placeModel.mAddress;
                    // read placeModel.mDefaultImage
                    placeModelDefaultImage = placeModel.mDefaultImage;
                    // read placeModel.mName
                    placeModelName = placeModel.mName;
                }


                // mAddress may be null even when the model is not. In that case the street stays
                // null.
                if (placeModelAddress != null) {
                    // read placeModel.mAddress.mStreet
                    placeModelAddressStreet = placeModelAddress.mStreet;
                }

            // A null street selects the flat mStreetAddress (bit 0x8); otherwise the structured
            // address is formatted (bit 0x4). For example, an mAddress with a street sets 0x4, so
            // Format() supplies the text. Having no model at all also takes the 0x8 path and
            // yields null.
            placeModelAddressStreetNull = (placeModelAddressStreet) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(placeModelAddressStreetNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // The null check is needed again because a null model also lands on this path.
                if (placeModel != null) {
                    // read placeModel.mStreetAddress
                    placeModelStreetAddress = placeModel.mStreetAddress;
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // Bit 0x4 is set only when mStreet was read, which requires mAddress to be
                // non-null.
                if (placeModelAddress != null) {
                    // read placeModel.mAddress.Format()
                    placeModelAddressFormat = placeModelAddress.Format();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only one of the two candidates was computed, and the same flag picks it. For
            // example, a model with no mAddress but with mStreetAddress set shows mStreetAddress.
            addressText = placeModelAddressStreetNull ? placeModelStreetAddress : placeModelAddressFormat;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Theme colours do not depend on the model, so they are applied only on a full
            // refresh, not on each model change.
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.nameView.setTextColor(ThemeUtility.GetAppHeaderTextColor());
            this.addressView.setTextColor(ThemeUtility.GetAppSubTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, placeModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressText);
                    // The image source is mDefaultImage, which is null when there is no model.
                    // Name and address follow the same rule, since all three are applied under
                    // mask 0x3.
                    com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.placeImage, placeModelDefaultImage);
        }
    }

    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<PlaceViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.place_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.qualalix.connect.R.layout.place_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static PlaceViewHolderBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
     // Accepts only the root of place_view_holder; any other tag, null included, throws and is
     // shown in the message.
     if (!"layout/place_view_holder_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
     }
        return new PlaceViewHolderBinding(component, view);
    }
}
