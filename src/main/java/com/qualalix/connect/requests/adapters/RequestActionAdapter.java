/*
 * Creates list rows for request actions. Each new row inflates the RequestActionViewHolder layout
 * through data binding and wraps the resulting binding in a RequestActionViewHolder. Pairing each
 * item with a row is left to the RecyclerViewAdapter base class.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestActionViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestActionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionAdapter extends RecyclerViewAdapter<RequestModel.RequestActionModel, RequestActionViewHolder>
{
	@Override
	public RequestActionViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		final LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		// Passing false for attachToRoot uses the parent only for layout parameters, since the
		// RecyclerView attaches the row itself.
		final RequestActionViewHolderBinding bindingViewHolder = DataBindingUtil.inflate(inflater, RequestActionViewHolder.GetResourceId(), inParent, false);

		return new RequestActionViewHolder(bindingViewHolder);
	}
}
