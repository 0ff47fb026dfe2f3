/*
 * Profile screen that sets up the toolbar and a two-option gender spinner, then asks the
 * user-account API for the profile. The user model is bound when that response succeeds. The
 * change-password listener opens the update-password page with a bundle carrying the default
 * reservations URL from the app config.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MyProfileFragmentBinding;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.qualalix_useraccounts.ProxceUserModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileFragment extends Fragment
{
	private MyProfileFragmentBinding mBinding;

	/**
	 * Binds only on a successful response; an unsuccessful one leaves the layout unbound, and a
	 * failure goes to the internal-testing error display. mBinding is set in onCreateView before
	 * the request is sent.
	 */
	Callback<ProxceUserModel> kGetProfileCallback = new Callback<ProxceUserModel>() {
		@Override
		public void onResponse(Call<ProxceUserModel> call, Response<ProxceUserModel> response) {
			if (response.isSuccessful()){
				mBinding.setUserModel(response.body());
			}
		}

		@Override
		public void onFailure(Call<ProxceUserModel> call, Throwable t) {
			InternalTestingErrorUtility.ShowOnFailureError(call, t);
		}
	};

	private View.OnClickListener makeChangePasswordOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View inView) {
			Bundle changePasswordFragmentBundle = new Bundle();
			// Takes the default entry of the reservations URL from GlobalData.sAppConfig and
			// passes it on to the update-password page.
			changePasswordFragmentBundle.putString(null, GlobalData.sAppConfig.mReservationsUrl.get(ApplicationConfigModel.kDefaultValue));
			// GoTo comes from the connect module's NavigationUtility, while the navigation type
			// comes from the imported common one.
			com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kUpdatePasswordFragment, changePasswordFragmentBundle);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.my_profile_fragment, container, false);
		mBinding.toolBar.setTitle(R.string.MyProfile);
		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeGoBackClickListener(getClass()));
		mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

		// The spinner lists M then F; nothing here selects the bound user's gender in it.
		String [] aGenderOptions={"M","F"};
		spinnerAdapter(aGenderOptions,mBinding.genderSpinner);

		// Sent after the spinner is set up; the response fills the binding later through
		// kGetProfileCallback.
		UserAccountAPI.Proxce_Integration_Service.PmsProxce_GetProfile(kGetProfileCallback);
		return mBinding.getRoot();
	}

	/**
	 * ArrayAdapter uses the support dropdown item layout for both the closed spinner and its
	 * dropdown rows, since no separate dropdown resource is set.
	 */
	private void spinnerAdapter(String [] array, Spinner spinner){
		ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, array);
		spinner.setAdapter(adapter);
	}
}
