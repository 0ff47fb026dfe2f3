/*
 * Displays a phone entry from a MoreModel. One TextView shows the model's label, or the number
 * when the label is null, and a second shows the number. setMoreModel stores the model and sets a
 * dirty bit, and executeBindings consumes the bits and writes both texts together. No theme
 * colours are applied, so a full refresh and a model change do the same work. The flags live in
 * mDirtyFlags and are touched only under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.MoreModel;

public class MorePhoneViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; invalidateAll in the constructor replaces
     * the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final TextView labelTextView;
    @NonNull
    public final TextView phoneNumberTextView;
    @Nullable
    private MoreModel mMoreModel;

    public MorePhoneViewHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped: index 0 is the RelativeLayout root, 1 the label and 2 the phone
        // number.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[0];
        // The root receives a fixed string tag instead of null, and that string differs from the
        // tag bind checks for.
        this.layout.setTag("832159DB-1B41-47A9-AFA9-D14976D7285D");
        this.labelTextView = (TextView) bindings[1];
        this.labelTextView.setTag(null);
        this.phoneNumberTextView = (TextView) bindings[2];
        this.phoneNumberTextView.setTag(null);
        this.setRootTag(root);
        // The first pass runs with no model, so both texts start out null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the same 3 mask as bit 1, so overwriting a pending model bit loses
            // nothing.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Values of another type under this id fail the cast with ClassCastException; other
            // ids return false and leave the model as it was.
            case com.qualalix.connect.BR.moreModel:
                this.setMoreModel((MoreModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMoreModel(@Nullable MoreModel MoreModel) {
        this.mMoreModel = MoreModel;
        synchronized (this) {
            // Sets bit 1, which is enough to rewrite both texts on the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(com.qualalix.connect.BR.moreModel);
        super.requestRebind();
    }

    @Nullable
    public MoreModel getMoreModel() {
        return this.mMoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs mid-pass leaves
            // its bit for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String label = null;
        String value = null;
        boolean hasLabel = false;
        MoreModel moreModel = this.mMoreModel;
        if ((dirtyFlags & 3L) != 0L) {
            // A null model leaves label and value null, so both views are cleared.
            if (moreModel != null) {
                label = moreModel.mLabel;
                value = moreModel.mValue;
            }

            // Only null counts as missing. An empty label is non-null, so the label view shows an
            // empty string rather than the number.
            hasLabel = label != null;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasLabel) {
                    // Bits 8 and 4 record, in the local copy only, which side of the label choice
                    // was taken; the text writes below test just bits 1 and 2.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Falls back to the number itself when there is no label
        String labelOrValue = (dirtyFlags & 3L) != 0L ? (hasLabel ? label : value) : null;
        // Example: label "Desk" and value "12345" give those two texts; with a null label both
        // views show "12345".
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTextView, labelOrValue);
            TextViewBindingAdapter.setText(this.phoneNumberTextView, value);
        }

    }

    @NonNull
    public static MorePhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this class.
        return (MorePhoneViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.more_phone_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MorePhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePhoneViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before creating the binding.
        return bind(inflater.inflate(R.layout.more_phone_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MorePhoneViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MorePhoneViewHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this exact tag, null included, makes bind throw instead of returning a
        // binding.
        if (!"layout/more_phone_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MorePhoneViewHolderBinding(bindingComponent, view);
        }
    }
}
