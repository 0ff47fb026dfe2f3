/*
 * Row for a date-and-time template option. SetData binds the option model, and GetValue reports
 * the time chosen in the row's dateTimeController as a decimal string.
 */
package com.qualalix.connect.requests.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateOptionDateAndTimeViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateDateTimeViewHolder extends RecyclerViewHolder<RequestTemplateOptionDateAndTimeViewHolderBinding> implements RequestTemplateOptionViewHolder
{

	public RequestTemplateDateTimeViewHolder(RequestTemplateOptionDateAndTimeViewHolderBinding inBinding)
	{
		super(inBinding);
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		for (ViewHolderData data : inData)
		{
			if (data instanceof RequestTemplateModel.RequestTemplateOptionModel)
			{
				mBinding.setRequestOptionsModel((RequestTemplateModel.RequestTemplateOptionModel) data);
			}
		}
	}

	@Override
	public String GetValue()
	{
		// The long from GetTime becomes text, so 1500 turns into "1500", matching the String form
		// that every option holder returns.
		return Long.toString(mBinding.dateTimeController.GetTime());
	}

	public static int GetResourceId()
	{
		return R.layout.request_template_option_date_and_time_view_holder;
	}
}
