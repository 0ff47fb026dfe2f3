/*
 * Connects a one-line modifier row to a CartItemModifierModel and shows the model's mName in the
 * row's text view. setModifier, or setVariable with BR.Modifier, stores the model, sets dirty bit
 * 1 and requests a rebind; invalidateAll sets bit 2. executeBindings reads the name only when a
 * bit is set and the model is non-null, then writes it, so a null model leaves the text empty.
 * Instances come from the inflate overloads or from bind, which checks the root's layout tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.CartItemModifierModel;

public class MenuCartItemModiferViewHolderBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is a plain reference, and changes inside the model are not observed. After editing
     * mName, call setModifier or invalidateAll again to show the new name.
     */
    private CartItemModifierModel mModifier;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView nameTextView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuCartItemModiferViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are two slots: 0 is the root row and 1 is the name view. Both are found by binding
        // tag, since sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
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
            // Variable id BR.Modifier sets the modifier; every other id is rejected with false.
            case com.qualalix.connect.BR.Modifier:
                // An object of another type makes this cast throw ClassCastException.
                setModifier((CartItemModifierModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModifier(CartItemModifierModel Modifier) {
        // The model is stored before the dirty bit is set, so the scheduled pass reads this model.
        this.mModifier = Modifier;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.Modifier);
        super.requestRebind();
    }

    public CartItemModifierModel getModifier() {
        return this.mModifier;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setModifier that runs during the pass sets the bit
            // again for the next pass.
            this.mDirtyFlags = 0;
        }
        String modifierMName = null;
        CartItemModifierModel modifier = this.mModifier;
        // With no dirty bit, or with no model, modifierMName stays null.
        if (!((dirtyFlags & 3) == 0 || modifier == null)) {
            // mName is copied once here, so a later change to the model is not shown until the
            // next pass.
            modifierMName = modifier.mName;
        }
        if ((dirtyFlags & 3) != 0) {
            // With a null modifier this passes null, which the TextView shows as empty text.
            TextViewBindingAdapter.setText(this.nameTextView, modifierMName);
        }
    }

    public static MenuCartItemModiferViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemModiferViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MenuCartItemModiferViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.menu_cart_item_modifer_view_holder, root, attachToRoot, bindingComponent);
    }

    public static MenuCartItemModiferViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemModiferViewHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is not attached, and then binds it.
        return bind(inflater.inflate(R.layout.menu_cart_item_modifer_view_holder, null, false), bindingComponent);
    }

    public static MenuCartItemModiferViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemModiferViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root with another tag, or no tag, makes bind throw a RuntimeException.
        if ("layout/menu_cart_item_modifer_view_holder_0".equals(view.getTag())) {
            return new MenuCartItemModiferViewHolderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
