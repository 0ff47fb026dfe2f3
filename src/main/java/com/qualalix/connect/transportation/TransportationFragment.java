/*
 * Shows a request form for one transportation type, taken from the fragment arguments. When the
 * single floating menu item is tapped, it posts the current place id, the chosen time, the type
 * name, any extra instructions and the device locale. A flag set before posting and cleared in
 * either callback branch blocks duplicate requests. On success it shows a toast and returns home
 * if still attached; otherwise it shows a retry toast.
 */
package com.qualalix.connect.transportation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.TransportationFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_places.MobileMenuModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportationFragment extends Fragment implements CustomFloatingActionMenu.OnMenuItemClickedListener {

    /**
     * While true, MenuItemClicked ignores taps, so a double tap sends only one request.
     */
    private boolean mIsSubmitting = false;
    /**
     * Argument key; its value must spell a MobileMenuButtonType constant exactly, because
     * onCreateView passes it to valueOf.
     */
    public static final String kTransportationType = "transportationType";
    private TransportationFragmentBinding mBinding;
    private MobileMenuModel.MobileMenuButtonType mTransportationType;
    private final Callback<ResponseBody> kSubmitTransportationCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse) {
            // Cleared before branching, so the user can submit again after either a rejected
            // response or a success.
            mIsSubmitting = false;
            if (inResponse.isSuccessful()) {
                ToastUtility.Show(R.string.YourRequestHasBeenSubmitted);
                // The response can arrive after the fragment is detached, so navigation home
                // happens only while it is still added.
                if (isAdded()) {
                    Activity.GoHome();
                }
            } else {
                ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable) {
            // A network failure also clears the guard, so the user can retry.
            mIsSubmitting = false;
            ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState) {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.transportation_fragment, inContainer, false);

        // Needs non-null arguments holding the key; a string that matches no constant, including
        // one that differs only in case, makes valueOf throw IllegalArgumentException.
        mTransportationType = MobileMenuModel.MobileMenuButtonType.valueOf(getArguments().getString(kTransportationType));

        // A single item with an empty label and a send icon, so any index passed to
        // MenuItemClicked means submit.
        mBinding.MenuFab.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_send)));
        mBinding.MenuFab.SetMenuItemClickedListener(this);

        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        mBinding.toolBar.setTitle(mTransportationType.toString());

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        return mBinding.getRoot();
    }

    @Override
    public void MenuItemClicked(int inMenuItemIndex) {
        if (!mIsSubmitting) {
            mIsSubmitting = true;
            // PlaceUtility.sCurrentPlace must already be set. The type goes out as its constant
            // name, and the locale in Locale.toString form, such as language_COUNTRY.
            PlacesApi.PostTransportation(PlaceUtility.sCurrentPlace.mId,
                    mBinding.dateTimeController.GetTime(),
                    mTransportationType.name(),
                    mBinding.additionalInstructionsEditText.getText().toString(),
                    Locale.getDefault().toString(),
                    kSubmitTransportationCallback);
        }
    }
}
