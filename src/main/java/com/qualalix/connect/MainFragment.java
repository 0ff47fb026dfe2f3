/*
 * Builds the home screen: a toolbar with a more menu and a tab bar over a view pager whose four
 * pages are a theme-chosen home page, explore, requests and profile. A static reference to the
 * live instance lets other classes refresh its pages, jump to a tab or update request lists. Tab
 * bar and pager are linked both ways, so tapping a tab scrolls the pager and swiping the pager
 * moves the tab selection. Redirect turns a page name into a navigation, trying the app's
 * navigation types first and the common ones second.
 */
package com.qualalix.connect;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MainFragmentBinding;
import com.qualalix.connect.explore.ExploreFragment;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceHomeButtonStackFragment;
import com.qualalix.connect.places.PlaceHomeFragment;
import com.qualalix.connect.places.PlaceHomeMetroGridFragment;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.RequestListFragment;
import com.qualalix.connect.useraccount.ProfileFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.ViewPager;

import java.util.List;

public class MainFragment
        extends com.qualalix.connect_common.baseclasses.MainFragment
        implements Toolbar.OnMenuItemClickListener
{
    public static final String kSelectedTab = "selectedTab";

    /**
     * Set in onCreateView and cleared in onDestroy. The static RefreshPage and GoToTab use it
     * without a null check, so they must only be called after a view has been created and before
     * the fragment is destroyed.
     */
    protected static MainFragment sMainFragment = null;

    protected MainFragmentBinding mBinding = null;

    protected final TabLayout.OnTabSelectedListener kTabSelectedListener = new TabLayout.OnTabSelectedListener()
    {
        @Override
        public void onTabUnselected(TabLayout.Tab inTab)
        {
        }

        @Override
        public void onTabReselected(TabLayout.Tab inTab)
        {
        }

        @Override
        public void onTabSelected(TabLayout.Tab inTab)
        {
            // Passing true asks for a smooth scroll to the chosen page.
            GetTabbedViewPager().setCurrentItem(inTab.getPosition(), true);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inViewGroup, Bundle inBundle)
    {
        sMainFragment = this;

        // The binding is created first because InflateMenu and SetUpViewPager reach the toolbar,
        // tab layout and pager through mBinding.
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.main_fragment, inViewGroup, false);

        // Binds the place object PlaceUtility holds at creation time; this fragment never rebinds
        // it if PlaceUtility.sCurrentPlace later points elsewhere.
        mBinding.setPlaceModel(PlaceUtility.sCurrentPlace);
        mBinding.tabLayout.setSelectedTabIndicatorColor(ThemeUtility.GetColorPrimaryDark());

        InflateMenu(mBinding.toolBar);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        SetUpViewPager();

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Each child gets an explicit onResume call on top of its own lifecycle, so every tab
        // reloads whenever this fragment resumes; null entries in the list are skipped.
        List<Fragment> tFragmentList = getChildFragmentManager().getFragments();
        if(tFragmentList != null)
        {
            for(Fragment tFragment : tFragmentList)
            {
                if(tFragment != null)
                {
                    tFragment.onResume();
                }
            }
        }

        ConnectActivity.GetActivity().SetPlaceFollowUp();

        if(mBinding != null)
        {
            // Forces every binding expression to be re-evaluated, picking up changes made inside
            // the bound place model.
            mBinding.invalidateAll();
        }
    }

    @Override
    public void onDestroy()
    {
        sMainFragment = null;

        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inItem)
    {
        // Returns true for the two handled items and false for any other, leaving those to other
        // menu handling.
        boolean tReturnVal = true;

        if(inItem.getItemId() == R.id.changeLocation)
        {
            NavigationUtility.GoToNoSelectedPlaceFragment();
        }
        else
        if(inItem.getItemId() == R.id.language)
        {
            Intent tIntent = new Intent(Intent.ACTION_MAIN);
            // Opens the system language settings screen by its explicit package and class name.
            tIntent.setClassName("com.android.settings", "com.android.settings.LanguageSettings");
            startActivity(tIntent);
        }
        else
        {
            tReturnVal = false;
        }

        return tReturnVal;
    }

    @Override
    public void Redirect(String inRedirectPage, Bundle inArgs)
    {
        // valueOf throws for names that are not in the enum, so fall back to the common navigation types
        Enum tNavigation = null;
        try
        {
            // Example: "kRequestActionsFragment", as sent by ConnectActivity, matches here; a name
            // in neither enum leads to no navigation at all. The name must not be null, since
            // valueOf then throws NullPointerException, which isn't caught.
            tNavigation = NavigationUtility.ConnectNavigationType.valueOf(inRedirectPage);
        }
        catch(IllegalArgumentException e)
        {
            tNavigation = null;
        }
        if(tNavigation != null)
        {
            NavigationUtility.GoTo(tNavigation, inArgs);
        }
        else
        {
            try
            {
                tNavigation = com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.valueOf(inRedirectPage);
            }
            catch(IllegalArgumentException e)
            {
                tNavigation = null;
            }
            if(tNavigation != null)
            {
                NavigationUtility.GoTo(tNavigation, inArgs);
            }
        }
    }

    /**
     * Reached through the static RefreshPage, for instance after sign-out, so every tab reloads
     * through onResume.
     */
    protected void InstanceRefreshPage()
    {
        FragmentManager tFragmentManager = getChildFragmentManager();

        List<Fragment> tFragments = tFragmentManager.getFragments();

        for(Fragment tFragment : tFragments)
        {
            if(tFragment != null)
            {
                tFragment.onResume();
            }
        }
    }

    protected void InflateMenu(Toolbar inToolbar)
    {
        inToolbar.inflateMenu(R.menu.home_page_more_menu);

        // if we only have one place, remove location change option from more menu.
        MenuItem tItem = inToolbar.getMenu().findItem(R.id.changeLocation);
        // The item stays in the menu but is hidden, so onMenuItemClick never receives it.
        if(PlaceUtility.OnlyOneLocation())
        {
            tItem.setVisible(false);
        }

        inToolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Only RequestListFragment children reload. ConnectActivity calls this when a request update
     * arrives while this page is in front.
     */
    public void UpdateRequests()
    {
        FragmentManager tManager = getChildFragmentManager();
        if(tManager != null)
        {
            List<Fragment> tFragments = getChildFragmentManager().getFragments();
            if(tFragments != null)
            {
                for(Fragment tFragment : tFragments)
                {
                    if(tFragment instanceof RequestListFragment)
                    {
                        RequestListFragment tRequestListFragment = (RequestListFragment) tFragment;
                        tRequestListFragment.UpdateList();
                    }
                }
            }
        }
    }

    protected void SetUpViewPager()
    {
        //get home tab
        Fragment tHomeFragment = GetHomeFragment();

        //populate tab layout, viewpager
        FragmentManager tFragmentManager = getChildFragmentManager();
        // Pages must be added before FinalizeTabs, since setupWithViewPager builds the tabs from
        // the pager's pages.
        BuildTabs(tFragmentManager, tHomeFragment);
        FinalizeTabs();
    }

    protected Fragment GetHomeFragment()
    {
        Fragment tReturnVal = null;

        // Any style other than ButtonStack or MetroGrid falls back to PlaceHomeFragment.
        switch(ThemeUtility.GetHomepageStyle())
        {
            case ButtonStack:
                tReturnVal = new PlaceHomeButtonStackFragment();
                break;
            case MetroGrid:
                tReturnVal = new PlaceHomeMetroGridFragment();
                break;
            default:
                tReturnVal = new PlaceHomeFragment();
                break;
        }

        return tReturnVal;
    }

    protected void BuildTabs(FragmentManager inFragmentManager, Fragment inHomeFragment)
    {
        // Insertion order fixes the tab indices: 0 home, 1 explore, 2 requests, 3 profile. GoToTab
        // relies on these indices.
        ViewPager tVPager = GetTabbedViewPager();

        // Tab icons use colorPrimaryDark
        tVPager.AddPageAndImage(inHomeFragment, ThemeUtility.MakeTabIconsWithColorPrimaryDark(R.drawable.home), inFragmentManager);
        tVPager.AddPageAndImage(new ExploreFragment(), ThemeUtility.MakeTabIconsWithColorPrimaryDark(R.drawable.explore), inFragmentManager);
        tVPager.AddPageAndImage(new RequestListFragment(), ThemeUtility.MakeTabIconsWithColorPrimaryDark(R.drawable.request), inFragmentManager);
        tVPager.AddPageAndImage(new ProfileFragment(), ThemeUtility.MakeTabIconsWithColorPrimaryDark(R.drawable.profile), inFragmentManager);
    }

    protected void FinalizeTabs()
    {
        TabLayout tTabLayout = GetTabLayout();

        ViewPager tViewPager = GetTabbedViewPager();

        tTabLayout.setupWithViewPager(tViewPager);

        // Images are applied after setupWithViewPager because that call removes and recreates the
        // tabs, discarding anything set on them earlier.
        tViewPager.SetTabImages(tTabLayout);

        tTabLayout.addOnTabSelectedListener(kTabSelectedListener);
        // Second half of the two-way link: page swipes move the tab selection, while
        // kTabSelectedListener handles taps.
        tViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tTabLayout));

        int tPosition = tTabLayout.getSelectedTabPosition();
        // Marks the current tab's custom view as selected so it shows its selected state from the
        // start; right after setup this is normally tab 0.
        View tView = tTabLayout.getTabAt(tPosition).getCustomView();
        tView.setSelected(true);
    }

    protected TabLayout GetTabLayout()
    {
        return mBinding.tabLayout;
    }

    protected ViewPager GetTabbedViewPager()
    {
        return mBinding.tabbedViewPager;
    }

    public static void RefreshPage()
    {
        sMainFragment.InstanceRefreshPage();
    }

    public static void GoToTab(int inTabIndex)
    {
        TabLayout tTabLayout = sMainFragment.GetTabLayout();
        // Valid indices are 0 to 3, as set by BuildTabs; getTabAt returns null outside that range.
        tTabLayout.getTabAt(inTabIndex).select();
    }
}
