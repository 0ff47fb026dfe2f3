/*
 * Wraps the events list layout, whose root view is itself the recycler view, and gives callers
 * that view through eventsRecyclerView. Each static inflate and bind method ends in the
 * constructor, which maps the view tree, stores this binding on the root view and marks a full
 * pass. The layout binds no expressions, so a binding pass only clears the dirty flags that
 * hasPendingBindings reads.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The events list page: the root is the recycler view itself. Nothing is bound.
 */
public class EventsListFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by its id; the only view, the root, fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView eventsRecyclerView;

    /**
     * mapBindings fills a one-slot array whose slot 0 is the root, so the root itself becomes
     * eventsRecyclerView.
     */
    public EventsListFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.eventsRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the view's own tag
        // starts empty.
        this.eventsRecyclerView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-pass bit and schedules executeBindings through
     * requestRebind; the constructor calls this, so a first pass always follows construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has run and zeroed the flags.
     */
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

    /**
     * The super constructor was given a count of 0 observed fields, so nothing is registered to
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags under the lock is the whole pass, since no view depends on
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Inflates into the given parent with the app's default component.
     */
    @NonNull
    public static EventsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true,
     * and returns the binding built on the result.
     */
    @NonNull
    public static EventsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EventsListFragmentBinding)android.databinding.DataBindingUtil.<EventsListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.events_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent's layout params apply,
     * then passes it to bind for the tag check.
     */
    @NonNull
    public static EventsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.events_list_fragment, null, false), bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static EventsListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsListFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag, or a RuntimeException is thrown.
        if (!"layout/events_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsListFragmentBinding(bindingComponent, view);
    }
}
