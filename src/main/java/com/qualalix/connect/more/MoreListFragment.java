/*
 * Shows a place's More entries as two lists, one of phone entries and one of website entries.
 * onCreateView inflates the layout, attaches one adapter per list and starts a GetMoreMenu request
 * for the current place. The static callback then splits the returned items by type and fills both
 * lists through the static binding.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreListFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_places.MoreModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreListFragment extends Fragment {
    /**
     * Static so that the static callback can reach it; it points at the view inflated most
     * recently.
     */
    public static MoreListFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_list_fragment, container, false);
        mBinding.phoneRecyclerView.setAdapter(new PhoneRecyclerViewAdapter());
        mBinding.WebsiteRecyclerView.setAdapter(new WebsiteRecyclerViewAdapter());
        // Assumes PlaceUtility.sCurrentPlace is set; the reply arrives later through kGetMoreMenu.
        PlacesApi.GetMoreMenu(PlaceUtility.sCurrentPlace.mId, kGetMoreMenu);
        return mBinding.getRoot();
    }

    public static final Callback<List<MoreModel>> kGetMoreMenu = new Callback<List<MoreModel>>() {
        @Override
        public void onResponse(Call<List<MoreModel>> call, Response<List<MoreModel>> response) {
            // An unsuccessful response leaves both lists and the separator as they were.
            if (response.isSuccessful()) {
                List<MoreModel> list = response.body();
                List<MoreModel> phoneList = new ArrayList<>();
                List<MoreModel> webList = new ArrayList<>();
                // Type 1 goes to the phone list and type 0 to the website list, and any other type
                // is dropped. For types [1, 0, 2] this gives one phone item and one website item.
                for(int x = 0; x < list.size(); x++){
                    if (list.get(x).mType == 1) {
                        phoneList.add(list.get(x));
                    } else if (list.get(x).mType == 0) {
                        webList.add(list.get(x));
                    }
                }
                // The separator is only ever made visible here, and only when both lists have
                // entries. With one list empty it keeps whatever visibility the layout gives it.
                if (!GeneralUtilities.IsNullOrEmpty(phoneList) && !GeneralUtilities.IsNullOrEmpty(webList)) {
                    mBinding.seperatorRect.setVisibility(View.VISIBLE);
                }
                mBinding.phoneRecyclerView.SetItems(phoneList);
                mBinding.WebsiteRecyclerView.SetItems(webList);
            }
        }

        @Override
        public void onFailure(Call<List<MoreModel>> inCall, Throwable inThrowable) {
            // A failed request is only reported, and the lists stay unfilled.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
