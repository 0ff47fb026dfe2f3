/*
 * Shows a template category row and opens its template list when tapped. SetData clears the text
 * and binds the category. The click handler reads the bound category back from the binding,
 * records a click and navigates to the template list fragment, passing the category's templates as
 * a JSON string.
 */
package com.qualalix.connect.requests.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestTemplateCategoryModel;

public class RequestTemplateCategoryViewHolder extends RequestTemplateOrCategoryViewHolder<RequestCategoryViewHolderBinding> implements View.OnClickListener
{

	public RequestTemplateCategoryViewHolder(RequestCategoryViewHolderBinding inBinding)
	{
		super(inBinding);

		// Clicks on the whole row are handled by this view holder.
		inBinding.getRoot().setOnClickListener(this);
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		// The text is cleared first so a recycled row does not keep the previous category's text
		// when no category is passed.
		mBinding.templateTextView.setText("");

		for (ViewHolderData data : inData)
		{
			if (data instanceof RequestTemplateCategoryModel)
			{
				mBinding.setRequestCategory((RequestTemplateCategoryModel) data);
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		RequestTemplateCategoryModel requestCategoryModel = mBinding.getRequestCategory();

		// If no category has been bound yet, the tap is ignored.
		if (requestCategoryModel != null)
		{
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.RequestTemplateCategory, requestCategoryModel.mRefId);

			Bundle navigationBundle = new Bundle();
			// The templates travel as a Gson-serialized string under the key
			// "categoryTemplateList", and the destination fragment must read them with that same
			// key.
			navigationBundle.putString("categoryTemplateList", GsonUtility.ListToString(requestCategoryModel.mTemplates));
			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestTemplateListFragment, navigationBundle);
		}
	}

	public static int GetResourceId()
	{
		return R.layout.request_category_view_holder;
	}
}
