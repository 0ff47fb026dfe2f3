/*
 * Builds the rows of a recommendation list for one category. The category name given to the
 * constructor is handed to every RecommendationViewHolder it creates, and each holder puts that
 * name into its detail navigation arguments.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RecommendationViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.RecommendationViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationAdapter extends RecyclerViewAdapter<RecommendationListModel, RecyclerViewHolder> {

    /**
     * Fixed for the adapter's lifetime. A new adapter is made whenever a row needs a different
     * category.
     */
    private String mCategoryName;

    public RecommendationAdapter(String inCategoryName) {
        mCategoryName = inCategoryName;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from ContextUtility, but parent is still passed so LayoutParams fit
        // the RecyclerView; the view is not attached here.
        RecommendationViewHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ContextUtility.GetContext()), RecommendationViewHolder.kResId, parent, false);
        return new RecommendationViewHolder(binding, mCategoryName);
    }
}
