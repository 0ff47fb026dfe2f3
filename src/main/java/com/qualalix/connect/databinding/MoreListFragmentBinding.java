/*
 * Binds the more_list_fragment layout to three typed fields: two lists and the separator view
 * between them, each found by its id and stored in slots 1 to 3. There are no variables,
 * observables or expressions, so a bind pass only clears the dirty flags. The constructor maps the
 * views and calls invalidateAll. The static inflate and bind methods build the binding from a
 * layout inflater or from a view that is already inflated.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The phone list and the website list, with a separator that is shown only when both have rows.
 * Nothing is bound.
 */
public class MoreListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by all instances.
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.phoneRecyclerView, 1);
        sViewsWithIds.put(com.qualalix.connect.R.id.seperatorRect, 2);
        sViewsWithIds.put(com.qualalix.connect.R.id.WebsiteRecyclerView, 3);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView phoneRecyclerView;
    @NonNull
    public final android.view.View seperatorRect;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView WebsiteRecyclerView;

    public MoreListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns four slots; slots 1 to 3 are filled by the id lookup above, so each cast below
        // must match the view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.phoneRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[1];
        this.seperatorRect = (android.view.View) bindings[2];
        this.WebsiteRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Even with nothing to bind, this sets the dirty bit and schedules a pass, so
        // hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the read-and-clear in executeBindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared but never tested, because no view value depends on
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MoreListFragmentBinding)android.databinding.DataBindingUtil.<MoreListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.more_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the root is returned unattached; bind
        // then checks the root tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.more_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MoreListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/more_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreListFragmentBinding(bindingComponent, view);
    }
}
