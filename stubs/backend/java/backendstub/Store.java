// Stand-in for the app's backend (REST server and OAuth token endpoint): the in-memory store seeded from data.json.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** All data of the stand-in. Every access happens under the store's lock (see BackendServer). */
public class Store
{
	static final DateTimeFormatter kDateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
	private static final Pattern kDatePattern = Pattern.compile("\\$(date|ms):([+-]\\d+)(?:T(\\d\\d):(\\d\\d))?");

	/** Who is calling: the app (client credentials) or a user, within one token family. */
	static final class Session
	{
		final String mClientId;
		final Integer mUserId;
		final String mSessionId;

		Session(String inClientId, Integer inUserId, String inSessionId)
		{
			mClientId = inClientId;
			mUserId = inUserId;
			mSessionId = inSessionId;
		}
	}

	private static final class AccessToken
	{
		final Session mSession;
		final long mExpiresMs;

		AccessToken(Session inSession, long inExpiresMs)
		{
			mSession = inSession;
			mExpiresMs = inExpiresMs;
		}
	}

	private final JsonObject mData;
	private final Map<String, AccessToken> mAccessTokens = new HashMap<>();
	private final Map<String, Session> mRefreshTokens = new HashMap<>();
	private final SecureRandom mRandom = new SecureRandom();
	private int mNextId = 10000;
	private int mTokenLifetimeSeconds = 3600;

	Store(Path inDataFile) throws IOException
	{
		mData = Render(new JsonParser().parse(new String(Files.readAllBytes(inDataFile), StandardCharsets.UTF_8))).getAsJsonObject();
	}

	// region Test access

	/** A copy of one top-level collection (e.g. "users", "requests", "carts", "orders", "click_tracks"). */
	public synchronized JsonArray GetCollection(String inName)
	{
		return Arr(inName).deepCopy();
	}

	public synchronized void SetAccessTokenLifetime(int inSeconds)
	{
		mTokenLifetimeSeconds = inSeconds;
	}

	// endregion

	// region Collections

	JsonArray Arr(String inName)
	{
		if (!mData.has(inName)) mData.add(inName, new JsonArray());
		return mData.getAsJsonArray(inName);
	}

	java.util.List<JsonObject> Where(String inName, Predicate<JsonObject> inFilter)
	{
		return Json.Objects(Arr(inName)).stream().filter(inFilter).collect(Collectors.toList());
	}

	JsonObject Find(String inName, String inKey, int inId)
	{
		for (JsonObject item : Json.Objects(Arr(inName)))
		{
			if (Json.Int(item, inKey, Integer.MIN_VALUE) == inId) return item;
		}
		return null;
	}

	JsonObject Find(String inName, String inKey, String inId)
	{
		for (JsonObject item : Json.Objects(Arr(inName)))
		{
			if (inId != null && inId.equalsIgnoreCase(Json.Str(item, inKey))) return item;
		}
		return null;
	}

	JsonObject Require(String inName, String inKey, int inId, String inWhat)
	{
		JsonObject item = Find(inName, inKey, inId);
		if (item == null) throw Http.ApiError.NotFound(inWhat + " " + inId);
		return item;
	}

	JsonObject Place(int inPlaceId)
	{
		return Require("places", "id", inPlaceId, "place");
	}

	JsonObject User(int inUserId)
	{
		return Require("users", "id", inUserId, "user");
	}

	JsonObject UserByEmail(String inEmail)
	{
		for (JsonObject user : Json.Objects(Arr("users")))
		{
			if (inEmail != null && inEmail.trim().equalsIgnoreCase(Json.Str(user, "email"))) return user;
		}
		return null;
	}

	JsonObject Application(String inClientId)
	{
		for (JsonObject application : Json.Objects(Arr("applications")))
		{
			for (JsonElement id : Json.Arr(application, "client_ids"))
			{
				if (id.getAsString().equals(inClientId)) return application;
			}
		}
		return null;
	}

	int NextId()
	{
		return ++mNextId;
	}

	// endregion

	// region Tokens

	JsonObject IssueTokens(Session inSession, boolean inWithRefreshToken)
	{
		String accessToken = NewToken();
		mAccessTokens.put(accessToken, new AccessToken(inSession, System.currentTimeMillis() + mTokenLifetimeSeconds * 1000L));
		JsonObject reply = Json.Of("access_token", accessToken, "token_type", "bearer", "expires_in", mTokenLifetimeSeconds);
		if (inWithRefreshToken)
		{
			String refreshToken = NewToken();
			mRefreshTokens.put(refreshToken, inSession);
			reply.addProperty("refresh_token", refreshToken);
		}
		return reply;
	}

	/** The session of a live access token, or null when it is unknown or expired. */
	Session SessionOf(String inAccessToken)
	{
		AccessToken token = mAccessTokens.get(inAccessToken);
		if (token == null) return null;
		if (token.mExpiresMs <= System.currentTimeMillis())
		{
			mAccessTokens.remove(inAccessToken);
			return null;
		}
		return token.mSession;
	}

	/** Removes and returns the session of a refresh token (tokens are single use), or null. */
	Session TakeRefreshToken(String inRefreshToken)
	{
		return inRefreshToken == null ? null : mRefreshTokens.remove(inRefreshToken);
	}

	void RevokeUserTokens(int inUserId, Session inKeep)
	{
		mAccessTokens.values().removeIf(t -> t.mSession.mUserId != null && t.mSession.mUserId == inUserId && t.mSession != inKeep);
		mRefreshTokens.values().removeIf(s -> s.mUserId != null && s.mUserId == inUserId && s != inKeep);
	}

	String NewToken()
	{
		byte[] bytes = new byte[24];
		mRandom.nextBytes(bytes);
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
	}

	// endregion

	// region Dates

	static String FormatDate(long inMs)
	{
		return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(inMs), ZoneId.systemDefault()).format(kDateFormat);
	}

	static long ParseDate(String inDate)
	{
		return LocalDateTime.parse(inDate, kDateFormat).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** Replaces "$date:+N[Thh:mm]" and "$ms:+N[Thh:mm]" strings by dates relative to today. */
	private static JsonElement Render(JsonElement inElement)
	{
		if (inElement.isJsonObject())
		{
			for (Map.Entry<String, JsonElement> entry : inElement.getAsJsonObject().entrySet()) entry.setValue(Render(entry.getValue()));
		}
		else if (inElement.isJsonArray())
		{
			JsonArray array = inElement.getAsJsonArray();
			for (int i = 0; i < array.size(); i++) array.set(i, Render(array.get(i)));
		}
		else if (inElement.isJsonPrimitive() && inElement.getAsJsonPrimitive().isString())
		{
			Matcher matcher = kDatePattern.matcher(inElement.getAsString());
			if (matcher.matches())
			{
				LocalTime time = matcher.group(3) == null ? LocalTime.MIDNIGHT : LocalTime.of(Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)));
				LocalDateTime date = LocalDate.now().plusDays(Integer.parseInt(matcher.group(2))).atTime(time);
				return matcher.group(1).equals("date")
					? new JsonPrimitive(date.format(kDateFormat))
					: new JsonPrimitive(date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
			}
		}
		return inElement;
	}

	// endregion
}
