/*
 * Place configuration read by Gson, holding a pms connection block and map settings. PmsModel
 * keeps its connection settings as plain strings: url, domain, username and password, plus a
 * property key and origin and destination system types and entity ids. MeridianConfigModel names a
 * default map and lists the maps.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceConfigModel
{
    public static class PmsModel
    {
        @SerializedName("enabled")
        public boolean mEnabled;
        @SerializedName("url")
        public String mUrl;
        @SerializedName("domain")
        public String mDomain;
        @SerializedName("username")
        public String mUsername;
        @SerializedName("password")
        public String mPassword;
        @SerializedName("type")
        public int mType;
        @SerializedName("property_key")
        public String mPropertyKey;
        @SerializedName("origin_system_type")
        public String mOriginSystemType;
        @SerializedName("origin_entity_id")
        public String mOriginEntityId;
        @SerializedName("destination_system_type")
        public String mDestinationSystemType;
        @SerializedName("destination_entity_id")
        public String mDestinationEntityId;
    }

    /**
     * Its one constant, default_map, matches the "default_map" key of MeridianConfigModel by name;
     * nothing in this class reads it.
     */
    public enum MapTypes
    {
        default_map
    }

    public static class MeridianConfigModel
    {
        @SerializedName("default_map")
        public String mDefaultMap;
        @SerializedName("maps")
        public List< String > mMaps;
    }

    @SerializedName("pms")
    public PmsModel mPms;
    @SerializedName("meridian")
    public MeridianConfigModel mMeridian;
}
