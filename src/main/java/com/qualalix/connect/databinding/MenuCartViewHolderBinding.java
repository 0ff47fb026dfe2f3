/*
 * Connects a cart row layout whose only bound work is colouring the price text with the theme's
 * primary colour. The constructor maps four slots, two through the id table and two through
 * binding tags. It then starts with a full invalidation, so the first executeBindings applies the
 * colour. Later, invalidateAll sets bit 2 again and the next pass repaints the price. The bind and
 * inflate overloads create instances from a root that carries this layout's tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_menus.CartItemModel;

public class MenuCartViewHolderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cartItemListIndexTexview;
    public final TextView cartItemNameTextview;
    public final TextView cartItemPriceTextview;
    /**
     * Only bit 2, the full-invalidation bit, is ever tested in executeBindings.
     */
    private long mDirtyFlags;
    public final RelativeLayout menuCartViewHolderLayout;

    static {
        sIncludes = null;
        // The index and name views are found by id in slots 2 and 3, and their tags are not
        // touched, unlike the price view and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cartItemListIndexTexview, 2);
        sViewsWithIds.put(R.id.cartItemNameTextview, 3);
    }

    public MenuCartViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 4 must match the number of slots: root 0, price 1, index 2, name 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cartItemListIndexTexview = (TextView) bindings[2];
        this.cartItemNameTextview = (TextView) bindings[3];
        this.cartItemPriceTextview = (TextView) bindings[1];
        // Clearing the binding tag frees getTag() on the price view for app use.
        this.cartItemPriceTextview.setTag(null);
        this.menuCartViewHolderLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is replaced with a fixed string rather than null, so anything
        // that reads getTag() on this row gets that string.
        this.menuCartViewHolderLayout.setTag("BA73875F-14B2-4CBB-98D6-0E888032F3D6");
        setRootTag(root);
        // The first full pass is scheduled here; until it runs, the price keeps the colour set in
        // the layout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.qualalix.connect.BR.MenuCartItem:
                return true;
            default:
                return false;
        }
    }

    public void setMenuCartItem(CartItemModel MenuCartItem) {
    }

    public CartItemModel getMenuCartItem() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The colour is read from ThemeUtility at bind time, so a theme change shows only after
        // invalidateAll and a new pass.
        if ((dirtyFlags & 2) != 0) {
            this.cartItemPriceTextview.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }

    public static MenuCartViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MenuCartViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_cart_view_holder, root, attachToRoot, bindingComponent);
    }

    public static MenuCartViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartViewHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is returned unattached, and then binds it through
        // the tag check.
        return bind(inflater.inflate(R.layout.menu_cart_view_holder, null, false), bindingComponent);
    }

    public static MenuCartViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, makes bind throw a
        // RuntimeException naming the tag it found.
        if ("layout/menu_cart_view_holder_0".equals(view.getTag())) {
            return new MenuCartViewHolderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
