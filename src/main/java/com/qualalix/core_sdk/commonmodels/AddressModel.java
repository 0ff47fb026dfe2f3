package com.qualalix.core_sdk.commonmodels;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.utilities.GeneralUtilities;

public class AddressModel {

    @SerializedName("street")
    public String mStreet;

    @SerializedName("city")
    public String mCity;

    @SerializedName("state")
    public String mState;

    @SerializedName("country")
    public String mCountry;

    @SerializedName("postal_code")
    public String mPostalCode;

    /**
     * The whole address on one line, for example "1 Main St, Houston, TX 77002, US". Empty parts
     * are left out, and an empty address gives "", never null.
     */
    public String Format() {

        String statePostalCode = Join(" ", mState, mPostalCode);

        return Join(", ", mStreet, mCity, statePostalCode, mCountry);
    }

    /**
     * The city, or the state when there is no city, followed by the country, for example
     * "Houston, US". Empty parts are left out.
     */
    public String GetCityOrStateAndCountry() {

        String cityOrState = GeneralUtilities.IsNullOrWhitespace(mCity) ? mState : mCity;

        return Join(", ", cityOrState, mCountry);
    }

    private static String Join(String inSeparator, String... inParts) {

        String result = "";

        for (String part : inParts) {
            if (!GeneralUtilities.IsNullOrWhitespace(part)) {
                result += (result.isEmpty() ? "" : inSeparator) + part.trim();
            }
        }

        return result;
    }
}
