package com.qualalix.core_sdk.utilities;

import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives reports of the SDK's network traffic. For successful responses, and for 401 responses
 * under app credentials, inBody is empty because the interceptor reads no body for them.
 */
public interface QualalixAPIResponseHandler {

    /**
     * Reports a response to an API request the SDK has made
     * @param inRequest Copy of original request
     * @param inResponse Copy of response
     * @param inBody Body of the response as a string (Response body can be read only once and SDK has to read it to determine if response was successful)
     * @param inExpectedErrors Error codes expected for the requested path, if any
     */
    void ReportAPICall(Request inRequest, Response inResponse, String inBody, List<Integer> inExpectedErrors);

    /**
     * Is called when API reports an authentication failure while not authenticated with user credentials
     */
    void AuthenticationFailure();

    /**
     * Is called when API reports an invalid refresh token
     */
    void InvalidRefreshToken();

}
