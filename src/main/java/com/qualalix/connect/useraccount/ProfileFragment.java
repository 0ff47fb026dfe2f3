/*
 * Account page that switches between a signed-in view and a not-signed-in view each time it
 * resumes. When GlobalData reports a signed-in user, it binds that user and lists three actions.
 * Otherwise tapping the not-signed-in layout opens the login page. The list's layout manager and a
 * new adapter are set on every resume, so the actions are rebuilt each time.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ProfileFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.useraccount.ProfileAction;
import com.qualalix.connect_common.useraccount.ProfileActionsAdapter;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends Fragment
{
	private ProfileFragmentBinding mBinding;
	/**
	 * Opens the login page.
	 */
	public final View.OnClickListener kOnSignInClicked = new View.OnClickListener()
	{
		@Override
		public void onClick(View inView)
		{
			ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, ProfileFragment.this.getClass());
			NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kLoginFragment);
		}
	};

	private void createActionList()
	{
		// Icons and labels pair by index, so both lists must keep the same length and order. The
		// loop runs over the icon count: three icons give actions 0 to 2, labelled myprofile,
		// MyPassword and signout.
		List<Integer> mIcons = Arrays.asList(R.drawable.ic_person, R.drawable.circle_lock, R.drawable.ic_account_circle);
		List<Integer> mLabels = Arrays.asList(R.string.myprofile, R.string.MyPassword, R.string.signout);

		List<ProfileAction> actionItems = new ArrayList<>();
		for (int aIndex = 0; aIndex < mIcons.size(); aIndex++)
		{
			ProfileAction aProfileActionModel = new ProfileAction();
			aProfileActionModel.mActionIcon = mIcons.get(aIndex);
			// The label is turned into text here, so it follows the resources of the current
			// configuration.
			aProfileActionModel.mActionLabel = getResources().getString(mLabels.get(aIndex));
			actionItems.add(aProfileActionModel);
		}
		mBinding.profileActionRecyclerView.SetItems(actionItems);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);

		return mBinding.getRoot();
	}
	@Override
	public void onResume(){
		super.onResume();
		// Done in onResume rather than onCreateView, so each resume replaces the adapter and any
		// items it held.
		mBinding.profileActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.profileActionRecyclerView.setAdapter(new ProfileActionsAdapter());
		// Only the signed-in branch fills the list; otherwise the new adapter stays empty behind
		// the hidden signed-in layout.
		if (GlobalData.IsSignedIn())
		{
			mBinding.setUserModel(GlobalData.sCurrentUser);
			mBinding.notSignedInLayout.setVisibility(View.GONE);
			mBinding.signedInLayout.setVisibility(View.VISIBLE);
			createActionList();
		}
		else
		{
			mBinding.notSignedInLayout.setVisibility(View.VISIBLE);
			mBinding.signedInLayout.setVisibility(View.GONE);
			// The listener sits on the whole not-signed-in layout, so a tap anywhere on it opens
			// login.
			mBinding.notSignedInLayout.setOnClickListener(kOnSignInClicked);
		}
	}
}
