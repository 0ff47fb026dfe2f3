// Stand-in for the app's backend (REST server and OAuth token endpoint): events, flights and airports,
// weather, images, files and click tracking.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static backendstub.BackendServer.Access.kAnonymous;
import static backendstub.BackendServer.Access.kApp;

final class InfoRoutes
{
	private final Store mStore;
	/** Seeded flight times are minutes relative to this moment (server start, rounded to 5 minutes). */
	private final long mFlightBaseMs = System.currentTimeMillis() / 300000L * 300000L;

	private InfoRoutes(Store inStore)
	{
		mStore = inStore;
	}

	static void Register(BackendServer inServer, Store inStore)
	{
		InfoRoutes r = new InfoRoutes(inStore);
		inServer.Add("GET", "/v2/places/{placeId}/events", kApp, r::Events);
		inServer.Add("POST", "/v2/places/{placeId}/events/actions/validate", kApp, r::ValidateAccessCode);
		inServer.Add("GET", "/v2/places/{placeId}/events/{id}", kApp, r::Event);
		inServer.Add("GET", "/v1/places/{placeId}/eventgroups/{id}", kApp, r::EventGroup);
		inServer.Add("GET", "/v1/Flights/Airports", kApp, r::Airports);
		inServer.Add("GET", "/v1/Flights", kApp, r::Flights);
		inServer.Add("GET", "/v1/Places/{placeId}/HotelAirport", kApp, c -> Http.Reply.Ok(Json.ToArray(HotelAirports(inStore, inStore.Place(c.PathInt("placeId"))))));
		inServer.Add("GET", "/v1/Places/{placeId}/Weather", kApp, r::PlaceWeather);
		inServer.Add("GET", "/v1/Weather/Places", kApp, r::WeatherPlaces);
		inServer.Add("GET", "/v1/Weather/{placeKey}", kApp, c -> Http.Reply.Ok(r.WeatherJson(r.City(c.PathStr("placeKey")))));
		inServer.Add("GET", "/v1/Images", kAnonymous, r::Image);
		inServer.Add("GET", "/v1/Files", kApp, r::File);
		inServer.Add("POST", "/v1/Clicktrack", kApp, r::ClickTrack);
	}

	// region Events

	/** Access codes the caller holds: those sent with the call and those a signed-in user validated. */
	private Set<String> Codes(Http.Call inCall)
	{
		Set<String> codes = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
		for (String value : inCall.QueryAll("accessCodes")) for (String code : value.split(",")) if (!code.trim().isEmpty()) codes.add(code.trim());
		Integer userId = inCall.OptionalUserId();
		if (userId != null) for (JsonElement code : Json.Arr(mStore.User(userId), "validated_codes")) codes.add(code.getAsString());
		return codes;
	}

	private boolean Visible(JsonObject inEvent, Set<String> inCodes)
	{
		String code = Json.Str(mStore.Find("event_groups", "id", Json.Int(inEvent, "group_id", 0)), "access_code");
		return code == null || inCodes.contains(code);
	}

	private JsonObject EventJson(JsonObject inEvent, String inBaseUrl)
	{
		int id = Json.Int(inEvent, "id", 0);
		int placeId = Json.Int(inEvent, "place_id", 0);
		JsonObject group = mStore.Find("event_groups", "id", Json.Int(inEvent, "group_id", 0));
		JsonObject result = Json.Without(inEvent, "place_id", "start", "end");
		AddRefIds(result, "event");
		result.addProperty("ref_id", "event-" + id);
		result.addProperty("local_start", Json.Str(inEvent, "start"));
		result.addProperty("local_end", Json.Str(inEvent, "end"));
		result.addProperty("local_start_ms", Store.ParseDate(Json.Str(inEvent, "start")));
		result.addProperty("local_end_ms", Store.ParseDate(Json.Str(inEvent, "end")));
		result.addProperty("group_name", Json.Str(group, "name"));
		result.addProperty("self_url", inBaseUrl + "/v2/places/" + placeId + "/events/" + id);
		for (String key : new String[] { "allday", "is_recurring" }) if (!result.has(key)) result.addProperty(key, false);
		if (!result.has("guest_facing")) result.addProperty("guest_facing", true);
		return result;
	}

	/** Gives every nested object that has an id but no ref_id a ref_id. */
	private static void AddRefIds(JsonElement inElement, String inPrefix)
	{
		if (inElement.isJsonArray()) for (JsonElement item : inElement.getAsJsonArray()) AddRefIds(item, inPrefix);
		if (!inElement.isJsonObject()) return;
		JsonObject object = inElement.getAsJsonObject();
		if (object.has("id") && !object.has("ref_id")) object.addProperty("ref_id", inPrefix + "-" + object.get("id").getAsString());
		for (Map.Entry<String, JsonElement> entry : object.entrySet()) AddRefIds(entry.getValue(), inPrefix + "-" + entry.getKey());
	}

	private Http.Reply Events(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		Set<String> codes = Codes(inCall);
		long startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		List<JsonObject> events = mStore.Where("events", e -> Json.Int(e, "place_id", 0) == placeId && Visible(e, codes)
				&& Store.ParseDate(Json.Str(e, "end")) >= startOfToday).stream()
			.sorted(Comparator.comparing(e -> Json.Str(e, "start")))
			.map(e -> EventJson(e, inCall.mBaseUrl)).collect(Collectors.toList());
		return Http.Reply.Ok(Json.Of("events", Json.ToArray(events), "self_url", inCall.mBaseUrl + "/v2/places/" + placeId + "/events", "ref_id", "events-" + placeId));
	}

	private Http.Reply Event(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		int id = inCall.PathInt("id");
		JsonObject event = mStore.Find("events", "id", id);
		if (event == null || Json.Int(event, "place_id", 0) != placeId || !Visible(event, Codes(inCall))) throw Http.ApiError.NotFound("event " + id);
		return Http.Reply.Ok(EventJson(event, inCall.mBaseUrl));
	}

	private Http.Reply ValidateAccessCode(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		String code = inCall.QueryText("accessCode");
		if (code == null) throw Http.ApiError.BadRequest("accessCode is required");
		JsonObject group = mStore.Where("event_groups", g -> Json.Int(g, "place_id", 0) == placeId && code.equalsIgnoreCase(Json.Str(g, "access_code")))
			.stream().findFirst().orElseThrow(() -> Http.ApiError.NotFound("access code"));
		Integer userId = inCall.OptionalUserId();
		if (userId != null)
		{
			JsonArray codes = mStore.User(userId).getAsJsonArray("validated_codes");
			if (!Codes(inCall).contains(code)) codes.add(Json.Str(group, "access_code"));
		}
		return Http.Reply.Ok(Json.Of("accessCode", Json.Str(group, "access_code"), "ref_id", "eventgroup-" + Json.Int(group, "id", 0),
			"group_id", Json.Int(group, "id", 0), "name", Json.Str(group, "name")));
	}

	private Http.Reply EventGroup(Http.Call inCall)
	{
		int placeId = Json.Int(mStore.Place(inCall.PathInt("placeId")), "id", 0);
		int id = inCall.PathInt("id");
		JsonObject group = mStore.Find("event_groups", "id", id);
		if (group == null || Json.Int(group, "place_id", 0) != placeId) throw Http.ApiError.NotFound("event group " + id);
		String code = Json.Str(group, "access_code");
		String selfUrl = inCall.mBaseUrl + "/v1/places/" + placeId + "/eventgroups/" + id;
		// A private group's code is only shown to callers who hold it; others see "" (still private).
		return Http.Reply.Ok(Json.Of("ref_id", "eventgroup-" + id, "id", id, "name", Json.Str(group, "name"), "placeId", placeId,
			"event_access_code", code == null ? null : (Codes(inCall).contains(code) ? code : ""), "self_url", selfUrl, "invite_url", null));
	}

	// endregion

	// region Flights and airports

	static JsonObject AirportJson(JsonObject inAirport)
	{
		JsonObject result = Json.Without(inAirport, "geocode");
		result.addProperty("ref_id", "airport-" + Json.Str(inAirport, "id"));
		return result;
	}

	static List<JsonObject> HotelAirports(Store inStore, JsonObject inPlace)
	{
		List<JsonObject> result = new ArrayList<>();
		for (JsonElement code : Json.Arr(inPlace, "airport_codes")) result.add(AirportJson(inStore.Find("airports", "id", code.getAsString())));
		return result;
	}

	private Http.Reply Airports(Http.Call inCall)
	{
		String query = inCall.QueryText("query");
		double latitude = inCall.QueryDouble("latitude") == null ? 0 : inCall.QueryDouble("latitude");
		double longitude = inCall.QueryDouble("longitude") == null ? 0 : inCall.QueryDouble("longitude");
		boolean located = latitude != 0 || longitude != 0;
		List<JsonObject> airports = mStore.Where("airports", a -> Json.Matches(Json.Str(a, "name"), query) || Json.Matches(Json.Str(a, "airport_code"), query)
				|| Json.Matches(Json.Str(Json.Obj(a, "address"), "city"), query)).stream()
			.sorted(located ? Comparator.comparingDouble(a -> PlaceRoutes.Miles(Json.Obj(a, "geocode"), latitude, longitude)) : Comparator.comparing(a -> Json.Str(a, "name")))
			.map(InfoRoutes::AirportJson).collect(Collectors.toList());
		return Http.Reply.Ok(Json.ToArray(airports));
	}

	private Http.Reply Flights(Http.Call inCall)
	{
		String airportId = inCall.QueryText("airportid");
		if (airportId == null) throw Http.ApiError.BadRequest("airportid is required");
		JsonObject airport = mStore.Find("airports", "id", airportId);
		if (airport == null) throw Http.ApiError.NotFound("airport " + airportId);
		String code = Json.Str(airport, "id");
		long now = System.currentTimeMillis();
		List<JsonObject> flights = new ArrayList<>();
		for (JsonObject flight : mStore.Where("flights", f -> code.equals(Json.Str(f, "from")) || code.equals(Json.Str(f, "to"))))
		{
			long departure = mFlightBaseMs + Json.Long(flight, "departs_in_min", 0) * 60000L;
			long arrival = departure + Json.Long(flight, "duration_min", 0) * 60000L;
			String status = Json.Str(flight, "status");
			if (!"Cancelled".equals(status)) status = now >= arrival ? "Landed" : now >= departure ? "Active" : status;
			JsonObject primary = Share(Json.Str(flight, "airline"), Json.Str(flight, "number"));
			JsonArray shares = new JsonArray();
			shares.add(primary);
			for (JsonElement share : Json.Arr(flight, "shares")) shares.add(Share(share.getAsJsonArray().get(0).getAsString(), share.getAsJsonArray().get(1).getAsString()));
			flights.add(Json.Of("ref_id", "flight-" + Json.Str(flight, "airline") + Json.Str(flight, "number") + "-" + departure, "gate", Json.Str(flight, "gate"),
				"departure_ms", departure, "arrival_ms", arrival, "shares", shares, "status", status, "primary_share", primary,
				"departure_airport", AirportJson(mStore.Find("airports", "id", Json.Str(flight, "from"))),
				"arrival_airport", AirportJson(mStore.Find("airports", "id", Json.Str(flight, "to")))));
		}
		flights.sort(Comparator.comparingLong(f -> Json.Long(f, "departure_ms", 0)));
		return Http.Reply.Ok(Json.ToArray(flights));
	}

	private JsonObject Share(String inAirline, String inNumber)
	{
		JsonObject airline = mStore.Find("airlines", "id", inAirline);
		return Json.Of("airline", Json.Of("id", inAirline, "name", Json.Str(airline, "name")), "flight_number", inNumber);
	}

	// endregion

	// region Weather (stored metric; imperial is computed)

	private JsonObject City(String inKey)
	{
		JsonObject city = mStore.Find("weather", "key", inKey);
		if (city == null) throw Http.ApiError.NotFound("weather place " + inKey);
		return city;
	}

	private Http.Reply PlaceWeather(Http.Call inCall)
	{
		JsonObject place = mStore.Place(inCall.PathInt("placeId"));
		if (!Json.Has(place, "weather_key")) throw Http.ApiError.NotFound("weather for place " + Json.Int(place, "id", 0));
		return Http.Reply.Ok(WeatherJson(City(Json.Str(place, "weather_key"))));
	}

	private Http.Reply WeatherPlaces(Http.Call inCall)
	{
		String query = inCall.QueryText("query");
		return Http.Reply.Ok(Json.ToArray(mStore.Where("weather", w -> Json.Matches(Json.Str(w, "name"), query)).stream()
			.map(w -> Json.Of("key", Json.Str(w, "key"), "name", Json.Str(w, "name"), "ref_id", "weather-" + Json.Str(w, "key")))
			.collect(Collectors.toList())));
	}

	private JsonObject WeatherJson(JsonObject inCity)
	{
		ZoneId zone = ZoneId.of(Json.Str(inCity, "time_zone"));
		int hour = ZonedDateTime.now(zone).getHour();
		boolean night = hour < 6 || hour >= 19;
		JsonObject current = Json.Obj(inCity, "current");
		double pressure = Json.Dbl(current, "pressure_mbar", 0);
		double wind = Json.Dbl(current, "wind_kmh", 0);
		JsonArray forecasts = new JsonArray();
		LocalDate day = LocalDate.now(zone);
		for (JsonObject forecast : Json.Objects(Json.Arr(inCity, "forecast")))
		{
			day = day.plusDays(1);
			forecasts.add(Json.Of("image_url", "day_" + Json.Str(forecast, "condition") + ".png",
				"day_abbr", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
				"chance_precipitation", Json.Dbl(forecast, "chance", 0),
				"high_temperature", Temperature(Json.Dbl(forecast, "high_c", 0)), "low_temperature", Temperature(Json.Dbl(forecast, "low_c", 0))));
		}
		return Json.Of("temperature", Temperature(Json.Dbl(current, "temp_c", 0)), "feels_like_temperature", Temperature(Json.Dbl(current, "feels_like_c", 0)),
			"pressure", Json.Of("metric", pressure, "imperial", Json.Round(pressure * 0.0295300, 2)),
			"wind", Json.Of("metric", wind, "imperial", Json.Round(wind * 0.621371, 1)),
			"relative_humidity", Json.Int(current, "humidity", 0),
			"image_url", (night ? "night_" : "day_") + Json.Str(current, "condition") + ".png", "is_night", night, "forecasts", forecasts);
	}

	private static JsonObject Temperature(double inCelsius)
	{
		return Json.Of("metric", inCelsius, "imperial", Json.Round(inCelsius * 9 / 5 + 32, 1));
	}

	// endregion

	// region Images, files and click tracking

	/** A solid-colour PNG whose colour is derived from the path; the size is the requested one, capped at 256. */
	private Http.Reply Image(Http.Call inCall)
	{
		String path = inCall.QueryText("imagePath");
		if (path == null) throw Http.ApiError.BadRequest("imagePath is required");
		int width = Size(inCall.QueryInt("width"), inCall.QueryInt("maxWidth"));
		int height = Size(inCall.QueryInt("height"), inCall.QueryInt("maxHeight"));
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		int colour = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
		for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, colour);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			ImageIO.write(image, "png", bytes);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return new Http.Reply(200, "image/png", bytes.toByteArray()).Header("Cache-Control", "max-age=3600");
	}

	private static int Size(Integer inRequested, Integer inMax)
	{
		int size = inRequested != null && inRequested > 0 ? inRequested : inMax != null && inMax > 0 ? inMax : 64;
		return Math.min(size, 256);
	}

	/** The bytes of a known event attachment: a one-page PDF or a text file, generated from its name. */
	private Http.Reply File(Http.Call inCall)
	{
		String path = inCall.QueryText("filePath");
		if (path == null) throw Http.ApiError.BadRequest("filePath is required");
		JsonObject attachment = null;
		for (JsonObject event : Json.Objects(mStore.Arr("events")))
		{
			for (JsonObject section : Json.Objects(Json.Arr(event, "sections")))
			{
				for (JsonObject candidate : Json.Objects(Json.Arr(section, "attachments")))
				{
					if (path.equals(Json.Str(candidate, "path"))) attachment = candidate;
				}
			}
		}
		if (attachment == null) throw Http.ApiError.NotFound("file " + path);
		String type = Json.Str(attachment, "content_type");
		String text = Json.Str(attachment, "name") + " (" + Json.Str(attachment, "file_name") + ")";
		byte[] body = "application/pdf".equals(type) ? Pdf(text) : (text + "\n").getBytes(StandardCharsets.UTF_8);
		String fileName = inCall.QueryText("fileName") == null ? Json.Str(attachment, "file_name") : inCall.QueryText("fileName");
		return new Http.Reply(200, type, body).Header("Content-Disposition", "attachment; filename=\"" + fileName.replace("\"", "") + "\"");
	}

	private static byte[] Pdf(String inText)
	{
		String content = "BT /F1 18 Tf 72 720 Td (" + inText.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
		String[] objects = {
			"<< /Type /Catalog /Pages 2 0 R >>",
			"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
			"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
			"<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
			"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<>();
		for (int i = 0; i < objects.length; i++)
		{
			offsets.add(pdf.length());
			pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
		}
		int xref = pdf.length();
		pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
		for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
		pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private Http.Reply ClickTrack(Http.Call inCall)
	{
		JsonElement body = inCall.Body();
		if (!body.isJsonArray()) throw Http.ApiError.BadRequest("A list of click tracks is required");
		List<JsonObject> tracks = Json.Objects(body.getAsJsonArray());
		if (tracks.size() != body.getAsJsonArray().size() || tracks.stream().anyMatch(t -> !Json.Has(t, "identifier") || !Json.Has(t, "action")))
		{
			throw Http.ApiError.BadRequest("Each click track needs an identifier and an action");
		}
		for (JsonObject track : tracks)
		{
			JsonObject stored = track.deepCopy();
			stored.add("user_id", Json.From(inCall.OptionalUserId()));
			stored.addProperty("received_ms", System.currentTimeMillis());
			mStore.Arr("click_tracks").add(stored);
		}
		return Http.Reply.Ok(Json.Of("accepted", tracks.size()));
	}

	// endregion
}
