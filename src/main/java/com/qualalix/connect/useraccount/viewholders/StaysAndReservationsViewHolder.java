/*
 * Renders one row of the stays and reservations list, which may hold a stay, a stay reservation
 * from ProxceStaysModel or a reservation detail, and wires a toolbar menu with check-in, call and
 * details actions. SetData rebuilds the menu, then binds whichever model types it receives; for a
 * stay it asks StayUtility for place info, and the shared listener binds the place, toggles Check
 * In and shows the layout. The menu click listener later reads back what was bound, so the call
 * and details actions depend on which model and place the binding holds.
 */
package com.qualalix.connect.useraccount.viewholders;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.useraccount.ReservationDetailsFragment;
import com.qualalix.connect.useraccount.StayUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.ReservationsModel;
import com.qualalix.qualalix_useraccounts.StayModel;

public class StaysAndReservationsViewHolder extends RecyclerViewHolder<StaysAndReservationsViewHolderBinding> {
    /* Constants */
    public static final int kLayoutId = R.layout.stays_and_reservations_view_holder;

    public StaysAndReservationsViewHolder(StaysAndReservationsViewHolderBinding inBinding) {
        super(inBinding);
    }

    /* Properties */
    private final StayUtility.GetStayCheckInResultListener kGetStayCheckInResultListener = new StayUtility.GetStayCheckInResultListener() {
        // Shared handler for stay lookups: it binds the place, shows Check In only when the lookup
        // says the stay allows it, and then makes the row's layout visible.
        @Override
        public void StayInfoFound(PlaceModel inPlace, PlaceConfigModel inPlaceConfig, boolean inCanCheckIn) {
            mBinding.setPlace(inPlace);
            mBinding.toolbar.getMenu().findItem(R.id.checkIn).setVisible(inCanCheckIn);
            mBinding.layout.setVisibility(View.VISIBLE);
        }
    };

    /* RecyclerViewHolder */
    @Override
    public void SetData(ViewHolderData... inData) {
        // Configure the toolbar
        mBinding.toolbar.getMenu().clear();
        // The menu is cleared first because holders are rebound on recycling; without the clear,
        // each bind would inflate another copy of the menu items.
        mBinding.toolbar.inflateMenu(R.menu.my_stays_menu);
        mBinding.toolbar.setOverflowIcon(ResourceUtility.GetDrawable(R.drawable.ic_grey_more_vert));
        // One click listener serves all three menu actions and reads the current binding when an
        // item is clicked, not when it is set.
        mBinding.toolbar.setOnMenuItemClickListener(kMakeDetailsOnClickListener);

        // Several models may be passed in one call; each recognised type sets its own binding
        // variable, and unrecognised types are ignored.
        for (ViewHolderData dataModel : inData) {
            if (dataModel instanceof ProxceStaysModel.StayReservationModel) {
                mBinding.setProxceStayModel((ProxceStaysModel.StayReservationModel) dataModel);
                // A stay reservation shows Check In straight away, with no place lookup, unlike a
                // plain stay, which waits for StayUtility's answer.
                mBinding.toolbar.getMenu().findItem(R.id.checkIn).setVisible(true);
            }
            else if (dataModel instanceof StayModel) {
                final StayModel stayModel = (StayModel) dataModel;
                mBinding.setStayModel(stayModel);
                // The lookup may answer after this holder has been rebound, so its result is
                // filtered before it reaches the shared listener.
                StayUtility.GetStayInfo(stayModel, new StayUtility.GetStayCheckInResultListener() {
                    @Override
                    public void StayInfoFound(PlaceModel inPlace, PlaceConfigModel inPlaceConfig, boolean inCanCheckIn) {
                        // Reference comparison drops stale results: if stay A's lookup finishes
                        // after the row was recycled for stay B, getStayModel() returns B and A's
                        // place is not bound.
                        if (mBinding.getStayModel() == stayModel) {
                            kGetStayCheckInResultListener.StayInfoFound(inPlace, inPlaceConfig, inCanCheckIn);
                        }
                    }
                });
            }
            else if (dataModel instanceof ReservationsModel.ReservationDetailModel) {
                mBinding.setReservationModel((ReservationsModel.ReservationDetailModel) dataModel);
            }
        }
    }

    /* Listeners */
    public Toolbar.OnMenuItemClickListener kMakeDetailsOnClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem inItem) {
            switch (inItem.getItemId()) {
                case R.id.checkIn:
                    // Do the check in
                    StayUtility.CheckIn(mBinding.getStayModel());
                    break;
                case R.id.call:
                    // Call
                    Bundle callBundle = new Bundle();
                    // The phone source is chosen in a fixed order: stay first, then stay
                    // reservation, then reservation detail as the fallback.
                    if (mBinding.getStayModel() != null) {
                        // For a stay the number comes from the place bound by the stay-info
                        // callback, not from the stay model itself.
                        callBundle.putString("callContent", PhoneModel.GetPrimaryOrFirstPhone(mBinding.getPlace().mPhones));
                    }
                    else if (mBinding.getProxceStayModel() != null) {
                        callBundle.putString("callContent", PhoneModel.GetPrimaryOrFirstPhone(mBinding.getProxceStayModel().mReservation.mPhones));
                    }
                    else {
                        // A reservation detail holds one plain number string, so no
                        // primary-or-first selection is made.
                        callBundle.putString("callContent", mBinding.getReservationModel().mPhoneNumber);
                    }
                    // The call goes through the common navigation type, while the details actions
                    // use the Connect navigation types.
                    NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kCallIntent, callBundle);
                    break;
                case R.id.details:
                    // Only a stay opens stay details, passing the hotel name and the stay as JSON;
                    // anything else opens reservation details with the reservation's venue and time.
                    if (mBinding.getStayModel() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("hotelName", mBinding.getPlace().mName);
                        bundle.putString("stay", GsonUtility.GetJsonString(mBinding.getStayModel()));
                        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kStayDetailsFragment, bundle);
                    }
                    else {
                        CreateReservationModel reservation = new CreateReservationModel();
                        reservation.mVenueName = mBinding.getReservationModel().mVenueName;
                        // Date and time both receive the same value from the single parsed
                        // date-time string, so the details screen gets one instant for both
                        // fields.
                        reservation.mReservationDate = reservation.mReservationTime = DateUtility.GetDateFromString(mBinding.getReservationModel().mReservationDateTime).getTime();
                        Bundle bundle = new Bundle();
                        bundle.putString(ReservationDetailsFragment.kReservation, GsonUtility.GetJsonString(reservation));
                        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kReservationDetailsFragment, bundle);
                    }
                    break;
            }
            // False is returned for every item, so the click is reported as not consumed even
            // after an action has run.
            return false;
        }
    };
}
