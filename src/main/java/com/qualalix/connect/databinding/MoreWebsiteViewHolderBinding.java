/*
 * Binds a MoreModel to a row that shows one text: the model's label when it has one, otherwise its
 * value. The static inflate and bind methods check the root tag and then construct the binding.
 * The constructor maps four views and schedules a full rebind; two of them, websiteLayout and
 * viewSite, are found by id and exposed as public fields for the caller to handle. setMoreModel
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, picks the label or the value, and writes the result into labelTextView.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.MoreModel;

public class MoreWebsiteViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This table maps view ids to binding slots. websiteLayout goes to slot 2 and viewSite to
        // slot 3, after the root in slot 0 and the label in slot 1, so the count of 4 passed to
        // mapBindings must cover slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.websiteLayout, 2);
        sViewsWithIds.put(R.id.viewSite, 3);
    }

    // views
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView viewSite;
    @NonNull
    public final LinearLayout websiteLayout;
    @NonNull
    private final TextView labelTextView;
    // variables
    @Nullable
    private MoreModel mMoreModel;
    // status bit flags
    private long mDirtyFlags = -1;

    public MoreWebsiteViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (RelativeLayout) bindings[0];
        // The root's tag is replaced with a fixed string, so it no longer carries the layout tag
        // that bind checks for.
        this.layout.setTag("EABBB917-7C5E-4F65-B765-191C65DEA19C");
        this.labelTextView = (TextView) bindings[1];
        this.labelTextView.setTag(null);
        // viewSite and websiteLayout keep their tags. Only labelTextView receives a bound value,
        // so only its tag is cleared.
        this.viewSite = (TextView) bindings[3];
        this.websiteLayout = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops a pending 0x1 bit. 0x2 alone still passes the 0x3 mask in
            // executeBindings, so no update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id BR.moreModel is accepted, and anything else reports false.
            case com.qualalix.connect.BR.moreModel:
                // A value that is not a MoreModel fails on this cast.
                setMoreModel((MoreModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMoreModel(@Nullable MoreModel MoreModel) {
        this.mMoreModel = MoreModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.moreModel are notified before the rebind is scheduled.
        notifyPropertyChanged(com.qualalix.connect.BR.moreModel);
        super.requestRebind();
    }

    @Nullable
    public MoreModel getMoreModel() {
        return mMoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes to mLabel or mValue inside the same object
        // show only after setMoreModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a setter that runs
            // during the pass sets bit 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelOrValue = null;
        boolean moreModelLabelNotNull = false;
        java.lang.String moreModelValue = null;
        java.lang.String moreModelLabel = null;
        com.qualalix.qualalix_places.MoreModel moreModel = mMoreModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the label stays null, so moreModelLabelNotNull is false. The value
            // branch below also reads nothing, and the text is cleared.
            if (moreModel != null) {
                // read moreModel.mLabel
                moreModelLabel = moreModel.mLabel;
            }

            // read (moreModel.mLabel != null)
            moreModelLabelNotNull = (moreModelLabel) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreModelLabelNotNull) {

                    dirtyFlags |= 0x8L;
                } else {

                    dirtyFlags |= 0x4L;
                }
            }


            // Example: label "Visit" with value "abc" shows "Visit"; a null label with value "abc"
            // shows "abc". A label that is set always wins over the value.
            if (moreModelLabelNotNull) {
                // show the label when there is one
                labelOrValue = moreModelLabel;
            } else {

                // mValue is read only when the label is null, so a model that has a label never
                // has its value touched here.
                if (moreModel != null) {
                    // read moreModel.mValue
                    moreModelValue = moreModel.mValue;
                }
                // otherwise fall back to the value
                labelOrValue = moreModelValue;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This is the only view this binding writes to. viewSite and websiteLayout are left to
            // the caller.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelTextView, labelOrValue);
        }
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MoreWebsiteViewHolderBinding>inflate(inflater, R.layout.more_website_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.more_website_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // This throws a RuntimeException with the tag it found when the view is not a root of
        // more_website_view_holder.
        if (!"layout/more_website_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreWebsiteViewHolderBinding(bindingComponent, view);
    }
}
