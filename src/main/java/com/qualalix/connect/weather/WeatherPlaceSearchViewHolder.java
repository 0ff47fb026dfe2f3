/*
 * Binds one place search result row and, on a tap, logs the click and opens WeatherFragment for
 * that place. SetData stores the WeatherPlaceModel in the binding, and onClick reads it back from
 * there to build the navigation arguments.
 */
package com.qualalix.connect.weather;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherSearchViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

public class WeatherPlaceSearchViewHolder extends RecyclerViewHolder<WeatherSearchViewHolderBinding> implements View.OnClickListener
{
    public WeatherPlaceSearchViewHolder(WeatherSearchViewHolderBinding inBinding)
    {
        super(inBinding);

        // The whole row is the tap target.
        inBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View inView)
    {
        // This is null until SetData has bound a WeatherPlaceModel, and then the tap does nothing.
        WeatherPlaceModel weatherPlace = mBinding.getWeatherPlaceModel();

        if (weatherPlace != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.WeatherPlace, weatherPlace.mRefId);

            Bundle args = new Bundle();
            // These keys are the ones WeatherFragment.onCreateView reads; the key picks the place
            // whose weather is fetched and the name is shown on that screen.
            args.putString(WeatherFragment.kWeatherPlaceKey, weatherPlace.mKey);
            args.putString(WeatherFragment.kWeatherPlaceName, weatherPlace.mName);

            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kWeatherFragment, args);
        }
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        // Other kinds of data are ignored; if several WeatherPlaceModel items are passed, the last
        // one ends up bound.
        for (ViewHolderData data : inData)
        {
            if (data instanceof WeatherPlaceModel)
            {
                mBinding.setWeatherPlaceModel((WeatherPlaceModel)data);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.weather_search_view_holder;
    }
}
