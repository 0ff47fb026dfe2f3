/*
 * Binds a one-view layout whose root is a date-and-time picker controller, driven by a single
 * RequestTemplateOptionModel variable. The constructor maps one slot, sets a fixed string tag on
 * that root, and calls invalidateAll, which sets bit 0x2. Setting the model ORs in bit 0x1 and
 * requests a rebind. executeBindings applies the date-time mode only on 0x2, and applies the
 * model's name as the heading on either bit. The static inflate and bind overloads all end in the
 * constructor, after bind checks the layout tag.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RequestTemplateOptionDateAndTimeViewHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout dateTimeController;
    // variables
    @Nullable
    private com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

    public RequestTemplateOptionDateAndTimeViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 slot: the controller layout is the whole layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.dateTimeController = (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[0];
        this.dateTimeController.setTag("E2969105-41FE-466F-845A-4C6B3542451A");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 makes the next pass set both the mode and the heading, because the
                // heading is tested against 0x3: 0x2 & 0x3 = 2.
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
            switch(variableId) {
                // BR.requestOptionsModel is the id the setter also passes to notifyPropertyChanged.
                // Other ids are refused with false.
                case com.qualalix.connect.BR.requestOptionsModel :
                    setRequestOptionsModel((com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
        return mRequestOptionsModel;
    }

    public void setRequestOptionsModel(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel RequestOptionsModel) {
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            // Only the heading is refreshed next pass: 0x1 & 0x2 = 0 skips the mode, while 0x1 &
            // 0x3 = 1 reapplies the heading.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(com.qualalix.connect.BR.requestOptionsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestOptionsModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode dateTimeMode = null;
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        java.lang.String requestOptionsModelName = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // The mode depends on no variable, so it is chosen only on a full invalidation.
            dateTimeMode = com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kDateTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, requestOptionsModelName stays null and SetHeading receives
                // null.
                if (requestOptionsModel != null) {
                    // read requestOptionsModel.name
                    requestOptionsModelName = requestOptionsModel.mName;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Skipped when only the model changed, since dateTimeMode would still be null then.
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetMode(this.dateTimeController, dateTimeMode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetHeading(this.dateTimeController, requestOptionsModelName);
        }
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RequestTemplateOptionDateAndTimeViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.request_template_option_date_and_time_view_holder, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_template_option_date_and_time_view_holder, null, false), bindingComponent);
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionDateAndTimeViewHolderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view was not inflated from this layout or has no tag.
        if (!"layout/request_template_option_date_and_time_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateOptionDateAndTimeViewHolderBinding(bindingComponent, view);
    }
}
