/*
 * Declares the Retrofit endpoint interface for the requests API and hands out one cached
 * implementation of it. GetService builds the RequestsService on first use through the inherited
 * Create, passing a resetter that clears the cache, and at that moment registers 404 as an
 * expected error for four path templates. The RequestsApi wrappers call GetService on every
 * request, so after a Reset the next call rebuilds the service and registers the expected errors
 * again. Each interface method only describes an HTTP call; nothing is sent until the returned
 * Call is enqueued or executed.
 */
package com.qualalix.qualalix_requests;

import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The unqualified Create and AddExpectedError calls in GetService come from the core SDK base
 * class of the same name, as inherited static methods.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    /**
     * Cached service built by GetService; null means the next GetService call must build it.
     */
    private static RequestsService sRequestsService = null;

    /**
     * Whenever Reset runs, the cache goes back to null, so the next GetService call creates a
     * fresh service and repeats the AddExpectedError calls.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter() {
        @Override
        public void Reset() {
            sRequestsService = null;
        }
    };

    public interface RequestsService {

        /******************************
         * Requests - Place Categories
         ******************************/
        @GET("/v1/Places/{placeId}/Requests/Categories/{categoryId}")
        Call<RequestTemplateCategoryModel> RequestCategory_GetRequestCategory(@Path("placeId") final int placeId,
                                                                              @Path("categoryId") final int categoryId,
                                                                              @Query("culture") final String culture);

        @GET("/v1/Places/{placeId}/Requests/Categories")
        Call<List<RequestTemplateCategoryModel>> RequestCategory_GetRequestCategories(@Path("placeId") final int placeId,
                                                                                      @Query("culture") final String culture);

        /**********************************
         * Requests - Place Request Templates
         **********************************/
        @GET("/v1/Places/{placeId}/Requests/Templates/{templateId}")
        Call<RequestTemplateModel> RequestTemplate_GetRequestTemplate(@Path("placeId") final int placeId,
                                                                      @Path("templateId") final int templateId,
                                                                      @Query("culture") final String culture);

        /**
         * Booleans are written as true or false, so the RequestsApi wrapper, which passes
         * all=false, yields for placeId 3 and an anonymous user GET
         * /v1/Places/3/Requests/Templates?all=false&culture=en&isForAnonymousUser=true.
         */
        @GET("/v1/Places/{placeId}/Requests/Templates")
        Call<List<RequestTemplateModel>> RequestTemplate_GetRequestTemplates(@Path("placeId") final int placeId,
                                                                             @Query("all") final boolean all,
                                                                             @Query("culture") final String culture,
                                                                             @Query("isForAnonymousUser") final boolean isForAnonymousUser);

        /**
         * size is sent as given with no range check here, and staff is a plain query flag that the
         * RequestsApi search wrapper sets to false.
         */
        @GET("/v1/Places/{placeId}/Requests/Templates/Search")
        Call<RequestSearchModel> RequestTemplate_GetRequestTemplatesByQuery(@Path("placeId") final int placeId,
                                                                     @Query("query") final String query,
                                                                     @Query("culture") final String culture,
                                                                     @Query("size") final int size,
                                                                     @Query("staff") boolean staff);

        /************************************
         * Requests - User Request Operations
         ************************************/
        @GET("/v1/Places/{placeId}/Users/Me/Status")
        Call<UserStatusModel> UserRequest_GetPlaceCheckInStatus(@Path("placeId") final int placeId);

        /**
         * Primitive int and boolean parameters can't be null, so lastKnownRequestActionId and
         * staff are always in the query, even when the id is 0.
         */
        @GET("/v2/Users/Me/Requests")
        Call<RequestListModel> UserRequest_GetUserRequests_0_1_2(@Query("lastKnownRequestActionId") final int lastKnownRequestActionId,
                                                                 @Query("staff") boolean staff,
                                                                 @Query("culture") final String culture);

        /**
         * The device identifier goes out as the deviceToken query parameter; this path and the
         * single-request path below both get a 404 entry in GetService.
         */
        @GET("/v1/Users/Anonymous/Requests")
        Call<RequestListModel> UserRequest_GetAnonymousUserRequests(@Query("placeId") final int placeId,
                                                                    @Query("deviceToken") final String deviceToken,
                                                                    @Query("culture") final String culture);
        /**
         * Only the option list travels in the body; the text fields and checkoutMs are URL-encoded
         * query parameters, null text fields are left out, and the primitive checkoutMs is always
         * sent, 0 included.
         */
        @PUT("/v1/Users/Me/Requests")
        Call<ResponseBody> UserRequest_PutRequest(@Query("requestTemplateId") final int requestTemplateId,
                                               @Body() final List<RequestTemplateModel.RequestTemplateOptionValueModel> requestOptions,
                                               @Query("additionalInformation") final String additionalDesc,
                                               @Query("firstName") final String firstName,
                                               @Query("lastName") final String lastName,
                                               @Query("roomNumber") final String roomNumber,
                                               @Query("checkoutMs") final long checkoutMs,
                                               @Query("phone") final String phone);

        /**
         * The path id comes first and placeId second; RequestsApi passes them in that order.
         */
        @GET("/v1/Users/Anonymous/Requests/{requestId}")
        Call<RequestModel> UserRequest_GetAnonymousUserRequest(@Path("requestId") final int inRequestId,
                                                               @Query("placeId") final int inPlaceId,
                                                               @Query("deviceToken") final String deviceToken,
                                                               @Query("culture") final String culture);

        /*************************************
         * Requests - User Request Actions
         *************************************/
        @GET("/v2/Users/Me/Requests/{requestId}/Actions")
        Call<RequestActionsListModel> UserRequestAction_GetUserRequestActionsMeSimple(@Path("requestId") final int requestId,
                                                                                      @Query("lastKnownRequestActionId") final int lastKnownRequestActionId,
                                                                                      @Query("staff") boolean staff,
                                                                                      @Query("culture") final String culture);

        /**
         * Unlike the v2 Users/Me actions path, this one has no 404 entry in GetService.
         */
        @GET("/v2/Places/{placeId}/Anonymous/Requests/{requestId}/Actions")
        Call<RequestActionsListModel> UserRequestAction_GetAnonymousRequestActions(@Path("placeId") final int placeId,
                                                                                   @Path("requestId") final int requestId,
                                                                                   @Query("deviceToken") final String deviceToken,
                                                                                   @Query("culture") final String culture);

        @PUT("/v1/Users/Me/Requests/{requestId}/Actions/{lastViewedRequestActionId}/LastViewed")
        Call<ResponseBody> UserRequestAction_PutUserRequestLastViewedAction_0(@Path("requestId") int inRequestId,
                                                                            @Path("lastViewedRequestActionId")
                                                                                int inLastViewedRequestActionId);

        /******************************************
         * Requests - User Check In or Out Operations
         ******************************************/
        @GET("/v1/Users/Me/CheckIn/{placeId}")
        Call<UserCheckInModel> UserCheckInOut_GetUserCheckIn_0(@Path("placeId") final int placeId);

        /**
         * The message is a query parameter, not a body, so it is URL-encoded into the request URL.
         */
        @POST("/v2/Requests/{requestId}/Messages")
        Call<ResponseBody> Request_PostRequestMessage(@Path("requestId")int requestId,
                                                      @Query("message") String message);

        /**
         * placeId is in the path and the option list is the body; the other nine values are
         * queries, with the room number named room and the description named additionalDesc,
         * unlike the names UserRequest_PutRequest uses.
         */
        @PUT("/v1/Places/{placeId}/Requests/Anonymous")
        Call<ResponseBody> Request_PutRequestAnonymous(@Path("placeId") final int placeId,
                                                        @Query("deviceToken") final String deviceToken,
                                                        @Query("deviceId") final String deviceId,
                                                        @Query("firstName") final String firstName,
                                                        @Query("lastName") final String lastName,
                                                        @Query("templateId") final int templateId,
                                                        @Body() final List<RequestTemplateModel.RequestTemplateOptionValueModel> inRequestTemplateOptionValues,
                                                        @Query("additionalDesc") final String additionalDesc,
                                                        @Query("checkoutMs") final long checkoutMs,
                                                        @Query("phone") final String phone,
                                                        @Query("room") final String room);

        /**
         * requestId is a query parameter here, while the v2 message call puts it in the path.
         */
        @POST("/v1/Places/{placeId}/Requests/Anonymous/Messages")
        Call<ResponseBody> Request_PostRequestMessageAnonymous(@Path("placeId") final int placeId,
                                                               @Query("requestId") final int requestId,
                                                               @Query("deviceToken") final String deviceToken,
                                                               @Query("deviceId") final String deviceId,
                                                               @Query("message") final String message);
    }

    /**
     * The first call, or the first after a Reset, creates the service and registers the expected
     * errors; later calls return the cached instance.
     */
    public static RequestsService GetService() {
        if(sRequestsService == null) {
            sRequestsService = Create(RequestsService.class, sServiceResetter);

            {//set the expected errors
                // Keys are the exact template strings from the annotations, braces included, each
                // mapped to a one-element list holding 404.
                AddExpectedError("/v1/Places/{placeId}/Users/Me/Status", Collections.singletonList(404));

                /*******************************
                 * User Request - For Anonymous
                 *******************************/
                AddExpectedError("/v1/Users/Anonymous/Requests", Collections.singletonList(404));
                AddExpectedError("/v1/Users/Anonymous/Requests/{requestId}", Collections.singletonList(404));

                /*************************************
                 * User Request Actions
                 *************************************/
                AddExpectedError("/v2/Users/Me/Requests/{requestId}/Actions", Collections.singletonList(404));
            }
        }
        return sRequestsService;
    }
}
