/*
 * Gson-bound map with a name, image URLs and a MapType; the boxed id stays null when the key is
 * absent.
 */
package com.qualalix.qualalix_maps;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.ViewHolderData;

import java.util.List;

public class MapModel
    implements ViewHolderData
{
    @SerializedName("id")
    public Integer mMapId;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("name")
    public String mMapName;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    @SerializedName("type")
    public MapType mMapType;

    /**
     * The type string has to equal one of these names exactly; Gson turns any other value into
     * null rather than Unknown.
     */
    public static enum MapType
    {
        Unknown,
        Bike,
        Bus,
        Hiking,
        Local,
        Subway,
        Train,
        Walking,
        Place,
        Running
    }
}
