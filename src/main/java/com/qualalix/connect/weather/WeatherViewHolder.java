/*
 * Binds one forecast row, giving it the ForecastModel and the unit format currently saved in
 * preferences.
 */
package com.qualalix.connect.weather;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherForecastViewHolderBinding;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.ViewHolderData;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.ForecastModel;

public class WeatherViewHolder extends RecyclerViewHolder<WeatherForecastViewHolderBinding>
{
    public WeatherViewHolder(WeatherForecastViewHolderBinding inBinding)
    {
        super(inBinding);
    }

    @Override
    public void SetData(ViewHolderData... inData)
    {
        // Read on every bind, so a notifyDataSetChanged after the preference changes (as in
        // WeatherFragment.SwitchUnitFormat) redraws the rows in the new units.
        LocaleUtility.UnitFormats unitFormat = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());

        for (ViewHolderData data : inData)
        {
            // Only ForecastModel data is bound; the unit format is set together with it, so a row
            // given no forecast is left unchanged.
            if (data instanceof ForecastModel)
            {
                mBinding.setUnitFormat(unitFormat);
                mBinding.setForecastModel((ForecastModel)data);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.weather_forecast_view_holder;
    }
}
