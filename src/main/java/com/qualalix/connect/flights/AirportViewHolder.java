/*
 * Row holder for one airport result. SetData binds an AirportModel to the layout. A click on the
 * row records a click-tracking event and opens the flights list with that airport's id and name.
 */
package com.qualalix.connect.flights;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AirportViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_flights.AirportModel;

public class AirportViewHolder extends RecyclerViewHolder<AirportViewHolderBinding> implements View.OnClickListener
{
	public AirportViewHolder(AirportViewHolderBinding inBinding)
	{
		super(inBinding);

		// The whole row is the click target, handled by onClick below.
		inBinding.getRoot().setOnClickListener(this);
	}

	@Override
	public void onClick(View inView)
	{
		AirportModel airportModel = mBinding.getAirportModel();
		// Clicks that arrive before any model is bound are ignored.
		if (airportModel != null)
		{
			// Tracking refers to the airport by mRefId, while navigation below uses mId.
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, AirportViewHolder.this.getClass(),
				ClickTrackingModel.ClickTrackRefIdType.Airport, airportModel.mRefId);

			Bundle airportBundle = new Bundle();
			// These are the same keys that AirportListFragment.MenuItemClicked sends to the
			// flights list.
			airportBundle.putString("airportId", airportModel.mId);
			airportBundle.putString("airportName", airportModel.mName);

			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFlightsListFragment, airportBundle);
		}
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		// Arguments that are not an AirportModel are ignored; with several airport models, the
		// last one stays bound.
		for (ViewHolderData viewHolderData : inData)
		{
			if (viewHolderData instanceof AirportModel)
			{
				mBinding.setAirportModel((AirportModel)viewHolderData);
			}
		}
	}

	public static int GetLayoutId()
	{
		return R.layout.airport_view_holder;
	}
}
