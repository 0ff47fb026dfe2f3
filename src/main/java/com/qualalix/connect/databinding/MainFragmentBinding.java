/*
 * Generated binding for the main_fragment layout, which keeps its toolbar, pager and tab strip as
 * fields and writes the place name and theme colour into the toolbar. The constructor maps the
 * views from the root and calls invalidateAll, so the first pass binds everything. setPlaceModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the same lock, and updates only what they cover. The static inflate and
 * bind methods all end in the constructor, after the root's layout tag is checked.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The tabbed home screen: the toolbar shows the place name on the theme's primary colour, above
 * the tab pages and the tab strip.
 */
public class MainFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.tabbedViewPager, 2);
        sViewsWithIds.put(com.qualalix.connect.R.id.tabLayout, 3);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.ViewPager tabbedViewPager;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    @Nullable
    private com.qualalix.qualalix_places.PlaceModel mPlaceModel;

    public MainFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: the toolbar lands in slot 1 through its binding tag, and the pager and tab
        // strip in slots 2 and 3 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tabbedViewPager = (com.qualalix.connect_common.baseclasses.ViewPager) bindings[2];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        // The toolbar's binding tag was only needed by mapBindings to find it, so it is cleared.
        this.toolBar.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field value with 0x2, so the first executeBindings runs a
        // full pass.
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
            // Stays true from any set or invalidate until executeBindings zeroes the flags.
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
            // Any other variable id is declined with false, and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlaceModel(@Nullable com.qualalix.qualalix_places.PlaceModel PlaceModel) {
        this.mPlaceModel = PlaceModel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a set made while binding runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.placeModel);
        // Several sets made before the pass runs combine their bits and are bound once.
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_places.PlaceModel getPlaceModel() {
        return mPlaceModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means bits set after this point start a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeModelName = null;
        com.qualalix.qualalix_places.PlaceModel placeModel = mPlaceModel;

        // Mask 0x3 covers a new place (0x1) or a full pass (0x2), so invalidateAll re-reads the
        // name of the place held. A null place clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (placeModel != null) {
                    // read placeModel.name
                    placeModelName = placeModel.mName;
                }
                // Example: after setPlaceModel only, the flags are 0x1. 0x1 & 0x3 is nonzero, so
                // the title updates, while 0x1 & 0x2 is 0, so the background is left as it is.
                this.toolBar.setTitle(placeModelName);
        }
        // Only a full pass reaches this, so the primary colour is read on the first bind and after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainFragmentBinding)android.databinding.DataBindingUtil.<MainFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.main_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MainFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from main_fragment carries this tag, and any other view throws
        // rather than being cast wrongly.
        if (!"layout/main_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainFragmentBinding(bindingComponent, view);
    }
}
