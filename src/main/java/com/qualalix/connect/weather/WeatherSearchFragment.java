/*
 * Lets the user search for weather places by text and lists what the WeatherApi returns. A
 * submitted query starts the request and turns on the empty view's download state;
 * kGetWeatherPlacesCallback then installs a fresh WeatherSearchAdapter and turns it off. Tapping a
 * result is handled in WeatherPlaceSearchViewHolder.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherSearchFragmentBinding;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ToastUtility;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherSearchFragment extends Fragment implements EmptyListView.EmptyListViewController
{
    /* --------------------------------------------------------------------------------------------
     *  Variable Declarations
     * -------------------------------------------------------------------------------------------- */
    private WeatherSearchFragmentBinding mBinding;

    /**
     * Handles the place search reply; it touches the view only while the fragment is still added,
     * because the reply can come after the user has left.
     */
    private Callback<List<WeatherPlaceModel>> kGetWeatherPlacesCallback = new Callback<List<WeatherPlaceModel>>()
    {
        @Override
        public void onResponse(Call<List<WeatherPlaceModel>> inCall, Response<List<WeatherPlaceModel>> inResponse)
        {
            if (isAdded())
            {
                if (inResponse.isSuccessful())
                {
                    // Each successful reply gets a new adapter, so earlier results are dropped
                    // instead of merged.
                    WeatherSearchAdapter adapter = new WeatherSearchAdapter();
                    adapter.SetItems(inResponse.body());

                    mBinding.weatherSearchRecyclerView.setAdapter(adapter);
                    mBinding.weatherSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                else
                {
                    // Only an unsuccessful reply reaches this toast, and the list then keeps
                    // whatever adapter it already had.
                    ToastUtility.ShowUnableToFindError(R.string.weatherLocation);
                }

                // Cleared on both success and error replies, matching the true set in
                // onQueryTextSubmit.
                mBinding.emptyListView.SetIsDownloading(false);
            }
        }

        @Override
        public void onFailure(Call<List<WeatherPlaceModel>> inCall, Throwable inThrowable)
        {
            if (isAdded())
            {
                InternalTestingErrorUtility.ShowOnFailureError(inCall, inThrowable);

                ToastUtility.ShowUnableToFindError(R.string.weatherLocation);

                mBinding.emptyListView.SetIsDownloading(false);
            }
        }
    };

    private SearchView.OnQueryTextListener kSearchQueryListener = new SearchView.OnQueryTextListener()
    {
        @Override
        public boolean onQueryTextChange(String inQuery)
        {
            // Typing alone never searches; returning true marks the change as handled.
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String inQuery)
        {
            mBinding.emptyListView.SetIsDownloading(true);
            // The query is uppercased before it is sent, so "paris" and "Paris" send the same
            // request.
            WeatherApi.GetWeatherPlaces(inQuery.toUpperCase(), kGetWeatherPlacesCallback);
            // Returning false leaves the SearchView free to run its default submit action.
            return false;
        }
    };

    /* --------------------------------------------------------------------------------------------
     *  Lifecycle Methods
     * -------------------------------------------------------------------------------------------- */
    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.weather_search_fragment, inContainer, false);

        mBinding.setEmptyViewController(this);

        mBinding.weatherPlaceSearch.setOnQueryTextListener(kSearchQueryListener);
        mBinding.weatherPlaceSearch.setQueryHint(getString(R.string.SearchProperties));

        return mBinding.getRoot();
    }

    /* --------------------------------------------------------------------------------------------
     *  Helper Methods
     * -------------------------------------------------------------------------------------------- */
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The empty view stays while no search has succeeded yet, or while the last results are
        // empty.
        return GeneralUtilities.IsNullOrEmpty(mBinding.weatherSearchRecyclerView.GetAdapter());
    }
}
