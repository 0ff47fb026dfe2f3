/*
 * Binds the events screen layout: a root LinearLayout with a toolbar, a FrameLayout, a search
 * view, a tab layout, a custom ViewPager and an EmptyListView. The only stored variable is an
 * EmptyListViewController, which executeBindings hands to EmptyListView.SetController. The rest of
 * the work colors backgrounds from ThemeUtility and shows or hides the frame according to the
 * useEventCodes boolean resource. setEmptyListView sets bit 0x1 and invalidateAll sets bit 0x4,
 * and each requests a rebind that later runs executeBindings. Theme colors and the resource are
 * re-read only on a full invalidation.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.EmptyListView;

public class EventsFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search view has no binding expression, so it is located by its id
        // R.id.eventCodeSearchView and placed in slot 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventCodeSearchView, 6);
    }
    // views
    @NonNull
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    @NonNull
    public final com.qualalix.connect_common.customviews.customsearchview.CustomSearchView eventCodeSearchView;
    @NonNull
    public final android.support.design.widget.TabLayout eventsTabLayout;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.ViewPager eventsViewPager;
    private final android.widget.LinearLayout boundLinearLayout;
    private final android.widget.FrameLayout boundFrameLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private EmptyListView.EmptyListViewController mEmptyListView;

    public EventsFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 LinearLayout, 1 toolbar, 2 frame, 3 tab layout, 4 empty-list
        // view, 5 view pager and 6 search view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyListView = (com.qualalix.connect_common.customviews.EmptyListView) bindings[4];
        this.emptyListView.setTag(null);
        // The search view's tag is left untouched because the view was found by id, not through a
        // binding tag.
        this.eventCodeSearchView = (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[6];
        this.eventsTabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.eventsTabLayout.setTag(null);
        this.eventsViewPager = (com.qualalix.connect_common.baseclasses.ViewPager) bindings[5];
        this.eventsViewPager.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundFrameLayout = (android.widget.FrameLayout) bindings[2];
        this.boundFrameLayout.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // The first pass runs the full 0x4 block, and because mask 0x5 includes 0x4, it also
        // passes the still-null controller to SetController.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x4, and it triggers both the theme block and
                // the controller step through mask 0x5.
                mDirtyFlags = 0x4L;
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
            // BR.EmptyListView sets the controller. BR.EventsFrag reports true without changing any
            // state; other ids return false.
            if (com.qualalix.connect.BR.EmptyListView == variableId) {
                // An argument of any other type throws ClassCastException; null is accepted and
                // later handed to SetController.
                setEmptyListView((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
            }
            else if (com.qualalix.connect.BR.EventsFrag == variableId) {
                // eventsFrag is accepted but not bound to any view
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setEventsFrag(@Nullable com.qualalix.connect.events.EventsFragment eventsFrag) {
    }
    @Nullable
    public com.qualalix.connect.events.EventsFragment getEventsFrag() {
        return null;
    }
    public void setEmptyListView(@Nullable EmptyListView.EmptyListViewController emptyListView) {
        this.mEmptyListView = emptyListView;
        synchronized(this) {
            // Bit 0x1 alone reruns only the SetController step, leaving backgrounds and frame
            // visibility as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.EmptyListView);
        super.requestRebind();
    }
    @Nullable
    public EmptyListView.EmptyListViewController getEmptyListView() {
        return mEmptyListView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
                default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter running during this pass
            // triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanUseEventCodes = false;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListView = mEmptyListView;

        if ((dirtyFlags & 0x4L) != 0) {
                // read ResourceUtility.GetBoolean(R.bool.useEventCodes)
                booleanUseEventCodes = com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(com.qualalix.connect.R.bool.useEventCodes);
            if ((dirtyFlags & 0x4L) != 0) {
                if(booleanUseEventCodes) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x5 is the controller bit or the full-invalidation bit. Example: after
        // setEmptyListView alone the flags are 0x1, so only this call runs; after invalidateAll
        // they are 0x4, so both this call and the block below run.
        if ((dirtyFlags & 0x5L) != 0) {
            // The field this.emptyListView is the view, while the local emptyListView of the same
            // name is the controller, which may be null.
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListView);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The tab layout, frame and toolbar take the primary color, and the pager and
            // LinearLayout take the background color, each wrapped in a ColorDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventsTabLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventsViewPager, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundLinearLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            // The frame is VISIBLE when R.bool.useEventCodes is true and GONE when it is false.
            this.boundFrameLayout.setVisibility(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(com.qualalix.connect.R.bool.useEventCodes) ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundFrameLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }

    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for R.layout.events_fragment, and the cast
        // assumes that binding is this class.
        return (EventsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.events_fragment, root, attachToRoot, bindingComponent);
    }

    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, then passed to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.events_fragment, null, false), bindingComponent);
    }

    public static EventsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EventsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string, or RuntimeException is thrown instead of a
        // miscast.
        if (!"layout/events_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsFragmentBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
