/*
 * Binds one folio hotel row: a text view shows the hotel name of the FolioModel handed to
 * setFolioModel, and a section recycler view found by id is exposed as a public field. Setting the
 * model, directly or through setVariable with BR.folioModel, stores it, raises dirty bit 0x1,
 * notifies property listeners and schedules a pass. executeBindings then copies mHotelName into
 * the text view whenever bit 0x1 or the full-pass bit 0x2 is set.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One hotel of the folio: its name above the list of its sections.
 */
public class FolioHotelInfoViewHolderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the section list is found by id; the name view is found by its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.folioSectionRecyclerView, 2);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioSectionRecyclerView;
    /**
     * Private, because only executeBindings writes the name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private com.qualalix.qualalix_useraccounts.FolioModel mFolioModel;

    /**
     * Three slots: slot 0 is the root, slot 1 the tagged name view, slot 2 the section list from
     * sViewsWithIds.
     */
    public FolioHotelInfoViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.folioSectionRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the name view's binding tag once it is mapped.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x2 still selects the name update because the pass tests
     * the mask 0x3.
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
     * Returns true only for BR.folioModel; a non-null value of another type under that id fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.folioModel == variableId) {
            setFolioModel((com.qualalix.qualalix_useraccounts.FolioModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is raised, so a pass that sees the bit reads this model.
     * Example: right after construction the flags are 0x2; this call makes them 0x3, and the next
     * pass writes the new name and leaves them 0.
     */
    public void setFolioModel(@Nullable com.qualalix.qualalix_useraccounts.FolioModel FolioModel) {
        this.mFolioModel = FolioModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that folioModel changed.
        notifyPropertyChanged(com.qualalix.connect.BR.folioModel);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_useraccounts.FolioModel getFolioModel() {
        return mFolioModel;
    }

    /**
     * Nothing is observed, so edits to the model after it is set show only after another
     * setFolioModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setFolioModel that lands during the
     * pass leaves its bit set for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folioModelHotelName = null;
        // Read once into a local so the whole pass uses one model.
        com.qualalix.qualalix_useraccounts.FolioModel folioModel = mFolioModel;

        // Mask 0x3 covers a new model (0x1) or a full pass (0x2). A null model clears the name.
        if ((dirtyFlags & 0x3L) != 0) {
                if (folioModel != null) {
                    // read folioModel.hotelName
                    folioModelHotelName = folioModel.mHotelName;
                }
                // The text is written each time the branch runs, even when the name has not
                // changed.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folioModelHotelName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding on the result.
        return (FolioHotelInfoViewHolderBinding)android.databinding.DataBindingUtil.<FolioHotelInfoViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.folio_hotel_info_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then checks its tag in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.folio_hotel_info_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static FolioHotelInfoViewHolderBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioHotelInfoViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/folio_hotel_info_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolioHotelInfoViewHolderBinding(bindingComponent, view);
    }
}
