/*
 * Shows one event's details. onCreateView inflates the layout and sets up the toolbar, and each
 * onResume asks for the event by id for the current place, passing the stored access codes.
 * kEventCallback hands a successful result to SetEvent, which fills the toolbar, binding and
 * section list, then asks for the event's group; kEventGroupCallback puts that group into the
 * binding. The add-event menu item turns the bound event into a calendar Bundle. mBinding is
 * created in onCreateView, and the callbacks and the menu handler all read it.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventDetailFragmentBinding;
import com.qualalix.connect.events.adapter.EventsSectionListAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_events.EventGroupModel;
import com.qualalix.qualalix_events.EventModel;
import com.qualalix.qualalix_events.EventsApi;
import com.qualalix.qualalix_events.SharedPreferencesUtility;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{
    /**
     * Argument key for the event id; onResume reads it with getInt.
     */
    public static final String kEventId = "eventId";

    public EventDetailFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_fragment, container, false);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.inflateMenu(R.menu.event_detail_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // getArguments() must not be null; if the key is missing, getInt gives 0 and that id is
        // still requested.
        Integer eventId = getArguments().getInt(kEventId);
        setHasOptionsMenu(true);

        // Runs on every resume, so coming back to this fragment fetches the event again and
        // SetEvent rebuilds the screen.
        EventsApi.Events.Events_GetEvent(PlaceUtility.sCurrentPlace.mId, eventId
                , SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null), kEventCallback);
    }

    /**
     * Returns "" for a null event; otherwise both times are formatted as "h:mm a" in the default
     * locale, so 09:05 to 14:30 becomes "9:05 AM - 2:30 PM".
     */
    public static String FormatTime(EventModel inEvent)
    {
        String timeString = "";
        if (inEvent != null)
        {
            SimpleDateFormat format = new SimpleDateFormat("h:mm a");
            Date startTime = DateUtility.GetDateFromString(inEvent.mStartTime);
            Date endTime = DateUtility.GetDateFromString(inEvent.mEndTime);
            String startTimeString = format.format(startTime);
            String endTimeString = format.format(endTime);
            timeString = startTimeString + " - " + endTimeString;
        }

        return timeString;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        EventModel eventModel = mBinding.getEventModel();
        int menuItemId = item.getItemId();

        // Only add_event acts, and only while the binding holds an event, which SetEvent puts
        // there once the event has loaded.
        if ((eventModel != null) && (menuItemId == R.id.add_event))
        {
            Bundle bundle = new Bundle();
            bundle.putString(CalendarContract.Events.TITLE, eventModel.mName);
            bundle.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventModel.mStartTimeMS);
            bundle.putLong(CalendarContract.EXTRA_EVENT_END_TIME, eventModel.mEndTimeMS);
            bundle.putBoolean(CalendarContract.EXTRA_EVENT_ALL_DAY, eventModel.mAllDay);
            bundle.putString(CalendarContract.Events.RRULE, eventModel.mICalendarRecurrenceRule);
            bundle.putString(CalendarContract.Events.DESCRIPTION, eventModel.mGroupName);
            // The Bundle uses CalendarContract keys; the event's group name goes into the
            // description field.
            NavigationUtility.GoTo(CommonNavigationType.kCalendarIntent, bundle);
        }

        // Returns false for every item, including add_event after it is handled.
        return false;
    }

    /**
     * Receives the group fetched at the end of SetEvent and shows it through the binding.
     */
    private final Callback<EventGroupModel> kEventGroupCallback = new Callback<EventGroupModel>()
    {
        @Override
        public void onResponse(Call<EventGroupModel> inCall, Response<EventGroupModel> inResponse)
        {
            if (isAdded()) // This can be called after we navigate away from the fragment
            {
                if (inResponse.isSuccessful())
                {
                    mBinding.setEventGroupModel(inResponse.body());
                } else
                {
                    // An unsuccessful HTTP response leaves any group already in the binding as it
                    // was.
                    ToastUtility.ShowUnableToFindError(R.string.event_group);
                }
            }
        }

        @Override
        public void onFailure(Call<EventGroupModel> inCall, Throwable inThrowable)
        {
            // A network failure is reported through the internal-testing helper before the user
            // sees a toast.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            ToastUtility.Show(R.string.ToastEventCodeFailure);
        }
    };

    /**
     * Receives the event requested in onResume; a success goes to SetEvent, and an error response
     * or a failure only shows a toast.
     */
    public final Callback<EventModel> kEventCallback = new Callback<EventModel>()
    {
        @Override
        public void onResponse(Call<EventModel> inCall, Response<EventModel> inResponse)
        {
            if (inResponse.isSuccessful())
            {
                SetEvent(inResponse.body());
            } else
            {
                ToastUtility.ShowUnableToFindError(R.string.event);
            }
        }

        @Override
        public void onFailure(Call<EventModel> inCall, Throwable inThrowable)
        {
            ToastUtility.ShowUnableToFindError(R.string.event);
            // The user toast comes before the internal-testing report, the reverse of the group
            // callback's order.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    /**
     * Requires mBinding from onCreateView and a non-null event; it also starts the group request,
     * because the group id is only known once the event has arrived.
     */
    private void SetEvent(EventModel inEventModel)
    {
        mBinding.toolBar.setTitle(inEventModel.mName);
        // Replaces the theme text colour set in onCreateView.
        mBinding.toolBar.setTitleTextColor(Color.WHITE);
        mBinding.setEventModel(inEventModel);

        RecyclerView recyclerView = mBinding.sectionRecyclerView;
        // A new layout manager is set on each call, so repeated resumes do not depend on earlier
        // state.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Sections that are null or empty hide the list; otherwise a fresh adapter is built from
        // them and the list is shown.
        if (GeneralUtilities.IsNullOrEmpty(inEventModel.mSections))
        {
            recyclerView.setVisibility(View.GONE);
        } else
        {
            EventsSectionListAdapter adapter = new EventsSectionListAdapter();
            adapter.SetItems(inEventModel.mSections);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The group lookup uses the current place and the event's mGroupId, and its result arrives
        // in kEventGroupCallback.
        EventsApi.Event_Groups.EventGroup_GetEventGroup(PlaceUtility.sCurrentPlace.mId, inEventModel.mGroupId, kEventGroupCallback);

        // Marks every binding expression dirty so the whole layout is redrawn from the new event,
        // not only the parts tied to setEventModel.
        mBinding.invalidateAll();
    }
}
