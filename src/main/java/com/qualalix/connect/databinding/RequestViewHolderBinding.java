/*
 * Binds one request to a list row. From the RequestModel it derives the group name, the template
 * name, a formatted creation date, a status colour and whether the status icon shows; ThemeUtility
 * supplies the background and text colours. setRequestModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask, then derives model values whenever either
 * bit is set and applies theme colours only for 0x2. Inside a pass it also sets the local bits 0x4
 * to 0x20 to note which branches were taken. Construction goes through the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // requestStatusLayout has no binding tag, so its id maps it to slot 6 and mapBindings
        // finds it by id. Slots 0 to 5 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestStatusLayout, 6);
    }

    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView requestDateTextView;
    @NonNull
    public final ImageView requestMessageImage;
    @NonNull
    public final TextView requestNameTextView;
    @NonNull
    public final ImageView requestStatusImageView;
    @NonNull
    public final LinearLayout requestStatusLayout;
    // views
    @NonNull
    private final TextView mboundView3;
    // variables
    private RequestModel mRequestModel;
    @Override
    protected void executeBindings() {
        // Reading and clearing the mask together means a setRequestModel call made during this
        // pass leaves bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestModelRequestGroupRequestGroupName = null;
        int requestModelNullHideStatusImageViewViewGONEViewVISIBLE = 0;
        int requestModelStatusGetRequestStatusColorRequestModelStatus = 0;
        boolean requestModelNullHideStatusImageView = false;
        java.lang.Long requestModelCreatedMs = null;
        com.qualalix.qualalix_requests.RequestModel.RequestGroupModel requestModelGroup = null;
        com.qualalix.qualalix_requests.RequestModel requestModel = mRequestModel;
        java.lang.String requestModelTemplateName = null;
        java.lang.String requestModelCreatedMsGetDateStringLongDDMMMYyyy = null;
        com.qualalix.qualalix_requests.RequestModel.Status requestModelStatus = null;
        boolean requestModelStatusNull = false;
        boolean requestModelNull = false;
        com.qualalix.qualalix_requests.RequestTemplateModel requestModelTemplate = null;

        // Either bit re-derives every model value from scratch. The defaults above then stand for
        // a null model: null texts and a status colour of 0 until GetRequestStatusColor runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // read requestModel == null
                requestModelNull = (requestModel) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (requestModelNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // With a null model, group, template, status and creation time all stay null. Each
                // nested read below is guarded, so nothing throws.
                if (requestModel != null) {
                    requestModelGroup = requestModel.mGroup;
                    requestModelTemplate = requestModel.mTemplate;
                    // read requestModel.mStatus
                    requestModelStatus = requestModel.mStatus;
                    // read requestModel.mCreatedMs
                    requestModelCreatedMs = requestModel.mCreatedMs;
                }

                // read requestModel.mGroup.mRequestGroupName
                if (requestModelGroup != null) {
                    requestModelRequestGroupRequestGroupName = requestModelGroup.mRequestGroupName;
                }
                // read requestModel.mTemplate.mName
                if (requestModelTemplate != null) {
                    requestModelTemplateName = requestModelTemplate.mName;
                }
                // This call is made even when the model or its status is null, in which case it
                // receives null.
                requestModelStatusGetRequestStatusColorRequestModelStatus = com.qualalix.connect.requests.RequestActionListFragment.GetRequestStatusColor(requestModelStatus);
                // The pattern gives a two-digit day, an abbreviated month name and a four-digit
                // year. A null creation time leaves the date text null, and the text view is then
                // set to null.
                if (requestModelCreatedMs != null) {
                    requestModelCreatedMsGetDateStringLongDDMMMYyyy = com.qualalix.connect_common.utilities.DateUtility.GetDateString(requestModelCreatedMs.longValue(), "dd MMM, yyyy");
                }
        }
        // This runs only for a non-null model. A null model leaves requestModelStatusNull false,
        // and the hide decision rests on requestModelNull instead.
        if ((dirtyFlags & 0x10L) != 0) {

                // read requestModel.mStatus == null
                requestModelStatusNull = (requestModelStatus) == (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the status image is hidden when there is no model or no status
                requestModelNullHideStatusImageView = (requestModelNull) ? (true) : (requestModelStatusNull);
                // Bit 0x8 marks the hidden branch and 0x4 the visible one. Nothing later in this
                // method reads either bit.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (requestModelNullHideStatusImageView) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // For example, a model with a null status gives requestModelNull false and
                // requestModelStatusNull true, so the image is GONE. A model and a status both
                // present give VISIBLE.
                requestModelNullHideStatusImageViewViewGONEViewVISIBLE = (requestModelNullHideStatusImageView) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Only invalidateAll sets 0x2, so colours are re-read from ThemeUtility then but not on
        // setRequestModel.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            // The group-name view and the date share the sub-text colour, while the template name
            // uses the header colour.
            this.mboundView3.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.requestDateTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.requestNameTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        // Every setter here also runs for a null model, so a recycled row gets cleared values
        // rather than keeping the previous request's.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestModelRequestGroupRequestGroupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requestDateTextView, requestModelCreatedMsGetDateStringLongDDMMMYyyy);
            // SetSeenIconTint receives the whole model, which is null when none is set.
            com.qualalix.connect.requests.viewholders.RequestViewHolder.SetSeenIconTint(this.requestMessageImage, requestModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.requestNameTextView, requestModelTemplateName);
            // The visibility and the status colour are applied together. A hidden icon still
            // receives the colour derived for a null status.
            this.requestStatusImageView.setVisibility(requestModelNullHideStatusImageViewViewGONEViewVISIBLE);
            // setBackgroundTintList exists only from API 21. Below that the icon keeps its
            // untinted background, though its visibility is still applied.
            if (getBuildSdkInt() >= 21) {
                this.requestStatusImageView.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(requestModelStatusGetRequestStatusColorRequestModelStatus));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RequestViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots: 0 to 5 come from binding tags and slot 6 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.requestDateTextView = (TextView) bindings[4];
        this.requestDateTextView.setTag(null);
        this.requestMessageImage = (ImageView) bindings[5];
        this.requestMessageImage.setTag(null);
        this.requestNameTextView = (TextView) bindings[2];
        this.requestNameTextView.setTag(null);
        this.requestStatusImageView = (ImageView) bindings[1];
        this.requestStatusImageView.setTag(null);
        // No setTag(null) here, because this view was found by id and carries no binding tag.
        this.requestStatusLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        // The all-ones starting mask is replaced by 0x2, which passes every 0x3 check and the 0x2
        // check, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but 0x2 alone still triggers both the model
                // and the theme blocks.
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only BR.requestModel is accepted; other ids return false. A wrong type fails the
            // cast with ClassCastException, while null is accepted.
            case com.qualalix.connect.BR.requestModel :
                setRequestModel((com.qualalix.qualalix_requests.RequestModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRequestModel(@Nullable com.qualalix.qualalix_requests.RequestModel RequestModel) {
        this.mRequestModel = RequestModel;
        synchronized(this) {
                // Only bit 0x1 is set, so the model-derived views refresh and the theme colours
                // are left as they were.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.requestModel);
        super.requestRebind();
    }
    public com.qualalix.qualalix_requests.RequestModel getRequestModel() {
        return mRequestModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static RequestViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RequestViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.request_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RequestViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestViewHolderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view raises a RuntimeException before
        // construction.
        if (!"layout/request_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestViewHolderBinding(bindingComponent, view);
    }
}
