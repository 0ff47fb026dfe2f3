/*
 * Binds a menu item to an add-to-cart row. The checkbox shows the item name, and a text view shows
 * the price of the first entry in the item's prices list; that view is hidden when the price is
 * null or empty. Dirty bit 0x1 comes from setMenuItem and bit 0x2 from invalidateAll. The theme
 * tint and text colors are applied only on bit 0x2, while name, price and visibility are rebound
 * on either bit. executeBindings also sets bits 0x4 to 0x20 on its local copy of the flags to
 * record which price branch it took, and these bits never reach mDirtyFlags.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class PairingOrUpsellViewHolderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found by binding tags: slot 0 is the root, 1 the checkbox and 2 the
        // price.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.CheckBox addToCartCheckbox;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView priceTextView;
    // variables
    private com.qualalix.qualalix_menus.MenuItemModel mMenuItem;

    public PairingOrUpsellViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addToCartCheckbox = (android.widget.CheckBox) bindings[1];
        // Unlike the other two views, the checkbox gets this fixed string as its tag instead of
        // null, so getTag on it returns that string.
        this.addToCartCheckbox.setTag("FED68D59-8F2F-4CD1-B4B9-0977249954D5");
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[2];
        this.priceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 mask used for the item values includes it, so a
                // full invalidation rebinds both the theme colors and the item.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // BR.menuItem is the menuItem variable; a value of another type fails the cast.
            case com.qualalix.connect.BR.menuItem :
                setMenuItem((com.qualalix.qualalix_menus.MenuItemModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMenuItem(com.qualalix.qualalix_menus.MenuItemModel menuItem) {
        // Setting only bit 0x1 leaves the theme colors untouched; only invalidateAll reapplies
        // them.
        this.mMenuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.menuItem);
        super.requestRebind();
    }
    public com.qualalix.qualalix_menus.MenuItemModel getMenuItem() {
        return mMenuItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemName = null;
        com.qualalix.qualalix_menus.MenuItemPriceModel menuItemPricesPrice = null;
        java.lang.String menuItemPricesPricePrice = null;
        boolean menuItemPricesPricePriceJavaLangObjectNull = false;
        // Copying the field into a local keeps the whole pass on one item.
        com.qualalix.qualalix_menus.MenuItemModel menuItem = mMenuItem;
        java.util.List<com.qualalix.qualalix_menus.MenuItemPriceModel> menuItemPrices = null;

        boolean menuItemPricesPricePriceJavaLangStringEmpty = false;
        int priceTextViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name and prices null, which leads to a null price and a
                // hidden price view.
                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.name;
                    // read menuItem.prices
                    menuItemPrices = menuItem.prices;
                }
                // An empty prices list is treated like a null one and leaves the price null.
                if (menuItemPrices != null && !menuItemPrices.isEmpty()) {
                    // read menuItem.prices.get(0)
                    menuItemPricesPrice = menuItemPrices.get(0);
                }
                // Only the first price entry is read; any later entries in the list have no effect
                // on this row.
                if (menuItemPricesPrice != null) {
                    // read menuItem.prices.get(0).price
                    menuItemPricesPricePrice = menuItemPricesPrice.price;
                }

                // read menuItem.prices.get(0).price == null
                menuItemPricesPricePriceJavaLangObjectNull = (menuItemPricesPricePrice) == (null);
            // 0x8L: price is null, 0x4L: price still has to be checked for being empty
            if((dirtyFlags & 0x3L) != 0) {
                // These bits are set on the local copy only, so they steer just this pass.
                if(menuItemPricesPricePriceJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The emptiness test runs only for a non-null price, so equals("") is never called on
        // null. A price of " " is not empty and stays visible.
        if ((dirtyFlags & 0x4L) != 0) {
                if (menuItemPricesPricePrice != null) {
                    // read menuItem.prices.get(0).price.empty
                    menuItemPricesPricePriceJavaLangStringEmpty = menuItemPricesPricePrice.equals("");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (menuItem.prices.get(0).price == null) ? true : menuItem.prices.get(0).price.empty
                boolean priceNullOrEmpty = ((menuItemPricesPricePriceJavaLangObjectNull) ? (true) : (menuItemPricesPricePriceJavaLangStringEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x20 and 0x10 record the null-or-empty outcome for this pass only.
                if(priceNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (menuItem.prices.get(0).price == null) ? true : menuItem.prices.get(0).price.empty ? View.GONE : View.VISIBLE
                priceTextViewVisibility = ((priceNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

                        // setButtonTintList exists only from API 21, so on older builds the
                        // checkbox keeps its default tint while the text colors are still applied.
                        if (getBuildSdkInt() >= 21) {
                            this.addToCartCheckbox.setButtonTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
                        }
                    // The theme colors are read when this pass runs, so a theme change shows only
                    // after another invalidateAll.
                    this.addToCartCheckbox.setTextColor(ThemeUtility.GetHeaderTextColor());
                    this.priceTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
                }
        // Example: prices [{price "4.50"}] shows "4.50" and VISIBLE. An empty list or a null price
        // shows null text and GONE, and a price of "" shows "" and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.addToCartCheckbox, menuItemName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, menuItemPricesPricePrice);
                    this.priceTextView.setVisibility(priceTextViewVisibility);
                }
    }

    public static PairingOrUpsellViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PairingOrUpsellViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PairingOrUpsellViewHolderBinding) DataBindingUtil.inflate(inflater,
                R.layout.pairing_or_upsell_view_holder, root, attachToRoot, bindingComponent);
    }

    public static PairingOrUpsellViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PairingOrUpsellViewHolderBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.pairing_or_upsell_view_holder, null, false), bindingComponent);
    }

    public static PairingOrUpsellViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PairingOrUpsellViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException is thrown.
        if (!"layout/pairing_or_upsell_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PairingOrUpsellViewHolderBinding(bindingComponent, view);
    }
}
