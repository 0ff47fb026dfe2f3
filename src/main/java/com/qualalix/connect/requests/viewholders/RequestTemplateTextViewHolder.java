/*
 * Row for a text template option; SetData binds the last option model in the passed data and
 * GetValue returns the text typed into the row's edit field.
 */
package com.qualalix.connect.requests.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateOptionTextViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateTextViewHolder extends RecyclerViewHolder<RequestTemplateOptionTextViewHolderBinding> implements RequestTemplateOptionViewHolder
{
	public RequestTemplateTextViewHolder(RequestTemplateOptionTextViewHolderBinding inBinding)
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
		// The text is read from the EditText at call time, so it reflects edits made since
		// binding; empty input gives "".
		return mBinding.textOptionEditText.getText().toString();
	}

	public static int GetResourceId()
	{
		return R.layout.request_template_option_text_view_holder;
	}
}
