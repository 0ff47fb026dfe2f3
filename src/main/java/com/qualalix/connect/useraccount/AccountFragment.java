/*
 * Shows the account hub, with buttons for profile, stays and reservations. When the user is signed
 * in, it fetches the profile and binds a display name and a membership number. On every resume it
 * checks sign-in again; if the user is signed out, it sends them to the login screen in the main
 * container. A showToolbar flag from its own arguments is passed along, defaulting to false.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AccountFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_useraccounts.ProxceUserModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends Fragment {

    private AccountFragmentBinding mBinding;
    /**
     * Builds the display name from the non-blank salutation, first name and last name, in that
     * order. For example, "Dr", blank and "Lee" give "Dr Lee", while only a first name "Ann" gives
     * "Ann " with a trailing space.
     */
    private final Callback<ProxceUserModel> kGetProfileCallback = new Callback<ProxceUserModel>() {
        @Override
        public void onResponse(Call<ProxceUserModel> inCall, Response<ProxceUserModel> inResponse) {
            // On an unsuccessful status, nothing is rebound and the fields keep whatever they
            // showed before.
            if (inResponse.isSuccessful()) {
                String name = "";
                String membershipNumber = "";

                ProxceUserModel proxceUser = inResponse.body();
                // With a null body, both strings stay empty, so the name and number fields are
                // cleared.
                if (proxceUser != null) {
                    if (!GeneralUtilities.IsNullOrWhitespace(proxceUser.mSalutation)) {
                        name += proxceUser.mSalutation + " ";
                    }
                    if (!GeneralUtilities.IsNullOrWhitespace(proxceUser.mFirstName)) {
                        name += proxceUser.mFirstName + " ";
                    }
                    if (!GeneralUtilities.IsNullOrWhitespace(proxceUser.mLastName)) {
                        name += proxceUser.mLastName;
                    }

                    // A blank membership number is bound as an empty string rather than the raw
                    // value.
                    if (!GeneralUtilities.IsNullOrWhitespace(proxceUser.mMembershipNumber)) {
                        membershipNumber = proxceUser.mMembershipNumber;
                    }
                }

                // mBinding is always set here, because the request is only started from
                // onCreateView after inflation.
                mBinding.setUserName(name);
                mBinding.setUserNumber(membershipNumber);
            }
        }

        @Override
        public void onFailure(Call<ProxceUserModel> inCall, Throwable inThrowable) {
            // A failure only reports the error; no toast is shown and the bindings are left
            // unchanged.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false);

        // The profile is only requested when the user is signed in; signed-out users are
        // redirected in onResume instead.
        if (GlobalData.IsSignedIn()) {
            UserAccountAPI.Proxce_Integration_Service.PmsProxce_GetProfile(kGetProfileCallback);
        }
        // All three buttons navigate with no argument bundle and pass null for the last two
        // listener parameters.
        mBinding.profileButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kMyProfileFragment, null, getClass(), null, null));
        mBinding.staysButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kMyStaysFragment, null, getClass(), null, null));
        mBinding.reservationButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(NavigationUtility.ConnectNavigationType.kMyReservationsFragment, null, getClass(), null, null));

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        Bundle params = new Bundle();
        // This is true only when arguments exist, contain the key and hold true; missing arguments
        // give false.
        params.putBoolean("showToolbar", arguments != null && arguments.containsKey("showToolbar") && arguments.getBoolean("showToolbar"));
        // Checked on every resume, not only on creation, so a sign-out elsewhere redirects the
        // user when they return to this screen.
        if (!GlobalData.IsSignedIn()) {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kLoginFragment, R.id.containerLayout, params);
        }
    }


}
