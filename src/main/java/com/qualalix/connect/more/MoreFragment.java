/*
 * Hosts the More screen. It inflates a layout with a toolbar, gives the toolbar a title, a back
 * arrow and the theme's text colour, and places a MoreListFragment in its child container, which
 * does the loading and listing. It extends MoreListFragment but replaces its onCreateView without
 * calling it, so the list work happens only in the child.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;

public class MoreFragment extends MoreListFragment {
    /**
     * Hides the inherited static binding of the same name and holds the binding of the view
     * created most recently.
     */
    public static MoreFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false);

        mBinding.toolBar.setTitle(R.string.more);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back listener is built for this fragment's class, so going back is handled per
        // screen type.
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        FragmentManager fragmentManager = getChildFragmentManager();
        // The child is added only when the container is empty, so a child the child
        // FragmentManager restores after recreation is not added a second time.
        if (fragmentManager.findFragmentById(R.id.childFragmentContainer) == null) {
            FragmentTransaction fTransaction = fragmentManager.beginTransaction();
            MoreListFragment moreListFragment = new MoreListFragment();
            fTransaction.add(R.id.childFragmentContainer, moreListFragment);
            fTransaction.commit();
        }

        return mBinding.getRoot();
    }
}
