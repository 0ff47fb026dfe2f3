/*
 * Binds one navigation menu entry to a row made of a RelativeLayout, an icon and a label. Callers
 * supply a MobileMenuItemModel and an isHowCanWeHelp flag through the setters or setVariable. Each
 * setter records a dirty bit and requests a rebind. executeBindings later reads those bits and
 * updates only the views they affect. The item's name fills the label and its button type chooses
 * the icon. The flag, together with the item's own isHowCanIHelp, decides whether the whole row is
 * shown; instances come from the static inflate and bind factories.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ExploreNavigationViewHolderBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no views looked up by id, so all three views are found
     * through the binding tags that the layout gives them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout transLayout;
    @NonNull
    public final android.widget.TextView transportationText;
    // variables
    private com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mMobileMenu;
    /**
     * This is false until it is set, and it only feeds the row visibility rule in executeBindings.
     */
    private boolean mIsHowCanWeHelp;

    public ExploreNavigationViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // This collects the 3 tagged views into an array indexed by their layout tags: 0 is the
        // row layout, 1 the icon and 2 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icon = (android.widget.ImageView) bindings[1];
        // Each captured view has its binding tag cleared once it has been stored in its field.
        this.icon.setTag(null);
        this.transLayout = (android.widget.RelativeLayout) bindings[0];
        this.transLayout.setTag(null);
        this.transportationText = (android.widget.TextView) bindings[2];
        this.transportationText.setTag(null);
        // This stores the binding on the root view so the root can be tied back to this instance.
        setRootTag(root);
        // This schedules the first full pass, so the views are filled even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every pending bit with 0x8, the refresh-all bit that both masks in
                // executeBindings include, so the all-ones starting value never reaches a binding
                // pass.
                mDirtyFlags = 0x8L;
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
        // A value of the wrong type throws ClassCastException, and null for isHowCanWeHelp throws
        // NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        // BR.navigationBundle reports success but stores nothing, so getNavigationBundle always
        // returns null.
        if (com.qualalix.connect.BR.navigationBundle == variableId) {
            // navigationBundle is accepted but not bound
        }
        else if (com.qualalix.connect.BR.mobileMenu == variableId) {
            setMobileMenu((com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel) variable);
        }
        else if (com.qualalix.connect.BR.isHowCanWeHelp == variableId) {
            setIsHowCanWeHelp((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is ignored, and the matching getter below always returns null.
     */
    public void setNavigationBundle(@Nullable android.os.Bundle NavigationBundle) {
    }
    @Nullable
    public android.os.Bundle getNavigationBundle() {
        return null;
    }
    /**
     * Bit 0x2 marks the item as changed. The item is stored before the bit is set, so the pass
     * this call requests reads the new item.
     */
    public void setMobileMenu(@Nullable com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.mobileMenu);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel getMobileMenu() {
        return mMobileMenu;
    }
    /**
     * Bit 0x4 marks the flag as changed. The flag only affects the row's visibility and never the
     * icon or the label.
     */
    public void setIsHowCanWeHelp(boolean IsHowCanWeHelp) {
        this.mIsHowCanWeHelp = IsHowCanWeHelp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.isHowCanWeHelp);
        super.requestRebind();
    }
    public boolean getIsHowCanWeHelp() {
        return mIsHowCanWeHelp;
    }

    /**
     * This always returns false because no observable fields are registered, so nothing outside
     * the setters triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a setter called during this
        // pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileMenuName = null;
        boolean mobileMenuIsHowCanIHelp = false;
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mobileMenu = mMobileMenu;
        boolean isHowCanWeHelp = mIsHowCanWeHelp;
        boolean notIsHowCanWeHelp = false;
        int transLayoutVisibility = 0;
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuButtonType mobileMenuMobileMenuButton = null;

        // Mask 0xa is the item bit 0x2 or the refresh-all bit 0x8. With a null item, the name and
        // button stay null, so the label is cleared and SetNavigationImage receives null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (mobileMenu != null) {
                    // read mobileMenu.name
                    mobileMenuName = mobileMenu.mName;
                    // read mobileMenu.mobileMenuButton
                    mobileMenuMobileMenuButton = mobileMenu.mMobileMenuButton;
                }
        }
        // Mask 0xe covers the item, flag and refresh-all bits. Bit 0x10 is set when the flag is
        // true, which means the item's own isHowCanIHelp must be read; 0x20 is set when the flag
        // is false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read !isHowCanWeHelp
                notIsHowCanWeHelp = !isHowCanWeHelp;
                if((dirtyFlags & 0xeL) != 0) {
                        if(notIsHowCanWeHelp) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }
        // mobileMenu.isHowCanIHelp is only needed when isHowCanWeHelp is set
        if ((dirtyFlags & 0x10L) != 0) {
                if (mobileMenu != null) {
                    // read mobileMenu.isHowCanIHelp
                    mobileMenuIsHowCanIHelp = mobileMenu.mIsHowCanIHelp;
                }
        }
        // For example, flag false gives VISIBLE whatever the item holds. Flag true with an item
        // whose isHowCanIHelp is false, or with no item at all, gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read !isHowCanWeHelp ? true : mobileMenu.isHowCanIHelp
                boolean showTransLayout = notIsHowCanWeHelp ? true : mobileMenuIsHowCanIHelp;
                if((dirtyFlags & 0xeL) != 0) {
                        if(showTransLayout) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                transLayoutVisibility = ((showTransLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The label and icon are only touched when the item bit or the refresh-all bit is set, so
        // flipping the flag alone leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                com.qualalix.connect.utilities.ThemeUtility.SetNavigationImage(this.icon, mobileMenuMobileMenuButton);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.transportationText, mobileMenuName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.transLayout.setVisibility(transLayoutVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ExploreNavigationViewHolderBinding)android.databinding.DataBindingUtil.<ExploreNavigationViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.explore_navigation_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.explore_navigation_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is this layout's root tag is accepted, so a view from another
        // layout fails here with a RuntimeException instead of a bad cast later.
        if (!"layout/explore_navigation_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExploreNavigationViewHolderBinding(bindingComponent, view);
    }
}
