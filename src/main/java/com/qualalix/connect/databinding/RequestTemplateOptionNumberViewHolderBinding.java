/*
 * Binds one number option of a request template to a layout with a header and an edit field. The
 * model is held in mRequestOptionsModel, and each setter or invalidation sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then copies and clears those bits, reads the model's
 * name, required flag and default number, and writes the header text, the field text and the field
 * hint. The static inflate and bind methods build an instance from the layout, and bind rejects
 * any view whose root tag does not name this layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateOptionNumberViewHolderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    // views
    public final android.widget.EditText numberOptionEditText;
    public final android.widget.TextView numberOptionHeader;
    // variables
    private RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

    /**
     * Pending work as bits: 0x1 means the model was replaced and 0x2 means a full invalidation.
     * The starting value of -1 sets every bit, so the first executeBindings refreshes all views.
     * Bits 0x4 to 0x20 only ever appear in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public RequestTemplateOptionNumberViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects 3 views. The casts below rely on index 0 being the root, 1 the
        // header and 2 the edit field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberOptionEditText = (android.widget.EditText) bindings[2];
        this.numberOptionEditText.setTag("8DAE0F3D-73E6-482C-8183-89649CF22A7E");
        this.numberOptionHeader = (android.widget.TextView) bindings[1];
        this.numberOptionHeader.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no model is ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags with 0x2 alone, which drops a pending 0x1. That is harmless
                // because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than requestOptionsModel and changes nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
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
     * Null is accepted. The next bind then shows an empty field, an empty hint and a null header
     * text.
     */
    public void setRequestOptionsModel(RequestTemplateModel.RequestTemplateOptionModel RequestOptionsModel) {
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Must use the same id as the setVariable case, or observers of BR.requestOptionsModel
        // miss the change.
        notifyPropertyChanged(com.qualalix.connect.BR.requestOptionsModel);
        super.requestRebind();
    }
    public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
        return mRequestOptionsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered (the super call passes
        // 0), so only the setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this bind
        // marks new work instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestOptionsModelDefaultNumberJavaLangString = null;
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        boolean requestOptionsModelRequired = false;
        java.lang.String requiredHint = null;
        int requestOptionsModelDefaultNumber = 0;
        java.lang.String defaultNumberText = null;
        java.lang.String requestOptionsModelName = null;
        boolean defaultNumberIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults above stay: required is false, the number is 0
                // and the name is null.
                if (requestOptionsModel != null) {
                    // read requestOptionsModel.required
                    requestOptionsModelRequired = requestOptionsModel.mRequired;
                    // read requestOptionsModel.defaultNumber
                    requestOptionsModelDefaultNumber = requestOptionsModel.mDefaultNumber;
                    // read requestOptionsModel.name
                    requestOptionsModelName = requestOptionsModel.mName;
                }

                // Records which branch of the required test was taken, 0x8 for required and 0x4
                // for not, in the local flags only.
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
                    requiredHint = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.Required);
                }
                else {
                    requiredHint = "";
                }
                // read requestOptionsModel.defaultNumber == 0
                defaultNumberIsZero = requestOptionsModelDefaultNumber == 0;

                if (((dirtyFlags & 0x3L) != 0)) {
                    if (defaultNumberIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // The string is built only when the number is not zero. With a zero default it stays null,
        // and the choice below uses "" instead.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Integer.toString(requestOptionsModel.defaultNumber)
                requestOptionsModelDefaultNumberJavaLangString = Integer.toString(requestOptionsModelDefaultNumber);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read requestOptionsModel.defaultNumber == 0 ? "" : Integer.toString(requestOptionsModel.defaultNumber)
                defaultNumberText = ((defaultNumberIsZero) ? ("") : (requestOptionsModelDefaultNumberJavaLangString));
        }
        // All three views are written together whenever the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberOptionEditText, defaultNumberText);
            this.numberOptionEditText.setHint(requiredHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberOptionHeader, requestOptionsModelName);
        }
    }
    public static RequestTemplateOptionNumberViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the layout's view tags through DataBindingUtil rather than calling bind directly.
     */
    public static RequestTemplateOptionNumberViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RequestTemplateOptionNumberViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.request_template_option_number_view_holder, root, attachToRoot, bindingComponent);
    }
    public static RequestTemplateOptionNumberViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionNumberViewHolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.request_template_option_number_view_holder, null, false), bindingComponent);
    }
    public static RequestTemplateOptionNumberViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RequestTemplateOptionNumberViewHolderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException when the view was not inflated from this layout.
        if (!"layout/request_template_option_number_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateOptionNumberViewHolderBinding(bindingComponent, view);
    }
}
