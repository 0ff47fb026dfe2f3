package com.qualalix.connect_common.places;

import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;

/**
 * a static holder for the current place and its configuration
 */

public class PlaceUtility
{

    // the current place

    public static PlaceModel sCurrentPlace;

    // the current place's configuration

    public static PlaceConfigModel sCurrentPlaceConfig;

}
