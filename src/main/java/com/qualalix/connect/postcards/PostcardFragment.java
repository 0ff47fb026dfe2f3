/*
 * Lets the user edit the message for one chosen postcard and share it. The postcard arrives in the
 * arguments as a JSON string under kPostcardId and is parsed in onCreateView, which shows its
 * image beside the current place's default message. Tapping a toolbar menu item copies the edited
 * text into the model and sends it to PostcardApi.CreatePostcard. The callback receives a link
 * string and passes it, with the current place's name, to the social-media share helper.
 * mIsSubmitting is shared by the menu handler and both callback methods so that only one create
 * request runs at a time.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.BaseFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.IntentUtility;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_postcards.PostcardApi;
import com.qualalix.qualalix_postcards.PostcardModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostcardFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener
{
    public static final String kPostcardId = "postcardId";

    private PostcardFragmentBinding mBinding;

    /**
     * Set when a create request starts and cleared in both callback methods, so further menu taps
     * while waiting send no second request.
     */
    private boolean mIsSubmitting = false;

    private PostcardModel mPostcardModel = null;

    private final Callback<String> kCreateLinkCallback = new Callback<String>()
    {
        @Override
        public void onResponse( Call<String> inCall, Response<String> inResponse )
        {
            // Cleared before the isAdded check, so a reply that arrives after the fragment is
            // detached still releases the guard.
            mIsSubmitting = false;

            // The reply can arrive after the fragment has left its activity, and getString needs
            // an attached fragment, so all UI work is skipped in that case.
            if(isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    // On success the response body is the created link, passed with the current
                    // place's name to the share helper; the third argument is null.
                    IntentUtility.ShareLinkOnSocialMedia(PlaceUtility.sCurrentPlace.mName, inResponse.body(), null);
                } else
                {
                    ToastUtility.ShowUnableToFindError(getString(R.string.UnableToCreatePostcard) + " " + getString(R.string.ToastPleaseCheckYourInternetConnection));
                }
            }
        }

        @Override
        public void onFailure( Call<String> inCall, Throwable inThrowable )
        {
            mIsSubmitting = false;

            if(isAdded())
            {
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

                ToastUtility.Show(getString(R.string.UnableToCreatePostcard) + " " + getString(R.string.ToastPleaseCheckYourInternetConnection));
            }
        }
    };

    @Override
    public View onCreateView( LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState )
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.postcard_fragment, inContainer, false);

        mBinding.postcardMessageEditText.setText(PlaceUtility.sCurrentPlace.mDefaultPostcardMessage);

        Bundle postcardBundle = getArguments();

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(PostcardFragment.this.getClass()));
        mBinding.toolBar.setTitle(R.string.MakeYourPostcard);
        mBinding.toolBar.inflateMenu(R.menu.share_menu);
        mBinding.toolBar.setOnMenuItemClickListener(this);
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // Without a postcard argument there is nothing to show, so the user is sent to the
        // postcard list and no view is returned.
        if(postcardBundle != null && postcardBundle.containsKey(kPostcardId))
        {
            // The argument holds the whole PostcardModel as JSON, written by
            // PostcardViewHolder.onClick, and not just an id.
            mPostcardModel = GsonUtility.GetGsonObject(postcardBundle.getString(kPostcardId), PostcardModel.class);

            ImageUtility.LoadImage(mBinding.selectedPostcardImageView, mPostcardModel.mImagePath, ImageUtility.ImageMode.UNIFORM);

            enableDetector(mBinding);

            return mBinding.getRoot();
        }
        else
        {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPostcardListFragment);

            return null;
        }
    }

    @Override
    public boolean onMenuItemClick( MenuItem item )
    {
        if(!mIsSubmitting)
        {
            mIsSubmitting = true;

            // The message is read when the item is tapped, so any edits made before the tap go out
            // with the request, on the model parsed in onCreateView.
            mPostcardModel.mMessage = mBinding.postcardMessageEditText.getText().toString();

            PostcardApi.CreatePostcard(mPostcardModel, kCreateLinkCallback);
        }

        // Returns false whether or not a request was sent, which reports the click as not
        // consumed.
        return false;
    }
}
