/*
 * Binds one row, made of an image, a label and a nested list, to a RecommendationListModel: the
 * model's name goes to the label and its image path to the image view. A static inflate or bind
 * factory builds the instance, and the constructor resolves the views and marks the row dirty.
 * setRecommendation, or setVariable with the matching id, stores the model and sets a dirty bit.
 * executeBindings later copies and clears the bits under the instance lock and pushes the model
 * values into the views. mDirtyFlags is the state the setters and the rebind pass share.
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

public class RecommendationByCategoryViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recommendationByCategoryRecyclerView, 3);
    }
    // views
    @NonNull
    public final ImageView recommendationByCategoryImageView;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView recommendationByCategoryRecyclerView;
    @NonNull
    public final TextView recommendationByCategoryTextView;
    @NonNull
    public final RelativeLayout requestByCategoryLayout;
    // variables
    @Nullable
    private RecommendationListModel mRecommendation;

    public RecommendationByCategoryViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a four-slot array: slot 0 the root layout, 1 the image, 2 the label and 3 the
        // nested list from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recommendationByCategoryImageView = (ImageView) bindings[1];
        // Views found through their binding tag have that tag cleared once resolved; the nested
        // list at slot 3 was found by id and keeps its tag.
        this.recommendationByCategoryImageView.setTag(null);
        this.recommendationByCategoryRecyclerView = (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3];
        this.recommendationByCategoryTextView = (TextView) bindings[2];
        this.recommendationByCategoryTextView.setTag(null);
        this.requestByCategoryLayout = (RelativeLayout) bindings[0];
        this.requestByCategoryLayout.setTag(null);
        // Stores this binding on the root view so the framework can later find it from that view.
        setRootTag(root);
        // Sets the first dirty state, so the first rebind fills both views even if no model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; 0x2 still passes the
                // 0x3 mask in executeBindings, so both views are refreshed from the current model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any setter or invalidateAll call, until
            // executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.recommendation is accepted; any other id returns false and stores nothing. A
        // non-null value of the wrong type makes the cast throw ClassCastException, while null is
        // stored and leaves both views with null values on the next rebind.
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.recommendation :
                setRecommendation((RecommendationListModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendation(@Nullable RecommendationListModel Recommendation) {
        // The model is written before the bit is set under the lock, so a rebind that takes the
        // lock and sees 0x1 also sees this model.
        this.mRecommendation = Recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.recommendation must stay equal to the case in setVariable.
        notifyPropertyChanged(com.qualalix.connect.BR.recommendation);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass are merged into one rebind.
        super.requestRebind();
    }
    @Nullable
    public RecommendationListModel getRecommendation() {
        return mRecommendation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so a change made inside a model that is already set is not
        // shown until setRecommendation or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter that runs during this
        // pass leaves its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendationName = null;
        java.lang.String recommendationImagePath = null;
        boolean recommendationImageIsNull = false;
        com.qualalix.qualalix_recommendations.RecommendationListModel recommendation = mRecommendation;
        com.qualalix.qualalix_recommendations.RecommendationListModel.RecommendationImageModel recommendationImage = null;

        // Bit 0x1 (new model) and bit 0x2 (full invalidate) both require the model to be read
        // again; after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (recommendation != null) {
                    // read RecommendationListModel.name
                    recommendationName = recommendation.mName;
                    // read RecommendationListModel.image
                    recommendationImage = recommendation.mImage;
                }


                // read RecommendationListModel.image == null
                recommendationImageIsNull = recommendationImage == null;
            // Records which side of the image null check was taken in the local copy only;
            // mDirtyFlags is not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendationImageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (recommendationImage != null) {
                    // read RecommendationListModel.image.path
                    recommendationImagePath = recommendationImage.mPath;
                }
        }
        // A model with a name but a null image gives recommendationImageIsNull true, so null is
        // passed as the path while the name still reaches the label; a null model gives null for
        // both.
        java.lang.String recommendationImagePathOrNull = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // read !(RecommendationListModel.image == null) ? RecommendationListModel.image.path : null
                recommendationImagePathOrNull = ((recommendationImageIsNull) ? (null) : (recommendationImagePath));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // ImageUtility.LoadImage receives the image view and a path that may be null; both
                // views are refreshed in the same pass.
                com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.recommendationByCategoryImageView, recommendationImagePathOrNull);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationByCategoryTextView, recommendationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendation
        flag 1 (0x2L): null
        flag 2 (0x4L): RecommendationListModel.image != null
        flag 3 (0x8L): RecommendationListModel.image == null
    flag mapping end*/
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each short overload passes the default binding component to the full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecommendationByCategoryViewHolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.qualalix.connect.R.layout.recommendation_by_category_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the layout tag check in bind.
        return bind(inflater.inflate(com.qualalix.connect.R.layout.recommendation_by_category_view_holder, null, false), bindingComponent);
    }
    @NonNull
    public static RecommendationByCategoryViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommendationByCategoryViewHolderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, such as one inflated from a different
        // layout, is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/recommendation_by_category_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendationByCategoryViewHolderBinding(bindingComponent, view);
    }
}
