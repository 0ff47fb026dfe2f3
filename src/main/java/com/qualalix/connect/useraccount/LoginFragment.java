/*
 * Login screen that checks the email and password fields, then signs in through GlobalData.SignIn.
 * On a successful response it leaves the page and refreshes the main page. The typed email and
 * password are copied into the static sUserName and sPassword in onPause and put back in onResume,
 * so every instance shares them. The toolbar back button and the forgot-password and
 * create-account buttons each record a click track before navigating, and the fragment itself is
 * the login button's listener.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.MainFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.LoginFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.commonmodels.UserModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment implements View.OnClickListener
{

	/**
	 * Argument key; only an explicit false skips making the toolbar visible, while a missing key
	 * or missing arguments make it visible.
	 */
	public static final String kShowToolbar = "showToolbar";
	protected LoginFragmentBinding mBinding;
	/**
	 * Null until the first onPause; setText(null) in onResume shows an empty field.
	 */
	public static String sUserName;
	public static String sPassword;

	/**
	 * Only a successful HTTP response closes the page and refreshes the main page; an unsuccessful
	 * one, such as a rejected login, is ignored, and a failed call goes to the internal-testing
	 * error display.
	 */
	private final Callback<UserModel> kAuthenticateCallback = new Callback<UserModel>()
	{
		@Override
		public void onResponse(Call<UserModel> inCall, Response<UserModel> inResponse)
		{
			if (inResponse.isSuccessful())
			{
				Activity.GoBack();
				MainFragment.RefreshPage();
			}
		}

		@Override
		public void onFailure(Call<UserModel> inCall, Throwable inThrowable)
		{
			InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
		}
	};

	private final View.OnClickListener kCreateAccountListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			CreateAccountClick(inView);
		}
	};

	private final View.OnClickListener kForgotPasswordListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			ForgotPasswordClick(inView);
		}
	};

	private final View.OnClickListener kOnBackPressed = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			// A view without an id is tracked under a fixed name instead of by the view.
			if (inView.getId() == View.NO_ID)
			{
				ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "toolbarBackButton", LoginFragment.this.getClass());
			}
			else
			{
				ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, LoginFragment.this.getClass());
			}
			Activity.GoBackFromLoginPage();
		}
	};

	@Override
	public void onResume()
	{
		super.onResume();
		mBinding.emailEditText.setText(sUserName);
		mBinding.passwordEditText.setText(sPassword);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		sUserName = mBinding.emailEditText.getText().toString();
		sPassword = mBinding.passwordEditText.getText().toString();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
		Bundle args = getArguments();
		// This branch does nothing, so the toolbar keeps whatever visibility the layout gives it.
		if (args != null && args.containsKey(kShowToolbar) && !args.getBoolean(kShowToolbar))
		{
			// don't show
		}
		else
		{
			mBinding.toolBar.setVisibility(View.VISIBLE);
		}
		// The icon, back listener and empty title are set in both cases, even when the toolbar
		// stays hidden.
		mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
		mBinding.toolBar.setNavigationOnClickListener(kOnBackPressed);
		mBinding.toolBar.setTitle("");
		mBinding.forgotPasswordButton.setOnClickListener(kForgotPasswordListener);
		mBinding.loginButton.setOnClickListener(this);
		mBinding.createAccountButton.setOnClickListener(kCreateAccountListener);
		return mBinding.getRoot();
	}

	@Override
	public void onClick(View inView)
	{
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass());
		// The empty-field check runs first and shows its own toast, so the email format is checked
		// only once both fields are filled.
		if (!validateFields()) return;

		// Example: "name@" fails the EMAIL_ADDRESS pattern, so the enter-valid-email toast shows
		// and SignIn is not called.
		if (!isValidEmail(mBinding.emailEditText.getText().toString()))
		{
			ToastUtility.Show(R.string.enter_valid_email);
		}
		else
		{
			String aUsername = mBinding.emailEditText.getText().toString();
			String aPassword = mBinding.passwordEditText.getText().toString();
			// The result arrives later on kAuthenticateCallback.
			GlobalData.SignIn(aUsername, aPassword, kAuthenticateCallback);
		}
	}

	/**
	 * Protected, so a subclass can change where create account leads; reached through
	 * kCreateAccountListener.
	 */
	protected void CreateAccountClick(View inView)
	{
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass());
		NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateAccountFragment);
	}

	protected void ForgotPasswordClick(View inView)
	{
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, this.getClass());
		// Uses the common module's navigation type with this module's NavigationUtility.GoTo,
		// whereas create account uses a ConnectNavigationType.
		NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kForgotPasswordFragment);
	}

	/**
	 * Returns false and shows the fill-out-all-fields toast when either field is empty; text of
	 * only spaces counts as filled because it is not trimmed.
	 */
	protected boolean validateFields()
	{
		boolean aIsValid;

		if (mBinding.emailEditText.getText().toString().isEmpty() || mBinding.passwordEditText.getText().toString().isEmpty())
		{
			aIsValid = false;
			ToastUtility.Show(R.string.fillout_allfields);
		}
		else
		{
			aIsValid = true;
		}

		return aIsValid;
	}

	private boolean isValidEmail(CharSequence inCharSequence)
	{
		// TextUtils.isEmpty covers both null and empty text before the pattern is tried.
		if (TextUtils.isEmpty(inCharSequence))
		{
			return false;
		}
		else
		{
			return Patterns.EMAIL_ADDRESS.matcher(inCharSequence).matches();
		}
	}
}
