/*
 * Lets a user ask for a password reset by email. The view sets up a toolbar with a back arrow and
 * a menu, and a click on any menu item sends the typed email address to the users API. The
 * callback reports the result with a toast. On success it also navigates back; on a non-success
 * status or a transport failure it shows the same error toast, and a failure also passes the call
 * and error to the internal testing error display.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ForgotPasswordFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.CoreApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{
    ForgotPasswordFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching to the container (false), since the fragment manager adds the
        // returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        mBinding.toolBar.setTitle(R.string.RecoverPassword);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow's listener is built for this fragment's class.
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(ForgotPasswordFragment.class));
        mBinding.toolBar.inflateMenu(R.menu.update_profile_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem)
    {
        // The clicked item is never checked, so any menu item sends the request. The email text
        // goes out as typed, with no local validation, and the result arrives in
        // kResetPasswordCallback.
        CoreApi.Users.User_ForgotPassword(mBinding.emailEditText.getText().toString(),
                kResetPasswordCallback);

        Activity.hideKeyboard();

        // Returning false reports the click as not consumed.
        return false;
    }

    Callback<ResponseBody> kResetPasswordCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
        {
            // isSuccessful covers HTTP 2xx codes; any other status, such as 404, falls to the
            // generic error toast and the screen stays open.
            if (inResponse.isSuccessful())
            {
                ToastUtility.Show(R.string.WatchYourInboxForInstructionsOnResettingYourPassword);
                Activity.GoBack();
            }
            else
            {
                ToastUtility.Show(R.string.WeWereUnableToProcessYourRequest);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
        {
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
            ToastUtility.Show(R.string.WeWereUnableToProcessYourRequest);
        }
    };
}
