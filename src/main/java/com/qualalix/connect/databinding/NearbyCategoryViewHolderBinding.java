/*
 * Binds a RecommendationCategoryModel to a LinearLayout row with one text view showing the
 * category's name. The static inflate and bind methods check the root tag and then construct the
 * binding, which maps two views and schedules a full rebind. setCategory stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the object
 * lock and writes mName into the text, clearing it when the model is null.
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
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id table, so mapBindings fills the two slots from the layout's
     * bound views only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final TextView nameTextView;
    // variables
    @Nullable
    private RecommendationCategoryModel mCategory;
    // status bit flags
    private long mDirtyFlags = -1;

    public NearbyCategoryViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout, exposed as layout, and index 1 is the name
        // text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending 0x1 bit. 0x2 alone still passes the 0x3 mask,
            // so the name is reread anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, and again after setCategory or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.category is the only id accepted. A value that is not a
            // RecommendationCategoryModel fails on the cast.
            case com.qualalix.connect.BR.category:
                setCategory((RecommendationCategoryModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable RecommendationCategoryModel Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.category are notified before executeBindings is scheduled.
        notifyPropertyChanged(com.qualalix.connect.BR.category);
        super.requestRebind();
    }

    @Nullable
    public RecommendationCategoryModel getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change to mName in the same object shows only after
        // setCategory or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a concurrent setCategory
            // sets 0x1 again and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.qualalix.qualalix_recommendations.RecommendationCategoryModel category = mCategory;

        // Example: if setCategory runs before the first pass, the flags are 0x3, and 0x3 & 0x3 =
        // 3, so the branch runs once and covers both the initial bind and the new model.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null category leaves categoryName null, which clears the text view.
            if (category != null) {
                // read category.mName
                categoryName = category.mName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, categoryName);
        }
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NearbyCategoryViewHolderBinding>inflate(inflater, R.layout.nearby_category_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.nearby_category_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyCategoryViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // This throws a RuntimeException with the tag it found when the view is not a root of
        // nearby_category_view_holder.
        if (!"layout/nearby_category_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyCategoryViewHolderBinding(bindingComponent, view);
    }
}
