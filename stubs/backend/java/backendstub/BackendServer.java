// Stand-in for the app's backend (REST server and OAuth token endpoint), which cannot be had here.
// It serves the app's endpoints from data.json and an in-memory store, on 127.0.0.1 only.
package backendstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer
{
	public static final String kDefaultDataPath = "stubs/backend/data.json";

	/** Who may call a route: anyone, any valid token (app or user), or a user token only. */
	enum Access { kAnonymous, kApp, kUser }

	interface Handler
	{
		Http.Reply Handle(Http.Call inCall);
	}

	private static final class Route
	{
		final String mMethod;
		final String[] mSegments;
		final Access mAccess;
		final Handler mHandler;

		Route(String inMethod, String inTemplate, Access inAccess, Handler inHandler)
		{
			mMethod = inMethod;
			mSegments = Split(inTemplate);
			mAccess = inAccess;
			mHandler = inHandler;
		}
	}

	private final Store mStore;
	private final List<Route> mRoutes = new ArrayList<>();
	private final HttpServer mServer;
	private final ExecutorService mExecutor;

	private BackendServer(int inPort, String inDataPath) throws IOException
	{
		mStore = new Store(Paths.get(inDataPath));
		AccountRoutes.Register(this, mStore);
		PlaceRoutes.Register(this, mStore);
		InfoRoutes.Register(this, mStore);
		ServiceRoutes.Register(this, mStore);

		mExecutor = Executors.newCachedThreadPool(inRunnable ->
		{
			Thread thread = new Thread(inRunnable, "backend-stub");
			thread.setDaemon(true);
			return thread;
		});
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), inPort), 0);
		mServer.createContext("/", this::Handle);
		mServer.setExecutor(mExecutor);
		mServer.start();
	}

	public static void main(String[] inArgs)
	{
		int port = inArgs.length > 0 ? Integer.parseInt(inArgs[0]) : 18080;
		String dataPath = inArgs.length > 1 ? inArgs[1] : kDefaultDataPath;
		BackendServer server = Start(port, dataPath);
		System.out.println("Backend stand-in ready on http://127.0.0.1:" + server.GetPort() + "/ (data " + dataPath + ")");
	}

	/** Starts a server on 127.0.0.1 (port 0 = any free port) with the default data file, relative to the working directory. */
	public static BackendServer Start(int inPort)
	{
		return Start(inPort, kDefaultDataPath);
	}

	public static BackendServer Start(int inPort, String inDataPath)
	{
		try
		{
			return new BackendServer(inPort, inDataPath);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public int GetPort()
	{
		return mServer.getAddress().getPort();
	}

	public void Stop()
	{
		mServer.stop(0);
		mExecutor.shutdownNow();
	}

	/** The in-memory store, for tests to inspect what the app wrote. */
	public Store GetStore()
	{
		return mStore;
	}

	/** Shortens (or lengthens) the lifetime of access tokens issued from now on. */
	public void SetAccessTokenLifetime(int inSeconds)
	{
		mStore.SetAccessTokenLifetime(inSeconds);
	}

	/** Registers a route. Literal segments match case-insensitively; the first matching route wins. */
	void Add(String inMethod, String inTemplate, Access inAccess, Handler inHandler)
	{
		mRoutes.add(new Route(inMethod, inTemplate, inAccess, inHandler));
	}

	private void Handle(HttpExchange inExchange) throws IOException
	{
		Http.Reply reply;
		try
		{
			String host = "http://127.0.0.1:" + GetPort();
			Http.Call call = new Http.Call(inExchange.getRequestMethod(), inExchange.getRequestURI().getRawPath(),
				inExchange.getRequestURI().getRawQuery(), inExchange.getRequestBody().readAllBytes(), host);
			Route route = Match(call);
			call.mSession = Authorize(route.mAccess, inExchange.getRequestHeaders().getFirst("Authorization"));
			synchronized (mStore)
			{
				reply = route.mHandler.Handle(call);
			}
		}
		catch (Http.ApiError e)
		{
			reply = Http.Reply.Json(e.mStatus, Json.Of("error", e.mError, "error_description", e.getMessage()));
		}
		catch (RuntimeException e)
		{
			e.printStackTrace();
			reply = Http.Reply.Json(500, Json.Of("error", "server_error", "error_description", String.valueOf(e)));
		}
		Send(inExchange, reply);
	}

	private Route Match(Http.Call inCall)
	{
		String[] segments = Split(inCall.mPath);
		boolean pathKnown = false;
		for (Route route : mRoutes)
		{
			if (route.mSegments.length != segments.length) continue;
			Map<String, String> params = new java.util.LinkedHashMap<>();
			boolean matches = true;
			for (int i = 0; i < segments.length && matches; i++)
			{
				String part = route.mSegments[i];
				if (part.startsWith("{")) params.put(part.substring(1, part.length() - 1), segments[i]);
				else matches = part.equalsIgnoreCase(segments[i]);
			}
			if (!matches) continue;
			pathKnown = true;
			if (route.mMethod.equals(inCall.mMethod))
			{
				inCall.mParams.putAll(params);
				return route;
			}
		}
		if (pathKnown) throw new Http.ApiError(405, "method_not_allowed", inCall.mMethod + " is not supported on " + inCall.mPath);
		throw Http.ApiError.NotFound("path " + inCall.mPath);
	}

	private Store.Session Authorize(Access inAccess, String inHeader)
	{
		Store.Session session = null;
		if (inHeader != null && inHeader.regionMatches(true, 0, "Bearer ", 0, 7))
		{
			synchronized (mStore)
			{
				session = mStore.SessionOf(inHeader.substring(7).trim());
			}
		}
		if (inAccess == Access.kAnonymous) return session;
		if (session == null)
		{
			throw Http.ApiError.Unauthorized(inHeader == null ? "An access token is required" : "The access token is unknown or expired");
		}
		if (inAccess == Access.kUser && session.mUserId == null) throw Http.ApiError.Unauthorized("This call needs a signed-in user");
		return session;
	}

	private static void Send(HttpExchange inExchange, Http.Reply inReply) throws IOException
	{
		if (System.getProperty("backend.log") != null) System.out.println("backend: " + inExchange.getRequestMethod() + " " + inExchange.getRequestURI() + " -> " + inReply.mStatus);
		for (Map.Entry<String, String> header : inReply.mHeaders.entrySet()) inExchange.getResponseHeaders().set(header.getKey(), header.getValue());
		if (inReply.mContentType != null) inExchange.getResponseHeaders().set("Content-Type", inReply.mContentType);
		boolean empty = inReply.mBody.length == 0 || inReply.mStatus == 204 || "HEAD".equals(inExchange.getRequestMethod());
		inExchange.sendResponseHeaders(inReply.mStatus, empty ? -1 : inReply.mBody.length);
		if (!empty)
		{
			try (OutputStream out = inExchange.getResponseBody())
			{
				out.write(inReply.mBody);
			}
		}
		inExchange.close();
	}

	private static String[] Split(String inPath)
	{
		return java.util.Arrays.stream(inPath.split("/"))
			.filter(s -> !s.isEmpty())
			.map(s -> s.startsWith("{") ? s : URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8))
			.toArray(String[]::new);
	}
}
