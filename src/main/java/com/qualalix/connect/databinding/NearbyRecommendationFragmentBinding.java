/*
 * Holds references to the views of the nearby recommendation fragment layout and paints the
 * toolbar background with the theme's primary color. A static inflate or bind call builds the
 * instance. The constructor maps the layout's views into a seven-slot array, keeps them in final
 * fields, and calls invalidateAll, which sets the single dirty bit and requests a rebind. When
 * executeBindings later runs, that bit applies the toolbar color. No variable or observed field
 * ever sets a dirty bit, so only invalidateAll causes a rebind.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class NearbyRecommendationFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an ID are found by that ID and stored at the slot index given
        // here. Slots 0 and 1, the root and the toolbar, are filled from their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 2);
        sViewsWithIds.put(R.id.googleMap, 3);
        sViewsWithIds.put(R.id.searchFrame, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.nearbyRecyclerView, 6);
    }
    // views
    public final com.google.android.gms.maps.MapView googleMap;
    public final com.qualalix.connect_common.customviews.AspectRatioRelativeLayout mapLayout;

    public NearbyRecommendationFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 7 matches the highest slot index plus one, since slot 6 holds the
        // recycler view; adding a view with a higher slot needs a larger size.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.googleMap = (com.google.android.gms.maps.MapView) bindings[3];
        this.mapLayout = (com.qualalix.connect_common.customviews.AspectRatioRelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the toolbar have their tags cleared after mapping. setRootTag below
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.nearbyRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[6];
        this.searchFrame = (android.widget.FrameLayout) bindings[4];
        this.searchView = (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[5];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // This first invalidation schedules the pass that colors the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because bit 0x1 is the only bit this
                // class checks.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so the result is false for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;
    public final com.qualalix.connect_common.baseclasses.RecyclerView nearbyRecyclerView;
    public final android.widget.FrameLayout searchFrame;
    public final com.qualalix.connect_common.customviews.customsearchview.CustomSearchView searchView;
    public final android.support.v7.widget.Toolbar toolBar;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a rebind requested while this pass
        // runs sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // The theme color is read only when bit 0x1 is set, and only invalidateAll
                    // sets it, so after a theme change the toolbar is recolored only by another
                    // invalidateAll.
                    android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
                }
    }

    public static NearbyRecommendationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The overloads without a component pass the default component to the overloads that take
        // one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout by its id and returns the binding it
        // creates.
        return (NearbyRecommendationFragmentBinding) DataBindingUtil.inflate(inflater,
                R.layout.nearby_recommendation_fragment, root, attachToRoot, bindingComponent);
    }

    public static NearbyRecommendationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationFragmentBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the root tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.nearby_recommendation_fragment, null, false), bindingComponent);
    }

    public static NearbyRecommendationFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other view, including one with no tag,
        // throws a RuntimeException.
        if (!"layout/nearby_recommendation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyRecommendationFragmentBinding(bindingComponent, view);
    }
}
