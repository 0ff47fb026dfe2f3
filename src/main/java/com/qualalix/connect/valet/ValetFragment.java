/*
 * Shows a valet request form inside a toolbar screen. Its single floating-action menu item posts
 * the current place, time, ticket, name, instructions and locale through PlacesApi. A flag blocks
 * repeat submissions until the callback reports success or failure, and a toast tells the user the
 * outcome.
 */
package com.qualalix.connect.valet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ValetFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValetFragment extends Fragment implements CustomFloatingActionMenu.OnMenuItemClickedListener
{

    private ValetFragmentBinding mBinding;
    /**
     * True while a PostValet call is in flight. Both callback paths reset it so the user can
     * submit again.
     */
    private boolean mIsSubmitting = false;

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.valet_fragment, inContainer, false);

        mBinding.toolBar.setTitle(R.string.Valet);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // The menu has exactly one item, with an empty label and the send icon, so any click means
        // submit.
        mBinding.MenuFab.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_send)));
        mBinding.MenuFab.SetMenuItemClickedListener(this);

        return mBinding.getRoot();
    }

    /**
     * The index is ignored because the menu holds a single item. Clicks that arrive while a
     * request is still pending are dropped.
     */
    @Override
    public void MenuItemClicked(int inMenuItemIndex)
    {
        if (!mIsSubmitting)
        {
            // Set before the call is issued so that a second tap during the network round trip
            // cannot post a duplicate request.
            mIsSubmitting = true;


            // Post valet
            PlacesApi.PostValet(
                    PlaceUtility.sCurrentPlace.mId,
                    mBinding.dateTimeController.GetTime(),
                    mBinding.ticketEditText.getText().toString(),
                    mBinding.nameEditText.getText().toString(),
                    mBinding.additionalInstructionsEditText.getText().toString(),
                    Locale.getDefault().toString(),
                    kSubmitValetCallback
            );
        }
    }

    /**
     * Anonymous inner class bound to this fragment instance. It clears mIsSubmitting and checks
     * isAdded on that same instance.
     */
    private final Callback<ResponseBody> kSubmitValetCallback = new Callback<ResponseBody>()
    {
        @Override
        public void onResponse(Call<ResponseBody> inCall, Response<ResponseBody> inResponse)
        {
            mIsSubmitting = false;
            if (inResponse.isSuccessful())
            {
                ToastUtility.Show(R.string.YourRequestHasBeenSubmitted);

                // The success toast is shown either way, but the app navigates home only while the
                // fragment is still attached to an activity.
                if (isAdded())
                {
                    Activity.GoHome();
                }
            }
            else
            {
                ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> inCall, Throwable inThrowable)
        {
            mIsSubmitting = false;

            ToastUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);

            // Network failures are also passed, together with the failed call, to the internal
            // testing error reporter.
            InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);
        }
    };
}
