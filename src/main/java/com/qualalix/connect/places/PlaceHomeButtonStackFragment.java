package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeButtonStackFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_places.ThemeModel;

/**
 * The normal set of objects for a place regardless of how many options there are
 */

public class PlaceHomeButtonStackFragment extends PlaceHomeBaseFragment {
    //region global variables
    /**
     * The place binding
     */
    protected PlaceHomeButtonStackFragmentBinding mBinding;

    /**
     * Fills the list once the navigation menu has loaded
     */
    protected NavigationUtility.NavigationLoadedListener kNavigationLoadedListener = new NavigationUtility.NavigationLoadedListener() {
        @Override
        public void NavigationReady() {
            // Runs once the downloaded menu is ready, replacing any adapter already set.
            FillList();
        }
    };
    //endregion global variables

    //region initialization

    /**
     * Gets view and initializes navigation recycler view.
     *
     * @param inLayoutInflater Inflater for the view
     * @param inViewGroup      The parent view.
     * @param inBundle         The bundle.
     * @return View that was inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle) {
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.place_home_button_stack_fragment, inViewGroup, false);
        mBinding.navigationRecyclerView.setLayoutManager(GetGridLayoutManager());

        //add listener for when the menu loads and download it, or fill the list now if already loaded
        if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null) {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
            com.qualalix.connect.navigation.NavigationUtility.DownloadMobileMenu();
        } else {
            FillList();
        }
        // Runs after the list setup so the background reflects the current place.
        Init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the place config and beacons every time the screen returns to the foreground.
        GetData();
    }

    /**
     * Get the number of columns used by the grid view.
     *
     * @return The number of columns for the view.
     */
    protected int GetColumnCount() {
        // Subclasses change the grid width here. Span sizes follow from it.
        return 2;
    }

    /**
     * Calculates the number of grid spaces that should be given to a view, based off position.
     *
     * @param inPosition Position used to calculate the size of the view.
     * @return Width of the view as the number of grid blocks.
     */
    protected int GetSpanSize(int inPosition) {
        // Items after the last full row each take the whole width. For example, 5 items in 2
        // columns leave remainder 1, so position 4 spans 2. With 3 columns and 8 items, positions
        // 6 and 7 each take a full row.
        int totalItems = mBinding.navigationRecyclerView.GetAdapter().GetItems().size();
        int remainder = totalItems % GetColumnCount();
        // With a remainder of 0 no position reaches this, so every item spans one column.
        if (inPosition >= totalItems - remainder) {
            return GetColumnCount();
        } else {
            return 1;
        }
    }

    /**
     * Creates a grid layout manager (from GetColumnCount) that calculates its elements width based
     * off the position (using GetSpanSize)
     *
     * @return Grid Layout manager.
     */
    protected GridLayoutManager GetGridLayoutManager() {
        // The lookup reads GetSpanSize lazily, so a subclass override of the column count also
        // applies.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), GetColumnCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int inPosition) {
                return GetSpanSize(inPosition);
            }
        });

        return gridLayoutManager;
    }

    /**
     * Fills the list with the mobile menu
     */
    protected void FillList() {
        NavigationRecyclerViewAdapter navigationAdapter = GetAdapter();
        mBinding.navigationRecyclerView.setAdapter(navigationAdapter);

        navigationAdapter.SetItems(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu);
    }

    /**
     * Getter for the adapter, so child classes can control
     *
     * @return NavigationRecyclerViewAdapter
     */
    protected NavigationRecyclerViewAdapter GetAdapter() {
        // A new adapter on each call, so every FillList starts from a fresh adapter.
        return new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.ButtonStack, true, true);
    }


    /**
     * When you get new data from the API it is a chance to update the background image
     */
    @Override
    protected void Init() {
        // Init also runs from the place update callback, when the binding may not exist yet.
        if (mBinding != null) {
            ImageUtility.LoadImage(mBinding.backgroundImage, PlaceUtility.sCurrentPlace.mBackgroundImage, ImageUtility.ImageMode.ZOOM, ImageUtility.CropAnchorMode.TOP, ImageUtility.CropAnchorMode.CENTER);
        }
    }
    //endregion  initialization
}
