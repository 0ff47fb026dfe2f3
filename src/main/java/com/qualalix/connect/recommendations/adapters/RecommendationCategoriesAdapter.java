/*
 * Builds the category rows of the recommendations screen. Each RecommendationCategoryViewHolder
 * gets the adapter's category list, which the holder later serializes into the arguments of the
 * category list screen when a row is clicked.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.RecommendationCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class RecommendationCategoriesAdapter extends RecyclerViewAdapter<RecommendationCategoryModel, RecyclerViewHolder> {

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecommendationCategoryViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.recommendation_category_view_holder, parent,false);
        // GetItems() is read at holder creation, so the holder keeps whatever list reference the
        // base returns at that moment, not one fetched at click time.
        return new RecommendationCategoryViewHolder(binding, GetItems());
    }
}
