/*
 * Binds a three-view button layout (a LinearLayout container, an ImageView icon and a TextView
 * label) to a menu item model and two boolean switches. Each setter stores its value, ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and recomputes only the view properties whose inputs changed. Vertical mode
 * drives orientation and gravity, the menu item drives icon and label, and the help switch
 * together with the item's own flag drives visibility. Instances come from the static inflate and
 * bind methods, which check the root view's layout tag before constructing.
 */
package com.qualalix.connect.databinding;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.utilities.ThemeUtility;

public class ButtonStackViewHolderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views mapped by id alone; all
     * three views come back by slot index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout buttonStackButton;
    public final android.widget.ImageView icon;
    private final android.widget.TextView buttonText;
    // variables
    private boolean mIsHowCanWeHelp;
    private boolean mIsVerticalMode;
    private com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mMobileMenu;

    public ButtonStackViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the container, 1 the icon, 2 the label; the casts below rely on this
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.buttonStackButton = (android.widget.LinearLayout) bindings[0];
        this.buttonStackButton.setTag("FA26C0DC-BFE5-4562-B439-CA1E388DC204");
        this.icon = (android.widget.ImageView) bindings[1];
        // The icon and label have their tags cleared to null once mapped, while the container is
        // given a fixed string tag instead.
        this.icon.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[2];
        this.buttonText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass writes every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings (0x12, 0x14,
                // 0x1c) includes it, so each view property is recomputed.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns true for the four known ids, false otherwise; a null
     * passed for either boolean variable throws NullPointerException when unboxed.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.isHowCanWeHelp :
                setIsHowCanWeHelp((Boolean) variable);
                return true;
            case com.qualalix.connect.BR.navigationBundle :
                
                return true;
            case com.qualalix.connect.BR.isVerticalMode :
                setIsVerticalMode((Boolean) variable);
                return true;
            case com.qualalix.connect.BR.mobileMenu :
                setMobileMenu((com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNavigationBundle(Bundle NavigationBundle) {

    }
    public Bundle getNavigationBundle() {
         return null;
    }

    /**
     * The field is written outside the lock and only the 0x2 bit inside it; notifyPropertyChanged
     * informs listeners before the rebind is scheduled.
     */
    public void setIsVerticalMode(boolean IsVerticalMode) {
        this.mIsVerticalMode = IsVerticalMode;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.isVerticalMode);
        super.requestRebind();
    }
    public boolean getIsVerticalMode() {
        return mIsVerticalMode;
    }
    /**
     * Sets bit 0x4; a null item is accepted and later leaves the label text and icon button type
     * as null.
     */
    public void setMobileMenu(com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.mobileMenu);
        super.requestRebind();
    }
    public com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel getMobileMenu() {
        return mMobileMenu;
    }
    /**
     * Sets bit 0x8, which feeds only the visibility computation.
     */
    public void setIsHowCanWeHelp(boolean IsHowCanWeHelp) {
        this.mIsHowCanWeHelp = IsHowCanWeHelp;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.isHowCanWeHelp);
        super.requestRebind();
    }
    public boolean getIsHowCanWeHelp() {
        return mIsHowCanWeHelp;
    }

    /**
     * Always false, and the constructor passes zero observed fields to super, so changes made
     * inside the menu item object are not picked up until setMobileMenu is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVerticalMode = mIsVerticalMode;
        java.lang.String mobileMenuName = null;
        boolean mobileMenuIsHowCanIHelp = false;
        boolean isHowCanWeHelpNot = false;
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuItemModel mobileMenu = mMobileMenu;
        boolean isButtonVisible = false;
        boolean isHowCanWeHelp = mIsHowCanWeHelp;
        int buttonStackButtonVisibility = 0;
        com.qualalix.qualalix_places.MobileMenuModel.MobileMenuButtonType mobileMenuMobileMenuButton = null;
        int  buttonStackButtonOrientation = 0;
        int  buttonStackButtonGravity = 0;

        // Mask 0x12 is vertical mode or full refresh; the extra bits OR-ed here change only the
        // local copy of the flags.
        if ((dirtyFlags & 0x12l) != 0) {

                if (isVerticalMode) {
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x1000l;
                } else {
                        dirtyFlags |= 0x20l;
                        dirtyFlags |= 0x800l;
                }
        }
        // Mask 0x14 is a new menu item or full refresh; both reads are guarded so a null item
        // yields null name and button type.
        if ((dirtyFlags & 0x14l) != 0) {

                if (mobileMenu != null) {
                        // read mobileMenu.name
                        mobileMenuName = mobileMenu.mName;

                }
                if (mobileMenu != null) {
                        // read mobileMenu.mobileMenuButton
                        mobileMenuMobileMenuButton = mobileMenu.mMobileMenuButton;
                }
        }
        // Mask 0x1c covers menu item, help switch or full refresh; bit 0x80 marks that help mode
        // is on and the item's own flag must be read.
        if ((dirtyFlags & 0x1cl) != 0) {

                        // read !isHowCanWeHelp
                        isHowCanWeHelpNot = !isHowCanWeHelp;
                if((dirtyFlags & 0x1cl) != 0) {
                        if(isHowCanWeHelpNot) {
                                dirtyFlags |= 0x100l;
                        }
                        else {
                                dirtyFlags |= 0x80l;
                        }
                }
        }

        // The item's flag is read only in help mode; otherwise it stays false and is never
        // consulted.
        if ((dirtyFlags & 0x80l) != 0) {

                if (mobileMenu != null) {
                        // read mobileMenu.isHowCanIHelp
                        mobileMenuIsHowCanIHelp = mobileMenu.mIsHowCanIHelp;
                }
        }
        // Example: help off gives true and VISIBLE whatever the item holds; help on with an item
        // flag of false, or a null item, gives false and GONE.
        if ((dirtyFlags & 0x1cl) != 0) {

                        // read !isHowCanWeHelp
                        isButtonVisible = isHowCanWeHelpNot;
                        // read (!isHowCanWeHelp) ? true : mobileMenu.isHowCanIHelp
                        isButtonVisible = isButtonVisible ? true : mobileMenuIsHowCanIHelp;
                if((dirtyFlags & 0x1cl) != 0) {
                        if(isButtonVisible) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                }
                    // read ((!isHowCanWeHelp) ? true : mobileMenu.isHowCanIHelp) ? View.VISIBLE : View.GONE
                    buttonStackButtonVisibility = ((isButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Vertical gives VERTICAL with CENTER gravity; otherwise HORIZONTAL with START gravity.
        if ((dirtyFlags & 0x12l) != 0) {

                    // read isVerticalMode ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL
                    buttonStackButtonOrientation = ((isVerticalMode) ? (android.widget.LinearLayout.VERTICAL) : (android.widget.LinearLayout.HORIZONTAL));
                    // read isVerticalMode ? Gravity.CENTER : Gravity.START
                    buttonStackButtonGravity = ((isVerticalMode) ? (android.view.Gravity.CENTER) : (android.view.Gravity.START));
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            this.buttonStackButton.setVisibility(buttonStackButtonVisibility);
        }
        if ((dirtyFlags & 0x12l) != 0) {

            this.buttonStackButton.setOrientation(buttonStackButtonOrientation);
            this.buttonStackButton.setGravity(buttonStackButtonGravity);
            // The label receives the same gravity as the container so its text lines up with the
            // chosen layout.
            this.buttonText.setGravity(buttonStackButtonGravity);
        }
        if ((dirtyFlags & 0x14l) != 0) {

            // The icon image is chosen from the button type by ThemeUtility, and the type may be
            // null here when no item is set.
            ThemeUtility.SetNavigationImage(this.icon, mobileMenuMobileMenuButton);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, mobileMenuName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    public static ButtonStackViewHolderBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ButtonStackViewHolderBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<ButtonStackViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.button_stack_view_holder, root, attachToRoot, bindingComponent);
    }
    public static ButtonStackViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ButtonStackViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the tag check below also applies to this
        // path.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.button_stack_view_holder, null, false), bindingComponent);
    }
    public static ButtonStackViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ButtonStackViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; for example, a view inflated from another layout
        // makes bind throw a RuntimeException that reports the tag it found.
        if (!"layout/button_stack_view_holder_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ButtonStackViewHolderBinding(bindingComponent, view);
    }

}
