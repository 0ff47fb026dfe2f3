/*
 * Binds the views of the request_list_fragment layout to fields and keeps them in step with one
 * variable, an EmptyListViewController. The constructor lets mapBindings sort the inflated tree
 * into an array of view slots, casts each slot to its field, and then marks everything dirty. The
 * first executeBindings pass therefore applies the controller and the themed background. Later,
 * the setter and invalidateAll record changes as bits in mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings takes and clears those bits in one step and updates only the
 * views whose bits are set. Every static inflate and bind overload ends in the constructor, after
 * bind checks the root view's layout tag.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class RequestListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression. Slots 2 and 3 are filled this way, while slots 0 and 1 (root and empty-list
        // view) are located by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestListRecyclerView, 2);
        sViewsWithIds.put(R.id.makeNewRequestFAB, 3);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    @NonNull
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu makeNewRequestFAB;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView requestListRecyclerView;
    // variables
    @Nullable
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;

    public RequestListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable objects this binding listens to, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 4 is the size of the slot array, so indices 0 to 3 are valid below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyListView = (com.qualalix.connect_common.customviews.EmptyListView) bindings[1];
        this.emptyListView.setTag(null);
        this.makeNewRequestFAB = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestListRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2];
        // Stores this binding on the root view so that later lookups through DataBindingUtil find
        // it.
        setRootTag(root);
        // Forces the first pass to apply both the controller and the background before the views
        // are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. Because executeBindings tests the
                // controller against 0x3, 0x2 alone is enough: 0x2 & 0x3 = 0x2 reapplies the
                // controller, and 0x2 & 0x2 reapplies the background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // BR.emptyListViewController is the id setEmptyListViewController passes to
                // notifyPropertyChanged. Any other id returns false and leaves the binding
                // untouched.
                case com.qualalix.connect.BR.emptyListViewController :
                    setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }

    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            // Only bit 0x1 is set, so the background is not redrawn: 0x1 & 0x2 = 0, while 0x1 &
            // 0x3 = 1 updates the controller.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListViewController);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListViewController
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        // 0x3 covers both a controller change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // ThemeUtility is read only on invalidateAll (bit 0x2), so a theme change shows only
            // after invalidateAll is called again.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
    }
    public static RequestListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RequestListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.request_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static RequestListFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestListFragmentBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_list_fragment, null, false), bindingComponent);
    }
    public static RequestListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag at all, fails this check and raises a
        // RuntimeException instead of a cast error later.
        if (!"layout/request_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestListFragmentBinding(bindingComponent, view);
    }
}
