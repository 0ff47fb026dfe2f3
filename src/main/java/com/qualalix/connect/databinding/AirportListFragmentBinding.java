/*
 * Binds the airport_list_fragment layout. It hands an EmptyListView.EmptyListViewController to
 * emptyListView and paints the toolbar, a frame and a relative container with theme colors.
 * setEmptyViewController sets dirty bit 0x1 and invalidateAll sets bit 0x2, each under
 * synchronized(this) and followed by a rebind request; executeBindings then takes and clears the
 * bits. The controller is passed on when either bit is set, but the backgrounds are set only on a
 * full invalidation. The static inflate and bind methods create instances and reject roots without
 * this layout's tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public class AirportListFragmentBinding extends ViewDataBinding {

    // empty list view
    public final EmptyListView emptyListView;

    // views
    public final CustomFloatingActionMenu airportFab;
    public final CustomSearchView searchView;
    public final RecyclerView airportList;
    public final Toolbar toolBar;
    /**
     * These containers are used only by executeBindings, which sets their theme backgrounds.
     */
    private final CoordinatorLayout mboundView0;
    private final FrameLayout mboundView2;
    private final RelativeLayout mboundView3;

    // variables
    private EmptyListView.EmptyListViewController mEmptyViewController;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the search view, list and floating menu slots 5 to 7; unlike the tagged views, they
     * are not cleared with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.airportList, 6);
        sViewsWithIds.put(R.id.airportFab, 7);
    }

    public AirportListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds an 8-slot view array. Slots 0 to 4 come from binding tags and are cleared after
        // lookup, and slots 5 to 7 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.airportFab = (CustomFloatingActionMenu) bindings[7];
        this.airportList = (RecyclerView) bindings[6];
        this.emptyListView = (EmptyListView) bindings[4];
        this.emptyListView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchView = (CustomSearchView) bindings[5];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass apply the backgrounds and pass on the controller, which is
        // null until setEmptyViewController runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit. 0x2 alone still passes the 0x3 mask, so the
            // controller is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The id must match the layout's variable id; other ids return false.
            case com.qualalix.connect.BR.emptyViewController:
                setEmptyViewController((EmptyListView.EmptyListViewController) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEmptyViewController(EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized (this) {
            // Bit 0x1 triggers only the controller step in executeBindings, not the background
            // step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyViewController);
        super.requestRebind();
    }

    public EmptyListView.EmptyListViewController getEmptyViewController() {
        return mEmptyViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a field count of 0, so no observed fields exist to
        // report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so bits set by a setter during this pass cause
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;

        // 0x3 is 0x1 | 0x2, so either a new controller or a full invalidation passes the current
        // controller on.
        if ((dirtyFlags & 0x3L) != 0) {
            EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each theme color int is converted to a drawable before being set as a background.
            // mboundView2 and the toolbar get the primary color, and mboundView3 gets the
            // background color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }

    public static AirportListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AirportListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AirportListFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.airport_list_fragment, root, attachToRoot, bindingComponent);
    }

    public static AirportListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AirportListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is verified.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.airport_list_fragment, null, false), bindingComponent);
    }

    public static AirportListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AirportListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including a null one, throws a RuntimeException that names the tag
        // found.
        if (!"layout/airport_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AirportListFragmentBinding(bindingComponent, view);
    }
}
