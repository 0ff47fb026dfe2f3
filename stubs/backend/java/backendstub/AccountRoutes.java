// Stand-in for the app's backend (REST server and OAuth token endpoint): OAuth, accounts, app config,
// devices, stays, PMS profile and reservations, PMS check-in, surveys and subscriptions.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static backendstub.BackendServer.Access.kAnonymous;
import static backendstub.BackendServer.Access.kApp;
import static backendstub.BackendServer.Access.kUser;

final class AccountRoutes
{
	private final Store mStore;

	private AccountRoutes(Store inStore)
	{
		mStore = inStore;
	}

	static void Register(BackendServer inServer, Store inStore)
	{
		AccountRoutes r = new AccountRoutes(inStore);
		inServer.Add("POST", "/oauth/token", kAnonymous, r::Token);
		inServer.Add("GET", "/v1/Applications/me/config", kApp, r::AppConfig);
		inServer.Add("GET", "/v1/Users/Me", kUser, c -> Http.Reply.Ok(UserJson(inStore.User(c.UserId()))));
		inServer.Add("POST", "/v1/Users/Account", kApp, r::CreateAccount);
		inServer.Add("PUT", "/v1/Users/Account", kUser, r::UpdateAccount);
		inServer.Add("POST", "/v1/Users/Me/Password", kUser, r::ChangePassword);
		inServer.Add("POST", "/v1/Users/Password/Forgot", kApp, r::ForgotPassword);
		inServer.Add("PUT", "/v1/Users/Me/PersonalDevices", kUser, r::PutDevice);
		inServer.Add("DELETE", "/v1/Users/Me/PersonalDevices/{personalDeviceId}", kUser, r::DeleteDevice);
		inServer.Add("GET", "/v2/Users/Me", kUser, c -> Http.Reply.Ok(r.AccountJson(inStore.User(c.UserId()))));
		inServer.Add("PUT", "/v2/Users/Me", kUser, r::PutAccount);
		inServer.Add("GET", "/v1/Users/Me/Stays", kUser, r::Stays);
		inServer.Add("GET", "/v1/Proxce/GetRoomReservations", kUser, c -> r.ProxceStays(c, null));
		inServer.Add("GET", "/v1/Proxce/GetRoomReservationsWithRoomId", kUser, c -> r.ProxceStays(c, c.QueryText("roomResId")));
		inServer.Add("GET", "/v1/Proxce/GetReservations", kUser, r::Reservations);
		inServer.Add("GET", "/v1/Proxce/GetReservationsWithResId", kUser, r::Reservation);
		inServer.Add("GET", "/v1/Proxce/GetProfile", kUser, c -> Http.Reply.Ok(Json.Obj(inStore.User(c.UserId()), "proxce_profile")));
		inServer.Add("POST", "/v1/Proxce/CreateReservation", kUser, r::CreateReservation);
		inServer.Add("POST", "/v1/property/{propertyKey}/checkin", kUser, r::PmsCheckIn);
		inServer.Add("GET", "/v1/Surveys", kApp, c -> Http.Reply.Ok(inStore.Arr("surveys")));
		inServer.Add("GET", "/v1/Users/Me/Surveys/{surveyId}", kUser, c -> Http.Reply.Ok(r.SurveyJson(c, r.Survey(c))));
		inServer.Add("PUT", "/v1/Users/Me/Surveys/{surveyId}", kUser, r::PutSurvey);
		inServer.Add("GET", "/v1/Subscriptions", kApp, c -> Http.Reply.Ok(inStore.Arr("subscriptions")));
		inServer.Add("GET", "/v1/Users/Me/Subscriptions", kUser, c -> Http.Reply.Ok(r.MySubscriptions(c)));
		inServer.Add("PUT", "/v1/Users/Me/Subscriptions", kUser, r::PutSubscriptions);
	}

	/** The app's UserModel; also used for request requesters and staff. */
	static JsonObject UserJson(JsonObject inUser)
	{
		String first = Json.Str(inUser, "first_name");
		String last = Json.Str(inUser, "last_name");
		String display = Json.Has(inUser, "display_name") ? Json.Str(inUser, "display_name") : (first + " " + last).trim();
		JsonArray phones = new JsonArray();
		if (Json.Has(inUser, "phone")) phones.add(Json.Of("name", "Mobile", "phone", Json.Str(inUser, "phone"), "primary", true));
		return Json.Of("id", Json.Int(inUser, "id", 0), "first_name", first, "last_name", last, "display_name", display,
			"primary_email", Json.Str(inUser, Json.Has(inUser, "email") ? "email" : "primary_email"),
			"room", Json.Str(inUser, "room"), "default_role", Json.Str(inUser, "default_role"), "phones", phones);
	}

	// region OAuth

	private Http.Reply Token(Http.Call inCall)
	{
		Map<String, List<String>> form = inCall.Form();
		String grantType = First(form, "grant_type");
		String clientId = First(form, "client_id");
		if (grantType == null) throw OAuthError("invalid_request", "grant_type is required");
		if (clientId == null || mStore.Application(clientId) == null) throw OAuthError("invalid_client", "Unknown client_id");

		switch (grantType)
		{
			case "client_credentials":
				return Http.Reply.Ok(mStore.IssueTokens(new Store.Session(clientId, null, mStore.NewToken()), false));
			case "password":
			{
				String email = First(form, "username");
				String password = First(form, "password");
				if (email == null || password == null) throw OAuthError("invalid_request", "username and password are required");
				JsonObject user = mStore.UserByEmail(email);
				if (user == null || !password.equals(Json.Str(user, "password"))) throw OAuthError("invalid_grant", "The email or password is incorrect");
				return Http.Reply.Ok(mStore.IssueTokens(new Store.Session(clientId, Json.Int(user, "id", 0), mStore.NewToken()), true));
			}
			case "refresh_token":
			{
				String refreshToken = First(form, "refresh_token");
				if (refreshToken == null) throw OAuthError("invalid_request", "refresh_token is required");
				Store.Session session = mStore.TakeRefreshToken(refreshToken);
				if (session == null || !session.mClientId.equals(clientId)) throw OAuthError("invalid_refresh_token", "The refresh token is unknown, revoked or expired");
				return Http.Reply.Ok(mStore.IssueTokens(session, true));
			}
			default:
				throw OAuthError("invalid_request", "Unsupported grant_type " + grantType);
		}
	}

	private static Http.ApiError OAuthError(String inError, String inDescription)
	{
		return new Http.ApiError(400, inError, inDescription);
	}

	private static String First(Map<String, List<String>> inForm, String inKey)
	{
		List<String> values = inForm.get(inKey);
		return values == null || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
	}

	private Http.Reply AppConfig(Http.Call inCall)
	{
		JsonObject application = mStore.Application(inCall.mSession.mClientId);
		if (application == null) throw Http.ApiError.NotFound("application " + inCall.mSession.mClientId);
		return Http.Reply.Ok(Json.Obj(application, "config"));
	}

	// endregion

	// region Account

	private Http.Reply CreateAccount(Http.Call inCall)
	{
		String email = inCall.QueryText("email");
		String password = inCall.Query("password");
		String first = inCall.QueryText("firstName");
		String last = inCall.QueryText("lastName");
		if (first == null || last == null) throw Http.ApiError.BadRequest("firstName and lastName are required");
		CheckEmail(email, null);
		CheckPassword(password);

		int id = mStore.NextId();
		JsonObject user = Json.Of("id", id, "email", email, "password", password, "first_name", first, "last_name", last,
			"phone", inCall.QueryText("phoneNumber"), "room", null, "default_role", "Guest",
			"validated_codes", new JsonArray(), "subscription_ids", new JsonArray(), "survey_responses", new JsonObject(),
			"account", Json.Of("ids", Json.Of("login", email), "emails", Json.Of("primary", email), "phones", Json.Of("primary", inCall.QueryText("phoneNumber"))),
			"proxce_profile", Json.Of("first_name", first, "last_name", last, "membership_number", "QLX-" + id, "primary_email", email),
			"stays", new JsonArray(), "reservations", new JsonArray());
		mStore.Arr("users").add(user);
		return Http.Reply.Json(201, UserJson(user));
	}

	private Http.Reply UpdateAccount(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		Integer userId = inCall.QueryInt("userId");
		if (userId != null && userId != inCall.UserId()) throw Http.ApiError.Forbidden("A user can only update their own account");
		String email = inCall.QueryText("email");
		if (email != null && !email.equalsIgnoreCase(Json.Str(user, "email")))
		{
			CheckEmail(email, user);
			user.addProperty("email", email);
			Json.Obj(user, "account").add("emails", Json.Of("primary", email));
		}
		SetIfPresent(user, "first_name", inCall.QueryText("firstName"));
		SetIfPresent(user, "last_name", inCall.QueryText("lastName"));
		SetIfPresent(user, "phone", inCall.QueryText("phoneNumber"));
		return Http.Reply.Ok(UserJson(user));
	}

	private Http.Reply ChangePassword(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		if (!Json.Str(user, "password").equals(inCall.Query("oldPassword"))) throw Http.ApiError.BadRequest("The current password is incorrect");
		CheckPassword(inCall.Query("newPassword"));
		user.addProperty("password", inCall.Query("newPassword"));
		mStore.RevokeUserTokens(inCall.UserId(), inCall.mSession);
		return Http.Reply.Ok(Json.Of("changed", true));
	}

	private Http.Reply ForgotPassword(Http.Call inCall)
	{
		String email = inCall.QueryText("userEmail");
		if (email == null) throw Http.ApiError.BadRequest("userEmail is required");
		JsonObject user = mStore.UserByEmail(email);
		if (user == null) throw Http.ApiError.NotFound("account " + email);
		mStore.Arr("password_resets").add(Json.Of("user_id", Json.Int(user, "id", 0), "email", email, "token", mStore.NewToken(), "created_ms", System.currentTimeMillis()));
		return Http.Reply.Ok(Json.Of("sent", true));
	}

	private void CheckEmail(String inEmail, JsonObject inSelf)
	{
		if (inEmail == null || !inEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.ApiError.BadRequest("A valid email is required");
		JsonObject existing = mStore.UserByEmail(inEmail);
		if (existing != null && existing != inSelf) throw Http.ApiError.Conflict("An account already uses " + inEmail);
	}

	private static void CheckPassword(String inPassword)
	{
		if (inPassword == null || inPassword.length() < 6 || !inPassword.matches(".*\\d.*"))
		{
			throw Http.ApiError.BadRequest("Passwords must be at least 6 characters long and contain a digit");
		}
	}

	private static void SetIfPresent(JsonObject inObject, String inKey, String inValue)
	{
		if (inValue != null) inObject.addProperty(inKey, inValue);
	}

	/** The app's UserAccountModel (the v2 profile). */
	private JsonObject AccountJson(JsonObject inUser)
	{
		JsonObject account = Json.Obj(inUser, "account").deepCopy();
		account.addProperty("first_name", Json.Str(inUser, "first_name"));
		account.addProperty("last_name", Json.Str(inUser, "last_name"));
		account.add("emails", Json.Of("primary", Json.Str(inUser, "email")));
		return account;
	}

	private Http.Reply PutAccount(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A UserAccountModel body is required");
		JsonObject account = Json.Obj(user, "account");
		for (Map.Entry<String, JsonElement> entry : body.getAsJsonObject().entrySet())
		{
			if (entry.getValue().isJsonNull()) continue;
			switch (entry.getKey())
			{
				case "first_name": case "last_name": user.add(entry.getKey(), entry.getValue()); break;
				case "emails":
				{
					String email = Json.Str(entry.getValue().getAsJsonObject(), "primary");
					if (email != null && !email.equalsIgnoreCase(Json.Str(user, "email")))
					{
						CheckEmail(email, user);
						user.addProperty("email", email);
					}
					break;
				}
				default: account.add(entry.getKey(), entry.getValue());
			}
		}
		return Http.Reply.Ok(AccountJson(user));
	}

	// endregion

	// region Devices

	private Http.Reply PutDevice(Http.Call inCall)
	{
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A PersonalDeviceModel body is required");
		String identifier = Json.Str(body.getAsJsonObject(), "identifier");
		String deviceId = Json.Str(body.getAsJsonObject(), "device_id");
		if (identifier == null && deviceId == null) throw Http.ApiError.BadRequest("identifier or device_id is required");
		int userId = inCall.UserId();
		JsonObject device = mStore.Where("personal_devices", d -> Json.Int(d, "user_id", 0) == userId
			&& (deviceId != null ? deviceId.equals(Json.Str(d, "device_id")) : identifier.equals(Json.Str(d, "identifier")))).stream().findFirst().orElse(null);
		if (device == null)
		{
			device = Json.Of("id", mStore.NextId(), "user_id", userId);
			mStore.Arr("personal_devices").add(device);
		}
		device.add("identifier", Json.From(identifier));
		device.add("device_id", Json.From(deviceId));
		device.add("application_token", Json.From(inCall.QueryText("applicationToken")));
		device.addProperty("updated_ms", System.currentTimeMillis());
		return Http.Reply.Ok(device);
	}

	private Http.Reply DeleteDevice(Http.Call inCall)
	{
		int userId = inCall.UserId();
		String id = inCall.PathStr("personalDeviceId").trim();
		JsonArray devices = mStore.Arr("personal_devices");
		for (int i = 0; i < devices.size(); i++)
		{
			JsonObject device = devices.get(i).getAsJsonObject();
			String identifier = Json.Str(device, "identifier");
			if (Json.Int(device, "user_id", 0) != userId || identifier == null) continue;
			byte[] bytes = identifier.getBytes(StandardCharsets.UTF_8);
			if (id.equals(identifier) || id.equals(Base64.getEncoder().encodeToString(bytes)) || id.equals(Base64.getUrlEncoder().encodeToString(bytes)))
			{
				devices.remove(i);
				return Http.Reply.Ok(device);
			}
		}
		throw Http.ApiError.NotFound("personal device " + id);
	}

	// endregion

	// region Stays, PMS profile, reservations and check-in

	private Http.Reply Stays(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		Integer placeId = inCall.QueryInt("placeId");
		Long start = ParseDay(inCall.QueryText("startDate"), "startDate");
		Long end = ParseDay(inCall.QueryText("endDate"), "endDate");
		List<JsonObject> stays = Json.Objects(Json.Arr(user, "stays")).stream()
			.filter(s -> placeId == null || Json.Int(Json.Obj(Json.Obj(s, "property"), "place"), "id", 0) == placeId)
			.filter(s -> start == null || Store.ParseDate(Json.Str(Json.Obj(s, "dates"), "departure")) >= start)
			.filter(s -> end == null || Store.ParseDate(Json.Str(Json.Obj(s, "dates"), "arrival")) < end + 86400000L)
			.sorted(Comparator.comparing(s -> Json.Str(Json.Obj(s, "dates"), "arrival")))
			.map(s ->
			{
				JsonObject stay = Json.Without(s, "checkout_time", "room_type_code");
				stay.addProperty("ref_id", "stay-" + Json.Str(s, "confirmation"));
				return stay;
			})
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.ToArray(stays));
	}

	/** Dates come as "MMM dd, yyyy" in the device's locale; English and the server locale are tried. */
	private static Long ParseDay(String inText, String inName)
	{
		if (inText == null) return null;
		for (Locale locale : new Locale[] { Locale.ENGLISH, Locale.getDefault() })
		{
			try
			{
				return new SimpleDateFormat("MMM dd, yyyy", locale).parse(inText).getTime();
			}
			catch (ParseException e)
			{
				// try the next locale
			}
		}
		throw Http.ApiError.BadRequest(inName + " must look like 'Mar 05, 2024'");
	}

	private Http.Reply ProxceStays(Http.Call inCall, String inConfirmation)
	{
		JsonObject user = mStore.User(inCall.UserId());
		JsonArray stays = new JsonArray();
		for (JsonObject stay : Json.Objects(Json.Arr(user, "stays")))
		{
			if (inConfirmation != null && !inConfirmation.equals(Json.Str(stay, "confirmation"))) continue;
			JsonObject place = mStore.Find("places", "id", Json.Int(Json.Obj(Json.Obj(stay, "property"), "place"), "id", 0));
			stays.add(Json.Of("reservation", Json.Of(
				"arrival_date", Json.Str(Json.Obj(stay, "dates"), "arrival"), "departure_date", Json.Str(Json.Obj(stay, "dates"), "departure"),
				"checkout_time", Json.Str(stay, "checkout_time"), "reservation_status", StatusName(Json.Str(stay, "status")),
				"pms_confirmation_number", Json.Str(stay, "confirmation"), "venue_name", Json.Str(Json.Obj(Json.Obj(stay, "property"), "place"), "name"),
				"room_type_code", Json.Str(stay, "room_type_code"), "phones", place == null ? new JsonArray() : Json.Arr(place, "phones"))));
		}
		if (inConfirmation != null && stays.size() == 0) throw Http.ApiError.NotFound("room reservation " + inConfirmation);
		return Http.Reply.Ok(Json.Of("stays", stays));
	}

	private static String StatusName(String inCode)
	{
		switch (inCode == null ? "" : inCode)
		{
			case "R": return "Reserved";
			case "I": return "CheckedIn";
			case "O": return "CheckedOut";
			case "C": return "Cancelled";
			case "N": return "NoShow";
			default: return "Unknown";
		}
	}

	private Http.Reply Reservations(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		Integer placeId = inCall.QueryInt("placeId");
		if (placeId == null) throw Http.ApiError.BadRequest("placeId is required");
		mStore.Place(placeId);
		List<JsonObject> reservations = Json.Objects(Json.Arr(user, "reservations")).stream()
			.filter(r -> !Json.Has(r, "place_id") || Json.Int(r, "place_id", 0) == placeId)
			.map(r -> Json.Without(r, "place_id", "party_size"))
			.collect(Collectors.toList());
		return Http.Reply.Ok(Json.Of("reservations", Json.ToArray(reservations)));
	}

	private Http.Reply Reservation(Http.Call inCall)
	{
		String id = inCall.QueryText("res_id");
		for (JsonObject reservation : Json.Objects(Json.Arr(mStore.User(inCall.UserId()), "reservations")))
		{
			if (Json.Str(reservation, "id").equals(id)) return Http.Reply.Ok(Json.Without(reservation, "place_id", "party_size"));
		}
		throw Http.ApiError.NotFound("reservation " + id);
	}

	private Http.Reply CreateReservation(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A reservation body is required");
		JsonObject request = body.getAsJsonObject();
		int partySize = Json.Int(request, "partySize", 0);
		long time = Json.Long(request, "reservationTime", Json.Long(request, "reservationDate", 0));
		if (partySize < 1 || partySize > 20) throw Http.ApiError.BadRequest("partySize must be between 1 and 20");
		if (time <= 0) throw Http.ApiError.BadRequest("reservationTime is required");

		String venueName = Json.Str(request, "venueName");
		JsonObject venue = venueName == null ? null
			: mStore.Where("amenities", a -> venueName.equalsIgnoreCase(Json.Str(a, "name"))).stream().findFirst().orElse(null);
		user.getAsJsonArray("reservations").add(Json.Of("id", "r-" + mStore.NextId(),
			"place_id", venue == null ? null : Json.Int(venue, "place_id", 0), "venue_id", venue == null ? null : Json.Str(venue, "id"),
			"venue_name", venueName, "party_size", partySize, "special_request", "Party of " + partySize,
			"reservation_date_time", Store.FormatDate(time), "first_name", Json.Str(user, "first_name"), "last_name", Json.Str(user, "last_name"),
			"country_code", "US", "phone_number", Json.Str(user, "phone")));
		return Http.Reply.Ok(request);
	}

	private Http.Reply PmsCheckIn(Http.Call inCall)
	{
		JsonObject user = mStore.User(inCall.UserId());
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A CheckInModel body is required");
		int forUser = Json.Int(Json.Obj(body.getAsJsonObject(), "user_ids"), "qualalix", inCall.UserId());
		if (forUser != inCall.UserId()) throw Http.ApiError.Forbidden("A user can only check themselves in");
		String confirmation = Json.Str(body.getAsJsonObject(), "confirmation");
		String propertyKey = inCall.PathStr("propertyKey");

		JsonObject stay = Json.Objects(Json.Arr(user, "stays")).stream()
			.filter(s -> Json.Str(s, "confirmation").equals(confirmation) && propertyKey.equalsIgnoreCase(Json.Str(Json.Obj(Json.Obj(s, "property"), "pms"), "id")))
			.findFirst().orElseThrow(() -> Http.ApiError.NotFound("stay " + confirmation + " at " + propertyKey));
		String status = Json.Str(stay, "status");
		if ("I".equals(status) || "O".equals(status) || "C".equals(status)) throw Http.ApiError.Conflict("The stay cannot be checked in (status " + status + ")");
		long now = System.currentTimeMillis();
		if (Store.ParseDate(Json.Str(Json.Obj(stay, "dates"), "arrival")) > now) throw Http.ApiError.Conflict("Check-in opens on the arrival day");

		JsonObject room = Json.Obj(stay, "room");
		if (Json.Str(room, "number") == null || Json.Str(room, "number").isEmpty()) room.addProperty("number", String.valueOf(200 + mStore.NextId() % 700));
		stay.addProperty("status", "I");
		user.addProperty("room", Json.Str(room, "number"));
		ServiceRoutes.SetCheckedIn(mStore, user, Json.Int(Json.Obj(Json.Obj(stay, "property"), "place"), "id", 0), Json.Str(room, "number"),
			Store.ParseDate(Json.Str(Json.Obj(stay, "dates"), "departure")));
		return Http.Reply.Ok(stay);
	}

	// endregion

	// region Surveys and subscriptions

	private JsonObject Survey(Http.Call inCall)
	{
		String id = inCall.PathStr("surveyId");
		return Json.Objects(mStore.Arr("surveys")).stream().filter(s -> id.equals(Json.Str(s, "id"))).findFirst()
			.orElseThrow(() -> Http.ApiError.NotFound("survey " + id));
	}

	private JsonObject SurveyJson(Http.Call inCall, JsonObject inSurvey)
	{
		JsonObject answers = Json.Obj(Json.Obj(mStore.User(inCall.UserId()), "survey_responses"), Json.Str(inSurvey, "id"));
		JsonObject survey = inSurvey.deepCopy();
		for (JsonObject question : Json.Objects(Json.Arr(survey, "questions")))
		{
			String chosen = Json.Str(answers, Json.Str(question, "id"));
			for (JsonObject option : Json.Objects(Json.Arr(question, "options")))
			{
				if (Json.Str(option, "id").equals(chosen)) question.add("response", option.deepCopy());
			}
		}
		return survey;
	}

	private Http.Reply PutSurvey(Http.Call inCall)
	{
		JsonObject survey = Survey(inCall);
		JsonElement body = inCall.Body();
		if (!body.isJsonObject()) throw Http.ApiError.BadRequest("A PreferencesModel body is required");
		JsonObject answers = new JsonObject();
		for (JsonObject answered : Json.Objects(Json.Arr(body.getAsJsonObject(), "questions")))
		{
			JsonObject question = Json.Objects(Json.Arr(survey, "questions")).stream().filter(q -> Json.Str(q, "id").equals(Json.Str(answered, "id")))
				.findFirst().orElseThrow(() -> Http.ApiError.BadRequest("Unknown question " + Json.Str(answered, "id")));
			String optionId = Json.Str(Json.Obj(answered, "response"), "id");
			if (optionId == null) continue;
			if (Json.Objects(Json.Arr(question, "options")).stream().noneMatch(o -> optionId.equals(Json.Str(o, "id"))))
			{
				throw Http.ApiError.BadRequest("Option " + optionId + " does not belong to question " + Json.Str(question, "id"));
			}
			answers.addProperty(Json.Str(question, "id"), optionId);
		}
		Json.Obj(mStore.User(inCall.UserId()), "survey_responses").add(Json.Str(survey, "id"), answers);
		return Http.Reply.Ok(SurveyJson(inCall, survey));
	}

	private JsonArray MySubscriptions(Http.Call inCall)
	{
		JsonArray mine = Json.Arr(mStore.User(inCall.UserId()), "subscription_ids");
		JsonArray result = new JsonArray();
		for (JsonObject subscription : Json.Objects(mStore.Arr("subscriptions")))
		{
			if (mine.contains(subscription.get("id"))) result.add(subscription);
		}
		return result;
	}

	private Http.Reply PutSubscriptions(Http.Call inCall)
	{
		JsonElement body = inCall.Body();
		if (!body.isJsonArray()) throw Http.ApiError.BadRequest("A list of subscriptions is required");
		JsonArray chosen = new JsonArray();
		for (JsonObject subscription : Json.Objects(body.getAsJsonArray()))
		{
			String id = Json.Str(subscription, "id");
			if (Json.Objects(mStore.Arr("subscriptions")).stream().noneMatch(s -> Json.Str(s, "id").equals(id))) throw Http.ApiError.BadRequest("Unknown subscription " + id);
			if (Json.Bool(subscription, "selected", true) && !chosen.contains(subscription.get("id"))) chosen.add(id);
		}
		mStore.User(inCall.UserId()).add("subscription_ids", chosen);
		return Http.Reply.Ok(MySubscriptions(inCall));
	}

	// endregion
}
