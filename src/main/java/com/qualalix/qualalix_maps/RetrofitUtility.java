/*
 * Lazily builds and caches the Retrofit proxy for the place map endpoints through the inherited
 * Create, and hands Create a resetter. When the resetter clears the cached field, the next
 * GetService call builds a new proxy.
 */
package com.qualalix.qualalix_maps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static MapService sMapService = null;

    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter()
    {
        @Override
        public void Reset()
        {
            // Only the cached reference is dropped; any Call created earlier keeps working on its
            // own.
            sMapService = null;
        }
    };

    public static MapService GetService()
    {
        if(sMapService == null)
            sMapService = Create(MapService.class, sServiceResetter);

        return sMapService;
    }

    public interface MapService
    {
        /**
         * GET Place_Maps_GetMapsByPlace
         */
        @GET("/v1/Places/{placeId}/Maps")
        Call<java.util.List<MapModel>> Map_GetMaps(@Path("placeId") int inPlaceId, @Query("culture") String culture);

        /**
         * GET Place_Maps_GetMap
         */
        @GET("/v1/Places/{placeId}/Maps/{mapId}")
        Call<MapModel> Map_GetMap(@Path("placeId") int inPlaceId, @Path("mapId") int inMapId, @Query("culture") String culture);
    }

}
