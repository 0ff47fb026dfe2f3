/*
 * Binds the views of the request_template_list_fragment layout and keeps them in step with one
 * variable, an EmptyListViewController. The constructor maps four slots through mapBindings, casts
 * them to fields, and calls invalidateAll. Setting the controller ORs bit 0x1 into mDirtyFlags,
 * and invalidateAll assigns bit 0x2; both then request a rebind. executeBindings swaps the bits
 * out under the lock, gives the controller to the private empty-list view on either bit, and
 * colours the toolbar only on 0x2. The static inflate and bind overloads all reach the
 * constructor, after bind checks the root's layout tag.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class RequestTemplateListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view is found by id, at slot 3. Slots 0 to 2 are views that carry
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestTemplateRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private because the controller reaches it only through executeBindings.
     */
    @NonNull
    private final com.qualalix.connect_common.customviews.EmptyListView mboundView2;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView requestTemplateRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    @Nullable
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;

    public RequestTemplateListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable objects are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qualalix.connect_common.customviews.EmptyListView) bindings[2];
        this.mboundView2.setTag(null);
        this.requestTemplateRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 covers both updates, because the controller is tested against 0x3.
                // For example, 0x2 & 0x3 = 2, so the controller is reapplied along with the
                // toolbar colour.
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
                // BR.emptyListViewController matches the id given to notifyPropertyChanged in the
                // setter. Unknown ids return false.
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
            // Leaves the toolbar alone on the next pass: 0x1 & 0x2 = 0, while 0x1 & 0x3 = 1.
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
            // Reading and zeroing in one locked step keeps bits set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        // Either a new controller (0x1) or a full invalidation (0x2) triggers SetController.
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.mboundView2, emptyListViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // GetColorPrimary is read only on invalidateAll, so a later colour change needs
            // another invalidateAll to show.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    public static RequestTemplateListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RequestTemplateListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.request_template_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateListFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateListFragmentBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind for the tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_template_list_fragment, null, false), bindingComponent);
    }
    public static RequestTemplateListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException before any casting is tried.
        if (!"layout/request_template_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateListFragmentBinding(bindingComponent, view);
    }
}
