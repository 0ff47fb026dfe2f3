/*
 * Drives the message screen for one request. A repeating handler task fetches the request's
 * actions. The result callback drops entries that have no message, redraws the list only when the
 * count changes, and, for signed-in users, reports the last action seen. For anonymous users each
 * poll also fetches the request record, so that its latest action time is saved in shared
 * preferences. The send button posts the typed text, and a successful post triggers an immediate
 * refetch. Static helpers format times, status colors, status labels and option descriptions for
 * the bound views.
 */
package com.qualalix.connect.requests;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestActionListFragmentBinding;
import com.qualalix.connect.requests.adapters.RequestActionAdapter;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.gcm.GcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestActionsListModel;
import com.qualalix.qualalix_requests.RequestModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the message thread for the request whose id is passed under kRequestId, and polls it every
 * 15 seconds while the fragment is resumed. Signed-in users go through the user endpoints; other
 * users are identified by the current place id and the device id.
 */
public class RequestActionListFragment extends Fragment {

    /**
     * Bundle key for the int request id that every fetch and post reads from getArguments(); a
     * missing key reads as 0.
     */
    public static final String kRequestId = "requestId";

    private RequestActionListFragmentBinding mBinding;
    /**
     * Bound to the looper of the thread that constructs the fragment; the poll task is posted to
     * it and removed from it.
     */
    private Handler mHandler = new Handler();

    /**
     * Each run fetches once and schedules the next run 15000 ms later; once the fragment is no
     * longer added, nothing is re-posted and the chain ends.
     */
    private final Runnable kRunnable = new Runnable() {
        @Override
        public void run() {
            if(isAdded()) {
                GetMessages();
                mHandler.postDelayed(this, 15000);
            }
        }
    };

    /**
     * Reply to the last-viewed report: successful replies are ignored and failures only go to the
     * internal testing error display.
     */
    private final Callback<ResponseBody> kPutLastViewRequestActionCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse) {
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable) {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    /**
     * Shared by signed-in and anonymous fetches; replies that arrive after the fragment is
     * detached are dropped by the isAdded check.
     */
    private final Callback<RequestActionsListModel> kGetRequestActionsCallback = new Callback<RequestActionsListModel>() {
        @Override
        public void onResponse(Call<RequestActionsListModel> inCall, Response<RequestActionsListModel> inResponse) {
            if (isAdded()) {
                if(inResponse.isSuccessful()) {
                    RequestActionsListModel requestActionsList = inResponse.body();
                    mBinding.setRequestActionListModel(requestActionsList);
                    if(requestActionsList.mActions != null) {
                        // Removes message-less actions in place, stepping the index back after
                        // each removal so the element that slid into slot i is checked too; for
                        // example [a, null, null, b] ends as [a, b].
                        for (int i = 0; i < requestActionsList.mActions.size(); i++) {
                            if (requestActionsList.mActions.get(i).mMessage == null) {
                                requestActionsList.mActions.remove(requestActionsList.mActions.get(i));
                                i--;
                            }
                        }
                        // The adapter is refreshed only when the filtered count differs from what
                        // it shows, so a poll with the same number of messages leaves the list and
                        // scroll position untouched; a refresh jumps to the newest, last item.
                        if (mBinding.requestActionRecyclerView.GetAdapter().GetItems().size() != requestActionsList.mActions.size()) {
                            mBinding.requestActionRecyclerView.SetItems(requestActionsList.mActions);
                            mBinding.requestActionRecyclerView.scrollToPosition(requestActionsList.mActions.size() - 1);
                        }
                    }
                    // Signed-in users report mLastKnownRequestActionId as the last viewed action;
                    // anonymous users record progress through kRequestForLatestActionCallback
                    // instead.
                    if(GlobalData.IsSignedIn()){
                        RequestsApi.User_Request_Actions.UserRequestAction_PutUserRequestLastViewedAction_0(getArguments().getInt(kRequestId), inResponse.body().mLastKnownRequestActionId, kPutLastViewRequestActionCallback);
                    }
                }
                else{
                    // Every unsuccessful HTTP status shows the same not-found toast.
                    ToastUtility.ShowUnableToFindError(R.string.request);
                }
            }
        }

        @Override
        public void onFailure(Call<RequestActionsListModel> inCall, Throwable inThrowable) {
            if(isAdded()) {
                ToastUtility.ShowUnableToFindError(R.string.request);
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            }
        }
    };

    /**
     * Runs only for anonymous polls and touches no views, so it has no isAdded check.
     */
    private final Callback<RequestModel> kRequestForLatestActionCallback = new Callback<RequestModel>() {
        @Override
        public void onResponse(Call<RequestModel> inCall, Response<RequestModel> inResponse) {
            if(inResponse.isSuccessful() && !GlobalData.IsSignedIn()) {

                RequestModel request = inResponse.body();

                RequestIdToLastActionMsMap idToTimeMap = GsonUtility.GetGsonObject(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, null), RequestIdToLastActionMsMap.class);

                // The map is created empty when the preference is absent or parses to null; an
                // existing entry for the same id is overwritten, so only the latest time per
                // request is kept.
                if (idToTimeMap == null) {
                    idToTimeMap = new RequestIdToLastActionMsMap();
                    idToTimeMap.mRequestsToLastActionMap = new HashMap<>();
                }
                idToTimeMap.mRequestsToLastActionMap.put(request.mId, request.mLatestActionMs);
                SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, GsonUtility.GetJsonString(idToTimeMap));
            }
        }

        @Override
        public void onFailure(Call<RequestModel> inCall, Throwable inThrowable) {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    private final Callback<ResponseBody> kSendMessageCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse) {
            // A successful post refetches at once instead of waiting up to 15 s for the next poll.
            if(inResponse.isSuccessful()){
                GetMessages();
            }
            else if (isAdded()) {
                ToastUtility.Show(getString(R.string.UnableToSendYourMessage));
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable) {
            if (isAdded()) {
                // Transport failures add a connection hint to the toast, while HTTP errors in
                // onResponse show the plain message.
                ToastUtility.Show(getString(R.string.UnableToSendYourMessage) + " " + getString(R.string.PleaseCheckYourConnection));
            }
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inInflater, R.layout.request_action_list_fragment, inContainer, false);
        this.mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));
        this.mBinding.toolBar.setTitle("");
        this.mBinding.requestActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must be set before any fetch reply arrives, because
        // kGetRequestActionsCallback reads its items to compare counts.
        this.mBinding.requestActionRecyclerView.setAdapter(new RequestActionAdapter());
        this.mBinding.sendButton.setOnClickListener(kOnSendMessageButtonPressed);
        this.mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        return this.mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first run fetches immediately; later runs follow every 15 s until onPause.
        mHandler.post(kRunnable);
    }

    @Override
    public void onPause() {
        // Removing the task cancels the pending poll; a request already in flight still completes
        // and updates the binding.
        mHandler.removeCallbacks(kRunnable);
        super.onPause();
    }

    private final View.OnClickListener kOnSendMessageButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            // The model is bound only after a successful fetch, so presses before the first list
            // arrives do nothing and the typed text stays in the field.
            RequestActionsListModel requestActionsList = mBinding.getRequestActionListModel();
            if (requestActionsList != null) {
                int requestId = getArguments().getInt(kRequestId);
                // The click is tracked against mRefId from the loaded list, not the argument id.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, RequestActionListFragment.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Request, requestActionsList.mRefId);
                String message = mBinding.messageEditText.getText().toString();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden and the field cleared before the post completes; if the
                // post fails, the text is not restored and a toast is shown instead.
                inputManager.hideSoftInputFromWindow(mBinding.messageEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                mBinding.messageEditText.setText("");
                if(GlobalData.IsSignedIn()) {
                    RequestsApi.Requests.Request_PostRequestMessage(requestId, message, kSendMessageCallback);
                }
                else {
                    // Anonymous posts identify the sender by the current place id, the GCM token
                    // and the device id.
                    RequestsApi.Place_Requests.Request_PostRequestMessageAnonymous(PlaceUtility.sCurrentPlace.mId, requestId, GcmApi.GetToken(), GlobalData.GetDeviceId(), message, kSendMessageCallback);
                }
            }
        }
    };

    /**
     * Signed-in users need one call, while anonymous users fire two independent calls, one for the
     * request record and one for its actions, whose replies may arrive in either order.
     */
    private void GetMessages(){
        int requestId = getArguments().getInt(kRequestId);
        if (GlobalData.IsSignedIn()) {
            RequestsApi.User_Request_Actions.UserRequestAction_GetUserRequestActionsMeSimple(requestId, 0, kGetRequestActionsCallback);
        } else {
            RequestsApi.User_Requests.UserRequest_GetAnonymousUserRequest(PlaceUtility.sCurrentPlace.mId, requestId, GlobalData.GetDeviceId(), kRequestForLatestActionCallback);
            RequestsApi.User_Request_Actions.UserRequestAction_GetAnonymousRequestActions(PlaceUtility.sCurrentPlace.mId, requestId, GlobalData.GetDeviceId(), kGetRequestActionsCallback);
        }
    }

    /**
     * Returns the time of day, with a date part in front only when inAlwaysShowFullDate is true;
     * when it is false the result is just DateUtility's time string.
     */
    public static String GetTimeString(Long inMs, boolean inAlwaysShowFullDate) {
        if(inMs == null) {
            return null;
        }
        String rv;
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(inMs);
        boolean isThisYear = other.get(Calendar.YEAR) == today.get(Calendar.YEAR);
        boolean isThisMonth = other.get(Calendar.MONTH) == today.get(Calendar.MONTH);
        // Measures elapsed time, not the calendar week: anything up to 604,800,000 ms before now
        // counts, and so does any future time, because the difference is then negative.
        boolean isThisWeek = (today.getTimeInMillis() - other.getTimeInMillis()) <=  (7 * 24 * 3600 * 1000);
        // Today requires the same year and month as now; Yesterday is compared with the day before now.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = other.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && other.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
        boolean isToday = isThisYear && isThisMonth && other.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
        String dateString = "";
        // The checks run in this order: Today, Yesterday, weekday name, then day and month, adding
        // the year only outside the current year; for example, a time four days ago gives the
        // weekday name, " at " and the time.
        if(inAlwaysShowFullDate) {
            if (isToday) {
                dateString = ResourceUtility.GetString(R.string.Today);
            } else if (isYesterday) {
                dateString = ResourceUtility.GetString(R.string.Yesterday);
            } else if (isThisWeek) {
                dateString = DateUtility.GetTimeString(inMs, "EEEE");
            } else {
                String format = "dd MMM";
                if (!isThisYear) {
                    format += ", yyyy";
                }
                dateString = DateUtility.GetTimeString(inMs, format);
            }
        }
        // The " at " joiner is added only when a date part was chosen, so time-only output has no
        // leading separator.
        if(!GeneralUtilities.IsNullOrWhitespace(dateString)) {
            dateString += " " + ResourceUtility.GetString(R.string.at) + " ";
        }
        String timeString = DateUtility.GetTimeString(inMs);
        rv = dateString + timeString;

        return rv;
    }

    /**
     * Null or any status outside the four cases returns 0, which Android treats as a fully
     * transparent color.
     */
    public static int GetRequestStatusColor(RequestModel.Status inRequestStatus) {

        if (inRequestStatus != null) {
            switch(inRequestStatus) {
                case NEW:
                    return ResourceUtility.GetColor(R.color.requestPendingOrange);
                case ACK:
                    return ResourceUtility.GetColor(R.color.requestAcceptedGreen);
                case CLOSED:
                    return ResourceUtility.GetColor(R.color.requestClosedBlue);
                case PENDING_APPROVAL:
                    return ResourceUtility.GetColor(R.color.requestNeedsApprovalOrange);
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * A null status returns null; a status outside the four cases leaves the resource id at 0,
     * which is still passed to ResourceUtility.
     */
    public static String GetStatusString(RequestModel.Status inStatus) {
        if (inStatus == null) {
            return null;
        }
        int resource = 0;
        switch(inStatus) {
            case NEW:
                resource = R.string.Pending;
                break;
            case ACK:
                resource = R.string.Accepted;
                break;
            case CLOSED:
                resource = R.string.Closed;
                break;
            case PENDING_APPROVAL:
                resource = R.string.NeedsApproval;
                break;
            default:
                break;
        }
        return ResourceUtility.GetString(resource);
    }

    /**
     * Builds one "Name: value" line per option, then appends mAdditionalInfo with no separator; a
     * null list gives an empty string.
     */
    public static String GetDescription(RequestActionsListModel inRequestActionsList) {
        if (inRequestActionsList == null) {
            return "";
        }
        String rv = "";
        if(!GeneralUtilities.IsNullOrEmpty(inRequestActionsList.mOptions)) {
            for (RequestTemplateModel.RequestTemplateOptionValueModel option : inRequestActionsList.mOptions) {
                String val = "";
                // An option of any other type keeps val as the empty string and still produces a
                // "Name: " line; only a null value from the three handled types is skipped.
                switch (option.mOption.mType) {
                    case DateTime:
                        val = GetTimeString(option.mValueMs, true);
                        break;
                    case Number:
                        // Converted with intValue, so any fractional part is dropped before
                        // printing.
                        val = option.mValueNumber == null ? null : Integer.toString(option.mValueNumber.intValue());
                        break;
                    case Text:
                        val = option.mValueText;
                        break;
                    default:
                        break;
                }
                if (val != null) {
                    rv += option.mOption.mName + ": " + val + "\n";
                }
            }
        }
        if(inRequestActionsList.mAdditionalInfo != null) {
            rv += inRequestActionsList.mAdditionalInfo;
        }
        return rv;
    }
}
