/*
 * Binds a request action list screen's views to one RequestActionsListModel. The constructor looks
 * up thirteen views from the inflated layout. Setting the model marks a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the dirty bits, formats the model's fields
 * through static helpers on RequestActionListFragment, and writes the texts and the status color.
 * A second bit, set only by invalidateAll (which the constructor also calls), applies ThemeUtility
 * colors to the template name and the toolbar. Static inflate and bind methods build instances,
 * and bind rejects a root view whose tag doesn't match this layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_requests.RequestActionsListModel;

public class RequestActionListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 12 of the bindings array, so mapBindings also finds views that
     * carry no bound expression. Slots 0 to 6 are the root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView dateCreatedTextView;
    public final RelativeLayout groupNameHeader;
    public final TextView groupNameTextView;
    private final TextView descriptionTextView;
    public final EditText messageEditText;
    public final RecyclerView requestActionRecyclerView;
    public final Button sendButton;
    public final RelativeLayout sendMessageLayout;
    public final RelativeLayout statusLayout;
    public final TextView statusTextView;
    public final TextView templateNameTextView;
    public final Toolbar toolBar;
    private final RelativeLayout rootLayout;
    private RequestActionsListModel requestActionListModel;

    /**
     * Bit 0x1 means a new model and bit 0x2 means a full refresh that includes theme colors. The
     * value -1 sets every bit until the constructor's invalidateAll narrows it to 0x2. Every read
     * and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupNameHeader, 7);
        sViewsWithIds.put(R.id.statusLayout, 8);
        sViewsWithIds.put(R.id.sendMessageLayout, 9);
        sViewsWithIds.put(R.id.sendButton, 10);
        sViewsWithIds.put(R.id.messageEditText, 11);
        sViewsWithIds.put(R.id.requestActionRecyclerView, 12);
    }

    public RequestActionListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the length of the bindings array, one slot for each index 0 to 12. Each cast below
        // must match the view type at that index in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dateCreatedTextView = (TextView) bindings[5];
        // Each view located through a binding tag has that tag cleared after lookup. The views
        // found by id through sViewsWithIds are left untouched.
        this.dateCreatedTextView.setTag(null);
        this.groupNameHeader = (RelativeLayout) bindings[7];
        this.groupNameTextView = (TextView) bindings[2];
        this.groupNameTextView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionTextView = (TextView) bindings[6];
        this.descriptionTextView.setTag(null);
        this.messageEditText = (EditText) bindings[11];
        this.requestActionRecyclerView = (RecyclerView) bindings[12];
        this.sendButton = (Button) bindings[10];
        this.sendMessageLayout = (RelativeLayout) bindings[9];
        this.statusLayout = (RelativeLayout) bindings[8];
        this.statusTextView = (TextView) bindings[3];
        this.statusTextView.setTag(null);
        this.templateNameTextView = (TextView) bindings[4];
        this.templateNameTextView.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the theme bit and schedules the first executeBindings, so a new binding shows theme
        // colors and empty texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1. That does no harm, because the 0x3
            // blocks in executeBindings also run for 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.requestActionListModel is accepted. Any other id returns false, so the caller knows the variable was not
     * taken. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.requestActionListModel :
                setRequestActionListModel((com.qualalix.qualalix_requests.RequestActionsListModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies property listeners, then schedules a rebind. Null
     * is allowed and clears the bound texts on the next executeBindings.
     */
    public void setRequestActionListModel(@Nullable RequestActionsListModel requestActionListModel) {
        this.requestActionListModel = requestActionListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.requestActionListModel);
        super.requestRebind();
    }
    public RequestActionsListModel getRequestActionListModel() {
        return requestActionListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so a setter called during binding sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestActionListFragmentDescription = null;
        java.lang.String requestStatusString = null;
        int requestStatusColor = 0;
        java.lang.String requestActionsListModelRequestTemplateName = null;
        java.lang.String createdTimeString = null;
        java.lang.Long requestActionsListModelCreatedMs = null;
        com.qualalix.qualalix_requests.RequestActionsListModel requestActionListModel = this.requestActionListModel;
        java.lang.String requestActionsListModelGroupName = null;
        com.qualalix.qualalix_requests.RequestModel.Status requestActionsListModelRequestStatus = null;

        // Runs when the model changed (0x1) or on a full refresh (0x2). Example: after
        // construction the flags are 0x2, and setting a model makes them 0x3, so this block and
        // the theme block both run. A later model change gives 0x1, so only the texts and the
        // status color are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // GetDescription receives the model itself, so it is called with null when no
                // model is set.
                requestActionListFragmentDescription = com.qualalix.connect.requests.RequestActionListFragment.GetDescription(requestActionListModel);

                if (requestActionListModel != null) {
                    // read requestActionListModel.groupName
                    requestActionsListModelGroupName = requestActionListModel.mGroupName;
                    // read requestActionListModel.requestStatus
                    requestActionsListModelRequestStatus = requestActionListModel.mRequestStatus;
                    // read requestActionListModel.requestTemplateName
                    requestActionsListModelRequestTemplateName = requestActionListModel.mRequestTemplateName;
                    // read requestActionListModel.createdMs
                    requestActionsListModelCreatedMs = requestActionListModel.mCreatedMs;
                }

                // These helpers run even when the model is null and then receive a null status and
                // time. The text views show whatever the helpers return.
                requestStatusString = com.qualalix.connect.requests.RequestActionListFragment.GetStatusString(requestActionsListModelRequestStatus);
                requestStatusColor = com.qualalix.connect.requests.RequestActionListFragment.GetRequestStatusColor(requestActionsListModelRequestStatus);
                // The second argument is true here, while RequestActionViewHolderBinding passes
                // false to the same helper.
                createdTimeString = com.qualalix.connect.requests.RequestActionListFragment.GetTimeString(requestActionsListModelCreatedMs, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateCreatedTextView, createdTimeString);
            TextViewBindingAdapter.setText(this.groupNameTextView, requestActionsListModelGroupName);
            TextViewBindingAdapter.setText(this.descriptionTextView, requestActionListFragmentDescription);
            TextViewBindingAdapter.setText(this.statusTextView, requestStatusString);
            // The color is applied in the same pass as the status text, so both reflect the same
            // model state.
            this.statusTextView.setTextColor(requestStatusColor);
            TextViewBindingAdapter.setText(this.templateNameTextView, requestActionsListModelRequestTemplateName);
        }
        // Only invalidateAll sets this bit, so theme colors are read once per full refresh, not on
        // every model change. A theme change shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.templateNameTextView.setTextColor(ThemeUtility.GetColorPrimaryDark());
            // The primary color int is wrapped in a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }

    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // when attachToRoot is true.
        return DataBindingUtil.<RequestActionListFragmentBinding>inflate(inflater, com.qualalix.connect.R.layout.request_action_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed through bind, which
        // checks its root tag.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_action_list_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static RequestActionListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionListFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/request_action_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestActionListFragmentBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): requestActionListModel
        flag 1 (0x2L): null
    flag mapping end*/
}
