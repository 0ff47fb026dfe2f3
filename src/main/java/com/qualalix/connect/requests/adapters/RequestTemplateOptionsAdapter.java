/*
 * Builds the input rows of a request template, one per option model. getItemViewType reports the
 * ordinal of the option's mType, and onCreateViewHolder turns that ordinal back into an
 * OptionTypes value to choose a text, number or date-and-time holder. Each holder it creates is
 * also kept in mViewHolders, so callers can read every entered value through GetViewHolders and
 * GetValue.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestTemplateOptionDateAndTimeViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionNumberViewHolderBinding;
import com.qualalix.connect.databinding.RequestTemplateOptionTextViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestTemplateDateTimeViewHolder;
import com.qualalix.connect.requests.viewholders.RequestTemplateNumberViewHolder;
import com.qualalix.connect.requests.viewholders.RequestTemplateOptionViewHolder;
import com.qualalix.connect.requests.viewholders.RequestTemplateTextViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.ArrayList;
import java.util.List;

public class RequestTemplateOptionsAdapter extends RecyclerViewAdapter<RequestTemplateModel.RequestTemplateOptionModel, RecyclerViewHolder>
{
	// ------------------------------------------------------------------------
	// Members
	//region Members

	List<RequestTemplateOptionViewHolder> mViewHolders = new ArrayList<>();

	//endregion Members
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Override Methods
	//region Override Methods

	/**
	 * Gets the view type for this list.
	 *
	 * @param inPosition Position of the item.
	 *
	 * @return Value indicating type of item to show.
	 */
	@Override
	public int getItemViewType(int inPosition)
	{
		// The enum ordinal doubles as the view type: an option whose mType is the enum's third
		// constant yields 2, which onCreateViewHolder maps back with values()[2].
		return mDataItems.get(inPosition).mType.ordinal();
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
	{
		final LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

		// Reverses getItemViewType; the view type must be a valid ordinal, or the array lookup
		// throws.
		final RequestTemplateModel.RequestTemplateOptionModel.OptionTypes optionType = RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.values()[inViewType];

		RequestTemplateOptionViewHolder optionViewHolder = null;

		switch (optionType)
		{
			case Text:
				optionViewHolder = new RequestTemplateTextViewHolder((RequestTemplateOptionTextViewHolderBinding) DataBindingUtil.inflate(inflater, RequestTemplateTextViewHolder.GetResourceId(), inParent, false));
				break;
			case Number:
				optionViewHolder = new RequestTemplateNumberViewHolder((RequestTemplateOptionNumberViewHolderBinding) DataBindingUtil.inflate(inflater, RequestTemplateNumberViewHolder.GetResourceId(), inParent, false));
				break;
			case DateTime:
				optionViewHolder = new RequestTemplateDateTimeViewHolder((RequestTemplateOptionDateAndTimeViewHolderBinding) DataBindingUtil.inflate(inflater, RequestTemplateDateTimeViewHolder.GetResourceId(), inParent, false));
				break;
			// Other option types create no holder, so nothing is added to mViewHolders.
			default:
				break;
		}

		if (optionViewHolder != null)
		{
			// The list only grows here, so it keeps every holder the RecyclerView has requested,
			// in creation order.
			mViewHolders.add(optionViewHolder);
		}

		// The cast works because each of the three holder classes extends RecyclerViewHolder as
		// well as implementing RequestTemplateOptionViewHolder.
		return (RecyclerViewHolder) optionViewHolder;
	}

	//endregion Override Methods
	// ------------------------------------------------------------------------

	// ------------------------------------------------------------------------
	// Methods
	//region Methods

	public List<RequestTemplateOptionViewHolder> GetViewHolders() { return mViewHolders; }

	//endregion Methods
	// ------------------------------------------------------------------------
}
