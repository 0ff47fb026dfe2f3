/*
 * Shows a place's events in two tabs, today and upcoming, and lets the user enter an event access
 * code in a search view. onCreateView builds the toolbar, two EventsListFragment pages and the tab
 * strip; onResume asks EventsApi for the current place's events. kEventsCallback hands that list
 * to PopulateEvents, which splits it by start date and groups each part by group name for the two
 * pages. Submitted codes go through kValidateEventCodeCallback, and signed-out users keep
 * validated codes in shared preferences, which onResume sends with the next events request.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_events.EventAccessCodeModel;
import com.qualalix.qualalix_events.EventModel;
import com.qualalix.qualalix_events.EventsApi;
import com.qualalix.qualalix_events.EventsListModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsFragment extends Fragment implements EmptyListView.EmptyListViewController
{
    private EventsListFragment mTodaysEvents, mUpComingEvents;
    private EventsFragmentBinding mBinding;
    private FragmentManager mFragmentManager;
    /**
     * Set when a code is submitted and cleared in both outcomes of the validation call, so a
     * second submit while one request is pending is ignored.
     */
    private boolean mIsSubmitting = false;
    private View.OnClickListener mStandardGoBackClickListener = null;

    /**
     * Argument keys read from getArguments(): the two tab dates are epoch milliseconds read with
     * getLong, the time zone is an ID string for TimeZone.getTimeZone, and the toolbar flag
     * defaults to true when absent.
     */
    public static final String kTabOneDate = "tabOneDate";
    public static final String kTabTwoDate = "tabTwoDate";
    public static final String kShowToolBar = "showToolBar";
    public static final String kTimeZone = "timeZone";

    /**
     * Only has an effect if called before onCreateView builds the pages; otherwise the pages go to
     * the child fragment manager.
     */
    public void SetFragmentManager(FragmentManager inFragmentManager)
    {
        mFragmentManager = inFragmentManager;
    }

    private final SearchView.OnQueryTextListener kOnSearchViewTextChangeListener = new SearchView.OnQueryTextListener()
    {
        @Override
        public boolean onQueryTextSubmit(String query)
        {
            if (!mIsSubmitting)
            {
                mIsSubmitting = true;
                // Sends the typed text as an access code for the current place; the answer arrives
                // in kValidateEventCodeCallback, which resets mIsSubmitting.
                EventsApi.Events.Events_PostValidateEventGroupAccessCode(PlaceUtility.sCurrentPlace.mId, query, kValidateEventCodeCallback);
            }
            return true;
        }

        @Override
        public boolean onQueryTextChange(String query)
        {
            return false;
        }
    };

    private final Callback<ResponseBody> kValidateEventCodeCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody>inCall, Response<ResponseBody> inResponse)
        {
            // Cleared before the isAdded check so a response arriving after the fragment is
            // detached still unblocks later submits.
            mIsSubmitting = false;

            // The binding and resources belong to this fragment's view, so nothing is touched once
            // it has been removed.
            if (isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    mBinding.invalidateAll();
                    ToastUtility.Show(R.string.ToastEventCodeSuccess);

                    // Signed-out users keep their validated access codes locally
                    if (!GlobalData.IsSignedIn())
                    {
                        List<String> eventCodeStore = SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, new ArrayList<String>());
                        // The body is parsed as EventAccessCodeModel and only its code is
                        // appended; the stored list is not checked, so a code validated twice is
                        // stored twice.
                        eventCodeStore.add(GsonUtility.GetGson().fromJson(inResponse.body().charStream(), EventAccessCodeModel.class).mAccessCode);
                        SharedPreferencesUtility.PutStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, eventCodeStore);
                    }
                }
                else
                {
                    switch (inResponse.code())
                    {
                        // A 401 response shows no toast, while every other failure status shows
                        // the generic failure message.
                        case 401:
                            break;
                        default:
                            ToastUtility.Show(R.string.ToastEventCodeFailure);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
        {
            mIsSubmitting = false;
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            ToastUtility.Show(R.string.ToastEventCodeFailure);
        }
    };

    private final Callback<EventsListModel> kEventsCallback = new Callback<EventsListModel>()
    {
        @Override
        public void onResponse(Call<EventsListModel> call, Response<EventsListModel> response)
        {
            if (isAdded())
            {
                if (response.isSuccessful())
                {
                    // Replaces both tabs' contents with the new list; only runs while the fragment
                    // is attached.
                    PopulateEvents(response.body().mEvents);
                }
                else
                {
                    ToastUtility.ShowUnableToFindError(R.string.event);
                }
            }
        }

        @Override
        public void onFailure(Call<EventsListModel> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
            ToastUtility.ShowUnableToFindError(R.string.event);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Views and pages are built when there is no binding yet or the child manager holds no
        // fragments; otherwise the binding made earlier is returned unchanged.
        if (mBinding == null || GeneralUtilities.IsNullOrEmpty(getChildFragmentManager().getFragments()))
        {
            // The layout is inflated detached from the container, as a fragment view must be, and
            // the binding is kept in mBinding for later calls.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.events_fragment, container, false);
            mBinding.toolBar.setTitle(R.string.Events);
            mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
            mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

            mStandardGoBackClickListener = NavigationUtility.MakeGoBackClickListener(getClass());
            mBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View inView)
                {
                    // The pager's calling class is cleared before navigating back, matching what
                    // onPause does when the fragment leaves the screen.
                    mBinding.eventsViewPager.setCallingClassForViewPager(null);
                    mStandardGoBackClickListener.onClick(inView);
                }
            });

            Bundle args = getArguments();
            boolean showToolBar = true;
            if (args != null && args.containsKey(kShowToolBar))
            {
                showToolBar = args.getBoolean(kShowToolBar);
            }
            if (!showToolBar)
            {
                mBinding.toolBar.setVisibility(View.GONE);
            }

            mTodaysEvents = new EventsListFragment();
            mUpComingEvents = new EventsListFragment();

            // Pages are hosted by the manager given through SetFragmentManager when there is one,
            // else by this fragment's child manager.
            FragmentManager fragmentManager;
            if (mFragmentManager != null)
            {
                fragmentManager = mFragmentManager;
            }
            else
            {
                fragmentManager = getChildFragmentManager();
            }

            mBinding.eventCodeSearchView.setOnQueryTextListener(kSearchQueryListener);

            mBinding.eventsViewPager.setCallingClassForViewPager(EventsFragment.this.getClass());
            mBinding.eventsViewPager.AddPageAndTitle(mTodaysEvents, R.string.eventTab1, fragmentManager);
            mBinding.eventsViewPager.AddPageAndTitle(mUpComingEvents, R.string.eventTab2, fragmentManager);
            // The tab layout takes its tab titles from the pager, so it is linked only after both
            // pages are added.
            mBinding.eventsTabLayout.setupWithViewPager(mBinding.eventsViewPager);

            mBinding.eventsViewPager.addOnPageChangeListener(new CustomOnTabPageChangeListener(mBinding.eventsTabLayout));

            // Submitting text in the search view sends it off as an event access code.
            mBinding.eventCodeSearchView.setOnQueryTextListener(kOnSearchViewTextChangeListener);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The request below runs on every resume, so returning to the screen reloads events; it
        // relies on the pages made in onCreateView, which runs before onResume.
        mBinding.eventsViewPager.Refresh();

        List<String> eventGroups = null;
        if (!GlobalData.IsSignedIn())
        {
            // Signed-out users send their locally stored access codes; signed-in users send null.
            eventGroups = SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null);
        }

        EventsApi.Events.Events_GetEventsByPlace(PlaceUtility.sCurrentPlace.mId, eventGroups, kEventsCallback);
    }

    @Override
    public void onPause()
    {
        // Cleared before super.onPause() so the pager no longer reports this class while the
        // fragment is not in the foreground.
        mBinding.eventsViewPager.setCallingClassForViewPager(null);
        super.onPause();
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        if (mBinding.eventsViewPager.getCurrentItem() == 0)
        {
        }
        else if(mBinding.eventsViewPager.getCurrentItem() == 1)
        {
        }
        return false;
    }

    private SearchView.OnQueryTextListener kSearchQueryListener = new SearchView.OnQueryTextListener()
    {
        @Override
        public boolean onQueryTextChange(String query)
        {
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query)
        {
            mBinding.emptyListView.SetIsDownloading(true);
            return false;
        }
    };

    /**
     * Each event is parsed in the argument time zone and placed in at most one list: first the
     * tab-one date test, then the after-tab-two test; events matching neither are left out.
     * Requires both pages to exist, so it must not run before onCreateView.
     */
    public void PopulateEvents(List<EventModel> inAllEvents)
    {
        List<EventModel> todaysEvents = new ArrayList<>();
        List<EventModel> upcomingEvents = new ArrayList<>();

        // Used only when the arguments lack kTabOneDate or kTabTwoDate: today and tomorrow.
        long tabOneDate = System.currentTimeMillis();
        // Without arguments, tab one is today and tab two's bound is the same moment one day
        // later.
        long tabTwoDate = tabOneDate + DateUtils.DAY_IN_MILLIS;
        String timeZone = "";

        Bundle args = getArguments();
        if (args != null)
        {
            if (args.containsKey(kTabOneDate))
            {
                tabOneDate = args.getLong(kTabOneDate);
            }
            if (args.containsKey(kTabTwoDate))
            {
                tabTwoDate = args.getLong(kTabTwoDate);
            }
            if (args.containsKey(kTimeZone))
            {
                timeZone = args.getString(kTimeZone);
            }
        }

        for (EventModel event : inAllEvents)
        {

            Date startTime = DateUtility.GetDateFromString(event.mStartTime, TimeZone.getTimeZone(timeZone));
            Calendar eventTime = Calendar.getInstance();
            eventTime.setTime(startTime);

            // The tab-one test runs first, so an event passing both tests lands only in today's
            // list.
            if(DateUtility.IsOnDate(tabOneDate, startTime.getTime()))
            {
                todaysEvents.add(event);
            }
            else if(DateUtility.IsAfter(startTime.getTime(), tabTwoDate))
            {
                upcomingEvents.add(event);
            }
        }

        mUpComingEvents.SetGroups(SortEventByGroup(upcomingEvents));
        mTodaysEvents.SetGroups(SortEventByGroup(todaysEvents));

    }

    /**
     * Collects distinct group names in first-seen order, then gathers each name's events in their
     * input order, then sorts the groups by name ignoring case. Example: events e1 "b", e2 "A", e3
     * "b" give names [b, A], groups b:[e1, e3] and A:[e2], and after sorting A comes before b. An
     * empty input gives an empty list.
     */
    private List<EventGroup> SortEventByGroup(List<EventModel> inEvents)
    {
        List<String> eventGroupNames = new ArrayList<>();
        List<EventGroup> eventGroups = new ArrayList<>();

        for (EventModel eventModel : inEvents)
        {
            if (!eventGroupNames.contains(eventModel.mGroupName))
            {
                eventGroupNames.add(eventModel.mGroupName);
            }
        }

        for (String groupName :  eventGroupNames)
        {
            List<EventModel> eventList = new ArrayList<>();

            for(EventModel eventModel : inEvents)
            {
                // Each group name scans the whole input, so the work grows with the number of
                // names times the number of events.
                if (eventModel.mGroupName.contentEquals(groupName))
                {
                    eventList.add(eventModel);
                }
            }

            eventGroups.add(new EventGroup(groupName, groupName, eventList));
        }

        Collections.sort(eventGroups, new Comparator<EventGroup>()
        {
            @Override
            public int compare(EventGroup eventGroup, EventGroup t1)
            {
                return eventGroup.GetGroupName().compareToIgnoreCase(t1.GetGroupName());
            }
        });

        return eventGroups;
    }

    /**
     * Keeps the tab indicator in step with swipes through the base class, then rebinds the whole
     * layout so views bound to the selected page update.
     */
    public class CustomOnTabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener
    {
        public CustomOnTabPageChangeListener(TabLayout inTabLayout)
        {
            super(inTabLayout);
        }

        @Override
        public void onPageSelected(int inPosition)
        {
            super.onPageSelected(inPosition);
            mBinding.invalidateAll();
        }
    }
}
