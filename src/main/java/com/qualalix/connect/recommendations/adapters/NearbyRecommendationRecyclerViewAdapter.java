/*
 * Builds the rows of the nearby recommendation list, giving each RecommendationModel item a
 * NearbyRecommendationViewHolder that is inflated from the layout id the holder publishes.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.NearbyRecommendationViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.NearbyRecommendationViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public class NearbyRecommendationRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationModel, RecyclerViewHolder> {

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taking the context from the parent makes the rows use the list's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false lets the inflater build RecyclerView LayoutParams
        // from the layout's root attributes without adding the view, which RecyclerView does
        // itself.
        NearbyRecommendationViewHolderBinding binding = DataBindingUtil.inflate(inflater, NearbyRecommendationViewHolder.resId, parent, false);
        return new NearbyRecommendationViewHolder(binding);
    }
}
