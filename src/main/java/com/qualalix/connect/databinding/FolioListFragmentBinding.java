/*
 * Binds one folio tab whose root view is the recycler view, exposed as folioRecyclerView. A
 * FolioCurrentOrPast value arrives through setFolioCurrentOrPast or through setVariable with
 * BR.folioCurrentOrPast; either path stores it, raises dirty bit 0x1, notifies property listeners
 * and schedules a pass. executeBindings only clears the flags, so the value is read back only
 * through getFolioCurrentOrPast or by those listeners.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * One folio tab: the root is the recycler view itself. The current-or-past choice is held but no
 * view shows it.
 */
public class FolioListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the only view, the root, fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioRecyclerView;
    // variables
    @Nullable
    private com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast mFolioCurrentOrPast;

    /**
     * mapBindings fills one slot, the root, which is the recycler view itself.
     */
    public FolioListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.folioRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[0];
        // Clears the recycler view's binding tag once it is mapped.
        this.folioRecyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than adds to the flags, then schedules a pass; the constructor relies on
     * this for the first pass.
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
     * True only for BR.folioCurrentOrPast; a non-null value of another type under that id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.qualalix.connect.BR.folioCurrentOrPast == variableId) {
            setFolioCurrentOrPast((com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every call, even with the same value or null, raises bit 0x1 and schedules a pass, and
     * hasPendingBindings stays true until that pass runs.
     */
    public void setFolioCurrentOrPast(@Nullable com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast FolioCurrentOrPast) {
        this.mFolioCurrentOrPast = FolioCurrentOrPast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that folioCurrentOrPast changed.
        notifyPropertyChanged(com.qualalix.connect.BR.folioCurrentOrPast);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast getFolioCurrentOrPast() {
        return mFolioCurrentOrPast;
    }

    /**
     * No observable fields are registered, the super constructor having been given a count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only takes and zeroes the flags; neither bit selects any view update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds this binding on the result.
        return (FolioListFragmentBinding)android.databinding.DataBindingUtil.<FolioListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.folio_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then checks its tag in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.folio_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FolioListFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolioListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/folio_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FolioListFragmentBinding(bindingComponent, view);
    }
}
