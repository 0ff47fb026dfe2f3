/*
 * Binds a list row to a RecommendationListModel: the model's name goes to the row's text view, and
 * theme colors go to the row background and that text. The image view is resolved by id but
 * receives no value here. setRecommendation sets bit 0x1, which refreshes only the text, while
 * invalidateAll sets 0x2, which also reapplies the colors. The instance lock guards mDirtyFlags
 * between the setter and executeBindings.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationListViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recommendationImageView, 2);
    }
    // views
    @NonNull
    public final ImageView recommendationImageView;
    // variables
    @Nullable
    private RecommendationListModel mRecommendation;
    /**
     * The root layout, which receives the theme background.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The text view, which shows the model name in the header color.
     */
    @NonNull
    private final TextView mboundView1;

    public RecommendationListViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root layout, 1 the text view and 2 the image view from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The image view was found by id and keeps its tag; the root and the text view have their
        // binding tags cleared.
        this.recommendationImageView = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings, so it forces a full repaint with the
                // current model, replacing any pending bits.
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
        // Returns false, storing nothing, for any other id; a non-null value of another type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // BR.recommendation is the same id the by-category row uses for its recommendation. It
            // must match the id passed to notifyPropertyChanged below.
            case com.qualalix.connect.BR.recommendation :
                setRecommendation((RecommendationListModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendation(@Nullable RecommendationListModel Recommendation) {
        // Null is allowed; the next rebind then leaves the name null and passes null to the text
        // view.
        this.mRecommendation = Recommendation;
        synchronized(this) {
            // Only 0x1 is set, which passes the 0x3 mask but not 0x2, so the colors are not
            // reapplied for a new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.qualalix.connect.BR.recommendation);
        // Schedules executeBindings instead of running it now, merging repeated calls into one
        // rebind.
        super.requestRebind();
    }
    @Nullable
    public RecommendationListModel getRecommendation() {
        return mRecommendation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the model are observed, so a later change to the name inside a set model
        // stays hidden until the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_recommendations.RecommendationListModel recommendation = mRecommendation;
        java.lang.String recommendationName = null;

        // Example: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read even though the model may still be null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendation != null) {
                    // read RecommendationListModel.name
                    recommendationName = recommendation.mName;
                }
        }
        // Runs after invalidateAll only; a setter alone gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.mboundView1.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same text view receives both the header color and the name; the image view
                // is not touched in this pass.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recommendationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecommendationListViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.recommendation_list_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.recommendation_list_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendationListViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationListViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from another layout carry a different tag and are refused with a
        // RuntimeException that names the tag.
        if (!"layout/recommendation_list_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendationListViewHolderBinding(bindingComponent, view);
    }
}
