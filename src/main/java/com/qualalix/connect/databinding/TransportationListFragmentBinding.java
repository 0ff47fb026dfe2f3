/*
 * Connects transportation_list_fragment, which holds a toolbar and three copies of
 * explore_navigation_view_holder exposed as the child bindings cabLayout, limoLayout and
 * shuttleLayout. Four dirty bits are used. Bit 8 covers this binding's toolbar color, and bits 1,
 * 2 and 4 are set when the cab, limo or shuttle child reports a change through onFieldChange.
 * invalidateAll, hasPendingBindings and executeBindings each also act on all three children, so
 * parent and children refresh in one pass. mDirtyFlags is only touched while holding the instance
 * lock.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class TransportationListFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ExploreNavigationViewHolderBinding cabLayout;
    public final ExploreNavigationViewHolderBinding limoLayout;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final ExploreNavigationViewHolderBinding shuttleLayout;
    public final Toolbar toolBar;

    static {
        // Records that the view in slot 0 includes three layouts, bound into slots 2, 3 and 4,
        // each inflated from explore_navigation_view_holder.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"explore_navigation_view_holder", "explore_navigation_view_holder", "explore_navigation_view_holder"}, new int[]{2, 3, 4}, new int[]{R.layout.explore_navigation_view_holder, R.layout.explore_navigation_view_holder, R.layout.explore_navigation_view_holder});
        // No views are looked up by resource id, so this stays null.
        sViewsWithIds = null;
    }

    public TransportationListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three observed local fields, one per child binding; their ids 0, 1 and 2 are the
        // localFieldId values routed in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        // For included layouts, mapBindings stores the child binding objects in slots 2 to 4, so
        // those slots are cast to ExploreNavigationViewHolderBinding rather than to views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cabLayout = (ExploreNavigationViewHolderBinding) bindings[2];
        this.limoLayout = (ExploreNavigationViewHolderBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shuttleLayout = (ExploreNavigationViewHolderBinding) bindings[4];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8, the toolbar bit, is set here. The children are invalidated directly
            // below rather than through bits 1, 2 and 4.
            this.mDirtyFlags = 8;
        }
        this.cabLayout.invalidateAll();
        this.limoLayout.invalidateAll();
        this.shuttleLayout.invalidateAll();
        // Scheduled last, so the rebind pass finds the parent and all three children dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are non-zero or any child still has work. Children
        // are checked in the order cab, limo, shuttle, and the first true returns.
        if (this.cabLayout.hasPendingBindings()) {
            return true;
        } else if (this.limoLayout.hasPendingBindings()) {
            return true;
        } else if (this.shuttleLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the child that changed: 0 is cab, 1 limo, 2 shuttle. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCabLayout((ExploreNavigationViewHolderBinding) object, fieldId);
            case 1:
                return onChangeLimoLayout((ExploreNavigationViewHolderBinding) object, fieldId);
            case 2:
                return onChangeShuttleLayout((ExploreNavigationViewHolderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCabLayout(ExploreNavigationViewHolderBinding cabLayout, int fieldId) {
        // Only field id BR._all of an included binding marks this one dirty. Other field ids return
        // false and leave the flags untouched.
        switch (fieldId) {
            case com.qualalix.connect.BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule as onChangeCabLayout, but marks bit 2 for the limo child.
     */
    private boolean onChangeLimoLayout(ExploreNavigationViewHolderBinding limoLayout, int fieldId) {
        switch (fieldId) {
            case com.qualalix.connect.BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule again, marking bit 4 for the shuttle child.
     */
    private boolean onChangeShuttleLayout(ExploreNavigationViewHolderBinding shuttleLayout, int fieldId) {
        switch (fieldId) {
            case com.qualalix.connect.BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change reported while views update
            // sets a bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 1, 2 and 4 gate no work here, so a change in a child alone leads only to the child
        // passes below; bit 8 repaints the toolbar.
        if ((dirtyFlags & 8) != 0) {
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        // Each child then applies its own pending changes in the same pass, after the parent's
        // toolbar update.
        this.cabLayout.executePendingBindings();
        this.limoLayout.executePendingBindings();
        this.shuttleLayout.executePendingBindings();
    }

    public static TransportationListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Casting is valid because DataBindingUtil returns the binding registered for
        // transportation_list_fragment.
        return (TransportationListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_list_fragment, root, attachToRoot, bindingComponent);
    }

    public static TransportationListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transportation_list_fragment, null, false), bindingComponent);
    }

    public static TransportationListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransportationListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; a null or foreign tag throws a
        // RuntimeException that includes the tag.
        if ("layout/transportation_list_fragment_0".equals(view.getTag())) {
            return new TransportationListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
