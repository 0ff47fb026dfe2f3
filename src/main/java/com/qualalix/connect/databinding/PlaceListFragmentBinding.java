/*
 * Binds the place list screen layout: a toolbar, a search view in a frame, a suggestions list, the
 * place list, a header text and an empty-list view. Two variables, the empty-list controller and
 * the header text, are set through setVariable or their setters. Each setter records a dirty bit
 * and asks for a rebind, and executeBindings later runs only the blocks those bits touch. Theme
 * colours and the search view's links to its frame and suggestions list are applied only on a full
 * invalidation, which the constructor triggers once.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;
import com.qualalix.connect_common.utilities.GeneralUtilities;

public class PlaceListFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.suggestionsList, 7);
        sViewsWithIds.put(R.id.placeList, 8);
    }

    @NonNull
    public final EmptyListView emptyListView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RecyclerView placeList;
    @NonNull
    public final CustomSearchView placeSearchView;
    @NonNull
    public final TextView reachGroupHeader;
    @NonNull
    public final FrameLayout searchViewFrame;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    private final RelativeLayout backgroundLayout;
    /**
     * Bits: 0x1 means the controller changed, 0x2 means the header text changed, and 0x4 is a full
     * refresh of everything else. The starting value -1 marks all of them until the constructor
     * sets 0x4.
     */
    private long mDirtyFlags = -1;
    private EmptyListView.EmptyListViewController mEmptyListViewController;
    private String mReachGroupHeaderText;

    public PlaceListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 6 are the tagged views in the casts below, and 7 and 8
        // are the id-only lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.emptyListView = (EmptyListView) bindings[6];
        this.emptyListView.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.backgroundLayout = (RelativeLayout) bindings[4];
        this.backgroundLayout.setTag(null);
        // The id-only views carry no binding tag, so unlike the others their tags are not cleared.
        this.placeList = (RecyclerView) bindings[8];
        this.placeSearchView = (CustomSearchView) bindings[3];
        this.placeSearchView.setTag(null);
        this.reachGroupHeader = (TextView) bindings[5];
        this.reachGroupHeader.setTag(null);
        this.searchViewFrame = (FrameLayout) bindings[2];
        this.searchViewFrame.setTag(null);
        this.suggestionsList = (RecyclerView) bindings[7];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet every block in executeBindings runs, because each mask
                // there (0x4, 0x5, 0x6) includes it.
                mDirtyFlags = 0x4L;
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
        // These BR ids must match the ids passed to notifyPropertyChanged in the setters. A value
        // of the wrong type throws ClassCastException, and unknown ids return false.
        if (com.qualalix.connect.BR.emptyListViewController == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (com.qualalix.connect.BR.reachGroupHeaderText == variableId) {
            setReachGroupHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        // The field is written outside the lock; only the dirty bit is guarded.
        // notifyPropertyChanged then tells listeners registered on this binding before the rebind
        // is scheduled.
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.emptyListViewController);
        super.requestRebind();
    }
    @Nullable
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    public void setReachGroupHeaderText(@Nullable String ReachGroupHeaderText) {
        // Follows the same pattern as the controller setter, with bit 0x2. Null or blank text is
        // accepted and later hides the header.
        this.mReachGroupHeaderText = ReachGroupHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.reachGroupHeaderText);
        super.requestRebind();
    }
    @Nullable
    public String getReachGroupHeaderText() {
        return mReachGroupHeaderText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        java.lang.String reachGroupHeaderText = mReachGroupHeaderText;
        int reachGroupHeaderTextViewVISIBLEReachGroupHeaderTextViewGONE = 0;
        boolean reachGroupHeaderTextBlank = false;
        int subTextColor = 0;
        // The sub-text colour is looked up only on a full refresh. Otherwise it stays 0, and the
        // line that applies it sits under the same 0x4 check.
        if ((dirtyFlags & 0x4L) != 0) {
            subTextColor = ThemeUtility.GetAppSubTextColor();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // IsNullOrWhitespace decides visibility. For example, setReachGroupHeaderText("  ")
            // sets 0x2; 0x2 & 0x6 is non-zero, the text counts as blank and the header becomes
            // GONE, while the controller block (mask 0x5) and the theme block (0x4) are skipped.
            reachGroupHeaderTextBlank = GeneralUtilities.IsNullOrWhitespace(reachGroupHeaderText);
            if((dirtyFlags & 0x6L) != 0) {
                if(reachGroupHeaderTextBlank) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the header is hidden when there is no text to show
            reachGroupHeaderTextViewVISIBLEReachGroupHeaderTextViewGONE = ((reachGroupHeaderTextBlank) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // Runs when the controller changed or on a full refresh. A null controller is
                    // handed to SetController unchanged.
                    com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    ViewBindingAdapter.setBackground(this.backgroundLayout, Converters.convertColorToDrawable(ThemeUtility.GetAppBackgroundColor()));
                    // These two calls give the search view its frame and the suggestions list.
                    // They take only the final view fields, so they run only on a full refresh.
                    com.qualalix.connect_common.customviews.customsearchview.CustomSearchView.SetFrame(this.placeSearchView, this.searchViewFrame);
                    com.qualalix.connect_common.customviews.customsearchview.CustomSearchView.SetBlackoutOverlay(this.placeSearchView, this.suggestionsList);
            this.reachGroupHeader.setTextColor(subTextColor);
                    ViewBindingAdapter.setBackground(this.searchViewFrame, Converters.convertColorToDrawable(ThemeUtility.GetAppColorPrimary()));
                    ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetAppColorPrimary()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility both come from values computed above under the same 0x6 mask, so
            // they are always applied together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reachGroupHeader, reachGroupHeaderText);
            this.reachGroupHeader.setVisibility(reachGroupHeaderTextViewVISIBLEReachGroupHeaderTextViewGONE);
        }
    }

    @NonNull
    public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
            return DataBindingUtil.<PlaceListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.place_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
            return bind(inflater.inflate(com.qualalix.connect.R.layout.place_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PlaceListFragmentBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlaceListFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
     // Rejects any view that is not the root of place_list_fragment, including one with a null
     // tag.
     if (!"layout/place_list_fragment_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
     }
        return new PlaceListFragmentBinding(component, view);
    }
}
