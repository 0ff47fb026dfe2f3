/*
 * Shows one sponsorship. SetData binds the model and makes the sponsor image clickable. A tap logs
 * a click track with the sponsorship's ref id and, if the sponsorship has a website, opens it in
 * the web view screen.
 */
package com.qualalix.connect.events.viewholder;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.EventSponsorshipViewholderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public class EventSponsorshipViewHolder extends RecyclerViewHolder<EventSponsorshipViewholderBinding> implements View.OnClickListener
{
    public EventSponsorshipViewHolder(EventSponsorshipViewholderBinding inBinding)
    {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        for (ViewHolderData viewHolderData : inData)
        {
            if (viewHolderData instanceof EventSponsorshipModel)
            {
                mBinding.setEventSponsorship((EventSponsorshipModel)viewHolderData);
                // The listener is attached only here, after the model is set, so onClick can
                // expect a model in the binding.
                mBinding.eventSponsorshipImageView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View inView)
    {
        // Unlike the other holders there is no null check, so this relies on SetData having bound
        // a sponsorship before the image can be clicked.
        EventSponsorshipModel eventSponsorship = mBinding.getEventSponsorship();

        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.EventSponsorship, eventSponsorship.mRefId);

        String url = eventSponsorship.mWebsite;
        // A blank or missing website still records the click but leads nowhere.
        if (!GeneralUtilities.IsNullOrWhitespace(url))
        {
            Bundle bundle = new Bundle();

            bundle.putString("url", url);

            // Both NavigationUtility classes share a simple name, so each is written out with its
            // full package.
            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
        }
    }
}
