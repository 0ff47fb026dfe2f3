/*
 * Holds the views of one folio section row and copies a FolioSectionModel into three text views. A
 * caller sets the section through setFolioSection or setVariable, which marks bit 0x1 dirty and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then writes the section name, total price and formatted date. The constructor calls
 * invalidateAll, so the first bind runs even before any section is set. The item list view is only
 * exposed to callers; executeBindings never touches it.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One folio section: its name and total, its date, then the list of its items.
 */
public class FolioSectionViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With sIncludes null and this single id entry, the recycler view is the only view located
        // by id; the three text views are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.folioItemRecyclerView, 4);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioItemRecyclerView;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel mFolioSection;

    public FolioSectionViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed on is the number of observable fields watched, so changes made inside a
        // section object do not rebind by themselves; the setter must be called again.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root into 5 slots: 1 to 3 are the tagged text views,
        // and 4 is the recycler view found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.folioItemRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tags are only needed to find the views, so each is cleared once its view is
        // stored.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones starting value of mDirtyFlags
        // is replaced here by the single full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; the lower bits each belong to one variable.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views change on a later pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.folioSection == variableId) {
            // A value of another type throws ClassCastException.
            setFolioSection((com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setFolioSection(@Nullable com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel FolioSection) {
        // There is no equality check, so setting the same section again still marks it dirty and
        // rebinds.
        this.mFolioSection = FolioSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(com.qualalix.connect.BR.folioSection);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel getFolioSection() {
        return mFolioSection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folioSectionSectionName = null;
        java.lang.String folioSectionTotalPrice = null;
        java.lang.String folioSectionDateString = null;
        // The section is read into a local once, so all three texts come from the same object.
        com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel folioSection = mFolioSection;

        // Mask 0x3 covers a new section (0x1) or a full pass (0x2). A null section clears all
        // three texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (folioSection != null) {
                    // read folioSection.sectionName
                    folioSectionSectionName = folioSection.mSectionName;
                    // read folioSection.totalPrice
                    folioSectionTotalPrice = folioSection.mTotalPrice;
                    // read DateUtility.GetDateString(folioSection.date), e.g. "Mar 05, 2024"
                    folioSectionDateString = com.qualalix.connect_common.utilities.DateUtility.GetDateString(folioSection.mDate);
                }
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folioSectionSectionName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, folioSectionTotalPrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, folioSectionDateString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and builds the
        // binding itself.
        return (FolioSectionViewHolderBinding)android.databinding.DataBindingUtil.<FolioSectionViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.folio_section_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the layout params from the XML root are not applied; the
        // view still passes the tag check in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.folio_section_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static FolioSectionViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioSectionViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/folio_section_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolioSectionViewHolderBinding(bindingComponent, view);
    }
}
