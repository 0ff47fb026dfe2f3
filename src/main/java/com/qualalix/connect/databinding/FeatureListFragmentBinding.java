/*
 * Binds a list screen's toolbar and empty-state view to four values: a title string resource, an
 * empty-state drawable resource, an empty-state text resource and an EmptyListViewController. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then runs
 * only the EmptyListView helpers and toolbar updates whose bits are set. The toolbar background is
 * tinted with the theme's primary color on full refreshes only. The RecyclerView is found by id
 * and handed to callers without being changed.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FeatureListFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The feature list has no binding tag, so it is looked up by id and placed at index 3,
        // after the three tagged views.
        sViewsWithIds.put(com.qualalix.connect.R.id.featureList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView featureList;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    // variables
    private int mEmptyListDrawableResId;
    private int mPageTitleResId;
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyViewController;
    private int mEmptyListTextResId;

    public FeatureListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are four views: 0 is the root layout, 1 the toolbar, 2 the empty-list view and 3
        // the list found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyListView = (com.qualalix.connect_common.customviews.EmptyListView) bindings[2];
        this.emptyListView.setTag(null);
        // The list keeps its tag because it was not found through one.
        this.featureList = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit, and it is included in every mask that
                // executeBindings tests.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (com.qualalix.connect.BR.emptyListDrawableResId == variableId) {
            // The Integer values are unboxed, so null for BR.emptyListDrawableResId,
            // BR.pageTitleResId or BR.emptyListTextResId throws NullPointerException.
            setEmptyListDrawableResId((Integer) variable);
        }
        else if (com.qualalix.connect.BR.pageTitleResId == variableId) {
            setPageTitleResId((Integer) variable);
        }
        else if (com.qualalix.connect.BR.emptyViewController == variableId) {
            // Null is allowed for the controller and is passed to EmptyListView.SetController on
            // the next pass.
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (com.qualalix.connect.BR.emptyListTextResId == variableId) {
            setEmptyListTextResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter bits are 0x1 for the drawable, 0x2 for the controller, 0x4 for the text and 0x8
     * for the title. Each value is stored before its bit is set, so the requested pass reads it.
     */
    public void setEmptyListDrawableResId(int EmptyListDrawableResId) {
        this.mEmptyListDrawableResId = EmptyListDrawableResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListDrawableResId);
        super.requestRebind();
    }
    public int getEmptyListDrawableResId() {
        return mEmptyListDrawableResId;
    }
    public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyViewController);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyViewController() {
        return mEmptyViewController;
    }
    public void setEmptyListTextResId(int EmptyListTextResId) {
        this.mEmptyListTextResId = EmptyListTextResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListTextResId);
        super.requestRebind();
    }
    public int getEmptyListTextResId() {
        return mEmptyListTextResId;
    }
    public void setPageTitleResId(int PageTitleResId) {
        this.mPageTitleResId = PageTitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.pageTitleResId);
        super.requestRebind();
    }
    public int getPageTitleResId() {
        return mPageTitleResId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter running concurrently
        // marks bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyListDrawableResId = mEmptyListDrawableResId;
        java.lang.String pageTitle = null;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;
        int emptyListTextResId = mEmptyListTextResId;
        int pageTitleResId = mPageTitleResId;

        // Mask 0x18 is the title bit or the refresh-all bit. For example, setPageTitleResId alone
        // leaves 0x8, so only the string lookup and setTitle run; the helpers with masks 0x12,
        // 0x11 and 0x14 are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // read the string resource for pageTitleResId
                pageTitle = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(pageTitleResId);
        }
        // Each EmptyListView helper checks its own bit plus 0x10, so changing one value does not
        // reapply the others.
        if ((dirtyFlags & 0x12L) != 0) {
                com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                com.qualalix.connect_common.customviews.EmptyListView.SetNoDataDrawable(this.emptyListView, emptyListDrawableResId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                com.qualalix.connect_common.customviews.EmptyListView.SetNoDataText(this.emptyListView, emptyListTextResId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.toolBar.setTitle(pageTitle);
        }
        // Only 0x10 matches here, so the toolbar color is read from ThemeUtility when the binding
        // is created or invalidateAll is called, never when a setter runs.
        if ((dirtyFlags & 0x10L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FeatureListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeatureListFragmentBinding)android.databinding.DataBindingUtil.<FeatureListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.feature_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeatureListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.feature_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static FeatureListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before any cast is attempted.
        if (!"layout/feature_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeatureListFragmentBinding(bindingComponent, view);
    }
}
