/*
 * Holds typed references to the six menu items and the root RelativeLayout of custom_fab_menu,
 * found once at construction. The layout declares no variables and no expressions, so the
 * dirty-flag cycle (invalidateAll, requestRebind, executeBindings) only clears flags. Instances
 * are created through the static inflate and bind methods. Overloads called without a component
 * use DataBindingUtil's default component.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;

public class CustomFabMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the six ids take slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fabMenuItem5, 1);
        sViewsWithIds.put(R.id.fabMenuItem4, 2);
        sViewsWithIds.put(R.id.fabMenuItem3, 3);
        sViewsWithIds.put(R.id.fabMenuItem2, 4);
        sViewsWithIds.put(R.id.fabMenuItem1, 5);
        sViewsWithIds.put(R.id.mainFab, 6);
    }
    // views
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem fabMenuItem1;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem fabMenuItem2;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem fabMenuItem3;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem fabMenuItem4;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem fabMenuItem5;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem mainFab;
    private final android.widget.RelativeLayout mboundView0;

    public CustomFabMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six id-mapped views. The casts below depend on
        // these slot numbers matching the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fabMenuItem1 = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[5];
        this.fabMenuItem2 = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[4];
        this.fabMenuItem3 = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[3];
        this.fabMenuItem4 = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[2];
        this.fabMenuItem5 = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[1];
        this.mainFab = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after lookup. setRootTag then records this binding on root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for the whole layout. Setting it makes hasPendingBindings return
                // true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        // No layout variables exist, so every id is rejected.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so that a concurrent invalidateAll is not
        // lost. With no expressions, there is nothing else to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static CustomFabMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomFabMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CustomFabMenuBinding)DataBindingUtil.<CustomFabMenuBinding>inflate(inflater, com.qualalix.connect.R.layout.custom_fab_menu, root, attachToRoot, bindingComponent);
    }
    public static CustomFabMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomFabMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view starts detached. bind then checks its tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.custom_fab_menu, null, false), bindingComponent);
    }
    public static CustomFabMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomFabMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, so a binding cannot be built over
        // a different layout.
        if (!"layout/custom_fab_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomFabMenuBinding(bindingComponent, view);
    }
}
