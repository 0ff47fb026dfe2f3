/*
 * Shows one event attachment. Tapping the row logs a click track with the attachment's ref id and
 * asks FileDownloadUtility to download the file at the model's path under its file name. SetData
 * stores the model in the binding, and onClick reads it back from there, so a tap before any model
 * is bound does nothing.
 */
package com.qualalix.connect.events.viewholder;

import android.view.View;

import com.qualalix.connect.databinding.EventAttachmentViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.FileDownloadUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventAttachmentViewHolder extends RecyclerViewHolder<EventAttachmentViewHolderBinding> implements View.OnClickListener
{
    public EventAttachmentViewHolder(EventAttachmentViewHolderBinding inBinding)
    {
        super(inBinding);
        // The listener is set once here rather than in SetData because onClick reads whichever
        // model is bound at the moment of the tap, so a reused holder needs no new listener.
        mBinding.layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View inView)
    {
        EventAttachmentModel attachment = mBinding.getEventAttachmentModel();
        if (attachment != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.EventAttachment, attachment.mRefId);

            FileDownloadUtility.RequestDownload(attachment.mPath, attachment.mFileName);
        }
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        // Arguments that are not EventAttachmentModel are ignored, and if several attachments are
        // passed, the last one stays bound.
        for (ViewHolderData viewModel : inData)
        {
            if (viewModel instanceof EventAttachmentModel)
            {
                mBinding.setEventAttachmentModel((EventAttachmentModel)viewModel);
            }
        }
    }
}
