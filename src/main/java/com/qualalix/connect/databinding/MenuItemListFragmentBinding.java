/*
 * Binds the menu-item list screen, which holds a root layout, a toolbar and a RecyclerView. The
 * constructor maps these three views and schedules a pass. executeBindings then only paints the
 * root and toolbar backgrounds from ThemeUtility. No model value reaches the views, so the pass
 * does the same work every time it runs.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuItemListFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id, in slot 2. The root layout and toolbar in slots 0 and
     * 1 are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_item_recyclerview, 2);
    }
    // views
    @NonNull
    public final RecyclerView menuItemRecyclerview;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolBar;

    /**
     * The slot indices must agree with the layout and the 3-entry array, or a cast fails. The tags
     * used for lookup are cleared, and invalidateAll schedules the first pass.
     */
    public MenuItemListFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.menuItemRecyclerview = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is the single trigger for
                // repainting.
                mDirtyFlags = 0x4L;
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
     * Accepts BR.MenuModel and BR.MenuSectionModel and returns true without keeping the value. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.MenuModel :
            case com.qualalix.connect.BR.MenuSectionModel :
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Nullable
    public MenuModel getMenuModel() {
        return null;
    }
    public void setMenuModel(@Nullable MenuModel MenuModel) {
    }
    @Nullable
    public MenuSectionModel getMenuSectionModel() {
        return null;
    }
    public void setMenuSectionModel(@Nullable MenuSectionModel MenuSectionModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the bits under the lock, then sets background colours from ThemeUtility. A later
     * theme change shows only after another invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MenuItemListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MenuItemListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.menu_item_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuItemListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.menu_item_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MenuItemListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuItemListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view from another layout, whose tag differs, before the
        // constructor casts anything.
        if (!"layout/menu_item_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuItemListFragmentBinding(bindingComponent, view);
    }
}
