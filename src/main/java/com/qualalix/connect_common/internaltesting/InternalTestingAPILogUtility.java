/*
 * Turns one finished HTTP call into a readable report, raises it through
 * InternalTestingErrorUtility when it failed unexpectedly, and can also keep it in an in-memory
 * log. ProcessAPICall gathers the request body, endpoint, query parameters and headers into one
 * string and masks any password value. For failed responses it then appends the error body read
 * from the response stream. A failed response whose parsed error is invalid_refresh_token also
 * triggers the SDK's refresh-token handling. When the LogApi system property is true, every call,
 * successful or not, is added to the list that GetLog returns for the log dialog.
 */
package com.qualalix.connect_common.internaltesting;

import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.commonmodels.ErrorModel;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class InternalTestingAPILogUtility
{
    /**
     * Grows for the life of the process; GetLog hands out this same list rather than a copy.
     */
    private static List<InternalTestingLogData> sLoggedErrors = new ArrayList<>();

    public static void ProcessAPICall(Request inRequest, Response inResponse, String inErrorResponseBody, List<Integer> inExpectedErrors)
    {
        // The request body can only be read by writing it into a buffer; with no body the buffer
        // stays empty and lBody becomes an empty string.
        Buffer lBuffer = new Buffer();
        RequestBody lRequestBody = inRequest.body();
        if (lRequestBody != null)
        {
            try
            {
                lRequestBody.writeTo(lBuffer);
            }
            catch (IOException inException)
            {
                InternalTestingErrorUtility.ReportException(inException);
            }
        }
        String lBody = lBuffer.readUtf8();
        String lMethod = inRequest.method();
        String lParameters = "";

        lParameters += "Endpoint: " + inRequest.url().encodedPath() + "\n";
        lParameters += "\nQuery parameters:\n";
        // Holds the value of a query parameter named password, in any letter case; it is used
        // later to mask every occurrence of that value in the report.
        String lPassword = "";

        for (int lIndex = 0; lIndex < inRequest.url().querySize(); ++lIndex)
        {
            String lParkey = inRequest.url().queryParameterName(lIndex);
            String lParValue = inRequest.url().queryParameterValue(lIndex);
            if (lParkey.equalsIgnoreCase("password"))
            {
                lPassword = lParValue;
            }
            lParameters += "    " + lParkey + " = " + lParValue + "\n";
        }

        lParameters += "\nHeaders:\n";
        for (int lIndex = 0; lIndex < inRequest.headers().size(); ++lIndex)
        {
            String lHeaderName = inRequest.headers().name(lIndex);
            // The Authorization header value is never written into the report.
            String lHeaderValue = lHeaderName.equalsIgnoreCase("Authorization") ? "*****" : inRequest.headers().value(lIndex);
            lParameters += "    " + lHeaderName + " = " + lHeaderValue + "\n";
        }

        // The method, parameters and body sections are included only when the method is not blank,
        // and the body plus inErrorResponseBody only when the body is not blank; a GET with no
        // body therefore ends after the header list.
        String lErrorString = inRequest.url().toString() + "\n\n" + (GeneralUtilities.IsNullOrWhitespace(lMethod) ? "" : lMethod + "\n\n" + lParameters + "\n\n" + (GeneralUtilities.IsNullOrWhitespace(lBody) ? "" : "\n\n" + lBody + "\n\n" + inErrorResponseBody));

        // Masks the password wherever it appears in the report
        if (!GeneralUtilities.IsNullOrWhitespace(lPassword))
        {
            lErrorString = lErrorString.replace(lPassword, "*****");
        }

        // A null response is always reported, with no expected-error check.
        if (inResponse == null)
        {
            InternalTestingErrorUtility.ShowOrSendToRaygun("Unknown error", lErrorString);
        }
        else if (!inResponse.isSuccessful())
        {
            String lResponseBody = "";
            // Lines are joined without separators, so a multi-line error body becomes a single
            // line in the report.
            BufferedReader br = new BufferedReader(new InputStreamReader(inResponse.body().byteStream()));
            String strLine = "";
            try
            {
                while ((strLine = br.readLine()) != null)
                {
                    lResponseBody += strLine;
                }
            }
            catch (IOException inException)
            {
                InternalTestingErrorUtility.ReportException(inException);
            }

            ErrorModel lError = null;
            // Only a non-empty body is parsed; malformed JSON is reported and lError stays null.
            if (!lResponseBody.equals(""))
            {
                try
                {
                    lError = GsonUtility.GetGsonObject(lResponseBody, ErrorModel.class);
                }
                catch (JsonSyntaxException inException)
                {
                    InternalTestingErrorUtility.ReportException(inException);
                }
            }

            if (null != lError && lError.mError == ErrorModel.ErrorTypes.invalid_refresh_token)
            {
                Qualalix.InvalidRefreshToken();
            }

            lErrorString += (GeneralUtilities.IsNullOrWhitespace(lResponseBody)) ? "" : lResponseBody;

            // Masked a second time because the response body just appended may contain the
            // password too.
            if (!GeneralUtilities.IsNullOrWhitespace(lPassword))
            {
                lErrorString = lErrorString.replace(lPassword, "*****");
            }

            // Codes listed in inExpectedErrors, for example a 404 the caller anticipates, are not
            // reported but are still logged below.
            if (inExpectedErrors == null || !inExpectedErrors.contains(inResponse.code()))
            {
                InternalTestingErrorUtility.ShowOrSendToRaygun(Integer.toString(inResponse.code()) + " - " + inResponse.message(), lErrorString);
            }
        }

        // Boolean.valueOf returns false for a missing property, so logging is off unless LogApi is
        // set to true.
        if (Boolean.valueOf(System.getProperty("LogApi")))
        {
            InternalTestingLogData lErrorData = new InternalTestingLogData();
            // Because && binds tighter than ||, this is true when there is no response, or when
            // the response failed with a code that is not expected.
            lErrorData.mUnexpectedError = inResponse == null || !inResponse.isSuccessful() && (inExpectedErrors == null || !inExpectedErrors.contains(inResponse.code()));
            lErrorData.mMessage = lErrorString;
            // Without a response, both the code and the title are "No Response".
            lErrorData.mCode = inResponse == null ? "No Response" : Integer.toString(inResponse.code());
            lErrorData.mTitle = inResponse == null ? lErrorData.mCode : lErrorData.mCode + " - " + inResponse.message();
            lErrorData.mPath = inRequest.url().encodedPath();
            sLoggedErrors.add(lErrorData);
        }
    }

    public static List<InternalTestingLogData> GetLog()
    {
        return sLoggedErrors;
    }

}
