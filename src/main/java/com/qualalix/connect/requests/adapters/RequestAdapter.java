/*
 * Creates list rows for RequestListModel items by inflating the RequestViewHolder layout with data
 * binding and wrapping the binding in a RequestViewHolder; the base adapter supplies the items.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_requests.RequestListModel;

public class RequestAdapter extends RecyclerViewAdapter<RequestListModel, RequestViewHolder>
{
	@Override
	public RequestViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		final LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		// The row is inflated against the parent for layout parameters but not attached to it,
		// because the RecyclerView attaches rows itself.
		final RequestViewHolderBinding bindingViewHolder = DataBindingUtil.inflate(inflater, RequestViewHolder.GetResourceId(), inParent, false);

		return new RequestViewHolder(bindingViewHolder);
	}
}
