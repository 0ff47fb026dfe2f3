/*
 * Builds and shares one Retrofit client for the SDK's API services and reports every API response
 * to Qualalix. Create lazily builds the client from the APIPath system property, registers the
 * caller's resetter and returns a service, or null when no base URL is set. An application
 * interceptor adds the authorization and JSON headers when credentials exist. A network
 * interceptor reads failed response bodies, detects authentication and refresh-token errors, and
 * matches the request path against the expected errors registered with AddExpectedError.
 * RefreshServices drops the client and calls every registered resetter so that services rebuild
 * against the current base URL.
 */
package com.qualalix.core_sdk.utilities;

import android.util.Pair;

import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.commonmodels.ErrorModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**********************************************************************
 * File:        RetrofitUtility.java
 * Description: Base class for utilities that make network requests via Retrofit
 *              Contains variables, methods and interfaces shared by other utility classes
                that use Retrofit
 **********************************************************************/

public abstract class RetrofitUtility {

    /**
     * Keyed by a path pattern such as /v1/Users/{id}; the value lists the error codes expected for
     * matching requests and is passed to ReportAPICall.
     */
    private static Map<String, List<Integer>> sExpectedErrorList = new HashMap<>();

    public static final String kUtf8 = "UTF-8";

    private static Retrofit sRetrofit = null;
    /**
     * Create adds to this list each time it builds a service, and RefreshServices empties it after
     * copying it.
     */
    private static List<RetrofitServiceResetter> sServiceResetters = new ArrayList<>();

    public interface RetrofitServiceResetter{
        void Reset();
    }

    private static Interceptor sApiInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {

            Pair<String, String> authorizationHeaderParms = AuthenticationUtility.GetAuthorizationHeaderParms();

            // Without credentials the request passes through untouched, so it also gets no Charset
            // or Content-Type header.
            if(authorizationHeaderParms == null)
                return chain.proceed(chain.request());

            Request original = chain.request();
            // addHeader appends to, rather than replaces, any header of the same name already on
            // the request.
            original = original.newBuilder()
                    .addHeader(authorizationHeaderParms.first, authorizationHeaderParms.second)
                    .addHeader("Charset", kUtf8)
                    .addHeader("Content-Type", "application/json")
                    .build();

            return chain.proceed(original);
        }
    };

    /**
     * Network interceptor: it sees every response that comes off the network, and each one is
     * passed to Qualalix.ReportAPICall.
     */
    private static Interceptor sNetworkInterceptor = new Interceptor() {

        @Override
        public Response intercept(Interceptor.Chain inChain) throws IOException {

            Request request = inChain.request();

            // Every response, successful or not, reaches ReportAPICall below; only failures get a
            // body and an expected-error lookup.
            Response response = inChain.proceed(request);

            if(response != null){

                String body = "";

                String errorKey = "";

                // Before the response body can be retrieved if the user is using only app credentials (not admin credentials
                // it must be determined if this is an authentication failure.
                if(!AuthenticationUtility.IsUserCreds() && response.code() == 401){
                    // In this branch the body is not read and no path is matched, so ReportAPICall
                    // receives an empty body.
                    Qualalix.AuthenticationFailure();
                } else {

                   // Make copy of response body if the response was not successful
                    if (!response.isSuccessful()){
                        String line;

                        // A peeked copy is read so that the original body stays readable for the
                        // caller, and the text is passed on as body. readLine drops the line breaks.
                        BufferedReader br = new BufferedReader(new InputStreamReader(response.peekBody(Long.MAX_VALUE).byteStream()));

                        while ((line = br.readLine()) != null) {
                            body += line;
                        }

                        ErrorModel errorModel = null;
                        // Only a non-empty body is parsed, and malformed JSON is logged and
                        // treated as having no error model.
                        if(!body.equals("")) {
                            try {
                                errorModel = GsonUtility.GetGsonObject(body, ErrorModel.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        if(errorModel != null && errorModel.mError == ErrorModel.ErrorTypes.invalid_refresh_token){
                            Qualalix.InvalidRefreshToken();
                        }

                        // Find the registered path matching the request; segments containing "{" match any value
                        Set<String> keys = sExpectedErrorList.keySet();

                        for(String key : keys){
                            String path = key;
                            if(path.startsWith("/")){
                                path = path.substring(1);
                            }

                            // Example: the key /v1/Users/{id} becomes [v1, Users, {id}]. A request
                            // to /v1/Users/42 has three segments; v1 and Users match exactly, and
                            // {id} matches 42 because it contains a brace.
                            String[] keyValues = path.split("/");

                            boolean isMatch = keyValues.length == request.url().pathSegments().size();

                            for(int i = 0; i < keyValues.length && isMatch; i++){
                                isMatch = keyValues[i].equals(request.url().pathSegments().get(i)) || keyValues[i].contains("{");
                            }

                            // HashMap iteration order is unspecified, so when several keys match,
                            // which one is chosen is not fixed.
                            if(isMatch) {
                                errorKey = key;
                                break;
                            }
                        }
                    }
                }

                // errorKey stays empty when nothing matched, when the request succeeded, or when
                // it was an authentication failure.
                Qualalix.ReportAPICall(request, response, body, sExpectedErrorList.get(errorKey));

            }

            return response;
        }
    };

    private static void Init(){
        // The base URL comes from a JVM system property; if it is missing or blank, sRetrofit
        // stays null and Create tries Init again on later calls.
        String baseUrl = System.getProperty("APIPath");
        if(!GeneralUtilities.IsNullOrWhitespace(baseUrl)){
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(sApiInterceptor);
            // As a network interceptor it runs after the application interceptor, so the request
            // it reports already carries the headers added there.
            httpClient.addNetworkInterceptor(sNetworkInterceptor);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();

            sRetrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(new StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build();
        }
    }

    protected static <TRetrofitService> TRetrofitService Create(Class<TRetrofitService> inServiceClass, RetrofitServiceResetter inResetter) {

        if(sRetrofit == null){
            Init();
        }

        TRetrofitService service = null;

        if (sRetrofit != null) {
            // The resetter is stored only when a service is actually created.
            sServiceResetters.add(inResetter);
            service = sRetrofit.create(inServiceClass);
        }

        return service;
    }

    protected static void AddExpectedError(String inPath, List<Integer> inExpectedErrors){
        sExpectedErrorList.put(inPath, inExpectedErrors);
    }

    /**
     * Forces Retrofit to reload the current base url. This is useful if the token changes and
     * we want to switch between two servers.
     */
    public static void RefreshServices(){

        sRetrofit = null;

        // Iterating over a copy keeps the loop on the old resetters even if a Reset leads to a new
        // Create that adds to sServiceResetters.
        List<RetrofitServiceResetter> resetters = new ArrayList<>(sServiceResetters);
        sServiceResetters.clear();

        for(int i = 0; i < resetters.size(); i++){
            resetters.get(i).Reset();
        }
    }

    public static Interceptor GetNetworkInterceptor(){
        return sNetworkInterceptor;
    }

    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, String> responseBodyConverter(Type inType,
                                                                     Annotation[] annotations, Retrofit inRetrofit) {
            // Returning null for any other type lets Retrofit fall through to the Gson factory.
            return String.class.equals(inType) ? new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // Strips every double quote, not just the outer ones: a JSON string body "abc"
                    // becomes abc, and any embedded quotes are removed as well.
                    return value.string().replace("\"", "");
                }
            } : null;
        }

        @Override
        public Converter<String, RequestBody> requestBodyConverter(Type type,
                                                                   Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                                   Retrofit retrofit) {
            // String parameters are sent as raw text/plain rather than as a JSON-encoded string.
            return String.class.equals(type) ? new Converter<String,RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    return RequestBody.create(MediaType.parse("text/plain"), value);
                }
            } : null;
        }
    }
}
