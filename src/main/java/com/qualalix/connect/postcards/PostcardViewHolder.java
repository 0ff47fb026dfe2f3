/*
 * Shows one postcard image in the list. When the row is tapped, it records a click track for the
 * postcard's reference id and opens PostcardFragment with the whole model as JSON under
 * kPostcardId. SetData stores the model that onClick later reads, so a row must be bound before it
 * is tapped.
 */
package com.qualalix.connect.postcards;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_postcards.PostcardModel;

public class PostcardViewHolder extends RecyclerViewHolder<PostcardViewHolderBinding> implements View.OnClickListener
{
    private PostcardModel mPostcardModel;

    public PostcardViewHolder( PostcardViewHolderBinding inBinding )
    {
        super(inBinding);

        // The whole row is the click target, not just the image.
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick( View inView )
    {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.Postcard, mPostcardModel.mRefId);

        Bundle postcardBundle = new Bundle();

        // The full model is serialized rather than an id, so PostcardFragment can rebuild it with
        // its image path and other fields without another request.
        postcardBundle.putString(PostcardFragment.kPostcardId, GsonUtility.GetJsonString(mPostcardModel));

        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPostcardFragment, postcardBundle);
    }

    @Override
    public void SetData( ViewHolderData... inData )
    {
        // Checks every argument and keeps the last PostcardModel found. Other data types are
        // ignored, and if none matches, the earlier model and image stay in place.
        for(ViewHolderData data : inData)
        {
            if(data instanceof PostcardModel)
            {
                mPostcardModel = (PostcardModel)data;

                ImageUtility.LoadImage(mBinding.postcardImageView, mPostcardModel.mImagePath, ImageUtility.ImageMode.UNIFORM);
            }
        }
    }

    // STATIC

    public static int GetLayoutId()
    {
        return R.layout.postcard_view_holder;
    }
}
