// Stand-in for the app's backend (REST server and OAuth token endpoint): menus, room-service and
// outlet carts with checkout, guest requests (signed in and anonymous), their messages and check-in status.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backendstub.BackendServer.Access.kApp;
import static backendstub.BackendServer.Access.kUser;

/**
 * Answers the app's menu, cart, request-catalogue and guest-request routes from one shared Store,
 * which `Register` hands to a single instance and to handlers bound with app or user access.
 * Menus, sections and items are read straight from Store arrays and turned into JSON trees, with
 * ref_id strings built from each row's id. A cart row is kept per owner (the signed-in user, else
 * the session), place and feature, and its lines hold only item, price, quantity and modifier
 * value ids; `CartItemJson` and `CartJson` recompute prices and totals from the menu items on
 * every read. Checkout checks the body against the options of a request template linked to the
 * cart items' menus, then moves the cart into an order. Requests are created through
 * `CreateRequest`, which validates option values and records a first action; for a signed-in
 * guest, a request on the place's check-in template also writes a status row through
 * `SetCheckedIn`, which the status and check-in routes then read.
 */
final class ServiceRoutes
{
	private final Store mStore;

	private ServiceRoutes(Store inStore)
	{
		mStore = inStore;
	}

	static void Register(BackendServer inServer, Store inStore)
	{
		ServiceRoutes r = new ServiceRoutes(inStore);
		// Menus
		inServer.Add("GET", "/v1/Places/{placeId}/Menus", kApp, r::Menus);
		inServer.Add("GET", "/v1/Menus/Sections/Items/{menuItemId}", kApp, c -> Http.Reply.Ok(r.ItemJson(inStore.Require("menu_items", "menu_item_id", c.PathInt("menuItemId"), "menu item"), true)));
		inServer.Add("GET", "/v1/Menus/Sections/{sectionId}/Items", kApp, c -> Http.Reply.Ok(Json.Arr(SectionJson(inStore,
			inStore.Require("menu_sections", "menu_section_id", c.PathInt("sectionId"), "menu section")), "menu_list_items")));
		inServer.Add("GET", "/v1/Menus/Sections/{sectionId}", kApp, c -> Http.Reply.Ok(SectionJson(inStore, inStore.Require("menu_sections", "menu_section_id", c.PathInt("sectionId"), "menu section"))));
		inServer.Add("GET", "/v1/Menus/{menuId}/Sections", kApp, r::MenuSections);
		inServer.Add("GET", "/v1/Menus/{menuId}", kApp, c -> Http.Reply.Ok(MenuJson(inStore, inStore.Require("menus", "menu_id", c.PathInt("menuId"), "menu"))));
		// Carts: the room-service variants first, so that "RoomService" is not taken for a feature id
		for (String feature : new String[] { "RoomService", "{featureId}" })
		{
			String cart = "/v1/Places/{placeId}/Features/" + feature + "/Cart";
			inServer.Add("GET", cart, kApp, r::GetCart);
			inServer.Add("DELETE", cart, kApp, r::DeleteCart);
			inServer.Add("POST", cart + "/Items", kApp, r::AddCartItem);
			inServer.Add("PUT", cart + "/Items/{id}", kApp, r::UpdateCartItem);
			inServer.Add("DELETE", cart + "/Items/{id}", kApp, r::DeleteCartItem);
			inServer.Add("POST", cart + "/Checkout", kApp, r::Checkout);
		}
		// Request catalogue
		inServer.Add("GET", "/v1/Places/{placeId}/Requests/Categories", kApp, r::Categories);
		inServer.Add("GET", "/v1/Places/{placeId}/Requests/Categories/{categoryId}", kApp, r::Category);
		inServer.Add("GET", "/v1/Places/{placeId}/Requests/Templates/Search", kApp, r::SearchTemplates);
		inServer.Add("GET", "/v1/Places/{placeId}/Requests/Templates/{templateId}", kApp, c -> Http.Reply.Ok(r.TemplateJson(r.Template(c, c.PathInt("templateId")))));
		inServer.Add("GET", "/v1/Places/{placeId}/Requests/Templates", kApp, r::Templates);
		// Requests of a signed-in user
		inServer.Add("GET", "/v1/Places/{placeId}/Users/Me/Status", kUser, c -> Http.Reply.Ok(r.StatusJson(r.Status(c))));
		inServer.Add("GET", "/v1/Users/Me/CheckIn/{placeId}", kUser, r::CheckIn);
		inServer.Add("GET", "/v2/Users/Me/Requests", kUser, r::MyRequests);
		inServer.Add("PUT", "/v1/Users/Me/Requests", kUser, r::PutRequest);
		inServer.Add("GET", "/v2/Users/Me/Requests/{requestId}/Actions", kUser, c -> Http.Reply.Ok(r.ActionsJson(r.MyRequest(c), c.QueryInt("lastKnownRequestActionId", 0))));
		inServer.Add("PUT", "/v1/Users/Me/Requests/{requestId}/Actions/{lastViewedRequestActionId}/LastViewed", kUser, r::LastViewed);
		inServer.Add("POST", "/v2/Requests/{requestId}/Messages", kUser, c -> r.AddMessage(r.MyRequest(c), c.Query("message"), c.UserId()));
		// Anonymous (device) requests: reads send the device id as deviceToken, writes send deviceId
		inServer.Add("GET", "/v1/Users/Anonymous/Requests", kApp, r::DeviceRequests);
		inServer.Add("GET", "/v1/Users/Anonymous/Requests/{requestId}", kApp, c -> Http.Reply.Ok(r.RequestJson(r.DeviceRequest(c, c.PathInt("requestId"), c.QueryInt("placeId")))));
		inServer.Add("GET", "/v2/Places/{placeId}/Anonymous/Requests/{requestId}/Actions", kApp, c -> Http.Reply.Ok(r.ActionsJson(r.DeviceRequest(c, c.PathInt("requestId"), c.PathInt("placeId")), 0)));
		inServer.Add("PUT", "/v1/Places/{placeId}/Requests/Anonymous", kApp, r::PutAnonymousRequest);
		inServer.Add("POST", "/v1/Places/{placeId}/Requests/Anonymous/Messages", kApp, c ->
			r.AddMessage(r.DeviceRequest(c, c.QueryInt("requestId", 0), c.PathInt("placeId")), c.Query("message"), null));
	}

	// region Menus

	static JsonObject MenuJson(Store inStore, JsonObject inMenu)
	{
		int id = Json.Int(inMenu, "menu_id", 0);
		JsonArray categories = new JsonArray();
		for (JsonObject section : inStore.Where("menu_sections", s -> Json.Int(s, "menu_id", 0) == id && !Json.Has(s, "parent_id"))) AddCategories(inStore, section, 0, categories);
		return Json.Of("menu_id", id, "ref_id", "menu-" + id, "name", Json.Str(inMenu, "name"),
			"open_ms", PlaceRoutes.MsOfDay(Json.Str(inMenu, "open")), "close_ms", PlaceRoutes.MsOfDay(Json.Str(inMenu, "close")),
			"request_template_id", Json.Int(inMenu, "request_template_id", 0), "has_menu_items", categories.toString().contains("\"item\""),
			"image_urls", Json.Arr(inMenu, "image_urls"), "categories", categories);
	}

	/** The menu tree flattened: each section, then its items and subsections, one level deeper each. */
	private static void AddCategories(Store inStore, JsonObject inSection, int inDepth, JsonArray inOut)
	{
		int sectionId = Json.Int(inSection, "menu_section_id", 0);
		JsonObject shallow = Json.Of("name", Json.Str(inSection, "name"), "menu_id", Json.Int(inSection, "menu_id", 0), "menu_section_id", sectionId,
			"ref_id", "section-" + sectionId, "sections", new JsonArray(), "menu_list_items", new JsonArray());
		inOut.add(Json.Of("ref_id", "category-section-" + sectionId, "section", shallow, "depth", inDepth));
		for (JsonObject item : inStore.Where("menu_items", i -> Json.Int(i, "section_id", 0) == sectionId))
		{
			int itemId = Json.Int(item, "menu_item_id", 0);
			inOut.add(Json.Of("ref_id", "category-item-" + itemId, "depth", inDepth + 1,
				"item", Json.Of("ref_id", "item-" + itemId, "id", itemId, "name", Json.Str(item, "name"), "image_urls", Json.Arr(item, "image_urls"))));
		}
		for (JsonObject child : inStore.Where("menu_sections", s -> Json.Int(s, "parent_id", 0) == sectionId)) AddCategories(inStore, child, inDepth + 1, inOut);
	}

	static JsonObject SectionJson(Store inStore, JsonObject inSection)
	{
		int id = Json.Int(inSection, "menu_section_id", 0);
		return Json.Of("name", Json.Str(inSection, "name"), "menu_id", Json.Int(inSection, "menu_id", 0), "menu_section_id", id, "ref_id", "section-" + id,
			"sections", Json.ToArray(inStore.Where("menu_sections", s -> Json.Int(s, "parent_id", 0) == id).stream().map(s -> SectionJson(inStore, s)).collect(Collectors.toList())),
			"menu_list_items", Json.ToArray(inStore.Where("menu_items", i -> Json.Int(i, "section_id", 0) == id).stream().map(i -> ListItemJson(inStore, i)).collect(Collectors.toList())));
	}

	static JsonObject ListItemJson(Store inStore, JsonObject inItem)
	{
		JsonArray prices = Json.Arr(inItem, "prices");
		return Json.Of("menu_list_item_id", Json.Int(inItem, "menu_item_id", 0), "ref_id", "item-" + Json.Int(inItem, "menu_item_id", 0), "name", Json.Str(inItem, "name"),
			"image_urls", Json.Arr(inItem, "image_urls"), "price", prices.size() == 0 ? 0 : Json.Dbl(prices.get(0).getAsJsonObject(), "price_decimal", 0));
	}

	private Http.Reply Menus(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		return Http.Reply.Ok(Json.ToArray(mStore.Where("menus", m -> Json.Int(m, "place_id", 0) == placeId && Json.Int(m, "feature_id", 0) == 0)
			.stream().map(m -> MenuJson(mStore, m)).collect(Collectors.toList())));
	}

	private Http.Reply MenuSections(Http.Call inCall)
	{
		int menuId = Json.Int(mStore.Require("menus", "menu_id", inCall.PathInt("menuId"), "menu"), "menu_id", 0);
		List<JsonObject> sections = mStore.Where("menu_sections", s -> Json.Int(s, "menu_id", 0) == menuId && !Json.Has(s, "parent_id"));
		// No sections means the menu is shown as images; the app expects 404 then.
		if (sections.isEmpty()) throw Http.ApiError.NotFound("sections of menu " + menuId);
		return Http.Reply.Ok(Json.ToArray(sections.stream().map(s -> SectionJson(mStore, s)).collect(Collectors.toList())));
	}

	private JsonObject MenuOfItem(JsonObject inItem)
	{
		JsonObject section = mStore.Require("menu_sections", "menu_section_id", Json.Int(inItem, "section_id", 0), "menu section");
		return mStore.Require("menus", "menu_id", Json.Int(section, "menu_id", 0), "menu");
	}

	private String Currency(JsonObject inItem)
	{
		return Json.Str(mStore.Place(Json.Int(MenuOfItem(inItem), "place_id", 0)), "currency_symbol");
	}

	private JsonObject ItemJson(JsonObject inItem, boolean inWithSuggestions)
	{
		int id = Json.Int(inItem, "menu_item_id", 0);
		String currency = Currency(inItem);
		JsonObject result = Json.Of("id", String.valueOf(id), "menu_item_id", id, "ref_id", "item-" + id, "menu_section_id", Json.Int(inItem, "section_id", 0),
			"menu_section_item_map_id", Json.Int(inItem, "section_id", 0) * 1000 + id % 1000, "name", Json.Str(inItem, "name"),
			"subtitle", Json.Str(inItem, "subtitle"), "description", Json.Str(inItem, "description"), "info", Json.Str(inItem, "info"),
			"localized_name", Json.Str(inItem, "name"), "localized_sub_title", Json.Str(inItem, "subtitle"), "localized_description", Json.Str(inItem, "description"),
			"currency", "USD", "image_urls", Json.Arr(inItem, "image_urls"), "micros_id", Json.Has(inItem, "micros_id") ? Json.Int(inItem, "micros_id", 0) : null,
			"allergies", Json.Arr(inItem, "allergies"));
		JsonObject nutrition = Json.Obj(inItem, "nutrition");
		if (nutrition != null) for (String key : nutrition.keySet()) result.add(key, nutrition.get(key));
		JsonArray characteristics = new JsonArray();
		for (JsonObject characteristic : Json.Objects(Json.Arr(inItem, "characteristics")))
		{
			JsonObject copy = characteristic.deepCopy();
			copy.addProperty("ref_id", "characteristic-" + Json.Int(characteristic, "characteristic_id", 0));
			characteristics.add(copy);
		}
		result.add("characteristics", characteristics);
		JsonArray prices = new JsonArray();
		for (JsonObject price : Json.Objects(Json.Arr(inItem, "prices")))
		{
			prices.add(Json.Of("price_id", Json.Int(price, "price_id", 0), "ref_id", "price-" + Json.Int(price, "price_id", 0), "description", Json.Str(price, "description"),
				"price", Json.Money(currency, Json.Dbl(price, "price_decimal", 0)), "price_decimal", Json.Dbl(price, "price_decimal", 0), "icon", Json.Str(price, "icon"),
				"micros_id", Json.Int(inItem, "micros_id", 0), "micros_price_level", 1));
		}
		result.add("prices", prices);
		JsonArray modifiers = new JsonArray();
		for (JsonObject modifier : Json.Objects(Json.Arr(inItem, "modifiers")))
		{
			int min = Json.Int(modifier, "min", 0), max = Json.Int(modifier, "max", 1);
			JsonArray values = new JsonArray();
			for (JsonObject value : Json.Objects(Json.Arr(modifier, "possible_values")))
			{
				double amount = Json.Dbl(value, "price_decimal", 0);
				values.add(Json.Of("menu_item_modifier_value_id", Json.Int(value, "menu_item_modifier_value_id", 0), "name", Json.Str(value, "name"),
					"localized_name", Json.Str(value, "name"), "price", amount == 0 ? "" : "+" + Json.Money(currency, amount), "price_decimal", amount,
					"ref_id", "modifier-value-" + Json.Int(value, "menu_item_modifier_value_id", 0)));
			}
			modifiers.add(Json.Of("menu_item_modifier_id", Json.Int(modifier, "menu_item_modifier_id", 0), "ref_id", "modifier-" + Json.Int(modifier, "menu_item_modifier_id", 0),
				"name", Json.Str(modifier, "name"), "values", min == max ? "Choose " + min : min == 0 ? "Choose up to " + max : "Choose " + min + " to " + max,
				"possible_values", values));
		}
		result.add("modifiers", modifiers);
		for (String key : new String[] { "pairing", "upsell" })
		{
			JsonArray suggestions = new JsonArray();
			if (inWithSuggestions)
			{
				for (JsonElement other : Json.Arr(inItem, key + "_ids")) suggestions.add(ItemJson(mStore.Require("menu_items", "menu_item_id", other.getAsInt(), "menu item"), false));
			}
			result.add(key.equals("pairing") ? "pairings" : "upsell_items", suggestions);
		}
		return result;
	}

	// endregion

	// region Carts

	/** 0 for the room-service cart, otherwise the id of an amenity of the place that has menus. */
	private int FeatureId(Http.Call inCall)
	{
		if (inCall.PathStr("featureId") == null) return 0;
		int featureId = inCall.PathInt("featureId");
		JsonObject amenity = mStore.Find("amenities", "id", featureId);
		if (amenity == null || Json.Int(amenity, "place_id", 0) != inCall.PathInt("placeId") || Json.Arr(amenity, "menu_ids").size() == 0)
		{
			throw Http.ApiError.NotFound("feature " + featureId);
		}
		return featureId;
	}

	/** Carts belong to a signed-in user, or else to the app session (one device) that made them. */
	private static String Owner(Http.Call inCall)
	{
		return inCall.mSession.mUserId != null ? "user:" + inCall.mSession.mUserId : "session:" + inCall.mSession.mSessionId;
	}

	private JsonObject FindCart(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		int featureId = FeatureId(inCall);
		String owner = Owner(inCall);
		return mStore.Where("carts", c -> owner.equals(Json.Str(c, "owner")) && Json.Int(c, "place_id", 0) == placeId && Json.Int(c, "feature_id", 0) == featureId)
			.stream().findFirst().orElse(null);
	}

	private JsonObject RequireCart(Http.Call inCall)
	{
		JsonObject cart = FindCart(inCall);
		if (cart == null) throw Http.ApiError.NotFound("cart");
		return cart;
	}

	private JsonObject CartJson(JsonObject inCart)
	{
		JsonObject place = mStore.Place(Json.Int(inCart, "place_id", 0));
		int featureId = Json.Int(inCart, "feature_id", 0);
		Integer userId = Json.Has(inCart, "user_id") ? Json.Int(inCart, "user_id", 0) : null;
		JsonObject user = userId == null ? null : mStore.User(userId);
		JsonArray items = new JsonArray();
		double total = 0;
		JsonArray options = new JsonArray();
		for (JsonObject line : Json.Objects(Json.Arr(inCart, "items")))
		{
			JsonObject item = CartItemJson(line);
			total += Json.Dbl(item, "sub_total", 0);
			items.add(item);
			int templateId = Json.Int(MenuOfItem(mStore.Require("menu_items", "menu_item_id", Json.Int(line, "menu_item_id", 0), "menu item")), "request_template_id", 0);
			JsonObject template = templateId == 0 || options.size() > 0 ? null : mStore.Find("request_templates", "id", templateId);
			if (template != null) for (JsonObject option : Json.Objects(Json.Arr(template, "options"))) options.add(OptionJson(option, templateId));
		}
		return Json.Of("id", Json.Str(inCart, "id"), "ref_id", "cart-" + Json.Str(inCart, "id"), "place_id", Json.Int(place, "id", 0), "place_name", Json.Str(place, "name"),
			"feature_id", featureId, "feature_name", featureId == 0 ? "Room Service" : Json.Str(mStore.Find("amenities", "id", featureId), "name"),
			"user_id", userId, "user_first_name", Json.Str(user, "first_name"), "user_last_name", Json.Str(user, "last_name"),
			"items", items, "options", options, "total_price", Json.Round(total, 2), "total_price_string", Json.Money(Json.Str(place, "currency_symbol"), total));
	}

	private JsonObject CartItemJson(JsonObject inLine)
	{
		JsonObject item = mStore.Require("menu_items", "menu_item_id", Json.Int(inLine, "menu_item_id", 0), "menu item");
		JsonObject section = mStore.Find("menu_sections", "menu_section_id", Json.Int(item, "section_id", 0));
		JsonObject menu = MenuOfItem(item);
		String currency = Currency(item);
		JsonObject price = Json.Objects(Json.Arr(item, "prices")).stream().filter(p -> Json.Int(p, "price_id", 0) == Json.Int(inLine, "price_id", 0)).findFirst().orElse(null);
		double base = Json.Dbl(price, "price_decimal", 0);
		double extras = 0;
		JsonArray modifiers = new JsonArray();
		// One entry per modifier group, in the item's order (the app pairs them with its radio groups by index).
		for (JsonObject group : Json.Objects(Json.Arr(item, "modifiers")))
		{
			List<JsonObject> chosen = Json.Objects(Json.Arr(group, "possible_values")).stream()
				.filter(v -> Json.ContainsInt(Json.Arr(inLine, "modifier_value_ids"), Json.Int(v, "menu_item_modifier_value_id", 0))).collect(Collectors.toList());
			double groupPrice = chosen.stream().mapToDouble(v -> Json.Dbl(v, "price_decimal", 0)).sum();
			extras += groupPrice;
			modifiers.add(Json.Of("ref_id", "cart-modifier-" + Json.Int(group, "menu_item_modifier_id", 0),
				"modifier_id", chosen.isEmpty() ? -1 : Json.Int(chosen.get(0), "menu_item_modifier_value_id", 0),
				"name", Json.Str(group, "name") + ": " + (chosen.isEmpty() ? "none" : chosen.stream().map(v -> Json.Str(v, "name")).collect(Collectors.joining(", "))),
				"price", Json.Money(currency, groupPrice)));
		}
		int quantity = Json.Int(inLine, "quantity", 1);
		double unit = base + extras;
		return Json.Of("id", Json.Str(inLine, "id"), "ref_id", "cart-item-" + Json.Str(inLine, "id"), "menu_id", Json.Int(menu, "menu_id", 0), "menu_name", Json.Str(menu, "name"),
			"section_id", Json.Int(item, "section_id", 0), "section_name", Json.Str(section, "name"), "item_id", Json.Int(item, "menu_item_id", 0), "item_name", Json.Str(item, "name"),
			"price_id", Json.Int(inLine, "price_id", 0), "base_price", base, "item_price", Json.Round(unit, 2), "sub_total", Json.Round(unit * quantity, 2),
			"base_price_string", Json.Money(currency, base), "item_price_string", Json.Money(currency, unit), "sub_total_string", Json.Money(currency, unit * quantity),
			"quantity", quantity, "additional_info", Json.Str(inLine, "additional_info"), "modifiers", modifiers);
	}

	private Http.Reply GetCart(Http.Call inCall)
	{
		JsonObject cart = FindCart(inCall);
		return cart == null || Json.Arr(cart, "items").size() == 0 ? Http.Reply.NoContent() : Http.Reply.Ok(CartJson(cart));
	}

	private Http.Reply DeleteCart(Http.Call inCall)
	{
		JsonObject cart = RequireCart(inCall);
		JsonObject json = CartJson(cart);
		mStore.Arr("carts").remove(cart);
		return Http.Reply.Ok(json);
	}

	private Http.Reply AddCartItem(Http.Call inCall)
	{
		JsonObject cart = FindCart(inCall);
		JsonObject body = CartItemBody(inCall);
		JsonObject line = Json.Of("id", "ci" + mStore.NextId());
		FillLine(inCall, line, body, ResolveItem(inCall, body));
		if (Json.Int(line, "quantity", 0) < 1) throw Http.ApiError.BadRequest("quantity must be at least 1");
		if (cart == null)
		{
			cart = Json.Of("id", String.valueOf(mStore.NextId()), "owner", Owner(inCall), "user_id", inCall.OptionalUserId(),
				"place_id", inCall.PathInt("placeId"), "feature_id", FeatureId(inCall), "items", new JsonArray(), "created_ms", System.currentTimeMillis());
			mStore.Arr("carts").add(cart);
		}
		cart.getAsJsonArray("items").add(line);
		return Http.Reply.Json(201, CartItemJson(line));
	}

	private Http.Reply UpdateCartItem(Http.Call inCall)
	{
		JsonObject cart = RequireCart(inCall);
		JsonObject line = CartLine(cart, inCall.PathStr("id"));
		JsonObject body = CartItemBody(inCall);
		FillLine(inCall, line, body, mStore.Require("menu_items", "menu_item_id", Json.Int(line, "menu_item_id", 0), "menu item"));
		if (Json.Int(line, "quantity", 0) < 0) throw Http.ApiError.BadRequest("quantity cannot be negative");
		if (Json.Int(line, "quantity", 0) == 0)
		{
			cart.getAsJsonArray("items").remove(line);
			return Http.Reply.Ok(CartJson(cart));
		}
		return Http.Reply.Ok(CartItemJson(line));
	}

	private Http.Reply DeleteCartItem(Http.Call inCall)
	{
		JsonObject cart = RequireCart(inCall);
		cart.getAsJsonArray("items").remove(CartLine(cart, inCall.PathStr("id")));
		return Http.Reply.Ok(CartJson(cart));
	}

	/** A cart line by its id; pairings and upsells delete by the menu item's id, so that is tried next. */
	private JsonObject CartLine(JsonObject inCart, String inId)
	{
		List<JsonObject> lines = Json.Objects(Json.Arr(inCart, "items"));
		return lines.stream().filter(l -> inId.equals(Json.Str(l, "id"))).findFirst()
			.orElseGet(() -> lines.stream().filter(l -> inId.equals(String.valueOf(Json.Int(l, "menu_item_id", 0)))).findFirst()
			.orElseThrow(() -> Http.ApiError.NotFound("cart item " + inId)));
	}

	private static JsonObject CartItemBody(Http.Call inCall)
	{
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A CartItemModel body is required");
		return body.getAsJsonObject();
	}

	/** The menu item named by item_id, or else by the item's string id (pairings send only that). */
	private JsonObject ResolveItem(Http.Call inCall, JsonObject inBody)
	{
		int itemId = Json.Int(inBody, "item_id", 0);
		if (itemId <= 0)
		{
			try
			{
				itemId = Integer.parseInt(Json.Str(inBody, "id"));
			}
			catch (NumberFormatException | NullPointerException e)
			{
				throw Http.ApiError.BadRequest("item_id is required");
			}
		}
		JsonObject item = mStore.Require("menu_items", "menu_item_id", itemId, "menu item");
		JsonObject menu = MenuOfItem(item);
		if (Json.Int(menu, "place_id", 0) != inCall.PathInt("placeId") || Json.Int(menu, "feature_id", 0) != FeatureId(inCall))
		{
			throw Http.ApiError.BadRequest(Json.Str(item, "name") + " is not on this cart's menus");
		}
		return item;
	}

	/** Applies quantity, price and modifiers (checked against the item's min/max rules) to a cart line. */
	private void FillLine(Http.Call inCall, JsonObject inLine, JsonObject inBody, JsonObject inItem)
	{
		inLine.addProperty("menu_item_id", Json.Int(inItem, "menu_item_id", 0));
		if (inBody.has("quantity") || !inLine.has("quantity")) inLine.addProperty("quantity", Json.Int(inBody, "quantity", 1));
		inLine.addProperty("additional_info", Json.Str(inBody, "additional_info") == null ? "" : Json.Str(inBody, "additional_info"));

		List<JsonObject> prices = Json.Objects(Json.Arr(inItem, "prices"));
		int priceId = Json.Int(inBody, "price_id", 0);
		if (priceId <= 0 && !prices.isEmpty()) priceId = Json.Int(prices.get(0), "price_id", 0);
		int chosenPrice = priceId;
		if (!prices.isEmpty() && prices.stream().noneMatch(p -> Json.Int(p, "price_id", 0) == chosenPrice)) throw Http.ApiError.BadRequest("Unknown price_id " + priceId);
		inLine.addProperty("price_id", priceId);

		List<Integer> sent = new ArrayList<>();
		for (JsonObject modifier : Json.Objects(Json.Arr(inBody, "modifiers"))) if (Json.Int(modifier, "modifier_id", -1) > 0) sent.add(Json.Int(modifier, "modifier_id", -1));
		JsonArray valueIds = new JsonArray();
		for (JsonObject group : Json.Objects(Json.Arr(inItem, "modifiers")))
		{
			List<Integer> groupIds = Json.Objects(Json.Arr(group, "possible_values")).stream().map(v -> Json.Int(v, "menu_item_modifier_value_id", 0)).collect(Collectors.toList());
			List<Integer> chosen = sent.stream().filter(groupIds::contains).distinct().collect(Collectors.toList());
			sent.removeAll(groupIds);
			if (chosen.size() > Json.Int(group, "max", 1)) throw Http.ApiError.BadRequest(Json.Str(group, "name") + " allows at most " + Json.Int(group, "max", 1) + " choices");
			// A required group left empty gets its first choices, as the app preselects the first radio button.
			for (int i = 0; chosen.size() < Json.Int(group, "min", 0) && i < groupIds.size(); i++) if (!chosen.contains(groupIds.get(i))) chosen.add(groupIds.get(i));
			for (int id : chosen) valueIds.add(id);
		}
		if (!sent.isEmpty()) throw Http.ApiError.BadRequest("Unknown modifier " + sent.get(0) + " for " + Json.Str(inItem, "name"));
		inLine.add("modifier_value_ids", valueIds);
	}

	private Http.Reply Checkout(Http.Call inCall)
	{
		JsonObject cart = RequireCart(inCall);
		if (Json.Arr(cart, "items").size() == 0) throw Http.ApiError.BadRequest("The cart is empty");
		JsonObject cartJson = CartJson(cart);
		List<JsonObject> options = Json.Objects(Json.Arr(cartJson, "options"));
		JsonArray values = CheckValues(options, inCall.Body());
		JsonObject order = Json.Of("id", mStore.NextId(), "cart_id", Json.Str(cart, "id"), "owner", Json.Str(cart, "owner"), "user_id", inCall.OptionalUserId(),
			"place_id", Json.Int(cart, "place_id", 0), "feature_id", Json.Int(cart, "feature_id", 0),
			"first_name", inCall.QueryText("firstName"), "last_name", inCall.QueryText("lastName"), "room_number", inCall.QueryText("roomNumber"),
			"phone", inCall.QueryText("phoneNumber"), "deliver_to", inCall.QueryText("deliverTo"), "deliver_on_ms", inCall.QueryLong("deliverOnMs"),
			"checkout_ms", inCall.QueryLong("checkoutMs"), "additional_info", inCall.QueryText("additionalInfo"), "values", values,
			"items", Json.Arr(cartJson, "items"), "total_price", Json.Dbl(cartJson, "total_price", 0), "total_price_string", Json.Str(cartJson, "total_price_string"),
			"status", "NEW", "created_ms", System.currentTimeMillis());
		mStore.Arr("orders").add(order);
		mStore.Arr("carts").remove(cart);
		return Http.Reply.Ok(order);
	}

	// endregion

	// region Request catalogue

	private JsonObject Template(Http.Call inCall, int inTemplateId)
	{
		JsonObject template = mStore.Find("request_templates", "id", inTemplateId);
		if (template == null || Json.Int(template, "place_id", 0) != Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0) || !Json.Bool(template, "is_active", true))
		{
			throw Http.ApiError.NotFound("request template " + inTemplateId);
		}
		return template;
	}

	private static JsonObject OptionJson(JsonObject inOption, int inTemplateId)
	{
		return Json.Of("id", Json.Int(inOption, "id", 0), "templateId", inTemplateId, "name", Json.Str(inOption, "name"), "required", Json.Bool(inOption, "required", false),
			"type", Json.Str(inOption, "type"), "watermark", Json.Str(inOption, "watermark"), "default_number", Json.Int(inOption, "default_number", 0),
			"default_text", Json.Str(inOption, "default_text"), "min_number", Json.Int(inOption, "min_number", 0), "max_number", Json.Int(inOption, "max_number", 0));
	}

	private JsonObject TemplateJson(JsonObject inTemplate)
	{
		int id = Json.Int(inTemplate, "id", 0);
		JsonObject place = mStore.Place(Json.Int(inTemplate, "place_id", 0));
		JsonObject category = Json.Has(inTemplate, "category_id") ? mStore.Find("request_categories", "id", Json.Int(inTemplate, "category_id", 0)) : null;
		return Json.Of("id", id, "ref_id", "template-" + id, "name", Json.Str(inTemplate, "name"), "validation", Json.Bool(inTemplate, "validation", false),
			"group_id", Json.Int(inTemplate, "group_id", 0), "eta_s", Json.Int(inTemplate, "eta_s", 0), "image_url", Json.Str(inTemplate, "image_url"),
			"staff", false, "is_active", Json.Bool(inTemplate, "is_active", true), "category", category == null ? null : CategoryJson(category, false),
			"options", Json.ToArray(Json.Objects(Json.Arr(inTemplate, "options")).stream().map(o -> OptionJson(o, id)).collect(Collectors.toList())),
			"place", Json.Of("id", Json.Int(place, "id", 0), "name", Json.Str(place, "name")));
	}

	private JsonObject CategoryJson(JsonObject inCategory, boolean inWithTemplates)
	{
		int id = Json.Int(inCategory, "id", 0);
		return Json.Of("id", id, "name", Json.Str(inCategory, "name"), "image_path", Json.Str(inCategory, "image_path"), "ref_id", "request-category-" + id,
			"templates", !inWithTemplates ? new JsonArray() : Json.ToArray(mStore.Where("request_templates", t -> Json.Int(t, "category_id", 0) == id && Listed(t, false))
				.stream().map(this::TemplateJson).collect(Collectors.toList())));
	}

	private static boolean Listed(JsonObject inTemplate, boolean inAnonymousOnly)
	{
		return !Json.Bool(inTemplate, "hidden", false) && Json.Bool(inTemplate, "is_active", true) && (!inAnonymousOnly || Json.Bool(inTemplate, "anonymous", false));
	}

	private Http.Reply Categories(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		return Http.Reply.Ok(Json.ToArray(mStore.Where("request_categories", k -> Json.Int(k, "place_id", 0) == placeId)
			.stream().map(k -> CategoryJson(k, true)).collect(Collectors.toList())));
	}

	private Http.Reply Category(Http.Call inCall)
	{
		int id = inCall.PathInt("categoryId");
		JsonObject category = mStore.Find("request_categories", "id", id);
		if (category == null || Json.Int(category, "place_id", 0) != Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0)) throw Http.ApiError.NotFound("request category " + id);
		return Http.Reply.Ok(CategoryJson(category, true));
	}

	private Http.Reply Templates(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		boolean all = inCall.QueryBool("all", false);
		boolean anonymous = inCall.QueryBool("isForAnonymousUser", false);
		return Http.Reply.Ok(Json.ToArray(mStore.Where("request_templates", t -> Json.Int(t, "place_id", 0) == placeId
				&& !Json.Bool(t, "hidden", false) && (all || Json.Bool(t, "is_active", true)) && (!anonymous || Json.Bool(t, "anonymous", false)))
			.stream().map(this::TemplateJson).collect(Collectors.toList())));
	}

	private Http.Reply SearchTemplates(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		String query = inCall.QueryText("query");
		int size = inCall.QueryInt("size", 10);
		if (query == null) throw Http.ApiError.BadRequest("query is required");
		if (size < 1) throw Http.ApiError.BadRequest("size must be positive");
		List<JsonObject> matches = mStore.Where("request_templates", t -> Json.Int(t, "place_id", 0) == placeId && Listed(t, false)
			&& (Json.Matches(Json.Str(t, "name"), query) || Json.Matches(Json.Str(mStore.Find("request_categories", "id", Json.Int(t, "category_id", 0)), "name"), query)));
		return Http.Reply.Ok(Json.Of("count", matches.size(), "results", Json.ToArray(matches.stream().limit(size)
			.map(t -> Json.Of("request_type_refid", "template-" + Json.Int(t, "id", 0), "request_type_id", Json.Int(t, "id", 0),
				"request_type_name", Json.Str(t, "name"), "image_path", Json.Str(t, "image_url"))).collect(Collectors.toList()))));
	}

	// endregion

	// region Requests

	/** Checks option values against the options (known option, type, required, min/max) and returns them in stored form. */
	private static JsonArray CheckValues(List<JsonObject> inOptions, JsonElement inBody)
	{
		if (!inBody.isJsonNull() && !inBody.isJsonArray()) throw Http.ApiError.BadRequest("The body must be a list of option values");
		JsonArray stored = new JsonArray();
		List<Integer> answered = new ArrayList<>();
		for (JsonObject value : inBody.isJsonNull() ? new ArrayList<JsonObject>() : Json.Objects(inBody.getAsJsonArray()))
		{
			int optionId = Json.Int(Json.Obj(value, "option"), "id", 0);
			JsonObject option = inOptions.stream().filter(o -> Json.Int(o, "id", 0) == optionId).findFirst()
				.orElseThrow(() -> Http.ApiError.BadRequest("Unknown option " + optionId));
			String name = Json.Str(option, "name");
			switch (Json.Str(option, "type"))
			{
				case "Number":
				{
					if (!Json.Has(value, "value_number")) break;
					int number = Json.Int(value, "value_number", 0);
					int max = Json.Int(option, "max_number", 0);
					if (number < Json.Int(option, "min_number", 0) || (max != 0 && number > max)) throw Http.ApiError.BadRequest(name + " must be between " + Json.Int(option, "min_number", 0) + " and " + max);
					stored.add(Json.Of("option_id", optionId, "value_number", number));
					answered.add(optionId);
					break;
				}
				case "DateTime":
					if (Json.Long(value, "value_ms", 0) <= 0) break;
					stored.add(Json.Of("option_id", optionId, "value_ms", Json.Long(value, "value_ms", 0)));
					answered.add(optionId);
					break;
				default:
					if (Json.Str(value, "value_text") == null || Json.Str(value, "value_text").trim().isEmpty()) break;
					stored.add(Json.Of("option_id", optionId, "value_text", Json.Str(value, "value_text")));
					answered.add(optionId);
			}
		}
		for (JsonObject option : inOptions)
		{
			if (Json.Bool(option, "required", false) && !answered.contains(Json.Int(option, "id", 0))) throw Http.ApiError.BadRequest(Json.Str(option, "name") + " is required");
		}
		return stored;
	}

	private JsonObject CreateRequest(Http.Call inCall, JsonObject inTemplate, Integer inUserId, String inDeviceId, String inFirst, String inLast, String inRoom,
		String inPhone, Long inCheckoutMs, String inAdditional)
	{
		int templateId = Json.Int(inTemplate, "id", 0);
		List<JsonObject> options = Json.Objects(Json.Arr(inTemplate, "options")).stream().map(o -> OptionJson(o, templateId)).collect(Collectors.toList());
		JsonArray values = CheckValues(options, inCall.Body());
		long now = System.currentTimeMillis();
		JsonObject request = Json.Of("id", mStore.NextId(), "place_id", Json.Int(inTemplate, "place_id", 0), "template_id", templateId, "user_id", inUserId,
			"device_id", inDeviceId, "device_token", inCall.QueryText("deviceToken"), "first_name", inFirst, "last_name", inLast, "room_number", inRoom, "phone", inPhone,
			"checkout_ms", inCheckoutMs == null ? 0 : inCheckoutMs, "additional_info", inAdditional, "status", "NEW", "created_ms", now, "last_viewed_action_id", 0,
			"values", values, "actions", new JsonArray());
		JsonObject first = Json.Of("id", mStore.NextId(), "user_id", inUserId, "is_staff", false, "message", inAdditional == null ? Json.Str(inTemplate, "name") : inAdditional,
			"status", "NEW", "created_ms", now, "eta_ms", now + Json.Int(inTemplate, "eta_s", 0) * 1000L);
		request.getAsJsonArray("actions").add(first);
		mStore.Arr("requests").add(request);

		// A check-in request of a signed-in guest is processed at once: the guest becomes checked in.
		JsonObject place = mStore.Place(Json.Int(inTemplate, "place_id", 0));
		if (inUserId != null && templateId == Json.Int(place, "check_in_request_template_id", 0))
		{
			String room = inRoom != null ? inRoom : String.valueOf(200 + mStore.NextId() % 700);
			SetCheckedIn(mStore, mStore.User(inUserId), Json.Int(place, "id", 0), room, inCheckoutMs == null ? 0 : inCheckoutMs);
			request.addProperty("status", "CLOSED");
			request.getAsJsonArray("actions").add(Json.Of("id", mStore.NextId(), "user_id", 9001, "is_staff", true, "message", "You are checked in to room " + room + ".",
				"status", "CLOSED", "old_status", "NEW", "created_ms", now));
		}
		return request;
	}

	static void SetCheckedIn(Store inStore, JsonObject inUser, int inPlaceId, String inRoom, long inCheckoutMs)
	{
		int userId = Json.Int(inUser, "id", 0);
		JsonObject status = inStore.Where("statuses", s -> Json.Int(s, "user_id", 0) == userId && Json.Int(s, "place_id", 0) == inPlaceId).stream().findFirst().orElse(null);
		if (status == null)
		{
			status = Json.Of("user_id", userId, "place_id", inPlaceId);
			inStore.Arr("statuses").add(status);
		}
		status.addProperty("verified", true);
		status.addProperty("first_name", Json.Str(inUser, "first_name"));
		status.addProperty("last_name", Json.Str(inUser, "last_name"));
		status.addProperty("room_number", inRoom);
		status.add("phone", Json.From(Json.Str(inUser, "phone")));
		status.addProperty("checkin_ms", System.currentTimeMillis());
		status.addProperty("checkout_ms", inCheckoutMs);
		inUser.addProperty("room", inRoom);
	}

	private JsonObject Status(Http.Call inCall)
	{
		int userId = inCall.UserId();
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		long now = System.currentTimeMillis();
		return mStore.Where("statuses", s -> Json.Int(s, "user_id", 0) == userId && Json.Int(s, "place_id", 0) == placeId
				&& (Json.Long(s, "checkout_ms", 0) == 0 || Json.Long(s, "checkout_ms", 0) > now)).stream().findFirst()
			.orElseThrow(() -> Http.ApiError.NotFound("check-in of this user at place " + placeId));
	}

	private JsonObject StatusJson(JsonObject inStatus)
	{
		return Json.Of("verified", Json.Bool(inStatus, "verified", false), "first_name", Json.Str(inStatus, "first_name"), "last_name", Json.Str(inStatus, "last_name"),
			"room_number", Json.Str(inStatus, "room_number"), "phone", Json.Str(inStatus, "phone"), "ref_id", "status-" + Json.Int(inStatus, "user_id", 0) + "-" + Json.Int(inStatus, "place_id", 0),
			"placeId", Json.Int(inStatus, "place_id", 0), "checkin_ms", Json.Long(inStatus, "checkin_ms", 0), "checkout_ms", Json.Long(inStatus, "checkout_ms", 0));
	}

	private Http.Reply CheckIn(Http.Call inCall)
	{
		JsonObject status = Status(inCall);
		JsonObject user = mStore.User(inCall.UserId());
		JsonObject place = mStore.Place(Json.Int(status, "place_id", 0));
		long checkInMs = Json.Long(status, "checkin_ms", 0);
		long checkOutMs = Json.Long(status, "checkout_ms", 0);
		return Http.Reply.Ok(Json.Of("status", "CheckedIn", "alias_first_name", Json.Str(status, "first_name"), "alias_last_name", Json.Str(status, "last_name"),
			"place", Json.Of("id", Json.Int(place, "id", 0), "name", Json.Str(place, "name")), "check_in_date", Store.FormatDate(checkInMs),
			"check_in_date_ms", checkInMs,
			"check_out_date", checkOutMs == 0 ? null : Store.FormatDate(checkOutMs), "check_out_date_ms", checkOutMs == 0 ? null : checkOutMs,
			"ref_id", "checkin-" + Json.Int(user, "id", 0) + "-" + Json.Int(place, "id", 0),
			"user", Json.Of("id", Json.Int(user, "id", 0), "primary_email", Json.Str(user, "email"), "first_name", Json.Str(user, "first_name"),
				"last_name", Json.Str(user, "last_name"), "display_name", Json.Str(AccountRoutes.UserJson(user), "display_name"))));
	}

	private JsonObject Person(Integer inId)
	{
		if (inId == null) return null;
		JsonObject person = mStore.Find("users", "id", inId);
		return AccountRoutes.UserJson(person != null ? person : mStore.Require("staff", "id", inId, "user"));
	}

	private int LastActionId(JsonObject inRequest)
	{
		return Json.Objects(Json.Arr(inRequest, "actions")).stream().mapToInt(a -> Json.Int(a, "id", 0)).max().orElse(0);
	}

	private JsonArray ActionsSince(JsonObject inRequest, int inLastKnown)
	{
		return Json.ToArray(Json.Objects(Json.Arr(inRequest, "actions")).stream().filter(a -> Json.Int(a, "id", 0) > inLastKnown).map(a ->
		{
			JsonObject action = Json.Without(a, "user_id");
			action.add("user", Json.From(Person(Json.Has(a, "user_id") ? Json.Int(a, "user_id", 0) : null)));
			action.addProperty("message_private", false);
			return action;
		}).collect(Collectors.toList()));
	}

	private JsonArray ValuesJson(JsonObject inRequest, JsonObject inTemplate)
	{
		JsonArray result = new JsonArray();
		for (JsonObject value : Json.Objects(Json.Arr(inRequest, "values")))
		{
			JsonObject option = Json.Objects(Json.Arr(inTemplate, "options")).stream().filter(o -> Json.Int(o, "id", 0) == Json.Int(value, "option_id", 0)).findFirst().orElse(new JsonObject());
			JsonObject json = Json.Without(value, "option_id");
			json.add("option", OptionJson(option, Json.Int(inTemplate, "id", 0)));
			result.add(json);
		}
		return result;
	}

	private JsonObject RequestJson(JsonObject inRequest)
	{
		JsonObject template = mStore.Require("request_templates", "id", Json.Int(inRequest, "template_id", 0), "request template");
		JsonObject group = mStore.Find("request_groups", "id", Json.Int(template, "group_id", 0));
		List<JsonObject> actions = Json.Objects(Json.Arr(inRequest, "actions"));
		long eta = actions.stream().filter(a -> Json.Has(a, "eta_ms")).mapToLong(a -> Json.Long(a, "eta_ms", 0)).reduce((a, b) -> b).orElse(0);
		int lastViewed = Json.Int(inRequest, "last_viewed_action_id", 0);
		Integer userId = Json.Has(inRequest, "user_id") ? Json.Int(inRequest, "user_id", 0) : null;
		JsonObject requester = userId != null ? Person(userId) : Json.Of("id", 0, "first_name", Json.Str(inRequest, "first_name"), "last_name", Json.Str(inRequest, "last_name"),
			"display_name", (Json.Str(inRequest, "first_name") + " " + Json.Str(inRequest, "last_name")).trim());
		return Json.Of("id", Json.Int(inRequest, "id", 0), "ref_id", "request-" + Json.Int(inRequest, "id", 0), "last_known_request_action_id", LastActionId(inRequest),
			"room_number", Json.Str(inRequest, "room_number"), "created_ms", Json.Long(inRequest, "created_ms", 0), "eta_ms", eta,
			"latest_action_ms", actions.stream().mapToLong(a -> Json.Long(a, "created_ms", 0)).max().orElse(0), "visible", true,
			"unread", actions.stream().anyMatch(a -> Json.Bool(a, "is_staff", false) && Json.Int(a, "id", 0) > lastViewed), "following", true,
			"status", Json.Str(inRequest, "status"), "requester_user", requester,
			"requested_for", ((Json.Str(inRequest, "first_name") == null ? "" : Json.Str(inRequest, "first_name")) + " " + (Json.Str(inRequest, "last_name") == null ? "" : Json.Str(inRequest, "last_name"))).trim(),
			"template", TemplateJson(template), "group", group == null ? null : Json.Of("id", Json.Int(group, "id", 0), "name", Json.Str(group, "name")),
			"values", ValuesJson(inRequest, template), "actions", ActionsSince(inRequest, 0));
	}

	private JsonObject ActionsJson(JsonObject inRequest, int inLastKnown)
	{
		JsonObject template = mStore.Require("request_templates", "id", Json.Int(inRequest, "template_id", 0), "request template");
		JsonObject group = mStore.Find("request_groups", "id", Json.Int(template, "group_id", 0));
		return Json.Of("ref_id", "request-actions-" + Json.Int(inRequest, "id", 0), "created_date", Json.Long(inRequest, "created_ms", 0),
			"request_template_name", Json.Str(template, "name"), "request_status", Json.Str(inRequest, "status"), "group_name", Json.Str(group, "name"),
			"additional_info", Json.Str(inRequest, "additional_info"), "last_known_action_id", LastActionId(inRequest),
			"actions", ActionsSince(inRequest, inLastKnown), "options", ValuesJson(inRequest, template));
	}

	private JsonObject RequestListJson(List<JsonObject> inRequests)
	{
		List<JsonObject> sorted = inRequests.stream().sorted(Comparator.comparingLong((JsonObject q) -> Json.Long(q, "created_ms", 0)).reversed()).collect(Collectors.toList());
		return Json.Of("ref_id", "requests", "last_known_request_action_id", sorted.stream().mapToInt(this::LastActionId).max().orElse(0),
			"requests", Json.ToArray(sorted.stream().map(this::RequestJson).collect(Collectors.toList())));
	}

	private Http.Reply MyRequests(Http.Call inCall)
	{
		int userId = inCall.UserId();
		int lastKnown = inCall.QueryInt("lastKnownRequestActionId", 0);
		return Http.Reply.Ok(RequestListJson(mStore.Where("requests", q -> Json.Int(q, "user_id", 0) == userId && LastActionId(q) > lastKnown)));
	}

	private JsonObject MyRequest(Http.Call inCall)
	{
		int id = inCall.PathInt("requestId");
		JsonObject request = mStore.Find("requests", "id", id);
		if (request == null || Json.Int(request, "user_id", 0) != inCall.UserId()) throw Http.ApiError.NotFound("request " + id);
		return request;
	}

	private Http.Reply PutRequest(Http.Call inCall)
	{
		int templateId = inCall.QueryInt("requestTemplateId", 0);
		JsonObject template = mStore.Find("request_templates", "id", templateId);
		if (template == null || !Json.Bool(template, "is_active", true)) throw Http.ApiError.NotFound("request template " + templateId);
		JsonObject user = mStore.User(inCall.UserId());
		String first = inCall.QueryText("firstName") != null ? inCall.QueryText("firstName") : Json.Str(user, "first_name");
		String last = inCall.QueryText("lastName") != null ? inCall.QueryText("lastName") : Json.Str(user, "last_name");
		JsonObject request = CreateRequest(inCall, template, inCall.UserId(), null, first, last, inCall.QueryText("roomNumber"), inCall.QueryText("phone"),
			inCall.QueryLong("checkoutMs"), inCall.QueryText("additionalInformation"));
		return Http.Reply.Json(201, RequestJson(request));
	}

	private Http.Reply PutAnonymousRequest(Http.Call inCall)
	{
		String deviceId = inCall.QueryText("deviceId") != null ? inCall.QueryText("deviceId") : inCall.QueryText("deviceToken");
		if (deviceId == null) throw Http.ApiError.BadRequest("deviceId is required");
		JsonObject template = Template(inCall, inCall.QueryInt("templateId", 0));
		if (!Json.Bool(template, "anonymous", false) && Json.Int(mStore.Place(inCall.PathInt("placeId")), "check_in_request_template_id", 0) != Json.Int(template, "id", 0))
		{
			throw Http.ApiError.Forbidden("Please sign in to make this request");
		}
		JsonObject request = CreateRequest(inCall, template, null, deviceId, inCall.QueryText("firstName"), inCall.QueryText("lastName"), inCall.QueryText("room"),
			inCall.QueryText("phone"), inCall.QueryLong("checkoutMs"), inCall.QueryText("additionalDesc"));
		return Http.Reply.Json(201, RequestJson(request));
	}

	private boolean OfDevice(JsonObject inRequest, String inDevice)
	{
		return inDevice != null && !Json.Has(inRequest, "user_id") && (inDevice.equals(Json.Str(inRequest, "device_id")) || inDevice.equals(Json.Str(inRequest, "device_token")));
	}

	private Http.Reply DeviceRequests(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.QueryInt("placeId", 0)), "id", 0);
		String device = inCall.QueryText("deviceToken");
		List<JsonObject> requests = mStore.Where("requests", q -> Json.Int(q, "place_id", 0) == placeId && OfDevice(q, device));
		if (requests.isEmpty()) throw Http.ApiError.NotFound("requests of this device");
		return Http.Reply.Ok(RequestListJson(requests));
	}

	/** A request of the calling device (deviceId, else deviceToken), optionally at a given place. */
	private JsonObject DeviceRequest(Http.Call inCall, int inRequestId, Integer inPlaceId)
	{
		JsonObject request = mStore.Find("requests", "id", inRequestId);
		boolean mine = request != null && (OfDevice(request, inCall.QueryText("deviceId")) || OfDevice(request, inCall.QueryText("deviceToken")));
		if (!mine || (inPlaceId != null && Json.Int(request, "place_id", 0) != inPlaceId)) throw Http.ApiError.NotFound("request " + inRequestId);
		return request;
	}

	private Http.Reply AddMessage(JsonObject inRequest, String inMessage, Integer inUserId)
	{
		if (inMessage == null || inMessage.trim().isEmpty()) throw Http.ApiError.BadRequest("message is required");
		JsonObject action = Json.Of("id", mStore.NextId(), "user_id", inUserId, "is_staff", false, "message", inMessage.trim(), "created_ms", System.currentTimeMillis());
		inRequest.getAsJsonArray("actions").add(action);
		return Http.Reply.Json(201, ActionsSince(inRequest, Json.Int(action, "id", 0) - 1).get(0));
	}

	private Http.Reply LastViewed(Http.Call inCall)
	{
		JsonObject request = MyRequest(inCall);
		int actionId = inCall.PathInt("lastViewedRequestActionId");
		if (Json.Objects(Json.Arr(request, "actions")).stream().noneMatch(a -> Json.Int(a, "id", 0) == actionId)) throw Http.ApiError.NotFound("action " + actionId);
		request.addProperty("last_viewed_action_id", Math.max(actionId, Json.Int(request, "last_viewed_action_id", 0)));
		return Http.Reply.Ok(Json.Of("last_viewed_action_id", Json.Int(request, "last_viewed_action_id", 0)));
	}

	// endregion
}
