/*
 * Binds one request template to a row view: the template's image URL goes to an image view and its
 * name to a text view, and the row background comes from ThemeUtility. A bit mask in mDirtyFlags
 * records what changed. Bit 0x1 is set by setRequestTemplate and bit 0x2 by invalidateAll.
 * executeBindings takes and clears that mask, then applies only the groups whose bits are set.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag
 * before constructing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView templateImage;
    @NonNull
    public final TextView templateTextView;
    // variables
    private RequestTemplateModel mRequestTemplate;
    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one synchronized step. A setter that runs while the
        // views are being updated sets fresh bits that survive for the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestTemplateImageUrl = null;
        java.lang.String requestTemplateName = null;
        com.qualalix.qualalix_requests.RequestTemplateModel requestTemplate = mRequestTemplate;

        // 0x3 covers both bits, so a model change (0x1) and a full invalidate (0x2) both re-read
        // the model. A null template leaves the URL and the name null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (requestTemplate != null) {
                    // read requestTemplate.mImageUrl
                    requestTemplateImageUrl = requestTemplate.mImageUrl;
                    // read requestTemplate.mName
                    requestTemplateName = requestTemplate.mName;
                }
        }
        // Only invalidateAll sets 0x2. setRequestTemplate alone (mask 0x1) skips this block, so a
        // theme change shows up only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters also run for a null template, with null arguments. For example, after
            // setRequestTemplate the mask is 0x1: this block runs and the background block is
            // skipped.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.templateImage, requestTemplateImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.templateTextView, requestTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public RequestTemplateViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 slots hold the tagged views in tag order: 0 is the root layout, 1 the image and 2
        // the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[0];
        // Clearing each binding tag leaves the views' own tags free once they are mapped.
        this.layout.setTag(null);
        this.templateImage = (ImageView) bindings[1];
        this.templateImage.setTag(null);
        this.templateTextView = (TextView) bindings[2];
        this.templateTextView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting mask with 0x2. 0x2 passes every check in
        // executeBindings, so the first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed. Any pending 0x1 is dropped, but 0x2 already
                // forces the model to be re-read.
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
        // Only BR.requestTemplate is accepted. Any other id returns false and stores nothing. A
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.requestTemplate :
                setRequestTemplate((com.qualalix.qualalix_requests.RequestTemplateModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRequestTemplate(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel RequestTemplate) {
        this.mRequestTemplate = RequestTemplate;
        synchronized(this) {
                // Only 0x1 is set, so the texts and the image refresh but the themed background
                // does not.
                mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(com.qualalix.connect.BR.requestTemplate);
        super.requestRebind();
    }
    public com.qualalix.qualalix_requests.RequestTemplateModel getRequestTemplate() {
        return mRequestTemplate;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RequestTemplateViewHolderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.request_template_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_template_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RequestTemplateViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestTemplateViewHolderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view inflated from any other layout raises
        // a RuntimeException instead of being mis-cast.
        if (!"layout/request_template_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestTemplateViewHolderBinding(bindingComponent, view);
    }
}
