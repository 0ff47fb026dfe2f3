/*
 * Shows the current place's postcards in a vertical list. onCreateView inflates the layout, puts
 * the empty-list view into its downloading state and asks PostcardApi for the place's postcards.
 * The callback builds a new PostcardRecyclerViewAdapter from the response and attaches it to the
 * recycler view. The fragment is also the EmptyListView controller and decides whether an empty
 * view is needed by checking whether the adapter is null or empty.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.BaseFragment;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_postcards.PostcardApi;
import com.qualalix.qualalix_postcards.PostcardHolderModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostcardListFragment extends BaseFragment implements EmptyListView.EmptyListViewController
{
    private PostcardListFragmentBinding mBinding;

    /**
     * Every branch that runs while the fragment is attached ends with SetIsDownloading(false), so
     * the loading state clears after success, an HTTP error or a network failure alike.
     */
    private Callback<PostcardHolderModel> kGetPostcardsCallback = new Callback<PostcardHolderModel>()
    {
        @Override
        public void onResponse( Call<PostcardHolderModel> inCall, Response<PostcardHolderModel> inResponse )
        {
            // When the fragment is no longer attached, all work is skipped, including clearing the
            // downloading state.
            if(isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    // A new adapter is built for each response instead of refilling an existing
                    // one.
                    PostcardRecyclerViewAdapter adapter = new PostcardRecyclerViewAdapter();

                    adapter.SetItems(inResponse.body().mPostcards);

                    mBinding.postcardRecyclerView.setAdapter(adapter);
                } else
                {
                    ToastUtility.ShowUnableToFindError(R.string.postcard);
                }

                mBinding.emptyListView.SetIsDownloading(false);
            }
        }

        @Override
        public void onFailure( Call<PostcardHolderModel> inCall, Throwable inThrowable )
        {
            if(isAdded())
            {
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

                ToastUtility.ShowUnableToFindError(R.string.postcard);

                mBinding.emptyListView.SetIsDownloading(false);
            }
        }
    };

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.postcard_list_fragment, container, false);

        mBinding.toolBar.setTitle(R.string.SelectYourPostcard);

        mBinding.setEmptyListViewController(this);

        mBinding.postcardRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

        // Set before the request is sent, so the empty view shows downloading until one of the
        // callback methods clears it.
        mBinding.emptyListView.SetIsDownloading(true);

        PostcardApi.GetPostcards(PlaceUtility.sCurrentPlace.mId, kGetPostcardsCallback);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(PostcardListFragment.this.getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // On returning to this screen, a new layout pass is forced only when an adapter is
        // attached and not empty by IsNullOrEmpty; before the first response nothing happens.
        if(!GeneralUtilities.IsNullOrEmpty(mBinding.postcardRecyclerView.GetAdapter()))
        {
            mBinding.postcardRecyclerView.forceLayout();
        }
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // True until a response installs an adapter with items, so an HTTP error or a failure
        // leaves the empty view showing.
        return GeneralUtilities.IsNullOrEmpty(mBinding.postcardRecyclerView.GetAdapter());
    }
}
