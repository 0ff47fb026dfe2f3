/*
 * Binds a category row to a RecommendationCategoryModel: the category's name goes to the header
 * text, and theme colors go to the row background and to two text views. An inner layout and a
 * nested list are resolved by id but receive no values here. Two dirty bits split the work in
 * executeBindings: 0x1, set by setRecommendationCategory, refreshes only the name, while 0x2, set
 * by invalidateAll, also reapplies the colors. The setter and the rebind pass share the
 * mDirtyFlags bits under the instance lock.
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
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class RecommendationCategoryViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.recommendationRecyclerView, 4);
    }
    // views
    @NonNull
    public final RelativeLayout categoryLayout;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView recommendationRecyclerView;
    // variables
    @Nullable
    private RecommendationCategoryModel mRecommendationCategory;

    public RecommendationCategoryViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the row layout, 1 the "more" text, 2 the category text, 3 the inner layout
        // and 4 the nested list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.categoryLayout = (RelativeLayout) bindings[0];
        this.categoryLayout.setTag(null);
        this.categoryTextView = (TextView) bindings[2];
        this.categoryTextView.setTag(null);
        // The views at slots 3 and 4 came from the id table and keep their tags; tags are cleared
        // on the views found through binding tags.
        this.layout = (RelativeLayout) bindings[3];
        this.moreText = (TextView) bindings[1];
        this.moreText.setTag(null);
        this.recommendationRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4];
        setRootTag(root);
        // Leaves 0x2 set, so the first rebind applies the colors and the name even if no category
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 over any pending bits; because 0x2 passes both masks in
                // executeBindings, no earlier update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the category id returns false and stores nothing; a non-null object of
        // another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // BR.recommendationCategory must stay equal to the id used in the setter.
            case com.qualalix.connect.BR.recommendationCategory :
                setRecommendationCategory((RecommendationCategoryModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendationCategory(@Nullable RecommendationCategoryModel RecommendationCategory) {
        // Null is accepted: the next rebind then leaves recommendationCategoryName null and passes
        // null to the header text.
        this.mRecommendationCategory = RecommendationCategory;
        synchronized(this) {
            // Sets only 0x1, which passes the 0x3 mask but not the 0x2 mask, so a category change
            // rewrites the name and leaves the colors alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.recommendationCategory);
        // Schedules executeBindings rather than running it now, so repeated calls are merged into
        // one pass.
        super.requestRebind();
    }
    @Nullable
    public RecommendationCategoryModel getRecommendationCategory() {
        return mRecommendationCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so renaming a category that is already set is shown only
        // after the setter or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass keeps its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendationCategoryName = null;
        com.qualalix.qualalix_recommendations.RecommendationCategoryModel recommendationCategory = mRecommendationCategory;

        // Example: after setRecommendationCategory dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // name is read; a null category leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendationCategory != null) {
                    // read recommendationCategory.name
                    recommendationCategoryName = recommendationCategory.mName;
                }
        }
        // Runs only after invalidateAll, including the one in the constructor; 0x1 & 0x2 = 0, so a
        // setter call alone skips the colors.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.categoryTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            // The "more" text takes the primary app color, while the category text takes the
            // header color.
            this.moreText.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetAppColorPrimary());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Written after the colors so that, in one pass, both the color and the text of
                // the category view are updated together.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, recommendationCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendationCategory
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the base type, so the result is cast to this binding.
        return (RecommendationCategoryViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.recommendation_category_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.recommendation_category_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendationCategoryViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationCategoryViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag fails with a RuntimeException that shows
        // the tag it found.
        if (!"layout/recommendation_category_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendationCategoryViewHolderBinding(bindingComponent, view);
    }
}
