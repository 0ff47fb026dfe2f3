/*
 * Runs a sign-up form with name, email, phone and a confirmed password. A checkbox switches both
 * password fields between hidden and visible text. Pressing create records a click, then
 * validates; if validation passes, it calls the user-creation API with the field values. On
 * success, the email and password are stored in LoginFragment's static fields before going back;
 * on a rejected response an error toast is shown. The keyboard is hidden after every attempt.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreateAccountFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.CoreApi;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UserModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFragment extends Fragment {

    private CreateAccountFragmentBinding mBinding;

    /**
     * The click is tracked before validation, so it is recorded even when the form is rejected.
     */
    private final View.OnClickListener kCreateAccountClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View inView) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, CreateAccountFragment.this.getClass());
            CreateUserClicked();
        }
    };

    private final Callback<ResponseBody> kCreateUserCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse) {
            if (inResponse.isSuccessful()) {
                ToastUtility.Show(R.string.account_created);
                // The credentials are read from the fields when the response arrives, not captured
                // at submit time, so edits made while waiting would be stored instead.
                LoginFragment.sUserName = mBinding.emailEditText.getText().toString();
                LoginFragment.sPassword = mBinding.passwordEditText.getText().toString();

                // Returns to the previous screen only after the static credentials are set.
                Activity.GoBack();
            } else {
                ToastUtility.Show(R.string.create_password_error);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable) {
            // A transport failure only reports the error; the user gets no toast here.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    private final CompoundButton.OnCheckedChangeListener kOnShowPasswordChecked = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both password fields always get the same input type, so they are shown or hidden
            // together.
            if (isChecked) {
                mBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.create_account_fragment, container, false);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitle(R.string.create_account);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetAppToolbarTextColor());

        mBinding.showPasswordCheckbox.setOnCheckedChangeListener(kOnShowPasswordChecked);
        mBinding.createAccountButton.setOnClickListener(kCreateAccountClickedListener);

        return mBinding.getRoot();
    }

    /**
     * Reads the fields into a user model with one primary phone. The API call receives the
     * separate strings, and mPrimaryEmail is set only when validation passes.
     */
    private void CreateUserClicked() {
        UserModel newUser = new UserModel();
        PhoneModel newPhone = new PhoneModel();
        newPhone.mPrimary = true;
        newUser.mPhones = new ArrayList<>();
        String email = mBinding.emailEditText.getText().toString();
        String password = mBinding.passwordEditText.getText().toString();

        newPhone.mPhone = mBinding.phoneEditText.getText().toString();
        newUser.mFirstName = mBinding.firstNameEditText.getText().toString();
        newUser.mLastName = mBinding.lastNameEditText.getText().toString();
        newUser.mPhones.add(newPhone);

        // Validation runs after the fields are read. On failure it has already shown its own
        // toast, and no request is sent.
        if (validateFields()) {
            newUser.mPrimaryEmail = email;
            CoreApi.Users.User_AddUser(newUser.mFirstName, newUser.mLastName, email, password, newPhone.mPhone, kCreateUserCallback);
        }
        // This runs whether or not the request was sent.
        Activity.hideKeyboard();
    }

    private boolean TextIsEmpty(EditText inEditText) {
        return inEditText.getText().toString().isEmpty();
    }

    private boolean isValidEmail(CharSequence inCharSequence) {
        return !TextUtils.isEmpty(inCharSequence) && Patterns.EMAIL_ADDRESS.matcher(inCharSequence).matches();
    }

    /**
     * Checks run in order and only the first failure shows a toast: required fields, then email
     * format, then password match. Phone is not required. An empty confirmation with a filled
     * password fails the match check rather than the required check.
     */
    private boolean validateFields() {
        boolean ret = true;
        if (mBinding.emailEditText.getText().toString().isEmpty() ||
                mBinding.firstNameEditText.getText().toString().isEmpty() ||
                mBinding.lastNameEditText.getText().toString().isEmpty() ||
                mBinding.passwordEditText.getText().toString().isEmpty()) {
            ToastUtility.Show(R.string.fillout_allfields);
            ret = false;
        } else if (!isValidEmail(mBinding.emailEditText.getText().toString())) {
            ToastUtility.Show(R.string.enter_valid_email);
            ret = false;
        } else if (!mBinding.passwordEditText.getText().toString().contentEquals(mBinding.confirmPasswordEditText.getText().toString())) {
            ToastUtility.Show(R.string.passwords_dont_match);
            ret = false;
        }
        return ret;
    }
}
