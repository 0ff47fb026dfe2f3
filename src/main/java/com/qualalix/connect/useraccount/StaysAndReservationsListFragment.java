/*
 * Provides one page of the stays screen: a recycler view whose items are set by whichever populate
 * method the parent calls. All three populate methods pass their list, whether regular stays,
 * ProxceStaysModel stays or reservations, to the same recycler view through SetItems.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsListFragmentBinding;
import com.qualalix.connect.useraccount.adapters.StaysAndReservationsRecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.ProxceStaysModel;
import com.qualalix.qualalix_useraccounts.ReservationsModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.List;

public class StaysAndReservationsListFragment extends Fragment
{
	//region Member Variables
	private StaysAndReservationsListFragmentBinding mBinding;
	//endregion

	//region Lifecycle Methods
	@Override
	public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle inSavedInstanceState)
	{
		// mBinding is assigned only here, so the populate methods below depend on this view having
		// been created first.
		mBinding = DataBindingUtil.inflate(inInflater, R.layout.stays_and_reservations_list_fragment, inParent, false);
		// A new adapter is attached every time the view is created.
		mBinding.myStaysRecyclerView.setAdapter(new StaysAndReservationsRecyclerViewAdapter());
		return mBinding.getRoot();
	}
	//endregion

	//region Populate Methods
	public void PopulateStays(List<StayModel> stayReservationModelList)
	{
		mBinding.myStaysRecyclerView.SetItems(stayReservationModelList);
	}

	public void PopulateProxceStays(List<ProxceStaysModel.StayReservationModel> stayReservationModelList)
	{
		mBinding.myStaysRecyclerView.SetItems(stayReservationModelList);
	}



	public void PopulateReservations(List<ReservationsModel.ReservationDetailModel> reservationDetailModelList)
	{
		mBinding.myStaysRecyclerView.SetItems(reservationDetailModelList);
	}
	//endregion

}
