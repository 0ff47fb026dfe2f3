/*
 * Binds one text option of a request template to a header and an edit field. It follows the same
 * cycle as the number variant: the setter stores the model, marks dirty bits and requests a
 * rebind, and executeBindings later copies and clears the bits and copies the name, default text
 * and required hint into the views. Static inflate and bind build the binding, and bind checks the
 * root view's tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateOptionTextViewHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    // views
    public final android.widget.EditText textOptionEditText;
    public final android.widget.TextView textOptionHeader;
    // variables
    private RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

    /**
     * Bit 0x1 means a new model and 0x2 means a full refresh. The start value of -1 sets every
     * bit, so the first bind writes all views.
     */
    private long mDirtyFlags = -1L;
    public RequestTemplateOptionTextViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are expected: the root at index 0, the header at 1 and the edit field at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOptionEditText = (android.widget.EditText) bindings[2];
        this.textOptionEditText.setTag(null);
        this.textOptionHeader = (android.widget.TextView) bindings[1];
        this.textOptionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2. Any earlier 0x1 is covered because the bind tests
                // 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the requestOptionsModel id is handled. Other ids return false without side effects.
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.requestOptionsModel :
                setRequestOptionsModel((RequestTemplateModel.RequestTemplateOptionModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null model is allowed and leaves every bound value empty or null at the next bind.
     */
    public void setRequestOptionsModel(RequestTemplateModel.RequestTemplateOptionModel RequestOptionsModel) {
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Must use the same id as the setVariable case so observers of BR.requestOptionsModel see
        // the change.
        notifyPropertyChanged(com.qualalix.connect.BR.requestOptionsModel);
        super.requestRebind();
    }
    public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
        return mRequestOptionsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during binding schedule another
            // pass.
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        boolean requestOptionsModelRequired = false;
        java.lang.String requiredHint = null;
        java.lang.String requestOptionsModelName = null;
        java.lang.String requestOptionsModelDefaultText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, required stays false and the name and default text stay null.
                if (requestOptionsModel != null) {
                    // read requestOptionsModel.required
                    requestOptionsModelRequired = requestOptionsModel.mRequired;
                    // read requestOptionsModel.name
                    requestOptionsModelName = requestOptionsModel.mName;
                    // read requestOptionsModel.defaultText
                    requestOptionsModelDefaultText = requestOptionsModel.mDefaultText;
                }

                // Branch bits 0x8 and 0x4 are set on the local copy only and are not read later
                // here.
                if (((dirtyFlags & 0x3L) != 0)) {
                    if (requestOptionsModelRequired) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read requestOptionsModel.required ? Required : ""
                if (requestOptionsModelRequired) {
                    // A required option shows the localized Required string as its hint, and an
                    // optional one shows an empty hint.
                    requiredHint = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.Required);
                }
                else {
                    requiredHint = "";
                }
        }
        // The edit field gets the model's default text directly, so a null default gives an empty
        // field through the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOptionEditText, requestOptionsModelDefaultText);
            this.textOptionEditText.setHint(requiredHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textOptionHeader, requestOptionsModelName);
        }
    }
    public static RequestTemplateOptionTextViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionTextViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which picks this class from the layout id.
        return (RequestTemplateOptionTextViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.request_template_option_text_view_holder, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateOptionTextViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionTextViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no layout params come from a container.
        return bind(inflater.inflate(R.layout.request_template_option_text_view_holder, null, false), bindingComponent);
    }
    public static RequestTemplateOptionTextViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionTextViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's generated tag, otherwise a RuntimeException is thrown.
        if (!"layout/request_template_option_text_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateOptionTextViewHolderBinding(bindingComponent, view);
    }
}
