package com.qualalix.qualalix_requests;

import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

/**
 * Static entry points over RetrofitUtility.GetService(). Each method builds a new Call and
 * enqueues it, so it returns at once and the result or failure arrives only through the given
 * Callback. A Retrofit Call can be enqueued only once, so every method creates its own.
 */
public class RequestsApi {

    /**
     * Place Categories
     */
    public static class Place_Request_Categories {

        /**
         * /v1/Places/{placeId}/Requests/Categories/{categoryId}
         *
         * @param inPlaceId      The PlaceId of the Place the Request belongs to
         * @param inCategoryId   The CategoryId of the Category requested
         * @param inOnResponse  Callback returning a RequestTemplateCategoryModel representing the Category requested
         */
        public static void RequestCategory_GetRequestCategory(final int inPlaceId,
                                                              final int inCategoryId,
                                                              final Callback<RequestTemplateCategoryModel> inOnResponse) {
            // LocaleUtility.GetLanguage() is read on every call, so a language change applies to
            // the next request. It is sent as the "culture" query parameter.
            RetrofitUtility.GetService()
                .RequestCategory_GetRequestCategory(inPlaceId, inCategoryId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Places/{placeId}/Requests/Categories
         *
         * @param inPlaceId     The PlaceId of the Place the Request belongs to
         * @param inOnResponse  Callback returning a List of RequestTemplateCategoryModel
         */
        public static void RequestCategory_GetRequestCategories(final int inPlaceId,
                                                                final Callback<List<RequestTemplateCategoryModel>>
                                                                    inOnResponse) {
            // The culture is sent here as well, as it is for every category and template lookup,
            // so the names come back in the current language.
            RetrofitUtility.GetService()
                .RequestCategory_GetRequestCategories(inPlaceId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }
    }

    /**
     * Request Templates
     */
    public static class Place_Request_Templates {

        /**
         * /v1/Places/{placeId}/Requests/Templates/{templateId}
         *
         * @param inPlaceId     The PlaceId of the Place the Request Template belongs to
         * @param inTemplateId  The TemplateId of the Request Template requested
         * @param inOnResponse  Callback returning a RequestTemplateModel representing the requested Template
         */
        public static void RequestTemplate_GetRequestTemplate(final int inPlaceId,
                                                              final int inTemplateId,
                                                              final Callback<RequestTemplateModel>
                                                                  inOnResponse) {
            // The arguments go in the same order as the service method: place id and template id
            // fill the path, and culture goes in the query.
            RetrofitUtility.GetService()
                .RequestTemplate_GetRequestTemplate(inPlaceId, inTemplateId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Places/{placeId}/Requests/Templates?all={all}
         *
         * @param inPlaceId             The PlaceId of the Place the Request Template belongs to
         * @param inIsForAnonymousUser  If false, templates available for checked in users are returned.
         *                              If true, templates available for anonymous users are returned.
         * @param inOnResponse          Callback to List of RequestTemplateModel
         */
        public static void RequestTemplate_GetRequestTemplates(final int inPlaceId,
                                                               final boolean inIsForAnonymousUser,
                                                               final Callback<List<RequestTemplateModel>>
                                                                   inOnResponse) {
            // The "all" query parameter is always sent as false. The caller only chooses between
            // the anonymous and checked-in template sets through isForAnonymousUser.
            RetrofitUtility.GetService()
                .RequestTemplate_GetRequestTemplates(inPlaceId,
                                                     false,
                                                     LocaleUtility.GetLanguage(),
                                                     inIsForAnonymousUser)
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Places/{placeId}/Requests/Templates/Search
         *
         * @param inPlaceId     The PlaceId of the Place the Requests Templates must belong to
         * @param inQuery       The Query to use for searching for templates
         * @param inSize        The max number of search results requests (1-n)
         * @param inScrollId    Unused
         * @param inOnResponse  Callback to a RequestSearchModel
         */
        public static void RequestTemplate_GetRequestTemplatesByQuery(final int inPlaceId,
                                                               final String inQuery,
                                                               final int inSize,
                                                               final int inScrollId,
                                                               final Callback<RequestSearchModel> inOnResponse) {
            // Only place id, query, culture and size are sent, and "staff" is always false. Size
            // goes through unchecked, so keeping it in the 1-n range is up to the caller.
            RetrofitUtility.GetService()
                 .RequestTemplate_GetRequestTemplatesByQuery(inPlaceId, inQuery, LocaleUtility.GetLanguage(), inSize, false)
                 .enqueue(inOnResponse);
        }
    }

    /**
     * User Request - /Users/Me OR /Users/Anonymous
     */
    public static class User_Requests {

        /**
         * /v1/Places/{placeId}/Users/Me/Status
         *
         * @param inPlaceId     The PlaceId of the Place the Request Template belongs to
         * @param inOnResponse  Callback to UserStatusModel representing the user status at the Place
         */
        public static void UserRequest_GetPlaceCheckInStatus(final int inPlaceId, final Callback<UserStatusModel> inOnResponse) {
            // No culture is sent on this call. A 404 from this path is registered as an expected
            // error in RetrofitUtility.GetService().
            RetrofitUtility.GetService().UserRequest_GetPlaceCheckInStatus(inPlaceId).enqueue(inOnResponse);
        }

        /**
         * /v2/Users/Me/Requests
         *
         * @param inLastKnownRequestActionId    The last requestActionId of the last requestAction received
         * @param inOnResponse                  Callback to a RequestListModel
         */
        public static void UserRequest_GetUserRequests_0_1_2(final int inLastKnownRequestActionId,
                                                             final Callback<RequestListModel> inOnResponse) {
            // Sends "staff" as false and the last known action id as a query parameter. The server
            // is asked for the signed-in user's requests relative to that id.
            RetrofitUtility.GetService()
                .UserRequest_GetUserRequests_0_1_2(inLastKnownRequestActionId,
                                                   false,
                                                   LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Users/Anonymous/Requests
         *
         * @param inPlaceId     The PlaceId of the Place the Request belongs to
         * @param inDeviceId    The DeviceId of the device
         * @param inOnResponse  Callback to a RequestListModel
         */
        public static void UserRequest_GetAnonymousUserRequests(final int inPlaceId,
                                                                final String inDeviceId,
                                                                final Callback<RequestListModel> inOnResponse) {

            // The device id is sent as the "deviceToken" query parameter of the service method.
            // The place id goes in the query, not the path. A 404 from this path is registered as
            // expected.
            RetrofitUtility.GetService()
                .UserRequest_GetAnonymousUserRequests(inPlaceId, inDeviceId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Users/Me/Requests
         *
         * @param inRequestOptions      A List of RequestTemplateOptionValueModel as the selected choices by user
         * @param inTemplateId          The Id of the Request Template
         * @param inAdditionalDesc      Any additional information user entered to include with the Request
         * @param inFirstName           User's selected first name
         * @param inLastName            User's selected last name
         * @param inRoomNumber          User's selected room number
         * @param inCheckoutMs          User's selected check-out timestamp in ms
         * @param inPhone               User's selected phone number
         * @param inOnResponse          Callback to the response
         */
        public static void UserRequest_PutRequest(final List<RequestTemplateModel.RequestTemplateOptionValueModel> inRequestOptions,
                                                  final int inTemplateId,
                                                  final String inAdditionalDesc,
                                                  final String inFirstName,
                                                  final String inLastName,
                                                  final String inRoomNumber,
                                                  final long inCheckoutMs,
                                                  final String inPhone,
                                                  final Callback<ResponseBody> inOnResponse) {

            // The service takes the template id first and the options list second. The options
            // list becomes the request body, and every other value becomes a query parameter. The
            // argument order here differs from this method's own parameter order, so keep the two
            // in step when editing.
            RetrofitUtility.GetService()
                .UserRequest_PutRequest(inTemplateId, inRequestOptions, inAdditionalDesc,
                                        inFirstName, inLastName, inRoomNumber, inCheckoutMs, inPhone)
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Users/Anonymous/Requests/{requestId}
         *
         * @param inPlaceId             The PlaceId of the Place the Request belongs to
         * @param inRequestId           The AnonymousRequestId
         * @param inDeviceId            The DeviceId of the device
         * @param inOnResponse          Callback to a RequestModel
         */
        public static void UserRequest_GetAnonymousUserRequest(final int inPlaceId,
                                                               final int inRequestId,
                                                               final String inDeviceId,
                                                               final Callback<RequestModel> inOnResponse) {
            // The service method takes the request id before the place id, the reverse of this
            // method's parameters. The request id fills the path, and the place id and device id
            // (sent as "deviceToken") go in the query. A 404 from this path is registered as
            // expected.
            RetrofitUtility.GetService()
                .UserRequest_GetAnonymousUserRequest(inRequestId, inPlaceId, inDeviceId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }
    }

    /**
     * User Requests Actions
     */
    public static class User_Request_Actions {

        /**
         * /v2/Users/Me/Requests/{requestId}/Actions
         *
         * @param inRequestId                   The RequestId of the Request the Actions applies to
         * @param inLastKnownRequestActionId    The last requestActionId of the last requestAction received
         * @param inOnResponse                  Callback to a RequestActionsListModel
         */
        public static void UserRequestAction_GetUserRequestActionsMeSimple(final int inRequestId,
                                                                           final int inLastKnownRequestActionId,
                                                                           final Callback<RequestActionsListModel> inOnResponse) {
            // Sends "staff" as false, with the last known action id as a query parameter. A 404
            // from this path is registered as expected.
            RetrofitUtility.GetService()
                    .UserRequestAction_GetUserRequestActionsMeSimple(inRequestId,
                                                                     inLastKnownRequestActionId,
                                                                     false,
                                                                     LocaleUtility.GetLanguage())
                    .enqueue(inOnResponse);
        }

        /**
         * /v2/Places/{placeId}/Anonymous/Requests/{requestId}/Actions
         *
         * @param inPlaceId     The PlaceId of the Place the Request belongs to
         * @param inRequestId   The RequestId of the Request the Actions applies to
         * @param inDeviceId    The DeviceId of the device
         * @param inOnResponse  Callback to a RequestActionsListModel
         */
        public static void UserRequestAction_GetAnonymousRequestActions(final int inPlaceId,
                                                                        final int inRequestId,
                                                                        final String inDeviceId,
                                                                        final Callback<RequestActionsListModel> inOnResponse) {
            // Place id and request id both fill the path. The device id is sent as the
            // "deviceToken" query parameter.
            RetrofitUtility.GetService()
                .UserRequestAction_GetAnonymousRequestActions(inPlaceId, inRequestId, inDeviceId, LocaleUtility.GetLanguage())
                .enqueue(inOnResponse);
        }

        /**
         * Records inLastViewedRequestActionId as the last viewed action of request inRequestId
         * with a PUT. Both ids go in the path, and no body or culture is sent.
         */
        public static void UserRequestAction_PutUserRequestLastViewedAction_0(final int inRequestId,
                                                                            final int inLastViewedRequestActionId,
                                                                            final Callback<ResponseBody>
                                                                                inOnResponse) {
            RetrofitUtility.GetService()
                .UserRequestAction_PutUserRequestLastViewedAction_0(inRequestId, inLastViewedRequestActionId)
                .enqueue(inOnResponse);
        }
    }

    /**
     * User Check In or Out
     */
    public static class User_Check_In_or_Out {

        /**
         * /v1/Users/Me/CheckIn/{placeId}
         *
         * @param inPlaceId     The PlaceId of the Place the Request belongs to
         * @param inOnResponse  Callback with UserCheckInModel
         */
        public static void UserCheckInOut_GetUserCheckIn_0(final int inPlaceId,
                                                           final Callback<UserCheckInModel> inOnResponse) {

            // Both this call and the status call send only the place id, with no culture
            // parameter.
            RetrofitUtility.GetService().UserCheckInOut_GetUserCheckIn_0(inPlaceId).enqueue(inOnResponse);
        }
    }

    /**
     * Anonymous request operations. The request is identified by place id plus the device token
     * and device id passed in, not by a signed-in user.
     */
    public static class Place_Requests {

        /**
         * /v1/Places/{placeId}/Requests/Anonymous/Messages
         *
         * @param inPlaceId     The PlaceId of the Place the Request belongs to
         * @param inRequestId   The RequestId of the Request the Actions applies to
         * @param inDeviceToken The device token of the device
         * @param inDeviceId    The unique DeviceId of the device
         * @param inMessage     The Message to submit to the Request
         *
         * @param inOnResponse    Callback to the response
         */
        public static void Request_PostRequestMessageAnonymous(final int inPlaceId,
                                                               final int inRequestId,
                                                               final String inDeviceToken,
                                                               final String inDeviceId,
                                                               final String inMessage,
                                                               final Callback<ResponseBody> inOnResponse) {
            // The request id is sent as a query parameter, not in the path. The message is also a
            // query parameter, so the POST carries no body.
            RetrofitUtility.GetService()
                .Request_PostRequestMessageAnonymous(inPlaceId, inRequestId, inDeviceToken,
                                                     inDeviceId, inMessage)
                .enqueue(inOnResponse);
        }

        /**
         * /v1/Places/{placeId}/Requests/Anonymous
         *
         * @param inPlaceId             The PlaceId of the Place the Request belongs to
         * @param inDeviceToken         The device token of the device
         * @param inDeviceId            The unique DeviceId of the device
         * @param inFirstName           The User's first name for the Request
         * @param inLastName            The User's last name for the Request
         * @param inTemplateId          The RequestTemplateId used to derive the Request's properties
         * @param inRequestOptions      The RequestOptionValues of the RequestTemplate
         * @param inAdditionalDesc      A User entered description of the Request
         * @param inCheckoutMs          The User entered checkOut time in milliseconds for the Request if applicable
         * @param inPhone               The User's phone number for the Request
         * @param inRoomNumber          The User's room number for the Request
         * @param inOnResponse          Callback to the response
         */
        public static void Request_PutRequestAnonymous(final int inPlaceId,
                                                       final String inDeviceToken,
                                                       final String inDeviceId,
                                                       final String inFirstName,
                                                       final String inLastName,
                                                       final int inTemplateId,
                                                       final List<RequestTemplateModel.RequestTemplateOptionValueModel> inRequestOptions,
                                                       final String inAdditionalDesc,
                                                       final long inCheckoutMs,
                                                       final String inPhone,
                                                       final String inRoomNumber,
                                                       final Callback<ResponseBody> inOnResponse) {
            // Arguments are passed in the exact order of the service method. The options list
            // becomes the request body, and the remaining values become query parameters.
            RetrofitUtility.GetService()
                .Request_PutRequestAnonymous(inPlaceId, inDeviceToken, inDeviceId, inFirstName, inLastName,
                                             inTemplateId, inRequestOptions, inAdditionalDesc, inCheckoutMs, inPhone, inRoomNumber)
                .enqueue(inOnResponse);
        }
    }

    /**
     * Request operations addressed by request id alone, with no place id.
     */
    public static class Requests {
        /**
         * /v2/Requests/{requestId}/Messages
         *
         * @param inRequestId   The RequestId of the Request the Actions applies to
         * @param inMessage     The Message to submit to the Request
         * @param inOnResponse  Callback to the response
         */
        public static void Request_PostRequestMessage(final int inRequestId,
                                                      final String inMessage,
                                                      final Callback<ResponseBody> inOnResponse) {
            // The message goes in the "message" query parameter of the POST rather than in a body.
            RetrofitUtility.GetService()
                .Request_PostRequestMessage(inRequestId, inMessage)
                .enqueue(inOnResponse);
        }
    }
}
