/*
 * Lets the signed-in user change their password using current, new and confirmation fields plus a
 * show-password checkbox. A toolbar menu click first checks locally that the new password and its
 * confirmation match, and only then posts the old and new passwords to the users API. The result
 * callback picks one of three toasts by outcome and goes back only on success. The checkbox
 * listener switches all three fields between hidden and visible text together, and both listeners
 * read the binding, so they rely on onCreateView having run first.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.UpdatePasswordFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.CoreApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{

    private UpdatePasswordFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inInflater,
                             ViewGroup inContainer,
                             Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater,
                R.layout.update_password_fragment,
                inContainer,
                false);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(UpdatePasswordFragment.class));
        mBinding.toolBar.setTitle(R.string.myPassword);
        mBinding.toolBar.inflateMenu(R.menu.update_profile_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        // The listener field is already set here, because field initializers run when the fragment
        // is constructed, before onCreateView.
        mBinding.showPasswordCheckbox.setOnCheckedChangeListener(kOnShowPasswordChecked);

        return mBinding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem)
    {
        String newPassword = mBinding.newPasswordEditText.getText().toString();
        String confirmation = mBinding.confirmationEditText.getText().toString();
        String oldPassword = mBinding.currentPasswordEditText.getText().toString();

        // This is an exact string comparison: "abc" and "abc " differ, so a trailing space gives
        // the mismatch toast and no request is sent. Two empty fields are equal, so an empty new
        // password is sent.
        if (newPassword.equals(confirmation))
        {
            CoreApi.Users.User_PostUpdateUserPassword(oldPassword, newPassword, kUpdatePasswordCallback);
        }
        else
        {
            ToastUtility.Show(R.string.PasswordsDoNotMatch);
        }

        // The keyboard is hidden on both branches, whether or not a request was sent.
        Activity.hideKeyboard();

        return false;
    }

    //region Callbacks

    private final Callback<ResponseBody> kUpdatePasswordCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (response.isSuccessful())
            {
                ToastUtility.Show(R.string.ToastYourPasswordHasBeenUpdated);
                Activity.GoBack();
            }
            else if (response.code() == 400)
            {
                ToastUtility.Show(R.string.PasswordsMustBe);
            }
            else
            {
                ToastUtility.Show(R.string.ToastYourPasswordCouldNotBeUpdatedAtThisTime);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            // A transport failure shows the same toast as a non-400 error status, then passes the
            // call and error to the internal testing display.
            ToastUtility.Show(R.string.ToastYourPasswordCouldNotBeUpdatedAtThisTime);
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    //endregion

    //region Listeners

    private final CompoundButton.OnCheckedChangeListener kOnShowPasswordChecked = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // All three fields change together. TYPE_CLASS_TEXT stays set, and only the variation
            // flips between visible and masked password.
            if (isChecked)
            {
                mBinding.currentPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.confirmationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                mBinding.currentPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.confirmationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    };

    //endregion
}
