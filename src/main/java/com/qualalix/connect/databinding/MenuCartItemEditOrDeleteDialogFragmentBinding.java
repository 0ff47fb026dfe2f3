/*
 * Connects a two-button dialog layout to one String variable, the item name. setItemName, or
 * setVariable with BR.itemName, stores the name, sets dirty bit 1, notifies listeners and requests
 * a rebind; invalidateAll sets bit 2. executeBindings builds each button label from a localized
 * resource string, a space and the name, and writes both labels when either bit is set. The bind
 * and inflate overloads create instances only for a root that carries this layout's tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class MenuCartItemEditOrDeleteDialogFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button deleteCartButton;
    public final Button editCartButton;
    private String mItemName;
    /**
     * Bit 1 means the item name changed and bit 2 means a full invalidation; the mask 3 in
     * executeBindings tests both.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // There are no includes or id-only views, so all three views are located by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuCartItemEditOrDeleteDialogFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the name is a plain String, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteCartButton = (Button) bindings[1];
        this.deleteCartButton.setTag(null);
        this.editCartButton = (Button) bindings[2];
        this.editCartButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Variable id BR.itemName is the only one accepted; other ids return false so the
            // caller can report them.
            case com.qualalix.connect.BR.itemName:
                // Passing an object that is not a String for this id makes the cast throw
                // ClassCastException.
                setItemName((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemName(String ItemName) {
        // The field is assigned before the dirty bit is set, so the pass started by requestRebind
        // reads the new value.
        this.mItemName = ItemName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.itemName);
        super.requestRebind();
    }

    public String getItemName() {
        return this.mItemName;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String editCartButtonText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The name is read after the flags are cleared. A setter that runs during this pass sets
        // the bit again, so the label catches up on the next pass.
        String itemName = this.mItemName;
        String deleteCartButtonText = null;
        if ((dirtyFlags & 3) != 0) {
            // A null itemName is appended as the text "null". Before any name is set, the label
            // therefore reads as the deleteItem string followed by " null". With the name "Soup",
            // it reads as the deleteItem string followed by " Soup".
            deleteCartButtonText = new StringBuilder(String.valueOf(ResourceUtility.GetString(R.string.deleteItem))).append(" ").append(itemName).toString();
            editCartButtonText = new StringBuilder(String.valueOf(ResourceUtility.GetString(R.string.editItem))).append(" ").append(itemName).toString();
        }
        // The repeated mask test keeps computing the labels apart from applying them; both labels
        // are always written together.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.deleteCartButton, deleteCartButtonText);
            TextViewBindingAdapter.setText(this.editCartButton, editCartButtonText);
        }
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MenuCartItemEditOrDeleteDialogFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.menu_cart_item_edit_or_delete_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, and then runs the same tag check
        // as bind.
        return bind(inflater.inflate(R.layout.menu_cart_item_edit_or_delete_dialog_fragment, null, false), bindingComponent);
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different tag, or a null tag, makes bind throw a RuntimeException.
        if ("layout/menu_cart_item_edit_or_delete_dialog_fragment_0".equals(view.getTag())) {
            return new MenuCartItemEditOrDeleteDialogFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
