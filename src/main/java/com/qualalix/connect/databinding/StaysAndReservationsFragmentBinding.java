/*
 * Binds the stays-and-reservations fragment layout. It pulls the root, an inner layout, the
 * toolbar, the tab strip and the view pager out of the inflated view tree, then paints theme
 * colours onto three of them. The layout declares no variables, so the only dirty bit is the theme
 * bit that invalidateAll sets. requestRebind schedules executeBindings, which consumes that bit
 * and applies backgrounds read from ThemeUtility. The static inflate and bind factories either
 * inflate the layout resource or wrap an existing view whose root tag matches this layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class StaysAndReservationsFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view pager's id to slot 4 of the bindings array, because that view is found by its
     * id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabViewPager, 4);
    }
    public final RelativeLayout layout;
    private final RelativeLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager tabViewPager;
    public final Toolbar toolBar;

    public StaysAndReservationsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 5 slots. Slots 0 to 3 come from tagged views and have their tags
        // cleared below once they are mapped. Slot 4, the pager, comes from the id entry above, so
        // its tag is left as it is.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[1];
        this.layout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.tabLayout.setTag(null);
        this.tabViewPager = (ViewPager) bindings[4];
        this.toolBar = (Toolbar) bindings[2];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the theme bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. Here that can only be the theme bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is reported as not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a rebind requested while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Each ThemeUtility colour is wrapped as a drawable before being set as the
                // background. The tab strip and toolbar share the primary colour.
                ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
                ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
                ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }
    // 0x1L: theme colours need to be applied
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static StaysAndReservationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching it to root
        // only when attachToRoot is true.
        return DataBindingUtil.<StaysAndReservationsFragmentBinding>inflate(inflater, R.layout.stays_and_reservations_fragment, root, attachToRoot, bindingComponent);
    }
    public static StaysAndReservationsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.stays_and_reservations_fragment, null, false), bindingComponent);
    }
    public static StaysAndReservationsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StaysAndReservationsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, so a wrong view fails here with its actual
        // tag instead of with a cast error in the constructor.
        if (!"layout/stays_and_reservations_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StaysAndReservationsFragmentBinding(bindingComponent, view);
    }
}
