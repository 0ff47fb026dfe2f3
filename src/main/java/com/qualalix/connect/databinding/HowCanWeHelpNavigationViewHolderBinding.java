/*
 * Binds one navigation cell: an icon, a label and the visibility of the whole cell. Two variables
 * feed it: the menu item on bit 0x1 and the isHowCanWeHelp flag on bit 0x2, while invalidateAll
 * sets bit 0x4 for a full pass. Each setter records its bit and requests a rebind. executeBindings
 * then redraws icon and label only for an item change or a full pass, and recomputes visibility
 * for any pending bit. If the flag is not set before the first pass, the cell is first shown with
 * its default of false.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one MobileMenuItemModel to the icon and text of a grid cell, and shows or hides the cell:
 * it is visible when isHowCanWeHelp is false, and otherwise only when the item's isHowCanIHelp
 * is set. Works like ExploreNavigationViewHolderBinding.
 */
public class HowCanWeHelpNavigationViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mMobileMenu;
    private boolean mIsHowCanWeHelp;

    public HowCanWeHelpNavigationViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag below then links the root to this
        // binding.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-pass bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything"; the lower bits each belong to one variable.
                mDirtyFlags = 0x4L;
        }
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
        if (com.qualalix.connect.BR.mobileMenu == variableId) {
            // A value of another type throws ClassCastException.
            setMobileMenu((com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel) variable);
        }
        else if (com.qualalix.connect.BR.isHowCanWeHelp == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setIsHowCanWeHelp((Boolean) variable);
        }
        else if (com.qualalix.connect.BR.navigationBundle == variableId) {
            // navigationBundle is accepted but not bound
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMobileMenu(@Nullable com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            // Bit 0x1 redraws icon and label and also recomputes visibility, since the item's
            // isHowCanIHelp feeds it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.mobileMenu);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel getMobileMenu() {
        return mMobileMenu;
    }
    public void setIsHowCanWeHelp(boolean IsHowCanWeHelp) {
        this.mIsHowCanWeHelp = IsHowCanWeHelp;
        synchronized(this) {
            // Bit 0x2 alone skips the icon and label, because 0x2 & 0x5 is 0 while 0x2 & 0x7 is 2,
            // so only visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(com.qualalix.connect.BR.isHowCanWeHelp);
        super.requestRebind();
    }
    public boolean getIsHowCanWeHelp() {
        return mIsHowCanWeHelp;
    }
    public void setNavigationBundle(@Nullable android.os.Bundle NavigationBundle) {
    }
    @Nullable
    public android.os.Bundle getNavigationBundle() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the menu item do not rebind until
        // setMobileMenu is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter called during this pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String mobileMenuName = null;
        boolean mobileMenuIsHowCanIHelp = false;
        // Both variables are read into locals once, so the two blocks below see the same values.
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mobileMenu = mMobileMenu;
        boolean isHowCanWeHelp = mIsHowCanWeHelp;
        boolean showLayout = false;
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuButtonType mobileMenuMobileMenuButton = null;

        // Mask 0x5 covers a menu change (0x1) or a full pass (0x4). With a null menu the name and
        // button stay null, so the text is cleared and the icon gets a null button.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mobileMenu != null) {
                    // read mobileMenu.name
                    mobileMenuName = mobileMenu.mName;
                    // read mobileMenu.mobileMenuButton
                    mobileMenuMobileMenuButton = mobileMenu.mMobileMenuButton;
                }
                com.qualalix.connect.utilities.ThemeUtility.SetNavigationImage(this.mboundView1, mobileMenuMobileMenuButton);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mobileMenuName);
        }
        // Mask 0x7 adds the isHowCanWeHelp bit (0x2), which changes the visibility alone.
        if ((dirtyFlags & 0x7L) != 0) {
                // mobileMenu.isHowCanIHelp is only needed when isHowCanWeHelp is set
                if (isHowCanWeHelp && mobileMenu != null) {
                    // read mobileMenu.isHowCanIHelp
                    mobileMenuIsHowCanIHelp = mobileMenu.mIsHowCanIHelp;
                }
                // read !isHowCanWeHelp ? true : mobileMenu.isHowCanIHelp
                showLayout = !isHowCanWeHelp ? true : mobileMenuIsHowCanIHelp;
                // Worked cases: isHowCanWeHelp false gives VISIBLE whatever the item holds.
                // isHowCanWeHelp true with the item's isHowCanIHelp false gives GONE, and so does
                // true with a null item, since the local stays false. GONE also removes the cell
                // from layout, so it takes no space in the grid.
                this.layout.setVisibility(showLayout ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and builds the
        // binding itself.
        return (HowCanWeHelpNavigationViewHolderBinding)android.databinding.DataBindingUtil.<HowCanWeHelpNavigationViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.how_can_we_help_navigation_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the XML root's layout params are not applied; the view
        // still passes the tag check in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.how_can_we_help_navigation_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/how_can_we_help_navigation_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HowCanWeHelpNavigationViewHolderBinding(bindingComponent, view);
    }
}
