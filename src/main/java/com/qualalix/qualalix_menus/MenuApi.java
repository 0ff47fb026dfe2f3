/*
 * Static async front end for menu and cart requests. Every method takes the cached MenuService
 * from RetrofitUtility.GetService, builds one Retrofit Call and enqueues it, so results reach the
 * given Callback later and nothing is returned. Cart operations come in pairs: a feature variant
 * keyed by place and feature id, and a room-service variant keyed by the place alone. GetMenus,
 * GetMenu and every cart item change or checkout also pass the current language from
 * LocaleUtility. The menu item, section, cart fetch and whole-cart delete calls do not.
 */
package com.qualalix.qualalix_menus;

import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Specific Menus grabber
 */
public class MenuApi
{
    /**
     * Takes a boxed place id and passes it to the service unchanged, so a null goes through as is.
     */
    public static void GetMenus(Integer placeId, Callback<List<MenuModel>> callback)
    {
        RetrofitUtility.MenuService service = RetrofitUtility.GetService();
        Call<List<MenuModel>> call = service.PlaceMenu_GetMenus(placeId, LocaleUtility.GetLanguage());
        call.enqueue(callback);
    }

    /**
     * Fetches one menu by its id, in the current language.
     */
    public static void GetMenu(int inMenuId, Callback<MenuModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();
        Call<MenuModel> menuModelCall = menuService.Menu_Get(inMenuId, LocaleUtility.GetLanguage());
        menuModelCall.enqueue(inCallback);
    }
    /**
     * Fetches a single menu item without a language argument, unlike GetMenu.
     */
    public static void GetMenuItem(int inMenuItemId, Callback<MenuItemModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();
        Call<MenuItemModel> menuItemCall = menuService.MenuItem_Get(inMenuItemId);
        menuItemCall.enqueue(inCallback);
    }

    /**
     * Returns the sections of one menu as a list; GetMenuSection below fetches a single section by
     * its own id.
     */
    public static void GetMenuSections(int menuId, Callback<List<MenuSectionModel>> callback)
    {
        RetrofitUtility.MenuService service = RetrofitUtility.GetService();
        Call<List<MenuSectionModel>> call = service.Menu_GetSections(menuId);
        call.enqueue(callback);
    }

    /**
     * Fetches one section by its id; no language is sent.
     */
    public static void GetMenuSection(int sectionId, Callback<MenuSectionModel> callback)
    {
        RetrofitUtility.MenuService service = RetrofitUtility.GetService();
        Call<MenuSectionModel> call = service.MenuSection_Get(sectionId);
        call.enqueue(callback);
    }

    /**
     * Lists the items of one section as MenuListItemModel entries rather than full MenuItemModel
     * objects; GetMenuItem returns the full item.
     */
    public static void GetMenuItemsForSection(int sectionId, Callback<List<MenuListItemModel>> callback)
    {
        RetrofitUtility.MenuService service = RetrofitUtility.GetService();
        Call<List<MenuListItemModel>> call = service.MenuSection_GetItems(sectionId);
        call.enqueue(callback);
    }

    /**
     * Fetches the cart held for one feature at a place; the callback receives the whole CartModel,
     * with its items and totals.
     */
    public static void GetFeatureCart(int inPlaceId, int inFeatureId, Callback<CartModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();
        Call<CartModel> retCall = menuService.Cart_GetFeatureCart(inPlaceId,  inFeatureId);
        retCall.enqueue(inCallback);
    }

    /**
     * Room-service counterpart of GetFeatureCart, addressed by place id alone.
     */
    public static void GetRoomServiceCart(int inPlaceId, Callback<CartModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();
        Call<CartModel> retCall = menuService.Cart_GetRoomServiceCart(inPlaceId);
        retCall.enqueue(inCallback);
    }

    /**
     * Deletes the whole feature cart; the callback is typed for a CartModel result.
     */
    public static void DeleteFeatureCart(int inPlaceId, int inFeatureId, Callback<CartModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<CartModel> retCall = menuService.DeleteFeatureCart(inPlaceId, inFeatureId);
        retCall.enqueue(inCallback);
    }

    /**
     * Deletes the room-service cart for the place and, like DeleteFeatureCart, reports through a
     * CartModel callback.
     */
    public static void DeleteRoomServiceCart(int inPlaceId, Callback<CartModel> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<CartModel> retCall = menuService.DeleteRoomServiceCart(inPlaceId);
        retCall.enqueue(inCallback);
    }

    /**
     * Removes one line by its string cart item id; the callback gets the raw ResponseBody rather
     * than an updated CartModel.
     */
    public static void DeleteFeatureCartItem(int inPlaceId, int inFeatureId, String inCartItemId, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.DeleteFeatureCartItem(inPlaceId, inFeatureId, inCartItemId, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Room-service counterpart of DeleteFeatureCartItem, addressed by place id and cart item id.
     */
    public static void DeleteRoomServiceCartItem(int inPlaceId, String inCartItemId, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.DeleteRoomServiceCartItem(inPlaceId, inCartItemId, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Sends the given CartItemModel as a new line in the feature cart; the response arrives
     * unparsed, as a ResponseBody.
     */
    public static void AddItemToFeatureCart(int inPlaceId, int inFeatureId, CartItemModel inCartItemModel, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.AddItemToFeatureCart(inPlaceId, inFeatureId, inCartItemModel, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Adds a line to the place's room-service cart; no feature id is involved.
     */
    public static void AddItemToRoomServiceCart(int inPlaceId, CartItemModel inCartItemModel, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.AddItemToRoomServiceCart(inPlaceId, inCartItemModel, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Updates the line named by inCartItemId using the given model; this id is passed separately
     * from the model's own mId.
     */
    public static void UpdateFeatureCartItem(int inPlaceId, int inFeatureId, String inCartItemId, CartItemModel inCartItemModel, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.UpdateFeatureCartItem(inPlaceId, inFeatureId, inCartItemId, inCartItemModel, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Room-service counterpart of UpdateFeatureCartItem.
     */
    public static void UpdateRoomServiceCartItem(int inPlaceId, String inCartItemId, CartItemModel inCartItemModel, Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.UpdateRoomServiceCartItem(inPlaceId, inCartItemId, inCartItemModel, LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Forwards every argument to the service by position, in the order received, and then appends
     * the language. Several parameters share the String or long type, so swapping two of them
     * still compiles but sends the wrong data.
     */
    public static void CheckoutFeatureCart(int inPlaceId,
                                           int inFeatureId,
                                           String inUserFirstName,
                                           String inUserLastName,
                                           String inRoomNumber,
                                           long inReservationTimestampMs,
                                           List<RequestTemplateModel.RequestTemplateOptionValueModel> inOptionsValueList,
                                           long inDeliverMs,
                                           String inAdditionalInfo,
                                           String inDeliverTo,
                                           String inPhoneNumber,
                                           Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.CheckoutFeatureCart(
            inPlaceId,
            inFeatureId,
            inUserFirstName,
            inUserLastName,
            inRoomNumber,
            inReservationTimestampMs,
            inOptionsValueList,
            inDeliverMs,
            inAdditionalInfo,
            inDeliverTo,
            inPhoneNumber,
            LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }

    /**
     * Room-service checkout: it takes the same arguments as CheckoutFeatureCart minus the feature
     * id, forwards them in the same order and appends the language.
     */
    public static void CheckoutRoomServiceCart(int inPlaceId,
                                           String inUserFirstName,
                                           String inUserLastName,
                                           String inRoomNumber,
                                           long inReservationTimestampMs,
                                           List<RequestTemplateModel.RequestTemplateOptionValueModel> inOptionsValueList,
                                           long inDeliverMs,
                                           String inAdditionalInfo,
                                           String inDeliverTo,
                                           String inPhoneNumber,
                                           Callback<ResponseBody> inCallback)
    {
        RetrofitUtility.MenuService menuService = RetrofitUtility.GetService();

        Call<ResponseBody> retCall = menuService.CheckoutRoomServiceCart(
            inPlaceId,
            inUserFirstName,
            inUserLastName,
            inRoomNumber,
            inReservationTimestampMs,
            inOptionsValueList,
            inDeliverMs,
            inAdditionalInfo,
            inDeliverTo,
            inPhoneNumber,
            LocaleUtility.GetLanguage());
        retCall.enqueue(inCallback);
    }
}
