/*
 * Shows one reservation, passed as JSON in the kReservation argument and parsed into a
 * CreateReservationModel when the view is created. Tapping the cancel text records a click and
 * opens a confirmation dialog. Its message is formatted from the reservation date, time and venue
 * name. The dialog's CANCEL button cancels the dialog, and its KEEP button only lets it close.
 */
package com.qualalix.connect.useraccount;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ReservationDetailsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;

public class ReservationDetailsFragment extends Fragment implements DialogInterface.OnCancelListener {
    public static final String kReservationUrl = "reservationUrl";
    /**
     * Argument key holding the reservation as a JSON string; onCreateView calls getArguments()
     * without a check, so the arguments must be set.
     */
    public static final String kReservation = "reservation";
    ReservationDetailsFragmentBinding mBinding;
    /**
     * Read from the kReservation argument when the view is created. The toolbar title and the
     * dialog message both read it without a null check.
     */
    CreateReservationModel mCreateReservationModel;

    /**
     * Static and shared by every instance, since neither listener touches the fragment; the keep
     * listener's body is empty because an AlertDialog button closes the dialog by itself.
     */
    static final DialogInterface.OnClickListener keepOnClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }
    }, cancelOnClickListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // cancel() closes the dialog and runs any cancel listener registered on that dialog.
            dialog.cancel();
        }
    };


    private final View.OnClickListener kCancelReservationOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, ReservationDetailsFragment.this.getClass());
            // The builder uses getContext(), so the fragment must be attached when the text is
            // tapped.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle(R.string.cancelreservation);
            alertDialogBuilder.setNegativeButton(R.string.CANCEL, cancelOnClickListener);
            alertDialogBuilder.setPositiveButton(R.string.KEEP, keepOnClickListener);
            // The cancelyourreservation string is used as a format and filled in order with date,
            // time and venue name.
            alertDialogBuilder.setMessage(String.format(ResourceUtility.GetString(R.string.cancelyourreservation), mCreateReservationModel.mReservationDate, mCreateReservationModel.mReservationTime, mCreateReservationModel.mVenueName));
            AlertDialog aAlertDialog = alertDialogBuilder.create();
            aAlertDialog.show();
        }
    };


    /**
     * The title comes from the reservation's venue name.
     */
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState) {
        // Parsing must come before the toolbar title, because the title reads the venue name from
        // the parsed model.
        mCreateReservationModel = GsonUtility.GetGsonObject(getArguments().getString(kReservation), CreateReservationModel.class);
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.reservation_details_fragment, inParent, false);
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolbar.setTitle(mCreateReservationModel.mVenueName);
        mBinding.toolbar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());
        mBinding.cancelTextView.setOnClickListener(kCancelReservationOnClickListener);
        return mBinding.getRoot();
    }

    /**
     * Empty body, so a cancel that reaches this fragment has no effect.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
