/*
 * A request form screen built on the shared base: it inflates a layout containing the options
 * section and hands that section to the base. It reloads the template and status on every resume
 * and keeps the content hidden until the base reports the form is ready. Its single send button
 * checks names when the template requires validation, then submits through the base. On success it
 * goes home and saves the entered contact details for prefilling later.
 */
package com.qualalix.connect.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ToastUtility;

import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTemplateFragment extends RequestTemplateBaseFragment
        implements CustomFloatingActionMenu.OnMenuItemClickedListener
{
    private RequestTemplateFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.request_template_fragment, inContainer, false);
        // Must come before GetLayout runs in onResume, since the base callbacks write into this
        // binding.
        SetOptionsBinding(mBinding.options);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        // Hidden until LayoutReady, so the form only appears once both responses have been
        // applied.
        mBinding.scrollView.setVisibility(View.GONE);
        // One menu item with an empty label; MenuItemClicked ignores the index it receives.
        mBinding.sendRequestFab.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem
                .FABMenuItemData("", R.drawable.ic_send)));
        mBinding.sendRequestFab.SetMenuItemClickedListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back to this screen refetches the data and rebuilds the
        // form.
        GetLayout();
    }

    @Override
    protected void AfterTemplateDownload()
    {
        // Only reached after a non-null template was received, so the title is the template's
        // name.
        mBinding.toolBar.setTitle(mRequestTemplateModel.mName);
    }

    @Override
    protected void LayoutReady()
    {
        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    //region CustomFloatingActionMenu.OnMenuItemClickedListener Functions
    @Override
    public void MenuItemClicked(int inMenuItemIndex)
    {
        //submit request
        if(mRequestTemplateModel.mValidation && (GeneralUtilities.IsNullOrWhitespace(mBinding.options.firstNameEditText
                .getText().toString()) ||
                GeneralUtilities.IsNullOrWhitespace(mBinding.options.lastNameEditText.getText().toString())))
        {
            // The name check follows the template's mValidation flag, not the binding's
            // needs-validation value set by the base.
            ToastUtility.Show(R.string.firstname_lastname_required);
        }
        else
        {
            // GetOptionValues runs while the arguments are built, so its toasts appear here. A
            // null result reaches SubmitRequest, which then sends nothing.
            SubmitRequest(mBinding.options.firstNameEditText.getText().toString(),
                    mBinding.options.lastNameEditText.getText().toString(),
                    mBinding.options.room.getText().toString(),
                    mBinding.options.dateTimeController.GetTime(),
                    mBinding.options.phoneEditText.getText().toString(),
                    mBinding.options.additionalInstructionsEditText.getText().toString(),
                    GetOptionValues(), kSubmitRequestCallback);
        }
    }
    //endregion

    private final Callback<ResponseBody> kSubmitRequestCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> inResponse)
        {
            // Cleared before anything else, on success and on error, so the button works again
            // after any response.
            mIsSubmitting = false;
            if (inResponse.isSuccessful())
            {
                ToastUtility.Show(R.string.YourRequestHasBeenSubmitted);
                // The success toast shows even when the fragment is detached, but navigation
                // happens only while it is attached. Contact details are saved whether or not the
                // user is signed in.
                if(isAdded())
                {
                    Activity.GoHome();
                }
                SaveAnonUserInfo(mBinding.options.firstNameEditText.getText().toString(),
                        mBinding.options.lastNameEditText.getText().toString(),
                        mBinding.options.phoneEditText.getText().toString(),
                        mBinding.options.room.getText().toString());
            }
            else
            {
                ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable inThrowable)
        {
            // As in onResponse, the flag is cleared so the user can retry.
            mIsSubmitting = false;
            ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
            InternalTestingErrorUtility.ShowOnFailureError(call, inThrowable);
        }
    };
}
