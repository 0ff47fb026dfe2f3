/*
 * Shows the list of recently selected places kept in shared preferences, under a toolbar with back
 * navigation and a menu for clearing that list. onCreateView inflates the binding and sets up the
 * toolbar, then PopulateHistory reads the stored JSON list and hands it to a
 * PlaceRecyclerViewAdapter. The binding field has to be assigned before PopulateHistory runs.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSearchHistoryFragmentBinding;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_places.PlaceModel;

import java.util.List;

public class PlaceSearchHistoryFragment
extends Fragment
implements Toolbar.OnMenuItemClickListener
{
    /**
     * Assigned in onCreateView and read by PopulateHistory, so calling PopulateHistory before the
     * view exists would fail on a null binding.
     */
    private PlaceSearchHistoryFragmentBinding mBinding;

    @Override
    public View onCreateView(final LayoutInflater inInflater,
                             final ViewGroup      inContainer,
                             final Bundle         inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater,
                                           R.layout.place_search_history_fragment,
                                           inContainer,
                                           false);
        mBinding.toolBar.setTitle(R.string.recentSearch);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.inflateMenu(R.menu.place_search_history_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        PopulateHistory();

        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(final MenuItem inItem)
    {
        // Only the clear item deletes the stored history, but every menu item, this one included,
        // still goes back to the previous screen below.
        if(inItem.getItemId() == R.id.clearHistory)
        {
            SharedPreferencesUtility.DeletePref(SharedPreferencesUtility.Preferences.kPlaceHistory);
        }

        Activity.GoBack();

        return false;
    }

    public void PopulateHistory()
    {
        // The history is a JSON array of PlaceModel, newest first, as written by the place load
        // callback in PlaceUtility; when nothing is stored the default passed here is null.
        final String          placeListPreference = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null);
        final List<PlaceModel> placeSearchHistory  = GsonUtility.GetGsonList(placeListPreference, PlaceModel.class);

        // A new layout manager and a new adapter are created on each call, so calling this again
        // replaces the shown list instead of adding to it.
        mBinding.searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
        mBinding.searchHistoryRecyclerView.setAdapter(new PlaceRecyclerViewAdapter());
        mBinding.searchHistoryRecyclerView.GetAdapter().SetItems(placeSearchHistory);
    }
}
