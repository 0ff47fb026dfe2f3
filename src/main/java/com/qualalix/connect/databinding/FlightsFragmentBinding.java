/*
 * Binds an airport name, an airport id and an empty-list controller to a flights screen made of a
 * toolbar, search view, tabs, pager and floating menu. Each setter stores its value, sets its own
 * dirty bit (0x1, 0x2 or 0x4) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * copies and clears the bits under the lock, then updates only the views whose masks match. Each
 * value's view is rewritten only when that value or the full-invalidation bit is dirty. Theme
 * colors for the app bar and the root background are read only on a full invalidation.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;

public class FlightsFragmentBinding extends android.databinding.ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id get the fixed slots 5 to 10 in the mapped array. Slots 0 to 4
     * are the views that executeBindings writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.flightsTextView, 6);
        sViewsWithIds.put(R.id.flightsSearchView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tabViewPager, 9);
        sViewsWithIds.put(R.id.airportFab, 10);
    }
    // views
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu airportFab;
    public final android.widget.TextView airportNameTextView;
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    public final com.qualalix.connect_common.customviews.customsearchview.CustomSearchView flightsSearchView;
    public final android.widget.TextView flightsTextView;
    public final android.widget.LinearLayout mainAppBar;
    /**
     * These two stay private because only executeBindings writes them: the root background and the
     * bracketed id text.
     */
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.qualalix.connect_common.baseclasses.ViewPager tabViewPager;
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private java.lang.String mAirportName;
    private java.lang.String mAirportId;
    private com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyViewController;

    public FlightsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count, one more than the highest index, 10, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Views found through sViewsWithIds keep their tags; only the views in slots 0 to 4 have
        // their tags cleared.
        this.airportFab = (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[10];
        this.airportNameTextView = (android.widget.TextView) bindings[3];
        this.airportNameTextView.setTag(null);
        this.emptyListView = (com.qualalix.connect_common.customviews.EmptyListView) bindings[4];
        this.emptyListView.setTag(null);
        this.flightsSearchView = (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[7];
        this.flightsTextView = (android.widget.TextView) bindings[6];
        this.mainAppBar = (android.widget.LinearLayout) bindings[1];
        this.mainAppBar.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[8];
        this.tabViewPager = (com.qualalix.connect_common.baseclasses.ViewPager) bindings[9];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // The first pass runs with bit 0x8, so every view, the theme backgrounds included, is
        // written once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 drops any setter bits set earlier. That does no harm because 0x8
                // is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids BR.airportName, BR.airportId and BR.emptyViewController select the name,
        // the id and the controller. Any other id returns false and changes nothing.
        if (com.qualalix.connect.BR.airportName == variableId) {
            setAirportName((java.lang.String) variable);
        }
        else if (com.qualalix.connect.BR.airportId == variableId) {
            setAirportId((java.lang.String) variable);
        }
        else if (com.qualalix.connect.BR.emptyViewController == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirportName(java.lang.String AirportName) {
        // The field is written before the lock is taken, and the view change waits for the next
        // binding pass. A null name is handed to setText as null.
        this.mAirportName = AirportName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.airportName);
        super.requestRebind();
    }
    public java.lang.String getAirportName() {
        return mAirportName;
    }
    public void setAirportId(java.lang.String AirportId) {
        this.mAirportId = AirportId;
        synchronized(this) {
            // Bit 0x2 feeds mask 0xa, so a new id both recomputes and rewrites the bracketed text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.airportId);
        super.requestRebind();
    }
    public java.lang.String getAirportId() {
        return mAirportId;
    }
    public void setEmptyViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            // Bit 0x4 reaches EmptyListView.SetController only through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyViewController);
        super.requestRebind();
    }
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyViewController() {
        return mEmptyViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because super was given 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String airportName = mAirportName;
        java.lang.String airportId = mAirportId;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;
        // Stays null when neither 0x2 nor 0x8 is dirty. That is fine, because the only line that
        // reads it is guarded by the same mask, 0xa.
        java.lang.String bracketedAirportId = null;

        // 0xa is airportId (0x2) or invalidate-all (0x8). Example: the id "ABC" gives "[ABC]",
        // while a null id gives "[null]", because Java string concatenation writes null as the
        // text "null".
        if ((dirtyFlags & 0xaL) != 0) {
                    // read ("[") + (airportId)
                    bracketedAirportId = ("[") + (airportId);

                    // read ("[") + (airportId) + ("]")
                    bracketedAirportId = bracketedAirportId + ("]");
        }
        // 0x9 is airportName (0x1) or invalidate-all (0x8); a value from setAirportId alone leaves
        // this text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportNameTextView, airportName);
        }
        // 0xc is the controller bit (0x4) or invalidate-all. The controller, which may be null, is
        // handed to EmptyListView.SetController.
        if ((dirtyFlags & 0xcL) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        // Only invalidate-all reaches this, so the ThemeUtility colors are read once per full
        // invalidation; a new theme color shows only after invalidateAll. Each color goes through
        // convertColorToDrawable because setBackground takes a Drawable.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mainAppBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        // Computed at the top of the method under the same 0xa mask, so the text and its guard
        // always agree.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bracketedAirportId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airportName
        flag 1 (0x2L): airportId
        flag 2 (0x4L): emptyViewController
        flag 3 (0x8L): null (invalidate all)
    */
    public static FlightsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attaching it only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<FlightsFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.flights_fragment, root, attachToRoot, bindingComponent);
    }
    public static FlightsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.flights_fragment, null, false), bindingComponent);
    }
    public static FlightsFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root tag other than "layout/flights_fragment_0", null included, throws a
        // RuntimeException before any binding is built.
        if (!"layout/flights_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlightsFragmentBinding(bindingComponent, view);
    }
}
