/*
 * Edits the current user's name, email and phone. onCreateView binds the global current user into
 * the form, and the toolbar's update item sends the edited fields along with that user's id. A
 * successful update shows a toast and reloads the user through GlobalData.GetUser, and the screen
 * goes back only after that reload succeeds. The two requests therefore run in order, update then
 * fetch, and a failed fetch leaves the user on this screen with the success toast already shown.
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

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.UpdateProfileFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.core_sdk.CoreApi;
import com.qualalix.core_sdk.commonmodels.UserModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileFragment extends Fragment implements Toolbar.OnMenuItemClickListener
{

    private UpdateProfileFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inInflater,
                             ViewGroup inContainer,
                             Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater,
                R.layout.update_profile_fragment,
                inContainer,
                false);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // getClass() gives the runtime class, so a subclass would pass its own class to the back
        // listener.
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitle(R.string.myprofile);
        mBinding.toolBar.inflateMenu(R.menu.update_profile_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);

        // The form starts from whatever GlobalData.sCurrentUser holds at the time the view is
        // created.
        mBinding.setCurrentUser(GlobalData.sCurrentUser);

        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem inMenuItem)
    {
        // Library R.id values are not constants, so no switch here
        int itemId = inMenuItem.getItemId();
        // Only the updateProfile item sends a request; any other item just hides the keyboard.
        if (itemId == R.id.updateProfile)
        {
            // The arguments go in this order: first name, last name, email, user id, phone. The id
            // comes from the global user, not from the form.
            CoreApi.Users.User_UpdateUser(mBinding.firstNameEditText.getText().toString(),
                    mBinding.lastNameEditText.getText().toString(),
                    mBinding.emailEditText.getText().toString(),
                    GlobalData.sCurrentUser.mUserId,
                    mBinding.phoneEditText.getText().toString(),
                    kUpdateProfileCallback);
        }

        Activity.hideKeyboard();

        return false;
    }

    //region Callbacks

    private final Callback<ResponseBody> kUpdateProfileCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
            if (response.isSuccessful())
            {
                ToastUtility.Show(R.string.ToastYourProfileHasBeenUpdated);
                // The user is fetched again after the update so the global copy reflects the saved
                // changes before the screen closes.
                GlobalData.GetUser(kProfileUpdatedCallback);
            }
            else
            {
                ToastUtility.Show(R.string.ToastYourProfileCouldNotBeUpdatedAtThisTime);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
            ToastUtility.Show(R.string.ToastYourProfileCouldNotBeUpdatedAtThisTime);
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    private final Callback<UserModel> kProfileUpdatedCallback = new Callback<UserModel>()
    {
        @Override
        public void onResponse(Call<UserModel> inCall, Response<UserModel> inResponse)
        {
            // A non-success status on the reload does nothing, with no toast and no navigation.
            if (inResponse.isSuccessful())
            {
                Activity.GoBack();
            }
        }

        @Override
        public void onFailure(Call<UserModel> inCall, Throwable inThrowable)
        {
            // A failed reload is only shown on the internal testing display; the screen stays
            // open.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };

    //endregion
}
