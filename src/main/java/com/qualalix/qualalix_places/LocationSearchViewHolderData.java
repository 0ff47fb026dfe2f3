/*
 * Marker interface with no members beyond ViewHolderData; PlaceModel implements it so places can
 * be used as location search data.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.ViewHolderData;

public interface LocationSearchViewHolderData extends ViewHolderData
{
}
