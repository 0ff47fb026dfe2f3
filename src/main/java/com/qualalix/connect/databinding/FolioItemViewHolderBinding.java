/*
 * Binds one folio line row: three text views, found by their binding tags, show the count, name
 * and price of the FolioItemModel given to setFolioItem. Setting the item, directly or through
 * setVariable with BR.folioItem, stores it, raises dirty bit 0x1, notifies listeners and schedules
 * a pass. executeBindings then rewrites all three texts together whenever that bit or the
 * full-pass bit 0x2 is set, turning the integer count into text with String.valueOf.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One folio line: the count, the item name and its price.
 */
public class FolioItemViewHolderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag, none by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel.FolioItemModel mFolioItem;

    /**
     * Four slots: slot 0 is the root, which is not kept, and slots 1 to 3 are the count, name and
     * price views in that order.
     */
    public FolioItemViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each view's binding tag is cleared once it is mapped, leaving the tag empty.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x2 still selects the text updates because the pass
     * tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; the lower bits each belong to one variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until a pass has taken and zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * True only for BR.folioItem; any other id is ignored, and a non-null value of another type
     * under that id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.folioItem == variableId) {
            setFolioItem((com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel.FolioItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: an item with count 2 set after a finished pass turns flags 0 into 0x1; the pass
     * sees 0x1 & 0x3 != 0, shows "2", the name and the price, and leaves the flags at 0.
     */
    public void setFolioItem(@Nullable com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel.FolioItemModel FolioItem) {
        this.mFolioItem = FolioItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that folioItem changed.
        notifyPropertyChanged(com.qualalix.connect.BR.folioItem);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel.FolioItemModel getFolioItem() {
        return mFolioItem;
    }

    /**
     * Nothing is observed, so edits to the item's fields after it is set show only after another
     * setFolioItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched, so a setFolioItem
     * that lands during the pass leaves its bit set for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values are what a null item leaves in place: count 0, which becomes "0",
        // and null name and price.
        int folioItemCount = 0;
        java.lang.String folioItemCountString = null;
        java.lang.String folioItemName = null;
        java.lang.String folioItemPrice = null;
        // Read once into a local so all three texts come from the same item.
        com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel.FolioItemModel folioItem = mFolioItem;

        // Mask 0x3 covers a new item (0x1) or a full pass (0x2). A null item shows a count of 0
        // and clears the name and price.
        if ((dirtyFlags & 0x3L) != 0) {
                if (folioItem != null) {
                    // read folioItem.count
                    folioItemCount = folioItem.mCount;
                    // read folioItem.name
                    folioItemName = folioItem.mName;
                    // read folioItem.price
                    folioItemPrice = folioItem.mPrice;
                }
                // read String.valueOf(folioItem.count)
                folioItemCountString = java.lang.String.valueOf(folioItemCount);
                // The three views are written together whenever the branch runs, so a change to
                // any one field rewrites all of them.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folioItemCountString);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, folioItemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, folioItemPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding on the result.
        return (FolioItemViewHolderBinding)android.databinding.DataBindingUtil.<FolioItemViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.folio_item_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and no parent's layout params
        // apply, then checks its tag in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.folio_item_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static FolioItemViewHolderBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/folio_item_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolioItemViewHolderBinding(bindingComponent, view);
    }
}
