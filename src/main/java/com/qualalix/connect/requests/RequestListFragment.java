/*
 * Lists the current user's requests newest first and lets the user start a new one. UpdateList
 * fires one fetch, signed-in or anonymous by place and device id, and at once redraws the list it
 * already holds; the callback then replaces that list and redraws again. The empty view follows
 * the adapter's emptiness and a downloading flag that every outcome clears. The floating button is
 * hidden when there is no current place with a nonzero id, and it opens the request template list.
 */
package com.qualalix.connect.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.adapters.RequestAdapter;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_requests.RequestListModel;
import com.qualalix.qualalix_requests.RequestModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestListFragment extends Fragment implements EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener {

    private RequestListFragmentBinding mBinding;
    /**
     * Holds the last successfully loaded list across resumes so it can be shown while a new fetch
     * runs; it starts empty.
     */
    private List<RequestModel> mRequests = new ArrayList<>();

    private final Callback<RequestListModel> kGetRequestsCallback = new Callback<RequestListModel>() {
        @Override
        public void onResponse(Call<RequestListModel> inCall, Response<RequestListModel> inResponse) {
            if (isAdded()) {
                if (inResponse.isSuccessful()) {
                    RequestListModel requests = inResponse.body();
                    // A successful reply with a null list keeps the previous items.
                    if(requests.mRequests != null) {
                        mRequests = requests.mRequests;
                        SortRequestList(mRequests);
                    }
                    mBinding.requestListRecyclerView.SetItems(mRequests);
                    mBinding.emptyListView.SetIsDownloading(false);
                } else {
                    // 401 and 404 replies end the load silently, without a toast.
                    if(inResponse.code() != 401 && inResponse.code() != 404) {
                        ToastUtility.ShowUnableToFindError(R.string.request);
                    }
                }
                mBinding.emptyListView.SetIsDownloading(false);
            }
        }

        @Override
        public void onFailure(Call<RequestListModel> inCall, Throwable inThrowable) {
            if(isAdded()) {
                ToastUtility.ShowUnableToFindError(R.string.request);
                mBinding.emptyListView.SetIsDownloading(false);
            }
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    /**
     * Sorts in place with the newest mCreatedMs first; a null time counts as 0 and so sinks to the
     * end, for example 100, null, 300 become 300, 100, null.
     */
    private void SortRequestList(List<RequestModel> inRequests) {
        Collections.sort(inRequests, new Comparator<RequestModel>() {
            @Override
            public int compare(RequestModel lhs, RequestModel rhs) {
                return Long.compare(rhs.mCreatedMs == null ? 0 : rhs.mCreatedMs, lhs.mCreatedMs == null ? 0 : lhs.mCreatedMs);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.request_list_fragment, container, false);
        // A single unlabeled menu item; MenuItemClicked ignores its index.
        this.mBinding.makeNewRequestFAB.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData[] {new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_white_chat_bubble)}));
        this.mBinding.makeNewRequestFAB.SetMenuItemClickedListener(this);
        this.mBinding.requestListRecyclerView.setAdapter(new RequestAdapter());
        this.mBinding.requestListRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        this.mBinding.requestListRecyclerView.setHasFixedSize(true);
        this.mBinding.setEmptyListViewController(this);
        // Without a current place with a nonzero id, the button is hidden and no new request can
        // be started from this screen.
        if(PlaceUtility.sCurrentPlace == null || PlaceUtility.sCurrentPlace.mId == 0) {
            this.mBinding.makeNewRequestFAB.setVisibility(View.GONE);
        }
        return this.mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateList();
    }

    @Override
    public boolean EmptyViewIsNeeded() {
        // The empty view is wanted exactly when the adapter holds no items.
        return this.mBinding.requestListRecyclerView.GetAdapter().IsEmpty();
    }

    @Override
    public void MenuItemClicked(int inMenuItemIndex) {
        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestTemplateListFragment);
    }

    public void UpdateList(){
        // The downloading flag is cleared in every callback path, or right away below when there
        // is no way to fetch.
        mBinding.emptyListView.SetIsDownloading(true);
        if(GlobalData.IsSignedIn()) {
            RequestsApi.User_Requests.UserRequest_GetUserRequests_0_1_2(0, kGetRequestsCallback);
        }
        else if(PlaceUtility.sCurrentPlace != null) {
            RequestsApi.User_Requests.UserRequest_GetAnonymousUserRequests(com.qualalix.connect_common.places.PlaceUtility.sCurrentPlace.mId, GlobalData.GetDeviceId(), kGetRequestsCallback);
        }
        else{
            this.mBinding.emptyListView.SetIsDownloading(false);
        }
        // Redraws the held list before the fetch reply, so a resumed screen shows the last loaded
        // requests instead of an empty one.
        if(mRequests != null) {
            SortRequestList(mRequests);
            this.mBinding.requestListRecyclerView.SetItems(mRequests);
        }
    }

}
