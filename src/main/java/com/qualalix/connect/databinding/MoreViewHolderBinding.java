/*
 * Binds a PhoneModel to a row layout with two text views, one showing the model's name and one its
 * phone. Callers get an instance through the static inflate or bind methods, which check the root
 * view's layout tag before constructing. The constructor maps the three views and schedules a
 * first full rebind. setPhoneModel stores the model, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and writes the
 * model's fields into the text views, so the flags are the only state the setter and the binding
 * pass share.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreViewHolderBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings sees no included layouts and no id-to-slot table, and
     * the three slots come only from the layout's own bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final TextView phoneTextView;
    // variables
    @Nullable
    private PhoneModel mPhoneModel;
    // status bit flags
    private long mDirtyFlags = -1;

    public MoreViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root RelativeLayout, 1 the name text and 2 the phone text.
        // The casts below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is replaced with a fixed string, so it no longer carries the layout tag
        // that bind checks for.
        this.rootLayout.setTag("DE83CC7B-CD6C-4D87-825C-58C6D0987DA8");
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.phoneTextView = (TextView) bindings[2];
        this.phoneTextView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // pass, so the texts are set even if no model is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so it drops a pending 0x1 bit. No update is
            // lost, because 0x2 alone already passes the 0x3 mask tested in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // setter or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than BR.phoneModel returns false, so the caller can tell this binding has
            // no such variable. A value that is not a PhoneModel fails on the cast.
            case com.qualalix.connect.BR.phoneModel:
                setPhoneModel((PhoneModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPhoneModel(@Nullable PhoneModel PhoneModel) {
        // Only the flag update is done under the lock. The model field itself is written outside
        // it.
        this.mPhoneModel = PhoneModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.phoneModel are notified first. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(com.qualalix.connect.BR.phoneModel);
        super.requestRebind();
    }

    @Nullable
    public PhoneModel getPhoneModel() {
        return mPhoneModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Edits to mName or mPhone inside the same model object
        // therefore appear only after setPhoneModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass sets bit 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneModelMName = null;
        java.lang.String phoneModelMPhone = null;
        com.qualalix.core_sdk.commonmodels.PhoneModel phoneModel = mPhoneModel;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so this branch runs even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both strings stay null, so both text views end up cleared.
            if (phoneModel != null) {
                // read phoneModel.mName
                phoneModelMName = phoneModel.mName;
                // read phoneModel.mPhone
                phoneModelMPhone = phoneModel.mPhone;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, phoneModelMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, phoneModelMPhone);
        }
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the layout id selects
        // this binding's layout.
        return DataBindingUtil.<MoreViewHolderBinding>inflate(inflater, R.layout.more_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then goes through bind, so the same tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.more_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MoreViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, for example the root of a different layout,
        // makes this throw a RuntimeException that includes the tag it found.
        if (!"layout/more_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreViewHolderBinding(bindingComponent, view);
    }
}
