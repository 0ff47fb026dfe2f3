package com.qualalix.qualalix_weather;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

/**
 * A place found by a weather place search.
 */
public class WeatherPlaceModel
    implements ViewHolderData
{
    /**
     * The key to pass to WeatherApi.GetWeather(String, ...).
     */
    @SerializedName("key")
    public String mKey;

    @SerializedName("name")
    public String mName;

    @SerializedName("ref_id")
    public String mRefId;
}
