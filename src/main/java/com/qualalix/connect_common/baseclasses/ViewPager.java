/*
 * Pager view that holds pages in one of two modes: layout views served by ViewPagerAdapter, or
 * fragments served by FragmentPagerAdapter. The first page added installs the adapter for its
 * mode, and later additions only append to the shared lists and notify that adapter. Titles and
 * state-list drawables are appended alongside fragment pages and are later drawn as custom tabs by
 * SetTabImages. Each page selection is reported to click tracking once a calling class is set.
 * Touch handling catches IllegalArgumentException from the base pager and reports the event as
 * unhandled.
 */
package com.qualalix.connect_common.baseclasses;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.StateListDrawable;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.MainFragmentTabBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends android.support.v4.view.ViewPager
{
    /**
     * Serves the outer view's fragment list and titles by position; its saved state is always
     * null.
     */
    public class FragmentPagerAdapter extends FragmentStatePagerAdapter
    {
        public FragmentPagerAdapter(FragmentManager inFragmentManager)
        {
            super(inFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int inPosition)
        {
            // A null title falls back to the base adapter's title, which is null by default; each
            // public fragment-adding method appends one title per page, so title and page indices
            // match.
            return (mTitles.get(inPosition) != null ? mTitles.get(inPosition) : super.getPageTitle(inPosition));
        }

        @Override
        public Fragment getItem(int inPosition)
        {
            return (mFragmentPages.get(inPosition) != null ? mFragmentPages.get(inPosition) : null);
        }

        @Override
        public int getCount()
        {
            return mFragmentPages.size();
        }

        /**
         * Returning null means the adapter hands back no saved fragment states when the pager
         * saves its state.
         */
        @Override
        public Parcelable saveState()
        {
            return null;
        }
    }

    /**
     * Serves the views inflated by AddPage(int); each view is its own page object, which is why
     * isViewFromObject compares by identity.
     */
    public class ViewPagerAdapter extends PagerAdapter
    {

        /**
         * Checks whether the given view is the page object.
         *
         * @return true if the view matches the object.
         */
        @Override
        public boolean isViewFromObject(View inView, Object inObject)
        {
            return inView == inObject;
        }

        @Override
        public int getCount()
        {
            return mViewPages.size();
        }

        @Override
        public View instantiateItem(ViewGroup inViewGroup, int inPosition)
        {
            View view = null;

            if (!GeneralUtilities.IsNullOrEmpty(mViewPages))
            {
                view = mViewPages.get(inPosition);
                // Tags the view by position, e.g. the third page gets "page2".
                view.setTag("page" + inPosition);
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup inParent, int inPosition, Object inObject)
        {

        }
    }

    /**
     * Fragment pages in display order; GetFragmentPages returns this same list, so callers share
     * it.
     */
    private List<Fragment> mFragmentPages = new ArrayList<>();
    /**
     * Root views of the layouts inflated by AddPage(int), in display order.
     */
    private List<View> mViewPages = new ArrayList<>();
    /**
     * Titles by position; an entry is null when a page was added with only an image.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Only the image-adding methods append here, so indices match the pages only when every
     * fragment page came with a drawable.
     */
    private List<StateListDrawable> mStateListDrawables = new ArrayList<>();
    /**
     * Class reported with each page-selection click; null turns tracking off.
     */
    private Class mCallingClass = null;

    public void setCallingClassForViewPager(Class inCallingClass)
    {
        mCallingClass = inCallingClass;
    }

    public ViewPager(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        // Registered at construction, so selections are tracked from the first page change onward.
        this.addOnPageChangeListener(kOnPageChangeListener);
    }

    /**
     * Inflates the layout attached to this pager, appends its root as a new page and returns the
     * binding so the caller can fill it; the view adapter is installed only when no adapter is set
     * yet.
     */
    public ViewDataBinding AddPage(@LayoutRes int inLayoutRes)
    {
        if (getAdapter() == null)
        {
            setAdapter(new ViewPagerAdapter());
        }

        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), inLayoutRes, this, true);

        mViewPages.add(viewDataBinding.getRoot());
        getAdapter().notifyDataSetChanged();

        return viewDataBinding;
    }

    public void AddPageAndTitle(Fragment inFragment, int inTitleResId, android.support.v4.app.FragmentManager inSupportFragmentManager)
    {
        AddPageAndTitle(inFragment, ResourceUtility.GetString(inTitleResId), inSupportFragmentManager);
    }

    public void AddPageAndTitle(Fragment inFragment, String inTitle, FragmentManager inSupportFragmentManager)
    {
        mTitles.add(inTitle);

        AddPage(inFragment, inSupportFragmentManager);
    }

    public List<Fragment> GetFragmentPages()
    {
        return mFragmentPages;
    }

    /**
     * Stores a null title so titles stay aligned with pages for an image-only tab.
     */
    public void AddPageAndImage(Fragment inFragment, StateListDrawable inStateListDrawable, android.support.v4.app.FragmentManager inFragmentManager)
    {
        AddPageAndImageAndTitle(inFragment, null, inStateListDrawable, inFragmentManager);
    }

    public void AddPageAndImageAndTitle(Fragment inFragment, String inTitle, StateListDrawable inStateListDrawable, android.support.v4.app.FragmentManager inFragmentManager)
    {
        mTitles.add(inTitle);
        mStateListDrawables.add(inStateListDrawable);

        AddPage(inFragment, inFragmentManager);
    }

    /**
     * The cast holds only in fragment mode; if pages came from AddPage(int), the adapter is a
     * ViewPagerAdapter and this throws ClassCastException.
     */
    public com.qualalix.connect_common.baseclasses.ViewPager.FragmentPagerAdapter GetAdapter()
    {
        return (com.qualalix.connect_common.baseclasses.ViewPager.FragmentPagerAdapter) getAdapter();
    }

    /**
     * The adapter is built with the first manager passed in; managers passed on later calls are
     * not used.
     */
    private void AddPage(Fragment inFragment, android.support.v4.app.FragmentManager inFragmentManager)
    {
        if (getAdapter() == null)
        {
            setAdapter(new FragmentPagerAdapter(inFragmentManager));
        }

        mFragmentPages.add(inFragment);

        Refresh();
    }

    /**
     * Replaces each tab's view with an inflated tab layout showing the drawable at the same index;
     * tabs without a drawable keep their view, so this must run after the tab layout already holds
     * its tabs.
     */
    public void SetTabImages(TabLayout inMainTabLayout)
    {
        if (inMainTabLayout != null)
        {
            for (int i = 0; i < inMainTabLayout.getTabCount(); i++)
            {
                TabLayout.Tab tab = inMainTabLayout.getTabAt(i);
                if (tab != null && GeneralUtilities.IsValidIndex(i, mStateListDrawables))
                {
                    MainFragmentTabBinding mainFragmentTabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.main_fragment_tab, null, false);
                    mainFragmentTabBinding.image.setImageDrawable(mStateListDrawables.get(i));
                    if (i == getCurrentItem())
                    {
                        // Marks the current page's image selected at once, e.g. tab 0 when
                        // getCurrentItem() returns 0; other tabs keep the drawable's default
                        // state.
                        mainFragmentTabBinding.image.getDrawable().setState(new int[]{android.R.attr.state_selected});
                    }

                    // The text is made visible only for a non-null title; otherwise it keeps the
                    // layout's visibility.
                    if (mTitles.get(i) != null)
                    {
                        mainFragmentTabBinding.text.setText(mTitles.get(i));
                        mainFragmentTabBinding.text.setVisibility(VISIBLE);
                    }

                    tab.setCustomView(mainFragmentTabBinding.getRoot());
                }
            }
        }
    }

    private OnPageChangeListener kOnPageChangeListener = new OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Tracked once per page change. A null calling class turns tracking off.
            if (mCallingClass != null)
            {
                // position is the newly selected page, e.g. "tab1" after moving to page 1.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "tab" + Integer.toString(position), mCallingClass);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };

    /**
     * Needs an adapter to be set; calling this before any page is added throws
     * NullPointerException.
     */
    public void Refresh()
    {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * An IllegalArgumentException thrown by the base pager is caught and logged, and the event is
     * then reported as not handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        try
        {
            return super.onTouchEvent(ev);
        }
        catch (IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Same handling as onTouchEvent: on IllegalArgumentException the event is not intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        try
        {
            return super.onInterceptTouchEvent(event);
        }
        catch (IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }

        return false;
    }
}
