/*
 * Row for a number template option; SetData binds the option model and GetValue returns whatever
 * the user typed in the number field.
 */
package com.qualalix.connect.requests.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateOptionNumberViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateNumberViewHolder extends RecyclerViewHolder<RequestTemplateOptionNumberViewHolderBinding> implements RequestTemplateOptionViewHolder
{
	public RequestTemplateNumberViewHolder(RequestTemplateOptionNumberViewHolderBinding inBinding)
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
		// The value is returned as raw text without parsing, so an empty field gives "" and the
		// caller must check or convert the number.
		return mBinding.numberOptionEditText.getText().toString();
	}

	public static int GetResourceId()
	{
		return R.layout.request_template_option_number_view_holder;
	}
}
