/*
 * Binds one request template category row: the category's image path goes into templateImage
 * through ImageUtility, and its name into templateTextView. Setting the category marks dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the flags before reading the
 * model's fields. Bit 0x2 comes only from invalidateAll, which the constructor calls, and here it
 * only forces the row fields to be written, since nothing is theme-dependent. Static inflate and
 * bind build instances, and bind checks the root tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_requests.RequestTemplateCategoryModel;

public class RequestCategoryViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout layout;
    public final ImageView templateCategoryIndicator;
    public final ImageView templateImage;
    public final TextView templateTextView;
    private RequestTemplateCategoryModel requestCategory;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2. It is
     * touched only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The indicator is found by id into slot 3 because nothing in the layout binds data to it,
        // and executeBindings never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.templateCategoryIndicator, 3);
    }

    public RequestCategoryViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the image, 2 the name text and 3 the indicator.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        // The indicator was located by id, so it has no binding tag to clear.
        this.templateCategoryIndicator = (ImageView) bindings[3];
        this.templateImage = (ImageView) bindings[1];
        this.templateImage.setTag(null);
        this.templateTextView = (TextView) bindings[2];
        this.templateTextView.setTag(null);
        setRootTag(root);
        // Forces a first binding. With no category yet, LoadImage gets a null path and the name
        // text is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.requestCategory is accepted. Any other id returns false. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.requestCategory:
                setRequestCategory((com.qualalix.qualalix_requests.RequestTemplateCategoryModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null clears the row on the next binding, since the name and path then stay null.
     */
    public void setRequestCategory(@Nullable RequestTemplateCategoryModel requestCategory) {
        this.requestCategory = requestCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.requestCategory);
        super.requestRebind();
    }

    public RequestTemplateCategoryModel getRequestCategory() {
        return requestCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a category set during binding schedules its
        // own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestCategoryName = null;
        com.qualalix.qualalix_requests.RequestTemplateCategoryModel requestCategory = this.requestCategory;
        java.lang.String requestCategoryImagePath = null;

        // Either bit triggers the update. There is no separate 0x2 block, so a full refresh and a
        // new category do the same work.
        if ((dirtyFlags & 0x3L) != 0) {

            if (requestCategory != null) {
                // read requestCategory.name
                requestCategoryName = requestCategory.mName;
                // read requestCategory.imagePath
                requestCategoryImagePath = requestCategory.mImagePath;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // LoadImage receives the path even when it is null, and ImageUtility decides what to
            // show then.
            ImageUtility.LoadImage(this.templateImage, requestCategoryImagePath);
            TextViewBindingAdapter.setText(this.templateTextView, requestCategoryName);
        }
    }

/* flag mapping
        flag 0 (0x1L): requestCategory
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static RequestCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RequestCategoryViewHolderBinding>inflate(inflater, com.qualalix.connect.R.layout.request_category_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RequestCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind for the tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.request_category_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static RequestCategoryViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequestCategoryViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException that
        // names its tag.
        if (!"layout/request_category_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestCategoryViewHolderBinding(bindingComponent, view);
    }
}
