/*
 * Builds a screen of three transportation rows, Cab, Limo and Shuttle, each an included layout.
 * For every type it fills parallel arrays with the row binding, a localized label, a menu model
 * bound to the row, and an argument bundle that carries the label under TransportationFragment's
 * key. Most arrays are indexed by the type's ordinal minus Cab's ordinal. Tapping a row navigates
 * to the transportation form with that row's bundle and a per-type click-tracking reference.
 */
package com.qualalix.connect.transportation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.databinding.TransportationListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.MobileMenuModel;

public class TransportationListFragment extends Fragment {

    private TransportationListFragmentBinding mBinding;
    /**
     * Sizes every per-type array; it must cover the offset indexes of Cab, Limo and Shuttle.
     */
    private static final int kTransportationTypeCount = 3;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.transportation_list_fragment, inContainer, false);

        mBinding.toolBar.setTitle(R.string.Transportation);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // Offset so that the Cab, Limo and Shuttle ordinals index the arrays from zero
        final int kStartIndex = MobileMenuModel.MobileMenuButtonType.Cab.ordinal();

        // Three parallel arrays share one index per type. If Cab's ordinal were k, Cab maps to 0,
        // and Limo and Shuttle must have ordinals from k+1 to k+2. Otherwise the subtraction falls
        // outside 0..2 and an ArrayIndexOutOfBoundsException is thrown.
        final Bundle[] bundles = new Bundle[kTransportationTypeCount];
        final ExploreNavigationViewHolderBinding[] bindings = new ExploreNavigationViewHolderBinding[kTransportationTypeCount];
        final String[] transportationTypes = new String[kTransportationTypeCount];

        // Ties each type to its own included row layout from the screen binding.
        bindings[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex] = mBinding.cabLayout;
        bindings[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex] = mBinding.limoLayout;
        bindings[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex] = mBinding.shuttleLayout;

        // Labels come from string resources, so they follow the device language; the same text is
        // used both for display and as the navigation argument.
        transportationTypes[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex] = getString(R.string.Cab);
        transportationTypes[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex] = getString(R.string.Limo);
        transportationTypes[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex] = getString(R.string.Shuttle);

        MobileMenuModel.MobileMenuItemModel[] dataModels = new MobileMenuModel.MobileMenuItemModel[kTransportationTypeCount];
        // Each row gets a fresh model holding its button type and its localized name, and the
        // row's binding then displays that model.
        dataModels[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex] = new MobileMenuModel.MobileMenuItemModel();
        dataModels[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex] = new MobileMenuModel.MobileMenuItemModel();
        dataModels[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex] = new MobileMenuModel.MobileMenuItemModel();

        dataModels[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex].mMobileMenuButton = MobileMenuModel.MobileMenuButtonType.Cab;
        dataModels[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex].mName = transportationTypes[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex];

        dataModels[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex].mMobileMenuButton = MobileMenuModel.MobileMenuButtonType.Limo;
        dataModels[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex].mName = transportationTypes[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex];

        dataModels[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex].mMobileMenuButton = MobileMenuModel.MobileMenuButtonType.Shuttle;
        dataModels[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex].mName = transportationTypes[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex];

        bundles[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex] = new Bundle();
        bundles[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex] = new Bundle();
        bundles[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex] = new Bundle();

        // TransportationFragment reads this value back with MobileMenuButtonType.valueOf. The
        // label text must therefore equal a constant name, or opening that row throws.
        bundles[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex].putString(TransportationFragment.kTransportationType, transportationTypes[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex]);
        bundles[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex].putString(TransportationFragment.kTransportationType, transportationTypes[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex]);
        bundles[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex].putString(TransportationFragment.kTransportationType, transportationTypes[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex]);

        // These use fixed indexes 0, 1 and 2 while the bindings use ordinal offsets, so they pair
        // up correctly only when Cab, Limo and Shuttle have consecutive ascending ordinals.
        bindings[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex].setMobileMenu(dataModels[0]);
        bindings[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex].setMobileMenu(dataModels[1]);
        bindings[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex].setMobileMenu(dataModels[2]);

        // Each row gets a NavigationUtility listener that targets the transportation fragment with
        // that row's bundle and its own click-tracking reference; the fourth argument is passed as
        // null.
        bindings[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex].transLayout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kTransportationFragment, bundles[MobileMenuModel.MobileMenuButtonType.Cab.ordinal() - kStartIndex], getClass(), null, ClickTrackingModel.ClickTrackRefIdType.Cab));
        bindings[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex].transLayout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kTransportationFragment, bundles[MobileMenuModel.MobileMenuButtonType.Limo.ordinal() - kStartIndex], getClass(), null, ClickTrackingModel.ClickTrackRefIdType.Limo));
        bindings[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex].transLayout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kTransportationFragment, bundles[MobileMenuModel.MobileMenuButtonType.Shuttle.ordinal() - kStartIndex], getClass(), null, ClickTrackingModel.ClickTrackRefIdType.Shuttle));

        // The back arrow uses NavigationUtility's go-back listener, which is given this class.
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        return mBinding.getRoot();
    }
}
