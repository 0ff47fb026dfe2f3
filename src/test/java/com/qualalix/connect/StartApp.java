package com.qualalix.connect;

import android.support.v7.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backendstub.BackendServer;

/**
 * The start command (see README): starts the backend replacement on the loopback port of the
 * app's settings (R.string.defaultApi), launches ConnectActivity as the launcher does, runs until
 * the first page is shown, prints its texts and writes target/start.png. With -Dhotel=NAME it then
 * searches that hotel, chooses it and shows its home page (target/home.png).
 * Runs only on request: mvn -B test -Dtest=StartApp [-Dhotel=Downtown]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp
{
	@Test
	public void Start() throws Exception
	{
		BackendServer server = BackendServer.Start(18080);
		try
		{
			AppDriver app = AppDriver.Launch(server.GetPort());
			app.Print("start");

			String hotel = System.getProperty("hotel");
			if (hotel != null)
			{
				app.Find(SearchView.class).setQuery(hotel, true);
				app.Settle().Tap(hotel);
				app.Print("home");
			}
		}
		finally
		{
			server.Stop();
		}
	}
}
