/*
 * Binds the menu-item detail screen: the constructor maps the inflated layout's views into fields
 * and schedules a first pass, setMenuItem stores a MenuItemModel and schedules another, and
 * executeBindings applies whatever the dirty bits ask for. Bits in mDirtyFlags record what
 * changed: 0x1 for a new menu item and 0x8 for a full refresh. Passes with either bit re-derive
 * the subtitle and price views, and 0x8 passes also repaint theme colours from ThemeUtility. Any
 * pass first computes helper bits that decide which list reads are safe, then writes values to the
 * views. The static inflate and bind factories create instances, and bind rejects a view whose tag
 * names another layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.menus.MenuItemDetailFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;
import com.qualalix.qualalix_menus.MenuItemModel;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

import java.util.List;

public class MenuItemDetailFragmentBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the view ids that fill slots 11 to 19 of the bindings array; slots 0 to 10 are views
     * that mapBindings finds by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailScrollview, 11);
        sViewsWithIds.put(R.id.gallery, 12);
        sViewsWithIds.put(R.id.priceRadioGroup, 13);
        sViewsWithIds.put(R.id.priceTextViewLayout, 14);
        sViewsWithIds.put(R.id.modifiersRecyclerView, 15);
        sViewsWithIds.put(R.id.pairingsRecyclerView, 16);
        sViewsWithIds.put(R.id.upsellRecyclerView, 17);
        sViewsWithIds.put(R.id.quantityDecrementButton, 18);
        sViewsWithIds.put(R.id.quantityIncrementButton, 19);
    }
    // views
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final EditText additionalInstructionsEditText;
    @NonNull
    public final TextView alsoSuggestedTextview;
    @NonNull
    public final NestedScrollView detailScrollview;
    @NonNull
    public final Gallery gallery;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout optionsLayout;
    @NonNull
    private final TextView subTitleTextView;
    @NonNull
    public final TextView menuItemSubTotalTextView;
    @NonNull
    public final RecyclerView modifiersRecyclerView;
    @NonNull
    public final RecyclerView pairingsRecyclerView;
    @NonNull
    public final RadioGroup priceRadioGroup;
    @NonNull
    public final LinearLayout priceTextViewLayout;
    @NonNull
    public final TextView priceTextview;
    @NonNull
    public final ImageButton quantityDecrementButton;
    @NonNull
    public final ImageButton quantityIncrementButton;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final TextView quantityTextView;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final RecyclerView upsellRecyclerView;
    // variables
    @Nullable
    private MenuItemModel mMenuItem;

    /**
     * Casts each slot of the 20-entry array to its field, so the slot numbers here and in
     * sViewsWithIds must match the layout or a cast fails. Tagged views have their tags cleared
     * once mapped, and the constructor ends with invalidateAll so the first pass runs with bit 0x8
     * set.
     */
    public MenuItemDetailFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addToCartButton = (Button) bindings[10];
        // This view and the instructions field get a fixed string tag instead of null, so they
        // still carry a non-null tag after mapping.
        this.addToCartButton.setTag("5B6E550B-B64C-4D61-85D1-E7EBEFFC84A1");
        this.additionalInstructionsEditText = (EditText) bindings[7];
        this.additionalInstructionsEditText.setTag("C68083E2-E06F-4511-98E8-A87BB295CAA7");
        this.alsoSuggestedTextview = (TextView) bindings[6];
        this.alsoSuggestedTextview.setTag(null);
        this.detailScrollview = (NestedScrollView) bindings[11];
        this.gallery = (Gallery) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsLayout = (RelativeLayout) bindings[2];
        this.optionsLayout.setTag(null);
        this.subTitleTextView = (TextView) bindings[3];
        this.subTitleTextView.setTag(null);
        this.menuItemSubTotalTextView = (TextView) bindings[4];
        this.menuItemSubTotalTextView.setTag(null);
        this.modifiersRecyclerView = (RecyclerView) bindings[15];
        this.pairingsRecyclerView = (RecyclerView) bindings[16];
        this.priceRadioGroup = (RadioGroup) bindings[13];
        this.priceTextViewLayout = (LinearLayout) bindings[14];
        this.priceTextview = (TextView) bindings[5];
        this.priceTextview.setTag(null);
        this.quantityDecrementButton = (ImageButton) bindings[18];
        this.quantityIncrementButton = (ImageButton) bindings[19];
        this.quantityLayout = (LinearLayout) bindings[8];
        this.quantityLayout.setTag(null);
        this.quantityTextView = (TextView) bindings[9];
        this.quantityTextView.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.upsellRecyclerView = (RecyclerView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Any pending 0x1 is dropped, but nothing is lost,
     * because every block that depends on the menu item tests mask 0x9, which also matches 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The field starts with all bits set, so this is already true
     * before the constructor reaches invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }



    /**
     * Returns true for the three ids in the switch and false for any other, which tells the caller
     * this layout declares no such variable. Only BR.menuItem changes state here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.MenuItemDetail :
            case com.qualalix.connect.BR.selectedPrice :
                break;
            case com.qualalix.connect.BR.menuItem :
                // A value that is not a MenuItemModel fails this cast with ClassCastException;
                // null passes and hides the price-dependent views on the next pass.
                setMenuItem((MenuItemModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public int getSelectedPrice() {
        return 0;
    }
    public void setSelectedPrice(int SelectedPrice) {
    }
    @Nullable
    public MenuItemDetailFragment getMenuItemDetail() {
        return null;
    }
    public void setMenuItemDetail(@Nullable MenuItemDetailFragment MenuItemDetail) {
    }
        @Nullable
    public MenuItemModel getMenuItem() {
        return mMenuItem;
    }
    /**
     * The field is written before its bit is set. The pass that sees bit 0x1 therefore reads this
     * value or a newer one. BR.menuItem is the same id that setVariable routes here.
     */
    public void setMenuItem(@Nullable MenuItemModel MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.menuItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the super call passes 0), so a change report never
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Example: with bit 0x1 set and a menu item whose prices list holds one entry and whose
     * subTitle is null, the pass sets 0x10, reads size 1, sets 0x40, reads the first entry's
     * price, shows it in the subtotal text, makes the price-related views VISIBLE and the subtitle
     * GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use. A setter that runs
        // during this pass sets its bit again, and that bit schedules a further pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every later step in this pass uses the same item even if
        // setMenuItem replaces it meanwhile.
        MenuItemModel menuItem = mMenuItem;
        List<MenuItemPriceModel> prices = null;
        MenuItemPriceModel firstPrice = null;
        java.lang.String price = null;
        int priceSize = 0;
        boolean isPricesEmpty = false;
        boolean pricesNullOrEmpty = false;
        java.lang.String priceString = null;
        int priceTextViewLayoutVISIBLEGONE1 = 0;
        java.lang.String subTitle = null;
        int subTitleVISIBLEGONE = 0;
        boolean pricesIsNull = false;

        // When menuItem is null, prices and subTitle stay null: the subtitle is hidden, the
        // price-related views are hidden and the subtotal text is emptied.
        if ((dirtyFlags & 0x9L) != 0) {
            if (menuItem != null) {
                // read menuItem.prices
                prices = menuItem.prices;
                // read menuItem.subTitle
                subTitle = menuItem.subTitle;
            }
            // read menuItem.prices == null
            pricesIsNull = prices == null;

            // read menuItem.subTitle == null
            boolean subTitleNull = subTitle == null;

            if((dirtyFlags & 0x9L) != 0) {
                if(pricesIsNull) {
                        // Bit 0x10, set only for a non-null list, gates the size() read below so
                        // size() is never called on null.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0x9L) != 0) {
                if(subTitleNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read menuItem.subTitle == null ? android.view.View.GONE : android.view.View.VISIBLE
                subTitleVISIBLEGONE = subTitleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only runs when the list is non-null; priceSize therefore stays 0 for a null list, but
        // that case is already covered by pricesIsNull.
        if ((dirtyFlags & 0x10L) != 0) {
            if (prices != null) {
                // read menuItem.prices.size()
                priceSize = prices.size();
            }
            // read menuItem.prices.size() == 0
            isPricesEmpty = (priceSize) == (0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read menuItem.prices == null || menuItem.prices.size() == 0
                pricesNullOrEmpty = pricesIsNull || isPricesEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(pricesNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Bit 0x40 is set only for a non-null, non-empty list, which is what makes
                        // get(0) in the next block safe.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read menuItem.prices == null || menuItem.prices.size() == 0 ? android.view.View.GONE : android.view.View.VISIBLE
            priceTextViewLayoutVISIBLEGONE1 = pricesNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: an empty list takes the branch above that sets 0x80 and 0x200, so 0x40 stays
        // clear, this block is skipped and price remains null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (prices != null) {
                    // read menuItem.prices.get(0)
                    firstPrice = prices.get(0);
                }


                if (firstPrice != null) {
                    // read menuItem.prices.get(0).price
                    price = firstPrice.price;
                }
        }
        // A null or empty list gives empty text rather than a first price. A first entry whose
        // price is null gives null text.
        if ((dirtyFlags & 0x9L) != 0) {

                // read menuItem.prices == null || menuItem.prices.size() == 0 ? "" : menuItem.prices.get(0).price
                priceString = pricesNullOrEmpty ? "" : price;
        }
        // Runs only when 0x8 is set, from the constructor or invalidateAll. setMenuItem alone does
        // not re-read ThemeUtility, so new theme colours reach the views only through
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addToCartButton.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.additionalInstructionsEditText.setHintTextColor(ThemeUtility.GetColorPrimary());
            this.additionalInstructionsEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.alsoSuggestedTextview.setTextColor(ThemeUtility.GetHeaderTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.subTitleTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.menuItemSubTotalTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.priceTextview.setTextColor(ThemeUtility.GetHeaderTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityTextView, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimaryDark()));
            this.quantityTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        // One visibility value drives the add-to-cart button, instructions field, options layout,
        // price text and quantity layout, so all of them show or hide together. The subtitle uses
        // its own null test.
        if ((dirtyFlags & 0x9L) != 0) {

            this.addToCartButton.setVisibility(priceTextViewLayoutVISIBLEGONE1);
            this.additionalInstructionsEditText.setVisibility(priceTextViewLayoutVISIBLEGONE1);
            this.optionsLayout.setVisibility(priceTextViewLayoutVISIBLEGONE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, subTitle);
            this.subTitleTextView.setVisibility(subTitleVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemSubTotalTextView, priceString);
            this.priceTextview.setVisibility(priceTextViewLayoutVISIBLEGONE1);
            this.quantityLayout.setVisibility(priceTextViewLayoutVISIBLEGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MenuItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which honours root and attachToRoot and returns the
        // binding created for this layout.
        return (MenuItemDetailFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item_detail_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.menu_item_detail_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MenuItemDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemDetailFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here with
        // RuntimeException, before any cast in the constructor can fail.
        if (!"layout/menu_item_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemDetailFragmentBinding(bindingComponent, view);
    }
}
