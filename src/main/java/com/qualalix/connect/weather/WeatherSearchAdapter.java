/*
 * Creates the place search result rows, one WeatherPlaceSearchViewHolder per WeatherPlaceModel
 * item.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.WeatherSearchViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

public class WeatherSearchAdapter extends RecyclerViewAdapter<WeatherPlaceModel, WeatherPlaceSearchViewHolder>
{
    @Override
    public WeatherPlaceSearchViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType)
    {
        LayoutInflater inflater = LayoutInflater.from(inParent.getContext());

        // Inflates the layout WeatherPlaceSearchViewHolder reports, not attached to the parent,
        // because RecyclerView adds the row itself.
        return new WeatherPlaceSearchViewHolder((WeatherSearchViewHolderBinding) DataBindingUtil.inflate(inflater, WeatherPlaceSearchViewHolder.GetLayoutId(), inParent, false));
    }
}
