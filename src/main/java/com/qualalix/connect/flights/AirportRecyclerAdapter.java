/*
 * Adapter for the airport search results. Every row, whatever its view type, is an
 * AirportViewHolder inflated from that holder's layout, and the binding of items comes from the
 * base RecyclerViewAdapter.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.AirportViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_flights.AirportModel;

public class AirportRecyclerAdapter extends RecyclerViewAdapter<AirportModel, AirportViewHolder>
{
	@Override
	public AirportViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		return new AirportViewHolder(DataBindingUtil.<AirportViewHolderBinding>inflate(inflater, AirportViewHolder.GetLayoutId(), inParent, false));
	}
}
