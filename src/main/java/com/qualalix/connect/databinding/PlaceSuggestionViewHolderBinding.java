/*
 * Binds one row of the place suggestion list. A text view shows the spanned name of a PlaceModel,
 * and an icon is found by id but left unbound. Setting the model through setVariable or
 * setPlaceModel raises dirty bit 0x1 and requests a rebind, and invalidateAll raises 0x2.
 * executeBindings treats either bit the same way, so every pass rewrites the name.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceSuggestionViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.searchIcon, 2);
    }

    @NonNull
    public final TextView locationName;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Bits: 0x1 means the model changed and 0x2 is a full refresh. The starting value -1 counts as
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private PlaceModel mPlaceModel;

    public PlaceSuggestionViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is the name text view and 2 is the icon found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.locationName = (TextView) bindings[1];
        this.locationName.setTag(null);
        this.searchIcon = (ImageView) bindings[2];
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
        // BR.placeModel must match the id used in notifyPropertyChanged. A non-PlaceModel value
        // throws ClassCastException.
        if (com.qualalix.connect.BR.placeModel == variableId) {
            setPlaceModel((com.qualalix.qualalix_places.PlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceModel(@Nullable com.qualalix.qualalix_places.PlaceModel PlaceModel) {
        // The model field is assigned outside the lock; only the dirty bit is guarded.
        this.mPlaceModel = PlaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts listeners on this binding. requestRebind then schedules
        // executeBindings, which reads the field set above.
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
        // The model is read after the flags are cleared, so a setter that races this pass still
        // leaves its bit for the next pass.
        com.qualalix.qualalix_places.PlaceModel placeModel = mPlaceModel;
        android.text.Spanned placeModelSpannedName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, and setText applies that null too, so no
                // earlier name stays on screen.
                if (placeModel != null) {
                    // read placeModel.mSpannedName
                    placeModelSpannedName = placeModel.mSpannedName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits, so both a model change and a full refresh rewrite the
            // name. The Spanned value keeps whatever spans mSpannedName holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, placeModelSpannedName);
        }
    }

    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<PlaceSuggestionViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.place_suggestion_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.qualalix.connect.R.layout.place_suggestion_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static PlaceSuggestionViewHolderBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceSuggestionViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
     // A view from any other layout, or one with no tag, fails here with a RuntimeException naming
     // the tag found.
     if (!"layout/place_suggestion_view_holder_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
     }
        return new PlaceSuggestionViewHolderBinding(component, view);
    }
}
