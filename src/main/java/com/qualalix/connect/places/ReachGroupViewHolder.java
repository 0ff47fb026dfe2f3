/*
 * Row view for a reach group, bound to a ReachGroupModel. A tap records a click track with the
 * group's reference id. It then either opens the place list screen for the group or, when the
 * group has a non-zero single hotel id, selects that hotel directly through PlaceUtility.SetPlace.
 */
package com.qualalix.connect.places;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ReachGroupViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.ReachGroupModel;

public class ReachGroupViewHolder
extends RecyclerViewHolder<ReachGroupViewHolderBinding>
implements View.OnClickListener
{
    public ReachGroupViewHolder(ReachGroupViewHolderBinding inBinding)
    {
        super(inBinding);

        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View inView)
    {
        ReachGroupModel reachGroup = mBinding.getReachGroup();

        if(reachGroup != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                               inView,
                                               getClass(),
                                               ClickTrackingModel.ClickTrackRefIdType.ReachGroup,
                                               reachGroup.mRefId);

            // A single hotel id of 0 opens the place list screen, with the group's id and label
            // passed as arguments; any other value skips the list and loads that place, going home
            // when it is ready.
            if(reachGroup.mSingleHotelId == 0)
            {
                final Bundle arguments = new Bundle();

                arguments.putInt("reachGroupId", reachGroup.mId);
                arguments.putString("reachGroupName", reachGroup.mLabel);

                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPlaceListFragment,
                                       arguments);
            }
            else
            {
                PlaceUtility.SetPlace(reachGroup.mSingleHotelId);
            }
        }
    }

    @Override
    public void SetData(final ViewHolderData... inData)
    {
        // Only a ReachGroupModel argument is bound; if several are passed the last one wins, and
        // other data types are ignored.
        for(final ViewHolderData data : inData)
        {
            if(data instanceof ReachGroupModel)
            {
                mBinding.setReachGroup((ReachGroupModel)data);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.reach_group_view_holder;
    }
}
