/*
 * Creates the forecast rows for the weather page, one WeatherViewHolder per ForecastModel item.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.WeatherForecastViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_weather.ForecastModel;

public class WeatherRecyclerViewAdapter extends RecyclerViewAdapter<ForecastModel, WeatherViewHolder>
{
    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());
        // The row is inflated from WeatherViewHolder's own layout without attaching it, since
        // RecyclerView adds the view itself.
        return new WeatherViewHolder((WeatherForecastViewHolderBinding) DataBindingUtil.inflate(inflater, WeatherViewHolder.GetLayoutId(), inParent, false));
    }
}
