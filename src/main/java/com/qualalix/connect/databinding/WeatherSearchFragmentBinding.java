/*
 * Binds the weather search fragment's layout: it finds the five views by binding index, holds an
 * optional EmptyListView controller, and applies that controller and a theme-coloured search frame
 * background when bindings run. All state changes go through the dirty-flag bitmask guarded by
 * synchronized(this). The setter and invalidateAll set bits and request a rebind, and
 * executeBindings takes a snapshot of the mask, clears it, and reapplies only the parts whose bits
 * were set. Instances come from the static inflate and bind factories, and bind refuses any view
 * whose tag is not this layout's tag.
 */
package com.qualalix.connect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public class WeatherSearchFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots 3 and 4 so mapBindings can find the search view and recycler
     * view by id; slots 0 to 2 are not listed here and are the ones whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.weatherPlaceSearch, 3);
        sViewsWithIds.put(com.qualalix.connect.R.id.weatherSearchRecyclerView, 4);
    }


    public final EmptyListView emptyListView;

    private final LinearLayout rootLayout;

    public final FrameLayout searchFrame;

    public final CustomSearchView weatherPlaceSearch;

    public final RecyclerView weatherSearchRecyclerView;
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyViewController;
    /**
     * Bit 0x1 marks a controller change and bit 0x2 a full rebind; starting at -1 (every bit set)
     * means a first executeBindings applies everything even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public WeatherSearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the number of bound views; array slots 0 to 4 match the indexes in sViewsWithIds
        // and the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyListView = (EmptyListView) bindings[2];
        this.emptyListView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchFrame = (FrameLayout) bindings[1];
        this.searchFrame.setTag(null);
        this.weatherPlaceSearch = (CustomSearchView) bindings[3];
        this.weatherSearchRecyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Schedules the first pass so the background and controller are applied without any setter
        // being called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits without losing work, because 0x2 alone
            // passes both the 0x3 and the 0x2 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.emptyViewController:
                // Any value of another type fails the cast with ClassCastException; null is
                // accepted and stored.
                setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEmptyViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then executeBindings is scheduled to push the
        // controller to the view.
        notifyPropertyChanged(com.qualalix.connect.BR.emptyViewController);
        super.requestRebind();
    }
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyViewController() {
        return mEmptyViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;

        // Example: flags 0x1 reapplies only the controller and leaves the background alone; flags
        // 0x2 reapplies both.
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background depends on no variable, so only a full invalidate repaints it, using
            // the theme's primary colour as read at that moment.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.searchFrame, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    /* flag mapping
        flag 0 (0x1L): emptyViewController
        flag 1 (0x2L): null
    flag mapping end*/
    public static WeatherSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WeatherSearchFragmentBinding)android.databinding.DataBindingUtil.<WeatherSearchFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.weather_search_fragment, root, attachToRoot, bindingComponent);
    }
    public static WeatherSearchFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.weather_search_fragment, null, false), bindingComponent);
    }
    public static WeatherSearchFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WeatherSearchFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from weather_search_fragment, and the message
        // shows the tag it found.
        if (!"layout/weather_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WeatherSearchFragmentBinding(bindingComponent, view);
    }
}
