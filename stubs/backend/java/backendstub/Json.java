// Stand-in for the app's backend (REST server and OAuth token endpoint): small helpers over Gson trees.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Converts plain Java values (strings, numbers, booleans, collections, null) into Gson trees and
 * reads typed fields back, where a missing key or JSON null gives the caller's default, null, or
 * an empty array; it also makes deep copies minus keys, matches substrings case-insensitively,
 * formats money and rounds to a number of decimals.
 */
final class Json
{
	private Json() {}

	/** Builds an object from key/value pairs; values may be JsonElement, String, Number, Boolean, Collection or null. */
	static JsonObject Of(Object... inPairs)
	{
		JsonObject result = new JsonObject();
		for (int i = 0; i + 1 < inPairs.length; i += 2)
		{
			result.add((String) inPairs[i], From(inPairs[i + 1]));
		}
		return result;
	}

	static JsonElement From(Object inValue)
	{
		if (inValue == null) return JsonNull.INSTANCE;
		if (inValue instanceof JsonElement) return (JsonElement) inValue;
		if (inValue instanceof String) return new JsonPrimitive((String) inValue);
		if (inValue instanceof Number) return new JsonPrimitive((Number) inValue);
		if (inValue instanceof Boolean) return new JsonPrimitive((Boolean) inValue);
		if (inValue instanceof Collection)
		{
			JsonArray array = new JsonArray();
			for (Object item : (Collection<?>) inValue) array.add(From(item));
			return array;
		}
		throw new IllegalArgumentException("Unsupported JSON value " + inValue.getClass());
	}

	static boolean Has(JsonObject inObject, String inKey)
	{
		return inObject != null && inObject.has(inKey) && !inObject.get(inKey).isJsonNull();
	}

	static String Str(JsonObject inObject, String inKey)
	{
		return Has(inObject, inKey) ? inObject.get(inKey).getAsString() : null;
	}

	static int Int(JsonObject inObject, String inKey, int inDefault)
	{
		return Has(inObject, inKey) ? inObject.get(inKey).getAsInt() : inDefault;
	}

	static long Long(JsonObject inObject, String inKey, long inDefault)
	{
		return Has(inObject, inKey) ? inObject.get(inKey).getAsLong() : inDefault;
	}

	static double Dbl(JsonObject inObject, String inKey, double inDefault)
	{
		return Has(inObject, inKey) ? inObject.get(inKey).getAsDouble() : inDefault;
	}

	static boolean Bool(JsonObject inObject, String inKey, boolean inDefault)
	{
		return Has(inObject, inKey) ? inObject.get(inKey).getAsBoolean() : inDefault;
	}

	static JsonObject Obj(JsonObject inObject, String inKey)
	{
		return Has(inObject, inKey) && inObject.get(inKey).isJsonObject() ? inObject.getAsJsonObject(inKey) : null;
	}

	static JsonArray Arr(JsonObject inObject, String inKey)
	{
		return Has(inObject, inKey) && inObject.get(inKey).isJsonArray() ? inObject.getAsJsonArray(inKey) : new JsonArray();
	}

	static List<JsonObject> Objects(JsonArray inArray)
	{
		List<JsonObject> result = new ArrayList<>();
		for (JsonElement element : inArray) if (element.isJsonObject()) result.add(element.getAsJsonObject());
		return result;
	}

	static boolean ContainsInt(JsonArray inArray, int inValue)
	{
		for (JsonElement element : inArray) if (!element.isJsonNull() && element.getAsInt() == inValue) return true;
		return false;
	}

	/** A deep copy without the given keys (internal fields the app does not know). */
	static JsonObject Without(JsonObject inObject, String... inKeys)
	{
		JsonObject copy = inObject.deepCopy();
		for (String key : inKeys) copy.remove(key);
		return copy;
	}

	static JsonArray ToArray(Collection<? extends JsonElement> inElements)
	{
		JsonArray array = new JsonArray();
		for (JsonElement element : inElements) array.add(element);
		return array;
	}

	/** Case-insensitive substring test; a null or blank needle matches everything. */
	static boolean Matches(String inHaystack, String inNeedle)
	{
		if (inNeedle == null || inNeedle.trim().isEmpty()) return true;
		return inHaystack != null && inHaystack.toLowerCase(Locale.ROOT).contains(inNeedle.trim().toLowerCase(Locale.ROOT));
	}

	static String Money(String inSymbol, double inAmount)
	{
		return (inAmount < 0 ? "-" : "") + inSymbol + String.format(Locale.US, "%.2f", Math.abs(inAmount));
	}

	static double Round(double inValue, int inDecimals)
	{
		double scale = Math.pow(10, inDecimals);
		return Math.round(inValue * scale) / scale;
	}
}
