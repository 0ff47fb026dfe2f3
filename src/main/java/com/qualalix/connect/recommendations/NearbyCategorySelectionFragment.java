/*
 * Shows a full-screen list of recommendation categories that the caller passes in as a JSON string
 * under NearbyRecommendationFragment.kCategoryList. The JSON is parsed into category models and
 * handed to the recycler view through a category adapter, and the toolbar's clear icon goes back
 * to the previous screen.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategorySelectionFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.recommendations.adapters.NearbyCategoryRecyclerViewAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

import java.util.List;

public class NearbyCategorySelectionFragment extends Fragment
{
    private NearbyCategorySelectionFragmentBinding mBinding;    

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.nearby_category_selection_fragment, inContainer, false);

        // getArguments() must be non-null and hold the category JSON; the nearby screen builds
        // this bundle in its menu handler from the same JSON it received, so both screens list the
        // same categories.
        List<RecommendationCategoryModel> categories = GsonUtility.GetGsonList(getArguments().getString(NearbyRecommendationFragment.kCategoryList), RecommendationCategoryModel.class);
        mBinding.categoryRecyclerView.setAdapter(new NearbyCategoryRecyclerViewAdapter());
        mBinding.categoryRecyclerView.SetItems(categories);

        mBinding.toolBar.setTitle(R.string.SelectACategory);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_clear);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        return mBinding.getRoot();
    }
}
