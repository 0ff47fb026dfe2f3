/*
 * Wraps the inflated recommendation list layout, exposing its toolbar and recycler view as fields.
 * Each inflate or bind path ends in the constructor, which maps the views, tags the root and marks
 * a full bind pending. The bind pass that follows paints the toolbar background with the primary
 * colour from ThemeUtility. No variables are declared, so setVariable never starts that pass.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A toolbar over the list of a category's recommendations. The toolbar takes the theme's primary
 * colour.
 */
public class RecommendationListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null: no other binding layout is included.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once when the class loads; every instance reads the same map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by their id rather than by a binding tag; the value is their slot.
        sViewsWithIds.put(com.qualalix.connect.R.id.recommendationRecyclerView, 2);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView recommendationRecyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    public RecommendationListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root (not kept), slot 1 the toolbar matched by its binding
        // tag, slot 2 the recycler view matched by the id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recommendationRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        // The toolbar was found by its binding tag, which is cleared here so its plain tag is
        // free; the recycler view, found by id, keeps its tag.
        this.toolBar.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and the one executeBindings tests before setting the
                // background.
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs on a following frame, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings takes the flags.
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
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means an invalidateAll that arrives later sets a
            // fresh bit for the next pass instead of being wiped by this one.
            mDirtyFlags = 0;
        }
        // Only a full pass reaches this, so the primary colour is read on the first bind and after
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // The colour int is wrapped in a ColorDrawable and set as the toolbar background,
                // replacing whatever background the layout gave it.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static RecommendationListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true.
        return (RecommendationListFragmentBinding)android.databinding.DataBindingUtil.<RecommendationListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.recommendation_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout params are ignored; bind then checks
        // the tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.recommendation_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendationListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/recommendation_list_fragment_0".equals(view.getTag())) {
            // The message includes the tag found, or "null" when none is set.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendationListFragmentBinding(bindingComponent, view);
    }
}
