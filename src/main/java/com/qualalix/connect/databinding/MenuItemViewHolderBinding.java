/*
 * Binds one row of a menu-item list: an image, a name, a price and the row's root layout.
 * setMenuItem stores a MenuListItemModel and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings loads the image, name and two-decimal price when either bit is set, and text
 * colours from ThemeUtility only when 0x2 is set. The static inflate and bind factories build
 * instances and reject views tagged for another layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_menus.MenuListItemModel;

public class MenuItemViewHolderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all four views in slots 0 to 3 are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView menuItemImageView;
    @NonNull
    public final TextView menuItemNameTextView;
    @NonNull
    public final TextView menuItemPriceTextView;
    @NonNull
    public final RelativeLayout menuItemViewHolderLayout;
    // variables
    @Nullable
    private MenuListItemModel mMenuItem;

    /**
     * The three child views have their tags cleared, while the row layout gets a fixed string tag
     * instead of null and keeps it. invalidateAll then schedules the first pass.
     */
    public MenuItemViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.menuItemImageView = (ImageView) bindings[1];
        this.menuItemImageView.setTag(null);
        this.menuItemNameTextView = (TextView) bindings[2];
        this.menuItemNameTextView.setTag(null);
        this.menuItemPriceTextView = (TextView) bindings[3];
        this.menuItemPriceTextView.setTag(null);
        this.menuItemViewHolderLayout = (RelativeLayout) bindings[0];
        this.menuItemViewHolderLayout.setTag("C2FB5165-074E-4B42-8205-4FFB049AB292");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 harmlessly, because the model block tests mask
                // 0x3, which also matches 0x2.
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



    /**
     * Only BR.MenuItem is accepted; its value must be a MenuListItemModel or null, or the cast
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.MenuItem :
                setMenuItem((MenuListItemModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Nullable
    public MenuListItemModel getMenuItem() {
        return mMenuItem;
    }
    /**
     * BR.MenuItem here matches the id that setVariable routes to this setter.
     */
    public void setMenuItem(@Nullable MenuListItemModel MenuItem) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 reads
        // this item or a newer one.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.MenuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Copies and clears the bits under the lock, so a setter that runs during the pass triggers
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuListItemModel menuItem = mMenuItem;
        java.util.List<java.lang.String> menuItemMImageUrls = null;
        java.lang.String menuItemMName = null;
        // Defaults to 0, so a null item shows "0.00" as its price and null image and name values.
        float menuItemMPrice = 0;
        java.lang.String stringFormatFloatMenuItemMP = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (menuItem != null) {
                    // read menuItem.mImageUrls
                    menuItemMImageUrls = menuItem.mImageUrls;
                    // read menuItem.mName
                    menuItemMName = menuItem.mName;
                    // read menuItem.mPrice
                    menuItemMPrice = menuItem.mPrice;
                }


                // read String.format("%.02f", menuItem.mPrice)
                stringFormatFloatMenuItemMP = java.lang.String.format("%.02f", menuItemMPrice);
        }
        // Runs for a new item or a full refresh, so a recycled row always gets all three values
        // replaced together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.menuItemImageView, menuItemMImageUrls);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemNameTextView, menuItemMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemPriceTextView, stringFormatFloatMenuItemMP);
        }
        // Theme colours change only on 0x2, so rebinding a new item does not re-read ThemeUtility.
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuItemNameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.menuItemPriceTextView.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MenuItemViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.menu_item_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static MenuItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout has a different tag and fails here with RuntimeException
        // rather than at a cast in the constructor.
        if (!"layout/menu_item_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemViewHolderBinding(bindingComponent, view);
    }
}
