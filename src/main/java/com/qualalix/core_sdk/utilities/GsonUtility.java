/*
 * Wraps one shared Gson instance with default settings, which converts objects and lists to JSON
 * and parses JSON back into a given class.
 */
package com.qualalix.core_sdk.utilities;

import com.google.gson.Gson;

import java.util.List;

public class GsonUtility {

    private static Gson sGson = new Gson();

    public static <TGsonObject> String GetJsonString(TGsonObject inGsonObject){
        return sGson.toJson(inGsonObject);
    }
    /**
     * Malformed input raises Gson's JsonSyntaxException, which the network interceptor catches.
     */
    public static <TGsonType> TGsonType GetGsonObject(String inJsonString, Class<TGsonType> inClass){
        return sGson.fromJson(inJsonString, inClass);
    }

    public static <TGsonType> String ObjectToString(Object inObject){
        return sGson.toJson(inObject);
    }

    public static <TGsonType> String ListToString(List<TGsonType> inList){
        return sGson.toJson(inList);
    }

    public static Gson GetGson() { return sGson; }

}
