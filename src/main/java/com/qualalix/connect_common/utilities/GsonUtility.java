/*
 * Wraps the core GsonUtility and adds JSON-array parsing for a fixed set of model classes, looking
 * up the generic list Type each one needs in a static map.
 */
package com.qualalix.connect_common.utilities;

import com.google.gson.reflect.TypeToken;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonUtility extends com.qualalix.core_sdk.utilities.GsonUtility
{
    /**
     * Each TypeToken captures ArrayList<T> together with its element type, which a Class alone
     * cannot carry because of erasure; four classes are registered in the static block below.
     */
    private static Map<Class, Type> kObjectClassesToListClasses = new HashMap<>();
    static
    {
        kObjectClassesToListClasses.put (PlaceModel.class, new TypeToken<ArrayList<PlaceModel>>(){}.getType());
        kObjectClassesToListClasses.put (RequestTemplateModel.class, new TypeToken<ArrayList<RequestTemplateModel>>(){}.getType());
        kObjectClassesToListClasses.put (RecommendationCategoryModel.class, new TypeToken<ArrayList<RecommendationCategoryModel>>(){}.getType());
        kObjectClassesToListClasses.put (BeaconModel.class, new TypeToken<ArrayList<BeaconModel>>(){}.getType());
    }

    public static <TGsonObject> String GetJsonString(TGsonObject inGsonObject)
    {
        return com.qualalix.core_sdk.utilities.GsonUtility.GetJsonString(inGsonObject);
    }

    public static <TGsonType> List<TGsonType> GetGsonList(String inJsonString, Class<TGsonType> inClass)
    {
        // Only a class registered in the map has a list Type here, so reading a list of another
        // class needs a new entry first.
        return com.qualalix.core_sdk.utilities.GsonUtility.GetGson().fromJson(inJsonString, kObjectClassesToListClasses.get(inClass));
    }

    public static<TGsonType> String ListToString (List<TGsonType> inList)
    {
        return com.qualalix.core_sdk.utilities.GsonUtility.ListToString(inList);
    }
}
