/*
 * Shows a single request template row and opens that template when tapped. SetData resets the
 * image and text to defaults, then binds the template. onClick reads the template back from the
 * binding, records a click against its mRefId and navigates to the template fragment with the
 * template's id.
 */
package com.qualalix.connect.requests.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestTemplateViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateListViewHolder extends RequestTemplateOrCategoryViewHolder<RequestTemplateViewHolderBinding> implements View.OnClickListener
{
	public RequestTemplateListViewHolder(RequestTemplateViewHolderBinding inBinding)
	{
		super(inBinding);

		// Clicks on the whole row are handled by this view holder.
		inBinding.getRoot().setOnClickListener(this);
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		// The placeholder image and empty text are set first so a recycled row does not show the
		// previous template when no template is passed.
		mBinding.templateImage.setImageResource(R.drawable.ic_content_no_image_request_template_light);
		mBinding.templateTextView.setText("");

		for (ViewHolderData data : inData)
		{
			if (data instanceof RequestTemplateModel)
			{
				mBinding.setRequestTemplate((RequestTemplateModel) data);
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		RequestTemplateModel requestTemplateModel = mBinding.getRequestTemplate();

		if (requestTemplateModel != null)
		{
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.RequestTemplate, requestTemplateModel.mRefId);

			Bundle navigationBundle = new Bundle();
			// Only the numeric id is passed, under the key "templateId", whereas category rows
			// pass a whole serialized list.
			navigationBundle.putInt("templateId", requestTemplateModel.mId);
			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestTemplateFragment, navigationBundle);
		}
	}

	public static int GetResourceId()
	{
		return R.layout.request_template_view_holder;
	}
}
