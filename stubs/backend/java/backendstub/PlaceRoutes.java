// Stand-in for the app's backend (REST server and OAuth token endpoint): hotels (places) and their
// configuration, home menu, explore, more, transportation, amenities, recommendations, maps, postcards, beacons.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backendstub.BackendServer.Access.kAnonymous;
import static backendstub.BackendServer.Access.kApp;

/**
 * Register binds each method and path template to a handler on one instance that reads and appends
 * to the shared Store. Most handlers resolve the hotel from the placeId path value, select store
 * records by place_id or place_ids, and answer deep copies with internal keys removed and a ref_id
 * added. Groups filters hotels by reach-group subtree, query words and a radius in miles, sorts
 * them by distance or name, then pages them. Transportation, valet, postcard-link and beacon calls
 * append new records to store arrays and answer them, and SharedPostcard serves a stored link as
 * HTML with anonymous access.
 */
final class PlaceRoutes
{
	private static final String[] kInternalPlaceKeys = { "weather_key", "airport_codes", "currency_symbol", "config", "theme", "mobile_menu", "featured_items", "explorer_items", "more" };
	private static final List<String> kDays = Arrays.asList("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday");

	private final Store mStore;

	private PlaceRoutes(Store inStore)
	{
		mStore = inStore;
	}

	static void Register(BackendServer inServer, Store inStore)
	{
		PlaceRoutes r = new PlaceRoutes(inStore);
		inServer.Add("GET", "/v2/Places/Groups", kApp, r::Groups);
		inServer.Add("GET", "/v1/Places/{placeId}/UIConfig", kApp, c -> Http.Reply.Ok(r.PlaceJson(r.Place(c))));
		inServer.Add("GET", "/v1/Places/{placeId}/Info", kApp, c -> Http.Reply.Ok(r.PlaceJson(r.Place(c))));
		inServer.Add("GET", "/v1/Places/{placeId}", kApp, c -> Http.Reply.Ok(r.PlaceJson(r.Place(c))));
		inServer.Add("GET", "/v1/Place/{placeId}/Config", kApp, c -> Http.Reply.Ok(Json.Obj(r.Place(c), "config")));
		inServer.Add("GET", "/v1/Places/{placeId}/Theme", kApp, c -> Http.Reply.Ok(Json.Obj(r.Place(c), "theme")));
		inServer.Add("GET", "/v1/Places/{placeId}/MobileMenu", kApp, r::MobileMenu);
		inServer.Add("GET", "/v1/Places/{placeId}/MobileMore", kApp, r::More);
		inServer.Add("GET", "/v1/Places/{placeId}/ExplorerConfig", kApp, r::Explore);
		inServer.Add("GET", "/v1/Places/{placeId}/FeaturedItems", kApp, r::FeaturedItems);
		inServer.Add("POST", "/v1/Places/{placeId}/Transportation/Valet", kApp, r::Valet);
		inServer.Add("POST", "/v1/Places/{placeId}/Transportation", kApp, r::Transportation);
		inServer.Add("GET", "/v2/Place/{placeId}/Amenities", kApp, r::Amenities);
		inServer.Add("GET", "/v1/Place/{placeId}/Amenities/{amenityId}", kApp, r::Amenity);
		inServer.Add("GET", "/v2/Places/{placeId}/Recommendations/Categories", kApp, r::RecommendationCategories);
		inServer.Add("GET", "/v2/Places/{placeId}/Recommendations/Categories/{categoryId}", kApp, r::RecommendationsOfCategory);
		inServer.Add("GET", "/v1/Places/{placeId}/Recommendations/{enterpriseLocationId}", kApp, r::Recommendation);
		inServer.Add("GET", "/v1/Places/{placeId}/NearbyRecommendations", kApp, r::NearbyRecommendations);
		inServer.Add("GET", "/v1/Places/{placeId}/Ratings", kApp, c -> Http.Reply.Ok(Json.ToArray(r.Ratings(c))));
		inServer.Add("GET", "/v1/Places/{placeId}/Ratings/{ratingId}", kApp, r::Rating);
		inServer.Add("GET", "/v1/Places/{placeId}/Maps", kApp, c -> Http.Reply.Ok(Json.ToArray(r.Maps(c))));
		inServer.Add("GET", "/v1/Places/{placeId}/Maps/{mapId}", kApp, r::Map);
		inServer.Add("GET", "/v2/Places/{placeId}/Postcards", kApp, r::Postcards);
		inServer.Add("POST", "/v1/Postcards/{id}/actions/link", kApp, r::PostcardLink);
		inServer.Add("GET", "/postcards/{token}", kAnonymous, r::SharedPostcard);
		inServer.Add("GET", "/v1/Places/{placeId}/Beacons", kApp, c -> Http.Reply.Ok(Json.ToArray(inStore.Where("beacons",
			b -> Json.Int(b, "place_id", 0) == Json.Int(r.Place(c), "id", 0)).stream().map(b -> Json.Without(b, "place_id")).collect(Collectors.toList()))));
		inServer.Add("PUT", "/v1/Beacons/{identifier}/Users/Me", kApp, r::BeaconPresence);
	}

	// region Shared helpers

	JsonObject Place(Http.Call inCall)
	{
		return mStore.Place(inCall.PathInt("placeId"));
	}

	/** The app's PlaceModel: the stored place without internal keys, plus its airports. */
	JsonObject PlaceJson(JsonObject inPlace)
	{
		JsonObject result = Json.Without(inPlace, kInternalPlaceKeys);
		result.add("airports", Json.ToArray(InfoRoutes.HotelAirports(mStore, inPlace)));
		return result;
	}

	static double Miles(JsonObject inGeocodeA, double inLatitude, double inLongitude)
	{
		double lat1 = Math.toRadians(Json.Dbl(inGeocodeA, "latitude", 0)), lat2 = Math.toRadians(inLatitude);
		double dLat = lat2 - lat1, dLon = Math.toRadians(inLongitude - Json.Dbl(inGeocodeA, "longitude", 0));
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
		return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** Turns {"daily"|"weekdays"|"weekends"|"Monday"...: "hh:mm-hh:mm"} into the app's ScheduleModel list (ms after midnight). */
	static JsonArray Schedules(JsonObject inHours, String inRefPrefix)
	{
		String[] perDay = new String[7];
		if (inHours != null)
		{
			for (Map.Entry<String, JsonElement> entry : inHours.entrySet())
			{
				for (int day = 0; day < 7; day++)
				{
					boolean weekend = day == 0 || day == 6;
					String key = entry.getKey();
					if (key.equals("daily") || (key.equals("weekdays") && !weekend) || (key.equals("weekends") && weekend) || key.equals(kDays.get(day)))
					{
						perDay[day] = entry.getValue().getAsString();
					}
				}
			}
		}
		JsonArray result = new JsonArray();
		for (int day = 0; day < 7; day++)
		{
			if (perDay[day] == null) continue;
			String[] range = perDay[day].split("-");
			result.add(Json.Of("ref_id", inRefPrefix + "-" + kDays.get(day), "day_of_week", kDays.get(day), "open_ms", MsOfDay(range[0]), "close_ms", MsOfDay(range[1])));
		}
		return result;
	}

	static long MsOfDay(String inTime)
	{
		String[] parts = inTime.trim().split(":");
		return (Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])) * 60000L;
	}

	private static <T> List<T> Page(List<T> inItems, int inPage, int inSize)
	{
		if (inPage < 1 || inSize < 1) throw Http.ApiError.BadRequest("page and size must be positive");
		long from = (long) (inPage - 1) * inSize;
		if (from >= inItems.size()) return new ArrayList<>();
		return inItems.subList((int) from, (int) Math.min(inItems.size(), from + inSize));
	}

	// endregion

	// region Places and groups

	private Http.Reply Groups(Http.Call inCall)
	{
		Integer parentId = inCall.QueryInt("parentReachGroupId");
		String query = inCall.QueryText("query");
		Double latitude = inCall.QueryDouble("latitude");
		Double longitude = inCall.QueryDouble("longitude");
		Integer radius = inCall.QueryInt("radius");
		int page = inCall.QueryInt("page", 1);
		int limit = inCall.QueryInt("limit", 100);
		if (limit > 10000) throw Http.ApiError.BadRequest("limit must be at most 10000");
		JsonObject parent = parentId == null ? null : mStore.Require("reach_groups", "id", parentId, "reach group");
		boolean located = latitude != null && longitude != null;

		List<JsonObject> hotels = Json.Objects(mStore.Arr("places")).stream()
			.filter(p -> parent == null || Descendants(parentId).contains(Json.Int(p, "reach_group_id", 0)))
			.filter(p -> MatchesQuery(p, query))
			.filter(p -> !located || radius == null || radius <= 0 || Miles(Json.Obj(p, "geocode"), latitude, longitude) <= radius)
			.sorted(located ? Comparator.comparingDouble(p -> Miles(Json.Obj(p, "geocode"), latitude, longitude)) : Comparator.comparing(p -> Json.Str(p, "name")))
			.collect(Collectors.toList());

		JsonArray groups = new JsonArray();
		if (inCall.QueryBool("usePropertyGroups", true))
		{
			for (JsonObject group : mStore.Where("reach_groups", g -> java.util.Objects.equals(parentId, Json.Has(g, "parent_id") ? Json.Int(g, "parent_id", 0) : null)))
			{
				JsonObject json = GroupJson(group, hotels);
				if (Json.Int(json, "hotel_count", 0) > 0) groups.add(json);
			}
		}
		JsonObject result = parent == null ? Json.Of("id", 0, "label", "", "ref_id", "rg-root", "has_children", mStore.Arr("reach_groups").size() > 0)
			: GroupJson(parent, hotels);
		result.addProperty("hotel_count", hotels.size());
		result.add("hotels", Json.ToArray(Page(hotels, page, limit).stream().map(this::PlaceJson).collect(Collectors.toList())));
		result.add("reach_groups", groups);
		return Http.Reply.Ok(result);
	}

	private Set<Integer> Descendants(int inGroupId)
	{
		Set<Integer> result = new HashSet<>();
		result.add(inGroupId);
		for (boolean grown = true; grown; )
		{
			grown = false;
			for (JsonObject group : Json.Objects(mStore.Arr("reach_groups")))
			{
				if (Json.Has(group, "parent_id") && result.contains(Json.Int(group, "parent_id", 0))) grown |= result.add(Json.Int(group, "id", 0));
			}
		}
		return result;
	}

	private JsonObject GroupJson(JsonObject inGroup, List<JsonObject> inMatchingHotels)
	{
		int id = Json.Int(inGroup, "id", 0);
		Set<Integer> scope = Descendants(id);
		List<JsonObject> hotels = inMatchingHotels.stream().filter(p -> scope.contains(Json.Int(p, "reach_group_id", 0))).collect(Collectors.toList());
		return Json.Of("id", id, "label", Json.Str(inGroup, "label"), "ref_id", Json.Str(inGroup, "ref_id"),
			"has_children", !mStore.Where("reach_groups", g -> Json.Int(g, "parent_id", 0) == id).isEmpty(),
			"has_multiple_hotels", hotels.size() > 1, "single_hotel_id", hotels.size() == 1 ? Json.Int(hotels.get(0), "id", 0) : 0,
			"hotel_count", hotels.size(), "hotels", new JsonArray(), "reach_groups", new JsonArray());
	}

	/** Every word of the query must occur (case-insensitively) in the hotel's name or address. */
	private static boolean MatchesQuery(JsonObject inPlace, String inQuery)
	{
		if (inQuery == null) return true;
		JsonObject address = Json.Obj(inPlace, "address");
		String text = String.join(" ", Json.Str(inPlace, "name"), Json.Str(address, "street"), Json.Str(address, "city"), Json.Str(address, "state"),
			Json.Str(address, "postal_code"), Json.Str(address, "country"));
		return Arrays.stream(inQuery.split("\\s+")).allMatch(word -> Json.Matches(text, word));
	}

	private Http.Reply MobileMenu(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		List<JsonObject> links = Json.Objects(Json.Arr(place, "mobile_menu")).stream()
			.sorted(Comparator.comparingInt(l -> Json.Int(l, "ordinal", 0)))
			.map(l ->
			{
				JsonObject link = l.deepCopy();
				link.addProperty("ref_id", "menu-" + Json.Int(place, "id", 0) + "-" + Json.Int(l, "id", 0));
				if (!link.has("is_how_can_ihelp")) link.addProperty("is_how_can_ihelp", false);
				if (!link.has("visibility")) link.addProperty("visibility", "Always");
				return link;
			})
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.Of("links", Json.ToArray(links)));
	}

	private Http.Reply More(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		List<JsonObject> more = Json.Objects(Json.Arr(place, "more")).stream()
			.sorted(Comparator.comparingInt(m -> Json.Int(m, "ordinal", 0)))
			.map(m -> { JsonObject item = m.deepCopy(); item.addProperty("ref_id", "more-" + Json.Str(m, "id")); return item; })
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.ToArray(more));
	}

	private List<JsonObject> Featured(JsonObject inPlace, String inType)
	{
		return Json.Objects(Json.Arr(inPlace, "featured_items")).stream()
			.filter(f -> inType == null || inType.equals(Json.Str(f, "type")))
			.map(f -> { JsonObject item = f.deepCopy(); item.addProperty("ref_id", "featured-" + Json.Str(f, "type") + "-" + Json.Int(f, "id", 0)); return item; })
			.collect(Collectors.toList());
	}

	private Http.Reply Explore(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		JsonArray explorerItems = new JsonArray();
		int index = 0;
		for (JsonObject item : Json.Objects(Json.Arr(place, "explorer_items")))
		{
			JsonObject copy = item.deepCopy();
			copy.addProperty("ref_id", "explore-" + Json.Int(place, "id", 0) + "-" + (++index));
			explorerItems.add(copy);
		}
		return Http.Reply.Ok(Json.Of("place_featured_items", Json.ToArray(Featured(place, null)), "place_explorer_items", explorerItems));
	}

	private Http.Reply FeaturedItems(Http.Call inCall)
	{
		String type = inCall.QueryText("featureType");
		if (type != null && !Arrays.asList("Feature", "Enterprise", "LocalRecommendation").contains(type)) throw Http.ApiError.BadRequest("Unknown featureType " + type);
		return Http.Reply.Ok(Json.ToArray(Featured(Place(inCall), type)));
	}

	// endregion

	// region Transportation

	private Http.Reply Transportation(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		String type = inCall.QueryText("transportationType");
		if (type == null || !Arrays.asList("cab", "limo", "shuttle").contains(type.toLowerCase(Locale.ROOT))) throw Http.ApiError.BadRequest("transportationType must be Cab, Limo or Shuttle");
		if (!Json.Bool(place, type.toLowerCase(Locale.ROOT) + "_enabled", false)) throw Http.ApiError.BadRequest(type + " is not offered at this hotel");
		return Http.Reply.Ok(StoreTransport(inCall, place, Character.toUpperCase(type.charAt(0)) + type.substring(1).toLowerCase(Locale.ROOT), null, null));
	}

	private Http.Reply Valet(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		String ticket = inCall.QueryText("ticket");
		if (ticket == null) throw Http.ApiError.BadRequest("ticket is required");
		return Http.Reply.Ok(StoreTransport(inCall, place, "Valet", ticket, inCall.QueryText("who")));
	}

	private JsonObject StoreTransport(Http.Call inCall, JsonObject inPlace, String inType, String inTicket, String inVehicle)
	{
		Long requestedTime = inCall.QueryLong("requestedTime");
		if (requestedTime == null || requestedTime <= 0) throw Http.ApiError.BadRequest("requestedTime is required");
		JsonObject record = Json.Of("id", mStore.NextId(), "place_id", Json.Int(inPlace, "id", 0), "type", inType, "requested_time", requestedTime,
			"ticket", inTicket, "vehicle", inVehicle, "additional_notes", inCall.QueryText("additionalNotes"), "user_id", inCall.OptionalUserId(),
			"session_id", inCall.mSession.mSessionId, "status", "NEW", "created_ms", System.currentTimeMillis());
		mStore.Arr("transportation_requests").add(record);
		return record;
	}

	// endregion

	// region Amenities (hotel info)

	private JsonObject AmenityOfPlace(Http.Call inCall, int inAmenityId)
	{
		JsonObject amenity = mStore.Require("amenities", "id", inAmenityId, "amenity");
		if (Json.Int(amenity, "place_id", 0) != Json.Int(Place(inCall), "id", 0)) throw Http.ApiError.NotFound("amenity " + inAmenityId);
		return amenity;
	}

	private Http.Reply Amenities(Http.Call inCall)
	{
		int placeId = Json.Int(Place(inCall), "id", 0);
		Integer categoryId = inCall.QueryInt("categoryId");
		if (categoryId != null && !Json.Bool(AmenityOfPlace(inCall, categoryId), "is_category", false)) throw Http.ApiError.NotFound("amenity category " + categoryId);
		List<JsonObject> amenities = mStore.Where("amenities", a -> Json.Int(a, "place_id", 0) == placeId
			&& (categoryId == null ? !Json.Has(a, "category_id") : Json.Int(a, "category_id", 0) == categoryId));
		return Http.Reply.Ok(Json.ToArray(amenities.stream().map(a -> Json.Of("id", Json.Int(a, "id", 0), "name", Json.Str(a, "name"),
			"image_path", Json.Str(a, "image_path"), "is_category", Json.Bool(a, "is_category", false), "ref_id", "amenity-" + Json.Int(a, "id", 0),
			"has_menus", Json.Arr(a, "menu_ids").size() > 0, "category_id", Json.Bool(a, "is_category", false) ? (Integer) Json.Int(a, "id", 0) : Json.Has(a, "category_id") ? Json.Int(a, "category_id", 0) : null))
			.collect(Collectors.toList())));
	}

	private Http.Reply Amenity(Http.Call inCall)
	{
		return Http.Reply.Ok(FeatureJson(AmenityOfPlace(inCall, inCall.PathInt("amenityId")), true));
	}

	private JsonObject FeatureJson(JsonObject inAmenity, boolean inWithChildren)
	{
		int id = Json.Int(inAmenity, "id", 0);
		JsonObject result = Json.Without(inAmenity, "place_id", "category_id", "is_category", "image_path", "hours", "menu_ids");
		result.addProperty("ref_id", "amenity-" + id);
		if (!result.has("image_urls")) result.add("image_urls", Json.From(Json.Has(inAmenity, "image_path") ? List.of(Json.Str(inAmenity, "image_path")) : List.of()));
		result.add("schedules", Schedules(Json.Obj(inAmenity, "hours"), "amenity-" + id));
		result.addProperty("has_menus", Json.Arr(inAmenity, "menu_ids").size() > 0);
		JsonArray menus = new JsonArray();
		for (JsonElement menuId : Json.Arr(inAmenity, "menu_ids")) menus.add(ServiceRoutes.MenuJson(mStore, mStore.Require("menus", "menu_id", menuId.getAsInt(), "menu")));
		result.add("menus", menus);
		JsonArray children = new JsonArray();
		if (inWithChildren)
		{
			for (JsonObject child : mStore.Where("amenities", a -> Json.Int(a, "category_id", 0) == id)) children.add(FeatureJson(child, false));
		}
		result.add("child_features", children);
		for (String key : new String[] { "phones", "uris" }) if (!result.has(key)) result.add(key, new JsonArray());
		return result;
	}

	// endregion

	// region Recommendations and ratings

	private boolean InPlace(JsonObject inItem, JsonObject inPlace)
	{
		return Json.ContainsInt(Json.Arr(inItem, "place_ids"), Json.Int(inPlace, "id", 0));
	}

	private Http.Reply RecommendationCategories(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		List<JsonObject> categories = mStore.Where("recommendation_categories", c -> InPlace(c, place)).stream()
			.sorted(Comparator.comparingInt(c -> Json.Int(c, "ordinal", 0)))
			.map(c -> { JsonObject category = Json.Without(c, "place_ids"); category.addProperty("ref_id", "reccat-" + Json.Int(c, "id", 0)); return category; })
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.ToArray(Page(categories, inCall.QueryInt("page", 1), inCall.QueryInt("size", Integer.MAX_VALUE))));
	}

	private Http.Reply RecommendationsOfCategory(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		int categoryId = inCall.PathInt("categoryId");
		JsonObject category = mStore.Require("recommendation_categories", "id", categoryId, "recommendation category");
		if (!InPlace(category, place)) throw Http.ApiError.NotFound("recommendation category " + categoryId);
		List<JsonObject> recommendations = mStore.Where("recommendations", r -> InPlace(r, place) && Json.ContainsInt(Json.Arr(r, "category_ids"), categoryId));
		List<JsonObject> items = new ArrayList<>();
		for (int i = 0; i < recommendations.size(); i++)
		{
			JsonObject recommendation = recommendations.get(i);
			int id = Json.Int(recommendation, "id", 0);
			JsonArray images = Json.Arr(recommendation, "image_urls");
			items.add(Json.Of("ref_id", "rec-" + id, "id", id, "name", Json.Str(recommendation, "name"),
				"image", images.size() == 0 ? null : Json.Of("id", id * 10, "path", images.get(0).getAsString(), "ordinal", 0),
				"cateory_id", categoryId, "ordinal", i + 1));
		}
		return Http.Reply.Ok(Json.ToArray(Page(items, inCall.QueryInt("page", 1), inCall.QueryInt("size", Integer.MAX_VALUE))));
	}

	private JsonObject RecommendationJson(JsonObject inRecommendation, JsonObject inPlace)
	{
		int id = Json.Int(inRecommendation, "id", 0);
		JsonObject result = Json.Without(inRecommendation, "place_ids", "category_ids", "hours");
		result.addProperty("ref_id", "rec-" + id);
		result.add("schedules", Schedules(Json.Obj(inRecommendation, "hours"), "rec-" + id));
		JsonObject hotel = Json.Obj(inPlace, "geocode");
		result.addProperty("distance_from_property_mi", Json.Round(Miles(Json.Obj(inRecommendation, "geocode"), Json.Dbl(hotel, "latitude", 0), Json.Dbl(hotel, "longitude", 0)), 2));
		result.addProperty("time_zone_id", Json.Str(Json.Obj(inPlace, "time_zone_model"), "time_zone_id"));
		for (String key : new String[] { "phones", "uris", "tips", "tags", "tag_ids", "image_urls", "menus", "feedbacks" }) if (!result.has(key)) result.add(key, new JsonArray());
		return result;
	}

	private Http.Reply Recommendation(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		int id = inCall.PathInt("enterpriseLocationId");
		JsonObject recommendation = mStore.Require("recommendations", "id", id, "recommendation");
		if (!InPlace(recommendation, place)) throw Http.ApiError.NotFound("recommendation " + id);
		return Http.Reply.Ok(RecommendationJson(recommendation, place));
	}

	private Http.Reply NearbyRecommendations(Http.Call inCall)
	{
		JsonObject place = Place(inCall);
		JsonObject hotel = Json.Obj(place, "geocode");
		double latitude = inCall.QueryDouble("latitude") == null || inCall.QueryDouble("latitude") == 0 ? Json.Dbl(hotel, "latitude", 0) : inCall.QueryDouble("latitude");
		double longitude = inCall.QueryDouble("longitude") == null || inCall.QueryDouble("longitude") == 0 ? Json.Dbl(hotel, "longitude", 0) : inCall.QueryDouble("longitude");
		Double radius = inCall.QueryDouble("radius"); // meters
		String search = inCall.QueryText("search");
		Integer categoryId = inCall.QueryInt("categoryId");
		String orderBy = inCall.QueryText("orderBy") == null ? "distance" : inCall.QueryText("orderBy");
		String sortOrder = inCall.QueryText("sortOrder") == null ? "ascending" : inCall.QueryText("sortOrder");
		if (!Arrays.asList("ascending", "descending").contains(sortOrder)) throw Http.ApiError.BadRequest("sortOrder must be ascending or descending");

		Comparator<JsonObject> order;
		switch (orderBy)
		{
			case "distance": order = Comparator.comparingDouble(r -> Miles(Json.Obj(r, "geocode"), latitude, longitude)); break;
			case "dollar_range": order = Comparator.comparingDouble(r -> Json.Dbl(r, "dollar_range", 0)); break;
			case "name": order = Comparator.comparing(r -> Json.Str(r, "name").toLowerCase(Locale.ROOT)); break;
			default: throw Http.ApiError.BadRequest("orderBy must be distance, dollar_range or name");
		}
		if (sortOrder.equals("descending")) order = order.reversed();

		List<JsonObject> results = mStore.Where("recommendations", r -> InPlace(r, place)
				&& (categoryId == null || Json.ContainsInt(Json.Arr(r, "category_ids"), categoryId))
				&& (radius == null || radius <= 0 || Miles(Json.Obj(r, "geocode"), latitude, longitude) * 1609.344 <= radius)
				&& (search == null || Json.Matches(Json.Str(r, "name"), search) || Json.Matches(Json.Str(r, "desc"), search) || Json.Matches(Json.Arr(r, "tags").toString(), search)))
			.stream().sorted(order).map(r -> RecommendationJson(r, place)).collect(Collectors.toList());
		return Http.Reply.Ok(Json.ToArray(results));
	}

	private List<JsonObject> Ratings(Http.Call inCall)
	{
		int placeId = Json.Int(Place(inCall), "id", 0);
		return mStore.Where("ratings", r -> Json.Int(r, "place_id", 0) == placeId).stream()
			.map(r -> { JsonObject rating = Json.Without(r, "place_id"); rating.addProperty("ref_id", "rating-" + Json.Int(r, "id", 0)); return rating; })
			.collect(Collectors.toList());
	}

	private Http.Reply Rating(Http.Call inCall)
	{
		int id = inCall.PathInt("ratingId");
		return Http.Reply.Ok(Ratings(inCall).stream().filter(r -> Json.Int(r, "id", 0) == id).findFirst().orElseThrow(() -> Http.ApiError.NotFound("rating " + id)));
	}

	// endregion

	// region Maps, postcards and beacons

	private List<JsonObject> Maps(Http.Call inCall)
	{
		int placeId = Json.Int(Place(inCall), "id", 0);
		return mStore.Where("maps", m -> Json.Int(m, "place_id", 0) == placeId).stream()
			.map(m -> { JsonObject map = Json.Without(m, "place_id"); map.addProperty("ref_id", "map-" + Json.Int(m, "id", 0)); return map; })
			.collect(Collectors.toList());
	}

	private Http.Reply Map(Http.Call inCall)
	{
		int id = inCall.PathInt("mapId");
		return Http.Reply.Ok(Maps(inCall).stream().filter(m -> Json.Int(m, "id", 0) == id).findFirst().orElseThrow(() -> Http.ApiError.NotFound("map " + id)));
	}

	private Http.Reply Postcards(Http.Call inCall)
	{
		int placeId = Json.Int(Place(inCall), "id", 0);
		List<JsonObject> postcards = mStore.Where("postcards", p -> Json.Int(p, "place_id", 0) == placeId).stream()
			.map(p -> Json.Of("id", Json.Int(p, "id", 0), "ref_id", "postcard-" + Json.Int(p, "id", 0), "path", Json.Str(p, "path"), "message", Json.Str(p, "message"), "culture", "en"))
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.Of("ref_id", "postcards-" + placeId, "postcards", Json.ToArray(postcards)));
	}

	/** Stores a shared postcard and answers its link as a JSON string. */
	private Http.Reply PostcardLink(Http.Call inCall)
	{
		JsonObject postcard = mStore.Require("postcards", "id", inCall.PathInt("id"), "postcard");
		JsonElement body = inCall.Body();
		JsonObject sent = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
		String message = Json.Has(sent, "message") && !Json.Str(sent, "message").trim().isEmpty() ? Json.Str(sent, "message") : Json.Str(postcard, "message");
		String token = mStore.NewToken();
		mStore.Arr("postcard_links").add(Json.Of("token", token, "postcard_id", Json.Int(postcard, "id", 0), "path", Json.Str(postcard, "path"),
			"message", message, "culture", Json.Str(sent, "culture"), "user_id", inCall.OptionalUserId(), "created_ms", System.currentTimeMillis()));
		return Http.Reply.Ok(new JsonPrimitive(inCall.mBaseUrl + "/postcards/" + token));
	}

	private Http.Reply SharedPostcard(Http.Call inCall)
	{
		String token = inCall.PathStr("token");
		JsonObject link = Json.Objects(mStore.Arr("postcard_links")).stream().filter(l -> token.equals(Json.Str(l, "token"))).findFirst()
			.orElseThrow(() -> Http.ApiError.NotFound("postcard link"));
		String html = "<!DOCTYPE html><html><body><img src=\"/v1/Images?imagePath=" + Json.Str(link, "path") + "&width=256&height=256\"><p>"
			+ Json.Str(link, "message").replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
		return new Http.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	private Http.Reply BeaconPresence(Http.Call inCall)
	{
		boolean anonymous = inCall.QueryBool("isAnonymous", false);
		if (!anonymous) inCall.UserId();
		String identifier = inCall.PathStr("identifier");
		Integer major = inCall.QueryInt("major");
		Integer minor = inCall.QueryInt("minor");
		JsonObject beacon = Json.Objects(mStore.Arr("beacons")).stream()
			.filter(b -> identifier.equals(String.valueOf(Json.Int(b, "id", 0)))
				|| (identifier.equalsIgnoreCase(Json.Str(b, "uuid")) && (major == null || major == Json.Int(b, "major", -1)) && (minor == null || minor == Json.Int(b, "minor", -1))))
			.findFirst().orElseThrow(() -> Http.ApiError.NotFound("beacon " + identifier));
		String range = inCall.QueryText("range");
		String trigger = inCall.QueryText("trigger");
		if (range != null && !Arrays.asList("Unknown", "Far", "Immediate").contains(range)) throw Http.ApiError.BadRequest("Unknown range " + range);
		if (trigger == null || !Arrays.asList("Enter", "Leave", "StayFor", "LeaveAfter", "EnterFrom").contains(trigger)) throw Http.ApiError.BadRequest("Unknown trigger " + trigger);
		JsonObject presence = Json.Of("id", mStore.NextId(), "beacon_id", Json.Int(beacon, "id", 0), "place_id", Json.Int(beacon, "place_id", 0),
			"user_id", anonymous ? null : inCall.OptionalUserId(), "device_id", inCall.QueryText("deviceId"), "device_token", inCall.QueryText("deviceToken"),
			"range", range, "trigger", trigger, "anonymous", anonymous, "entered_on_ms", System.currentTimeMillis());
		mStore.Arr("beacon_presences").add(presence);
		return Http.Reply.Ok(presence);
	}

	// endregion
}
