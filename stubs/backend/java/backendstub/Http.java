// Stand-in for the app's backend (REST server and OAuth token endpoint): request, reply and error types.
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http
{
	private Http() {}

	/** One parsed request: method, path parameters, query, body and the caller's session. */
	static final class Call
	{
		final String mMethod;
		final String mPath;
		final Map<String, String> mParams = new LinkedHashMap<>();
		final Map<String, List<String>> mQuery;
		final byte[] mBody;
		final String mBaseUrl;
		Store.Session mSession;

		Call(String inMethod, String inPath, String inRawQuery, byte[] inBody, String inBaseUrl)
		{
			mMethod = inMethod;
			mPath = inPath;
			mQuery = ParseForm(inRawQuery);
			mBody = inBody;
			mBaseUrl = inBaseUrl;
		}

		String PathStr(String inName)
		{
			return mParams.get(inName);
		}

		/** A path id that is not a number names nothing, so it gives 404. */
		int PathInt(String inName)
		{
			try
			{
				return Integer.parseInt(mParams.get(inName));
			}
			catch (NumberFormatException e)
			{
				throw ApiError.NotFound(inName + " '" + mParams.get(inName) + "'");
			}
		}

		String Query(String inName)
		{
			List<String> values = mQuery.get(inName);
			return values == null || values.isEmpty() ? null : values.get(0);
		}

		/** Null and blank values count as absent (Retrofit drops null parameters). */
		String QueryText(String inName)
		{
			String value = Query(inName);
			return value == null || value.trim().isEmpty() ? null : value.trim();
		}

		List<String> QueryAll(String inName)
		{
			List<String> values = mQuery.get(inName);
			return values == null ? Collections.<String>emptyList() : values;
		}

		Integer QueryInt(String inName)
		{
			Double value = QueryDouble(inName);
			if (value == null) return null;
			if (value != Math.rint(value)) throw ApiError.BadRequest(inName + " must be a whole number");
			return value.intValue();
		}

		int QueryInt(String inName, int inDefault)
		{
			Integer value = QueryInt(inName);
			return value == null ? inDefault : value;
		}

		Long QueryLong(String inName)
		{
			String value = QueryText(inName);
			try
			{
				return value == null ? null : Long.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw ApiError.BadRequest(inName + " must be a number");
			}
		}

		Double QueryDouble(String inName)
		{
			String value = QueryText(inName);
			try
			{
				return value == null ? null : Double.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw ApiError.BadRequest(inName + " must be a number");
			}
		}

		boolean QueryBool(String inName, boolean inDefault)
		{
			String value = QueryText(inName);
			return value == null ? inDefault : Boolean.parseBoolean(value);
		}

		/** The JSON body, or JsonNull when there is none. */
		JsonElement Body()
		{
			String text = new String(mBody, StandardCharsets.UTF_8).trim();
			if (text.isEmpty()) return JsonNull.INSTANCE;
			try
			{
				return new JsonParser().parse(text);
			}
			catch (JsonParseException e)
			{
				throw ApiError.BadRequest("The body is not valid JSON");
			}
		}

		Map<String, List<String>> Form()
		{
			return ParseForm(new String(mBody, StandardCharsets.UTF_8));
		}

		int UserId()
		{
			if (mSession == null || mSession.mUserId == null) throw ApiError.Unauthorized("A user token is required");
			return mSession.mUserId;
		}

		Integer OptionalUserId()
		{
			return mSession == null ? null : mSession.mUserId;
		}
	}

	static Map<String, List<String>> ParseForm(String inText)
	{
		Map<String, List<String>> result = new LinkedHashMap<>();
		if (inText == null || inText.isEmpty()) return result;
		for (String pair : inText.split("&"))
		{
			if (pair.isEmpty()) continue;
			int equals = pair.indexOf('=');
			String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
			String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
			result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
		}
		return result;
	}

	/** What a handler answers: a status and an optional body. */
	static final class Reply
	{
		final int mStatus;
		final String mContentType;
		final byte[] mBody;
		final Map<String, String> mHeaders = new LinkedHashMap<>();

		Reply(int inStatus, String inContentType, byte[] inBody)
		{
			mStatus = inStatus;
			mContentType = inContentType;
			mBody = inBody;
		}

		static Reply Json(int inStatus, JsonElement inBody)
		{
			return new Reply(inStatus, "application/json; charset=utf-8", inBody.toString().getBytes(StandardCharsets.UTF_8));
		}

		static Reply Ok(JsonElement inBody)
		{
			return Json(200, inBody);
		}

		static Reply NoContent()
		{
			return new Reply(204, null, new byte[0]);
		}

		Reply Header(String inName, String inValue)
		{
			mHeaders.put(inName, inValue);
			return this;
		}
	}

	/** An error answer: {"error": code, "error_description": text}. */
	static final class ApiError extends RuntimeException
	{
		final int mStatus;
		final String mError;

		ApiError(int inStatus, String inError, String inDescription)
		{
			super(inDescription);
			mStatus = inStatus;
			mError = inError;
		}

		static ApiError NotFound(String inWhat)
		{
			return new ApiError(404, "not_found", "Unknown " + inWhat);
		}

		static ApiError BadRequest(String inDescription)
		{
			return new ApiError(400, "invalid_request", inDescription);
		}

		static ApiError Unauthorized(String inDescription)
		{
			return new ApiError(401, "invalid_token", inDescription);
		}

		static ApiError Forbidden(String inDescription)
		{
			return new ApiError(403, "forbidden", inDescription);
		}

		static ApiError Conflict(String inDescription)
		{
			return new ApiError(409, "conflict", inDescription);
		}
	}
}
