/*
 * Shows a form for reserving an amenity: a toolbar titled with the amenity name, a party-size
 * spinner and a time picker. Tapping the toolbar's menu item builds a CreateReservationModel from
 * the form and the kAmenityName argument, then sends it through UserAccountAPI. The callback
 * either shows a success toast and goes back, or shows an error toast when the call fails or the
 * response is unsuccessful.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreateReservationFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;
import com.qualalix.qualalix_useraccounts.UserAccountAPI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateReservationFragment extends Fragment implements DateTimePickerDialogFragment.DateTimeChangeListener, Toolbar.OnMenuItemClickListener {

    /**
     * Argument keys. kAmenityName sets the toolbar title and the reservation's venue.
     */
    public static final String kUrl = "url";
    public static final String kAmenityName = "AmenityName";
    /**
     * Set in onCreateView and read again by onMenuItemClick when the form is submitted.
     */
    CreateReservationFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inInflater, @Nullable ViewGroup inParent, @Nullable Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.create_reservation_fragment, inParent, false);

        // Without arguments, or without the name key, the toolbar keeps the title from the layout.
        if (getArguments() != null && getArguments().containsKey(kAmenityName))
        {
            mBinding.toolbar.setTitle(getArguments().getString(kAmenityName));
        }

        mBinding.toolbar.inflateMenu(R.menu.create_reservation_menu);
        mBinding.toolbar.setOnMenuItemClickListener(this);

        // party sizes from 1 to 20, shown with a default spinner layout
        List<String> numberOfPeople = new ArrayList<>();
        // The values are stored as strings so the spinner can show them. onMenuItemClick parses
        // the selected one back, so "4" becomes a party size of 4.
        for(int x = 1; x <= 20; x++)
        {
            numberOfPeople.add(Integer.toString(x));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ContextUtility.GetContext(), android.R.layout.simple_spinner_item, numberOfPeople);

        // Apply the adapter to the spinner
        mBinding.numberOfPeopleSpinner.setAdapter(dataAdapter);

        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back navigation uses a listener from the navigation helper, keyed by this fragment's
        // class.
        mBinding.toolbar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        // The title colour follows the app theme.
        mBinding.toolbar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        return (mBinding.getRoot());
    }

    @Override
    public void OnDateTimeChanged(Calendar inCalendar)
    {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        CreateReservationModel reservationModel = new CreateReservationModel();

        // The selected item is always one of the strings built in onCreateView, so parseInt yields
        // a value from 1 to 20.
        reservationModel.mPartySize = Integer.parseInt(mBinding.numberOfPeopleSpinner.getSelectedItem().toString());
        reservationModel.mReservationDate = mBinding.reservationTime.GetTime();
        reservationModel.mReservationTime = mBinding.reservationTime.GetTime();
        // The venue is the same amenity name that was passed in for the toolbar title.
        reservationModel.mVenueName = getArguments().getString(kAmenityName);

        // The request runs asynchronously, and kCreateReservationCallback handles the outcome.
        UserAccountAPI.Proxce_Integration_Service.PmsProxce_CreateReservation(reservationModel, kCreateReservationCallback);

        // Returning false reports the menu click as not consumed.
        return (false);
    }
    
    final Callback<CreateReservationModel> kCreateReservationCallback = new Callback<CreateReservationModel>()
    {
        @Override
        public void onResponse(Call<CreateReservationModel> call, Response<CreateReservationModel> response)
        {
            // Any response outside the 2xx range is treated as a failure to create the
            // reservation.
            if (response.isSuccessful())
            {
                ToastUtility.Show(R.string.reservationCreated);
                // On success the form closes by going back one screen.
                Activity.GoBack();
            }
            else
            {
                ToastUtility.Show(R.string.unableToCreateYourReservationAtThisTime);
            }
        }

        @Override
        public void onFailure(Call<CreateReservationModel> call, Throwable t)
        {
            // Network and parsing failures go to the internal-testing helper, and the user sees
            // the same message as for a refused request.
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
            ToastUtility.Show(R.string.unableToCreateYourReservationAtThisTime);
        }
    };

}
