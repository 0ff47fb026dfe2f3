/*
 * Hosts a two-tab folio screen, with one FolioListFragment in current mode and one in past mode.
 * Both are added as pages through the child fragment manager and linked to the tab layout. Its
 * toolbar becomes the activity's support action bar, with a title, a back arrow and the theme text
 * colour.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;

public class FolioFragment extends Fragment {

    private FolioListFragment mCurrentFragment;
    private FolioListFragment mPastFragment;
    private FolioFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState) {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.folio_fragment, inParent, false);

        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolBar);
        // Lets this fragment take part in the options menu of the action bar installed above.
        setHasOptionsMenu(true);
        mBinding.toolBar.setTitle(R.string.MyFolio);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        mCurrentFragment = FolioListFragment.NewInstance(FolioListFragment.FolioCurrentOrPast.kCurrent);
        mPastFragment = FolioListFragment.NewInstance(FolioListFragment.FolioCurrentOrPast.kPast);
        // The pages are nested inside this fragment, so the child manager ties their lifecycle to
        // it rather than to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Pages are added in order, so Current is the first tab and Past the second.
        mBinding.tabViewPager.AddPageAndTitle(mCurrentFragment, R.string.Current, childFragmentManager);
        mBinding.tabViewPager.AddPageAndTitle(mPastFragment, R.string.Past, childFragmentManager);
        // Called after both pages are added, so the tabs are built from the pager's existing pages
        // and titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);
        mBinding.tabViewPager.setCallingClassForViewPager(getClass());

        return mBinding.getRoot();
    }
}
