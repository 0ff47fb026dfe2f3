/*
 * Shows the mobile navigation menu as a three-column grid of button-stack items under a toolbar
 * whose cancel icon goes back. onCreateView inflates the binding and then calls Init, which sets
 * up the grid and toolbar and finally calls FillList to attach the adapter. Init and FillList
 * reach the views only through the protected getters, which read mBinding, so they can only run
 * after inflation.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.HowCanWeHelpFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_places.ThemeModel;

/**
 * Frag that appears when "How Can We Help" button is pressed
 */

public class HowCanWeHelpFragment extends Fragment {
    /**
     * Number of grid columns, used as the span count of the grid layout manager.
     */
    public static final int kColCount = 3;

    private HowCanWeHelpFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle) {
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.how_can_we_help_fragment, inViewGroup, false);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        Init();
        return mBinding.getRoot();
    }

    protected void Init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), kColCount);
        // Every item takes exactly one span, so 7 menu items lay out as rows of 3, 3 and 1, with
        // the last item left at one column wide.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        GetNavigationRecyclerView().setLayoutManager(gridLayoutManager);
        GetToolbar().setNavigationIcon(R.drawable.ic_cancel_button);
        GetToolbar().setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));
        FillList();
    }

    protected void FillList() {
        NavigationRecyclerViewAdapter navigationAdapter = new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.ButtonStack, true, false);
        GetNavigationRecyclerView().setAdapter(navigationAdapter);

        // The adapter receives the shared mobile menu as it stands when this fragment's view is
        // created.
        navigationAdapter.SetItems(NavigationUtility.sMobileMenu);
    }

    protected RecyclerView GetNavigationRecyclerView() {
        return mBinding.navigationRecyclerView;
    }

    protected Toolbar GetToolbar() {
        return mBinding.toolBar;
    }
}
