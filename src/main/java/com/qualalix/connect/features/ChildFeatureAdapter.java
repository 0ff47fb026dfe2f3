/*
 * Creates the row views for a list of FeatureModel child features. Each row is inflated from the
 * child feature layout and wrapped in a ChildFeatureViewHolder, which binds the row and handles
 * taps on it.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ChildFeatureViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.qualalix_features.FeatureModel;

public class ChildFeatureAdapter extends RecyclerViewAdapter<FeatureModel, ChildFeatureViewHolder>
{
    @Override
    public ChildFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The application context is used for inflation, and attachToRoot is false because the
        // RecyclerView attaches the row itself.
        ChildFeatureViewHolderBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(ContextUtility.GetContext()), R.layout.child_feature_view_holder, parent, false);
        return (new ChildFeatureViewHolder(binding));
    }
}
