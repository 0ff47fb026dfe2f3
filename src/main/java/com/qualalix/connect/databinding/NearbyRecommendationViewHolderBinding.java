/*
 * Binds one recommendation to a list item: its name, its distance rounded to whole miles, and its
 * image URLs. setRecommendation stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs the item work when either bit is set. It reads
 * the model's name, distance and URL list in one pass and writes all three views. The model is
 * read when the pass runs, not when it is set, so the last value set before a pass is the one
 * shown.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public class NearbyRecommendationViewHolderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by ID. All four slots are filled from binding tags: 0 is the layout
        // root, 1 the image, 2 the name and 3 the distance.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView milesTextView;
    // variables
    private com.qualalix.qualalix_recommendations.RecommendationModel mRecommendation;

    public NearbyRecommendationViewHolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover indices 0 to 3, and every mapped view has its tag cleared afterwards.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.milesTextView = (android.widget.TextView) bindings[3];
        this.milesTextView.setTag(null);
        this.nearbyImageView = (android.widget.ImageView) bindings[1];
        this.nearbyImageView.setTag(null);
        this.nearbyTextView = (android.widget.TextView) bindings[2];
        this.nearbyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1. That is harmless because the 0x3 mask in
                // executeBindings covers both bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // BR.recommendation is the recommendation variable. A value of another type fails the
            // cast with ClassCastException.
            case com.qualalix.connect.BR.recommendation :
                setRecommendation((com.qualalix.qualalix_recommendations.RecommendationModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRecommendation(com.qualalix.qualalix_recommendations.RecommendationModel recommendation) {
        // Null is stored as is and binds empty values. The dirty bit is set before requestRebind
        // so that the scheduled pass sees it.
        this.mRecommendation = recommendation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that the recommendation property changed.
        notifyPropertyChanged(com.qualalix.connect.BR.recommendation);
        super.requestRebind();
    }
    public com.qualalix.qualalix_recommendations.RecommendationModel getRecommendation() {
        return mRecommendation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.ImageView nearbyImageView;
    public final android.widget.TextView nearbyTextView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> recommendationImageUrls = null;
        int recommendationDistanceFromPropertyMiRounded = 0;
        // Copying the field into a local keeps the whole pass on one model even if
        // setRecommendation runs meanwhile.
        com.qualalix.qualalix_recommendations.RecommendationModel recommendation = mRecommendation;
        float recommendationDistanceFromPropertyMi = 0f;
        java.lang.String recommendationName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the URLs and name stay null and the distance stays 0f.
                if (recommendation != null) {
                    // read recommendation.imageUrls
                    recommendationImageUrls = recommendation.mImageUrls;
                    // read recommendation.distanceFromPropertyMi
                    recommendationDistanceFromPropertyMi = recommendation.mDistanceFromPropertyMi;
                    // read recommendation.name
                    recommendationName = recommendation.mName;
                }

                // read Math.round(recommendation.distanceFromPropertyMi)
                recommendationDistanceFromPropertyMiRounded = java.lang.Math.round(recommendationDistanceFromPropertyMi);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Concatenating an int never yields null, so the distance always shows text, for
            // example "3 mi.", or "0 mi." for a null model. The name text may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.milesTextView, ("" + recommendationDistanceFromPropertyMiRounded) + " mi.");
            // The URL list is passed on exactly as read, and it may be null.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.nearbyImageView, recommendationImageUrls);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyTextView, recommendationName);
        }
    }

    public static NearbyRecommendationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NearbyRecommendationViewHolderBinding) DataBindingUtil.inflate(inflater,
                R.layout.nearby_recommendation_view_holder, root, attachToRoot, bindingComponent);
    }

    public static NearbyRecommendationViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationViewHolderBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.nearby_recommendation_view_holder, null, false), bindingComponent);
    }

    public static NearbyRecommendationViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NearbyRecommendationViewHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise a RuntimeException is thrown.
        if (!"layout/nearby_recommendation_view_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyRecommendationViewHolderBinding(bindingComponent, view);
    }
}
