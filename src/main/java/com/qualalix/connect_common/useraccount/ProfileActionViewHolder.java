/*
 * Shows one ProfileAction in a list row and routes a tap on the row by its label text. The
 * sign-out, my-profile and my-password strings each lead to their own action, and any other label
 * only records the click.
 */
package com.qualalix.connect_common.useraccount;

import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

/**
 * View holder used to display profile actions
 */
public class ProfileActionViewHolder extends RecyclerViewHolder<ProfileActionViewHolderBinding> implements View.OnClickListener
{
    public ProfileActionViewHolder(ProfileActionViewHolderBinding inBinding)
    {
        super(inBinding);
        // The whole row is the click target, so a tap anywhere in it reaches onClick.
        inBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        // Only ProfileAction items are bound and other data is ignored; if several are passed,
        // each overwrites the binding and the last one wins.
        for (ViewHolderData vhd : inData)
        {
            if (vhd instanceof ProfileAction)
            {
                mBinding.setProfileAction((ProfileAction)vhd);
            }
        }
    }

    @Override
    public void onClick(View inView)
    {
        // Every tap is tracked first, with the label text and this class, before an action is
        // chosen.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, mBinding.profileActionLabel.getText().toString(), getClass());
        // Routing compares the displayed label with localized string resources. For example, a
        // label equal to the signout string signs out, so changing either the resource or the
        // label changes which action runs.
        if (mBinding.profileActionLabel.getText().toString()
                .contentEquals(ResourceUtility.GetString(R.string.signout)))
        {
            Activity.SignOut();
        }
        else if (mBinding.profileActionLabel.getText().toString()
                .contentEquals(ResourceUtility.GetString(R.string.myprofile)))
        {
            NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kUpdateProfileFragment);
        }
        else if (mBinding.profileActionLabel.getText().toString()
                .contentEquals(ResourceUtility.GetString(R.string.myPassword)))
        {
            NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kUpdatePasswordFragment);
        }
    }
}
