/*
 * Binds the postcard list layout: the constructor pulls the toolbar, empty-list view and recycler
 * view out of the inflated tree, and executeBindings pushes the empty-list controller and the
 * theme's primary colour into them. Setting the controller through setEmptyListViewController or
 * setVariable sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. Each
 * executeBindings pass takes and clears the flags under the object lock, then applies only the
 * parts those bits select. Instances come from the static inflate and bind methods, which require
 * the layout's root tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;

public class PostcardListFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no expression. The recycler view lands in slot 3 of the
     * array that mapBindings fills, after the three tagged views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.postcardRecyclerView, 3);
    }
    // views
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    private final android.widget.LinearLayout rootLayout;
    public final com.qualalix.connect_common.baseclasses.RecyclerView postcardRecyclerView;
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private EmptyListView.EmptyListViewController mEmptyListViewController;
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it exists.
     * The invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PostcardListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: 0 is the root, 1 the toolbar, 2 the empty-list view and 3 the
        // recycler view. Tagged views have their tags cleared once they are looked up; the
        // recycler view has no tag to clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyListView = (com.qualalix.connect_common.customviews.EmptyListView) bindings[2];
        this.emptyListView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postcardRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone stands for "refresh everything". Both
                // masks tested in executeBindings include this bit.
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
            // BR.emptyListViewController is the only variable id accepted. Any other id returns
            // false so the caller can tell the value was not taken.
            if (com.qualalix.connect.BR.emptyListViewController == variableId) {
                setEmptyListViewController((EmptyListView.EmptyListViewController) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setEmptyListViewController(EmptyListView.EmptyListViewController EmptyListViewController) {
        // Example: right after construction the flags are 0x2; calling this makes them 0x3 until
        // the next executeBindings clears them.
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListViewController);
        super.requestRebind();
    }
    public EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter running during binding
            // sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        final EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;

        // Mask 0x3 matches either a new controller (0x1) or a full invalidation (0x2), so the
        // controller is applied again after invalidateAll even if it never changed. A null
        // controller is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        // The toolbar colour is read from ThemeUtility only on a full invalidation, so setting the
        // controller alone leaves it as it is. A theme change shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }
    public static PostcardListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PostcardListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PostcardListFragmentBinding>inflate(inflater,
            com.qualalix.connect.R.layout.postcard_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static PostcardListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PostcardListFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.postcard_list_fragment, null, false), bindingComponent);
    }
    public static PostcardListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PostcardListFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. An untagged view fails too, and the
        // message then shows its tag as null.
        if (!"layout/postcard_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PostcardListFragmentBinding(bindingComponent, view);
    }
}
