package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeFragmentBinding;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ImageUtility;

import java.util.Arrays;

/**
 * Simple fragment for showing what will be the home screen for a place.
 */

public class PlaceHomeFragment extends PlaceHomeBaseFragment implements CustomFloatingActionMenu.OnMenuItemClickedListener {

    //region global variables
    /**
     * The place binding
     */
    private PlaceHomeFragmentBinding mBinding;

    /**
     * Checks the how can we help menu once the navigation menu has loaded
     */
    private NavigationUtility.NavigationLoadedListener kNavigationLoadedListener = new NavigationUtility.NavigationLoadedListener() {
        @Override
        public void NavigationReady() {
            // Runs the menu check and hides the button when there is no such menu.
            if (com.qualalix.connect.navigation.NavigationUtility.CheckHowCanWeHelpMenu() == 0) {
                mBinding.howCanWeHelpButton.setVisibility(View.GONE);
            }
        }
    };
    //endregion global variables

    //region initialization

    /**
     * Gets the view and initializes binding.
     *
     * @param inLayoutInflater Inflater for the view
     * @param inViewGroup      The parent view.
     * @param inBundle         The bundle.
     * @return View that was inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle) {
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.place_home_fragment, inViewGroup, false);

        mBinding.howCanWeHelpButton.SetMenuItemClickedListener(this);
        // A single item with an empty label, so the click handler can ignore the index.
        mBinding.howCanWeHelpButton.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_white_how_can_we_help)));

        // Init loads the background and does the same menu check as below.
        Init();

        //check if the menu is not loaded
        if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null) {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
        } else if (com.qualalix.connect.navigation.NavigationUtility.CheckHowCanWeHelpMenu() == 0) {
            mBinding.howCanWeHelpButton.setVisibility(View.GONE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the place config and beacons every time the screen returns to the foreground.
        GetData();
    }


    /**
     * When you get new data from the API it is a chance to update what is on the screen
     */
    @Override
    protected void Init() {
        // Init also runs from the place update callback, when the binding may not exist yet.
        if (mBinding != null) {
            Init(mBinding.backgroundImage, mBinding.howCanWeHelpButton);
        }
    }



    //endregion  initialization

    //region CustomFloatingActionMenu.OnMenuItemClickedListener overrides

    /**
     * Overrides MenuItemClicked in CustomFloatingActionMenu.OnMenuItemClickedListener. On click
     * it navigates to the kHowCanWeHelpFragment fragment.
     *
     * @param inMenuItemIndex Not used.
     */
    @Override
    public void MenuItemClicked(int inMenuItemIndex) {
        // There is only one menu item, so every click opens the how can we help screen.
        com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kHowCanWeHelpFragment);
    }
    //endregion CustomFloatingActionMenu.OnMenuItemClickedListener overrides

    //region helper methods

    /**
     * @param inBackgroundImage The image that will appear on the background of view. Ex. Place's
     *                          large image.
     * @param inHowCanWeHelpView The how can we help button, hidden when there is no such menu.
     */
    protected void Init(ImageView inBackgroundImage, View inHowCanWeHelpView) {
        // ZOOM crop anchored at the top vertically and the centre horizontally.
        ImageUtility.LoadImage(inBackgroundImage, PlaceUtility.sCurrentPlace.mBackgroundImage, ImageUtility.ImageMode.ZOOM, ImageUtility.CropAnchorMode.TOP, ImageUtility.CropAnchorMode.CENTER);

        //check if the menu is not loaded
        if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null) {
            // Registers the listener when the menu is not loaded yet. A result of 0 from the check
            // hides the given view.
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
        } else if (com.qualalix.connect.navigation.NavigationUtility.CheckHowCanWeHelpMenu() == 0) {
            inHowCanWeHelpView.setVisibility(View.GONE);
        }
    }

    //endregion helper methods

}
