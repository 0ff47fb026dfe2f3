/*
 * Binds one recommendation row. The constructor takes the root layout, image and text views from
 * the inflated tree, and setRecommendation or invalidateAll set bits in a dirty mask and request a
 * rebind. When the rebind runs, executeBindings takes and clears the mask under the lock. It then
 * passes the model's name to the text view, its image path to ImageUtility.LoadImage and the theme
 * background color to the layout. Bit 1 marks a new recommendation and bit 2 a full invalidation;
 * bits 4 and 8 only pick the image branch inside executeBindings.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationViewHolderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView;
    private long mDirtyFlags = -1L;
    private RecommendationListModel mRecommendation;

    public RecommendationViewHolderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three views are found by binding tag: slot 0 is the root layout, slot 1 the image
        // and slot 2 the text. Their tags are cleared once the fields hold them.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, but the model fields are guarded by 3L, so a full invalidation
            // also rebinds name and image from mRecommendation, even when it is null.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true only for the recommendation id; a value of another type for that id fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case com.qualalix.connect.BR.recommendation:
                this.setRecommendation((RecommendationListModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setRecommendation(@Nullable RecommendationListModel Recommendation) {
        this.mRecommendation = Recommendation;
        synchronized (this) {
            // Bit 1 rebinds name and image but not the background: with a mask of 1, 3 & 1 is
            // nonzero while 2 & 1 is zero.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(com.qualalix.connect.BR.recommendation);
        super.requestRebind();
    }

    public RecommendationListModel getRecommendation() {
        return this.mRecommendation;
    }

    /**
     * The super constructor is given 0 observed fields, so no field change ever triggers a rebind
     * here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a setRecommendation that lands
            // during this pass sets its bit on the cleared mask and is bound by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String recommendationImagePath = null;
        boolean recommendationImageIsNull = false;
        String recommendationImagePathOrNull = null;
        RecommendationListModel recommendation = this.mRecommendation;
        String recommendationName = null;
        RecommendationListModel.RecommendationImageModel recommendationImage = null;
        if ((3L & dirtyFlags) != 0L) {
            if (recommendation != null) {
                recommendationName = recommendation.mName;
                recommendationImage = recommendation.mImage;
            }

            if (recommendationImage == null) {
                recommendationImageIsNull = true;
            } else {
                recommendationImageIsNull = false;
            }

            if ((3L & dirtyFlags) != 0L) {
                if (recommendationImageIsNull) {
                    // For example, a model whose mImage is null gets bit 8, skips the path read
                    // below and sends null to LoadImage. A model with an image gets bit 4 and
                    // sends its mPath. A null model takes the same path as a missing image.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        if ((4L & dirtyFlags) != 0L && recommendationImage != null) {
            recommendationImagePath = recommendationImage.mPath;
        }

        if ((3L & dirtyFlags) != 0L) {
            if (recommendationImageIsNull) {
                recommendationImagePathOrNull = null;
            } else {
                recommendationImagePathOrNull = recommendationImagePath;
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            ImageUtility.LoadImage(this.imageView, recommendationImagePathOrNull);
            TextViewBindingAdapter.setText(this.textView, recommendationName);
        }

        if ((2L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }

    }

    @NonNull
    public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecommendationViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.recommendation_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recommendation_view_holder, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendationViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendationViewHolderBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, is rejected with a RuntimeException naming the tag found.
        if (!"layout/recommendation_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RecommendationViewHolderBinding(bindingComponent, view);
        }
    }
}
