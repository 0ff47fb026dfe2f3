/*
 * Builds the rows of the nearby category list, where each item is a RecommendationCategoryModel
 * shown in a NearbyCategoryViewHolder. The item type comes from the RecyclerViewAdapter base, and
 * clicks are handled by the holder itself.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.NearbyCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationCategoryModel, RecyclerViewHolder> {

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position gets the same layout. The context comes from
        // ContextUtility, not from parent. Because the parent is null and attachToRoot is false,
        // the root's layout_ attributes produce no LayoutParams, and the view comes back
        // unattached for the RecyclerView to add.
        NearbyCategoryViewHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ContextUtility.GetContext()), R.layout.nearby_category_view_holder, null, false);
        return new NearbyCategoryViewHolder(binding);
    }
}
