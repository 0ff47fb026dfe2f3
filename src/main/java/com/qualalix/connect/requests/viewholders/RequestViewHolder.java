package com.qualalix.connect.requests.viewholders;

import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.requests.RequestIdToLastActionMsMap;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestModel;

/**
 * A request row in the request list; clicking it opens that request's actions.
 */
public class RequestViewHolder extends RecyclerViewHolder<RequestViewHolderBinding> implements View.OnClickListener
{
	/**
	 * Default Constructor
	 *
	 * @param inBinding Binding this view holder will use.
	 */
	public RequestViewHolder(RequestViewHolderBinding inBinding)
	{
		super(inBinding);

		// Clicks on the whole row are handled by this view holder.
		inBinding.getRoot().setOnClickListener(this);
	}

	/**
	 * When the view is clicked, we navigate to the actions fragment for the selected request.
	 *
	 * @param view The view the user clicked on.
	 */
	@Override
	public void onClick(View view)
	{
		RequestModel requestModel = mBinding.getRequestModel();

		// The click is ignored until a request has been bound.
		if (requestModel != null)
		{
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Request, requestModel.mRefId);

			Bundle navigationBundle = new Bundle();

			// The target fragment must read the request under the same "requestId" key.
			navigationBundle.putInt("requestId", requestModel.mId);
			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestActionsFragment, navigationBundle);
		}

	}

	@Override
	public void SetData(ViewHolderData... inData)
	{
		for (ViewHolderData data : inData)
		{
			if (data instanceof RequestModel)
			{
				mBinding.setRequestModel((RequestModel) data);
			}
		}
	}

	//
	// Data binding
	//

	public static int GetResourceId() { return R.layout.request_view_holder; }

	/**
	 * Runs for app:seenIconTint in the layout and picks the icon color from stored last-seen
	 * times.
	 */
	@BindingAdapter("app:seenIconTint")
	public static void SetSeenIconTint(ImageView inSeenIcon, RequestModel inRequest)
	{
		// When nothing is stored, the map is null and only the mUnread check below counts.
		RequestIdToLastActionMsMap requestIdToLastActionTime = GsonUtility.GetGsonObject(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, null), RequestIdToLastActionMsMap.class);

		// Starts true for a signed-in user when the request has no mUnread; otherwise the stored map
		// decides.
		boolean seenRequest = GlobalData.IsSignedIn() && !inRequest.mUnread;

		if (!seenRequest && requestIdToLastActionTime != null)
		{
			// Needs an exact match between the stored time and mLatestActionMs, so any newer
			// action makes it false.
			seenRequest = requestIdToLastActionTime.mRequestsToLastActionMap.containsKey(inRequest.mId) && inRequest.mLatestActionMs.compareTo(requestIdToLastActionTime.mRequestsToLastActionMap.get(inRequest.mId)) == 0;
		}

		// true gives the secondary text color, false gives the theme's primary color.
		inSeenIcon.setColorFilter(seenRequest ? ResourceUtility.GetColor(R.color.secondaryTextColor) : ThemeUtility.GetColorPrimary());
	}
}
