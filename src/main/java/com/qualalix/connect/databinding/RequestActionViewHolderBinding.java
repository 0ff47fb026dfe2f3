/*
 * Binds one request action row to a RequestModel.RequestActionModel: the user's display name, a
 * formatted created time and the message. Setting the model marks bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags, reads the model's fields, and applies the
 * gravity from RequestActionViewHolder.GetGravity to both the message text and the
 * myMessagesLayout container. Bit 0x2, set by invalidateAll at construction, also colors the
 * display name with the theme's dark primary color. inflate and bind create instances, and bind
 * checks the root view's layout tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id here. All five views come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView displayNameTextView;
    private final TextView timeTextView;
    public final TextView messageTextView;
    public final LinearLayout myMessagesLayout;
    private RequestModel.RequestActionModel requestActionModel;

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x2, and 0x1 marks a new
     * model. It is only touched inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public RequestActionViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 is the root and 1 to 4 are the bound views. The casts below must
        // match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameTextView = (TextView) bindings[2];
        this.displayNameTextView.setTag(null);
        this.timeTextView = (TextView) bindings[3];
        this.timeTextView.setTag(null);
        this.messageTextView = (TextView) bindings[4];
        this.messageTextView.setTag(null);
        this.myMessagesLayout = (LinearLayout) bindings[1];
        // Unlike the other views, this one keeps a fixed string tag instead of having its tag
        // cleared.
        this.myMessagesLayout.setTag("A25CA40E-4D58-41EA-8179-717A18A15611");
        setRootTag(root);
        // Schedules the first binding with the theme bit set, so the display name color is applied
        // even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. A pending 0x1 is not lost, because the 0x3 blocks in
            // executeBindings also run for 0x2.
            mDirtyFlags = 2L;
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

    /**
     * Only BR.requestActionModel is accepted. Any other id returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.requestActionModel :
                setRequestActionModel((com.qualalix.qualalix_requests.RequestModel.RequestActionModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next executeBindings then writes null texts and passes null to
     * GetGravity.
     */
    public void setRequestActionModel(@Nullable RequestModel.RequestActionModel requestActionModel) {
        this.requestActionModel = requestActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.requestActionModel);
        super.requestRebind();
    }
    public RequestModel.RequestActionModel getRequestActionModel() {
        return requestActionModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super receives 0 observed fields, so no field change ever arrives to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a model set during binding leaves its own bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestActionModelUserDisplayName = null;
        java.lang.String requestActionModelCreatedMsTimeString = null;
        java.lang.Long requestActionModelCreatedMs = null;
        java.lang.String requestActionModelMessage = null;
        int requestActionViewHolderGravity = 0;
        com.qualalix.core_sdk.commonmodels.UserModel requestActionModelUser = null;
        com.qualalix.qualalix_requests.RequestModel.RequestActionModel requestActionModel = this.requestActionModel;

        // Example: a fresh holder has 0x2, and binding a model makes 0x3, so both blocks run.
        // Rebinding the same holder to another model gives 0x1, so only the texts and gravity are
        // rewritten and the earlier name color stays.
        if ((dirtyFlags & 0x3L) != 0) {

                if (requestActionModel != null) {
                    // read requestActionModel.createdMs
                    requestActionModelCreatedMs = requestActionModel.mCreatedMs;
                    // read requestActionModel.message
                    requestActionModelMessage = requestActionModel.mMessage;
                    // read requestActionModel.user
                    requestActionModelUser = requestActionModel.mUser;
                }

                // GetGravity receives the whole model, possibly null, so the row's alignment is
                // decided there.
                requestActionViewHolderGravity = com.qualalix.connect.requests.viewholders.RequestActionViewHolder.GetGravity(requestActionModel);
                // Passes false to the same helper that RequestActionListFragmentBinding calls with
                // true.
                requestActionModelCreatedMsTimeString = com.qualalix.connect.requests.RequestActionListFragment.GetTimeString(requestActionModelCreatedMs, false);

                // The display name stays null when the model or its user is null, which clears the
                // name text.
                if (requestActionModelUser != null) {
                    // read requestActionModel.user.displayName
                    requestActionModelUserDisplayName = requestActionModelUser.mDisplayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameTextView, requestActionModelUserDisplayName);
            TextViewBindingAdapter.setText(this.timeTextView, requestActionModelCreatedMsTimeString);
            // The message and its container get the same gravity, so the text and the layout align
            // the same way.
            this.messageTextView.setGravity(requestActionViewHolderGravity);
            TextViewBindingAdapter.setText(this.messageTextView, requestActionModelMessage);
            this.myMessagesLayout.setGravity(requestActionViewHolderGravity);
        }
        // The theme color is applied only on a full refresh, so a recycled holder keeps it across
        // model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.displayNameTextView.setTextColor(ThemeUtility.GetColorPrimaryDark());
        }
    }

    @NonNull
    public static RequestActionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RequestActionViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.request_action_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestActionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then runs bind, which enforces the root tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_action_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RequestActionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestActionViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag fails here with a RuntimeException that shows the tag
        // it found.
        if (!"layout/request_action_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestActionViewHolderBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): requestActionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
