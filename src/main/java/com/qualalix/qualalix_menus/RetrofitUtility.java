/*
 * Declares the Retrofit HTTP endpoints for carts and menus and hands out one shared service
 * instance. Cart calls come in two forms: one takes a feature id in the path, and the other is
 * fixed to the RoomService feature. Each form has get, add, update, delete and checkout calls.
 * GetService creates the service on first use through the inherited Create and passes a resetter
 * whose Reset clears the cached instance, so the next GetService call builds a new one. Every
 * endpoint returns a Retrofit Call, so nothing is sent until the caller runs execute or enqueue.
 */
package com.qualalix.qualalix_menus;

import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds one lazily created MenuService shared by every caller of GetService.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    public interface MenuService
    {
        @GET("/v1/Places/{placeId}/Features/{featureId}/Cart")
        public Call< CartModel > Cart_GetFeatureCart(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId);

        @GET("v1/Places/{placeId}/Features/roomservice/Cart")
        public Call< CartModel > Cart_GetRoomServiceCart(@Path("placeId") int inPlaceId);

        /**
         * Returns the raw ResponseBody rather than a parsed model, so the caller must read or
         * close it to release the connection.
         */
        @POST("/v1/Places/{placeId}/Features/{featureId}/Cart/Items")
        public Call<ResponseBody> AddItemToFeatureCart(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId, @Body CartItemModel inCartItemModel,
                @Query ("culture") String inCulture);

        @POST("/v1/Places/{placeId}/Features/RoomService/Cart/Items")
        public Call<ResponseBody> AddItemToRoomServiceCart(@Path("placeId") int inPlaceId, @Body CartItemModel inCartItemModel,
                @Query ("culture") String inCulture);

        /**
         * The cart item id goes into the path as a String, and the updated item goes in the body.
         */
        @PUT("/v1/places/{placeId}/features/{featureId}/Cart/Items/{id}")
        public Call<ResponseBody> UpdateFeatureCartItem(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId, @Path("id") String id, @Body
                CartItemModel inCartItemModel,
                @Query ("culture") String inCulture);

        @PUT("/v1/places/{placeId}/features/RoomService/Cart/Items/{id}")
        public Call<ResponseBody> UpdateRoomServiceCartItem(@Path("placeId") int inPlaceId,
                @Path("id") String id, @Body
                CartItemModel inCartItemModel,
                @Query ("culture") String inCulture);

        /**
         * Whole-cart deletes parse the reply as a CartModel, while item-level deletes return a raw
         * ResponseBody.
         */
        @DELETE("/v1/Places/{placeId}/Features/RoomService/Cart")
        Call<CartModel> DeleteRoomServiceCart(@Path("placeId") int inPlaceId);

        @DELETE("/v1/Places/{placeId}/Features/{featureId}/Cart")
        Call<CartModel> DeleteFeatureCart(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId);

        @DELETE("/v1/Places/{placeId}/Features/RoomService/Cart/Items/{id}")
        Call<ResponseBody> DeleteRoomServiceCartItem(@Path("placeId") int inPlaceId,
                @Path("id") String id,@Query ("culture") String inCulture);


        @DELETE("/v1/Places/{placeId}/Features/{featureId}/Cart/Items/{id}")
        Call<ResponseBody> DeleteFeatureCartItem(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId, @Path("id") String id,
                @Query ("culture") String inCulture);


        /**
         * Sends the request template option values as the JSON body and every guest and delivery
         * detail as a query parameter. Retrofit leaves a null String parameter such as
         * additionalInfo out of the URL. The long times are always sent, so a deliverOnMs of 0
         * goes out as deliverOnMs=0.
         */
        @POST("/v1/Places/{placeId}/Features/{featureId}/Cart/Checkout")
        Call< ResponseBody > CheckoutFeatureCart(@Path("placeId") int inPlaceId,
                @Path("featureId") int inFeatureId,
                @Query("firstName") String firstName, @Query("lastName") String lastName,
                @Query("roomNumber") String roomNumber, @Query("checkoutMs") long requestTimeMs,
                @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                @Query("deliverOnMs") long deliverOnMs,
                @Query("additionalInfo") String additionalInfo,
                @Query("deliverTo") String deliverTo,
                @Query("phoneNumber") String inPhoneNumber,
                @Query ("culture") String inCulture);

        @POST("/v1/Places/{placeId}/Features/RoomService/Cart/Checkout")
        Call< ResponseBody > CheckoutRoomServiceCart(@Path("placeId") int inPlaceId,
                @Query("firstName") String firstName, @Query("lastName") String lastName,
                @Query("roomNumber") String roomNumber, @Query("checkoutMs") long requestTimeMs,
                @Body List<RequestTemplateModel.RequestTemplateOptionValueModel> options,
                @Query("deliverOnMs") long deliverOnMs,
                @Query("additionalInfo") String additionalInfo,
                @Query("deliverTo") String deliverTo,
                @Query("phoneNumber") String inPhoneNumber,
                @Query ("culture") String inCulture);


        /**
         * Menu lists and single menus take a culture query parameter; a null culture is omitted
         * from the URL.
         */
        @GET("/v1/Places/{placeId}/Menus")
        Call< List<MenuModel > > PlaceMenu_GetMenus(@Path("placeId") int inPlaceId, @Query ("culture") String inCulture);

        @GET("/v1/Menus/{menuId}")
        Call< MenuModel > Menu_Get(@Path("menuId") int inMenuId, @Query ("culture") String inCulture);

        /**
         * Section and item lookups take only their numeric id and send no culture parameter.
         */
        @GET("/v1/Menus/{menuId}/Sections")
        Call< List<MenuSectionModel> > Menu_GetSections(@Path("menuId") int inMenuId);

        @GET("/v1/Menus/Sections/{sectionId}")
        Call< MenuSectionModel > MenuSection_Get(@Path("sectionId") int inSectionId);

        @GET("/v1/Menus/Sections/{sectionId}/Items")
        Call< List<MenuListItemModel> > MenuSection_GetItems(@Path("sectionId") int inSectionId);

        @GET("/v1/Menus/Sections/Items/{menuItemId}")
        Call< MenuItemModel > MenuItem_Get(@Path("menuItemId") int inMenuItemId);
    }

    /**
     * Cached service shared by every caller. It is null before the first GetService call and again
     * after Reset.
     */
    private static MenuService sMenusService = null;

    /**
     * Passed to Create. Calling Reset drops the cached service, so the next GetService call
     * creates a new one.
     */
    private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
    {
        @Override public void Reset()
        {
            sMenusService = null;
        }
    };

    /**
     * Builds the service on the first call and returns that same instance on later calls until
     * Reset clears it.
     */
    public static MenuService GetService()
    {
        if (sMenusService == null)
        {
            sMenusService = Create(MenuService.class, sServiceResetter);
        }

        return sMenusService;
    }
}
