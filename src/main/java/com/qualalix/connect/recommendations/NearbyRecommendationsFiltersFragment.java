/*
 * Lets the user choose a search range and a category, writing each choice straight into
 * NearbyRecommendationFragment's static filter fields. Radio buttons are built in code with a view
 * id equal to the value they stand for: miles for distances, and the category id for categories,
 * with 0 meaning all. This lets the checked-change listeners store the id directly. The current
 * static values pick the initially checked buttons before the listeners are attached, and the
 * reset menu item restores 5 miles and all categories through those listeners.
 */
package com.qualalix.connect.recommendations;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationsFiltersFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

import java.util.List;

public class NearbyRecommendationsFiltersFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{
    private NearbyRecommendationsFiltersFragmentBinding mBinding;
    private List<RecommendationCategoryModel> mCategories;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.nearby_recommendations_filters_fragment, inContainer, false);

        mBinding.toolBar.setTitle(R.string.Filters);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.inflateMenu(R.menu.nearby_recommendations_filter_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // Ids 5, 10 and 25 match the keys of NearbyRecommendationFragment's zoom table.
        AddRadioButton(mBinding.distancesRadioGroup, ResourceUtility.GetString(R.string.Within5Mi), 0, 5);
        AddRadioButton(mBinding.distancesRadioGroup, ResourceUtility.GetString(R.string.Within10Mi), 1, 10);
        AddRadioButton(mBinding.distancesRadioGroup, ResourceUtility.GetString(R.string.Within25Mi), 2, 25);
        // Checked before the listener is set, so showing the stored range does not write it back.
        mBinding.distancesRadioGroup.check(GetButtonId(NearbyRecommendationFragment.sRangeInMiles));
        mBinding.distancesRadioGroup.setOnCheckedChangeListener(kDistanceChangeListener);

        // The All button has id 0, the value kCategoryChangeListener treats as no filter; being at
        // index 0, it starts checked.
        AddRadioButton(mBinding.filtersRadioGroup, ResourceUtility.GetString(R.string.All), 0, 0);

        if(getArguments() != null)
        {
            mCategories = GsonUtility.GetGsonList(getArguments().getString(NearbyRecommendationFragment.kCategoryList), RecommendationCategoryModel.class);

            // Indices start at 1, so only All is checked by AddRadioButton.
            for(int i = 0; i < mCategories.size(); ++i)
            { AddRadioButton(mBinding.filtersRadioGroup, mCategories.get(i).mName, i + 1, mCategories.get(i).mId); }
        }

        // A null id means no filter, which leaves All checked.
        if(NearbyRecommendationFragment.sFilterCategoryId != null)
        { mBinding.filtersRadioGroup.check(NearbyRecommendationFragment.sFilterCategoryId); }
        mBinding.filtersRadioGroup.setOnCheckedChangeListener(kCategoryChangeListener);

        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem)
    {
        if(inMenuItem.getItemId() == R.id.reset)
        {
            // Going through check fires both listeners, so sRangeInMiles becomes 5 and the
            // category id and name become null.
            mBinding.distancesRadioGroup.check(GetButtonId(5));
            mBinding.filtersRadioGroup.check(0);
        }

        return false;
    }

    /**
     * Stores the checked button id as the range, which works because distance button ids are the
     * mile counts.
     */
    private final RadioGroup.OnCheckedChangeListener kDistanceChangeListener = new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup inGroup, int inCheckedId)
        { NearbyRecommendationFragment.sRangeInMiles = inCheckedId; }
    };

    private final RadioGroup.OnCheckedChangeListener kCategoryChangeListener = new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup inGroup, int inCheckedId)
        {
            // Id 0 is All, so both fields are cleared. Otherwise the id is stored and the matching
            // category's name is copied for the toolbar title; if no category matches, the
            // previous name stays.
            if(inCheckedId != 0)
            {
                NearbyRecommendationFragment.sFilterCategoryId = inCheckedId;

                for(int i = 0; i < mCategories.size(); i++)
                {
                    if(mCategories.get(i).mId == inCheckedId)
                    {
                        NearbyRecommendationFragment.sFilterCategoryName = mCategories.get(i).mName;
                        return;
                    }
                }
            }
            else
            {
                NearbyRecommendationFragment.sFilterCategoryId = null;
                NearbyRecommendationFragment.sFilterCategoryName = null;
            }
        }
    };

    private static void AddRadioButton(RadioGroup inRadioGroup, String inName, int inIndex, int inButtonId)
    {
        // Uses the current activity's inflater; because the view is inflated with no parent, the
        // group gives it default layout parameters when it is added.
        RadioButton button = (RadioButton)(ContextUtility.GetActivity().getLayoutInflater().inflate(R.layout.price_view_holder, null));
        button.setId(inButtonId);
        button.setText(inName);
        // Only the button at index 0 starts checked; a later check() call can move the selection.
        button.setChecked(inIndex == 0);
        // The unchecked state tints black and the checked state uses the theme's primary colour;
        // the negated attribute selects the not-checked state.
        button.setButtonTintList(new ColorStateList(
            new int[][] { new int[] { -android.R.attr.state_checked }, new int[] { android.R.attr.state_checked } },
            new int[] { 0xFF000000, ThemeUtility.GetColorPrimary() }));
        inRadioGroup.addView(button);
    }

    /**
     * Returns its argument, since distance buttons use the mile value as their id.
     */
    private static int GetButtonId(int inButtonId)
    { return inButtonId; }
}
