/*
 * Static async wrappers that fetch one map or every map of a place. Both get the cached
 * MapService, pass the language from LocaleUtility as the culture, and enqueue the Call so the
 * Callback runs once the response or a failure arrives.
 */
package com.qualalix.qualalix_maps;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class MapApi
{
    public static class Place_Maps
    {
        public static void Map_GetMap(int inPlaceId, int inMapId, Callback<MapModel> inCallback)
        {
            RetrofitUtility.MapService mapService = RetrofitUtility.GetService();
            Call<MapModel> mapModelCall = mapService.Map_GetMap(inPlaceId, inMapId, LocaleUtility.GetLanguage());
            mapModelCall.enqueue(inCallback);
        }
        public static void Map_GetMaps(int inPlaceId, Callback<List<MapModel>> inCallback)
        {
            RetrofitUtility.MapService mapService = RetrofitUtility.GetService();
            Call<List<MapModel>> mapModelCall = mapService.Map_GetMaps(inPlaceId, LocaleUtility.GetLanguage());
            mapModelCall.enqueue(inCallback);
        }
    }
}
