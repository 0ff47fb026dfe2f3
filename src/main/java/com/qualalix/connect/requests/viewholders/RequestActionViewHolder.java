/*
 * Shows a single request action in a list row and decides which side of the row it sits on.
 * SetData binds the last RequestActionModel among the passed data, and GetGravity is a static
 * helper for the layout.
 */
package com.qualalix.connect.requests.viewholders;

import android.view.Gravity;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestActionViewHolderBinding;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionViewHolder extends RecyclerViewHolder<RequestActionViewHolderBinding>
{
	public RequestActionViewHolder(RequestActionViewHolderBinding inBinding)
	{
		super(inBinding);
	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		for (ViewHolderData data : inData)
		{
			if (data instanceof RequestModel.RequestActionModel)
			{
				mBinding.setRequestActionModel((RequestModel.RequestActionModel) data);
			}
		}
	}

	public static int GetGravity(RequestModel.RequestActionModel inRequestAction)
	{
		// Returns START when a signed-in user wrote the action (their user ids match) or when the
		// action is not from staff; otherwise END, which includes a null action.
		return (GlobalData.IsSignedIn() && inRequestAction != null && inRequestAction.mUser != null && inRequestAction.mUser.mUserId.intValue() == GlobalData.sCurrentUser.mUserId.intValue()) || (inRequestAction != null && !inRequestAction.mIsStaff) ? Gravity.START : Gravity.END;
	}

	public static int GetResourceId() { return R.layout.request_action_view_holder; }
}
