/*
 * Builds a full-screen page with a toolbar whose cancel icon goes back, then places the explore
 * screen inside this page's own layout container. The explore fragment is loaded through the child
 * fragment manager into exploreNavigationLayout, with an addToBackStack flag of false passed in
 * the bundle.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreFullPageFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;

/**
 * A full page fragment that hosts the explore fragment
 */

public class ExploreFullPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle) {
        ExploreFullPageFragmentBinding binding = DataBindingUtil.inflate(inLayoutInflater, R.layout.explore_full_page_fragment, inViewGroup, false);
        binding.toolBar.setTitle(R.string.Explore);
        binding.toolBar.setNavigationIcon(R.drawable.ic_cancel_button);
        binding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));

        Bundle bundle = new Bundle();
        bundle.putBoolean("addToBackStack", false);
        // The child fragment manager keeps the explore fragment nested in this page, so it is
        // removed along with this page.
        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kExploreFragment, R.id.exploreNavigationLayout, bundle, this.getChildFragmentManager());
        return binding.getRoot();
    }
}
