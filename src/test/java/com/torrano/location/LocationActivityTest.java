/*
 * Checks the path from LocationActivity to the game: GetLocation starts location updates, a
 * simulated GPS fix reaches the shadowed LocationManager, and the test reads what would have
 * reached Unity from the log lines UnityPlayer.UnitySendMessage writes. LocationActivity is called
 * through static methods, so its client outlives each test unless onStop runs.
 */
package com.torrano.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.torrano.unity.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		// Stops the location client after every test so it cannot receive the next test's fixes
		// and add extra messages.
		LocationActivity.onStop();
	}

	private void feedGpsFix(double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// An accuracy of 12 metres becomes the fix's radius, which the first test expects as 12.0.
		fix.setAccuracy(12);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// Updates are requested on the main looper, so the fix is delivered only once the looper
		// is idled; without this the assertions would run before any message is sent.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<String> messagesToUnity() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			// Keeps only the replies to the game's location request; other messages under the same
			// tag are skipped.
			if (item.msg.contains(".OnLocationReturn: ")) {
				messages.add(item.msg);
			}
		}
		return messages;
	}

	@Test
	public void gpsFixReachesUnity() {
		LocationActivity.GetLocation(activity);
		feedGpsFix(31.23, 121.47);

		List<String> messages = messagesToUnity();
		assertEquals(1, messages.size());
		assertTrue(messages.get(0).contains("\"latitude\" : 31.23,"));
		assertTrue(messages.get(0).contains("\"lontitude\" : 121.47,"));
		assertTrue(messages.get(0).contains("\"radius\" : 12.0,"));
		assertTrue(messages.get(0).contains("gps定位成功"));
	}

	@Test
	public void stopEndsUpdatesAndARestartKeepsOneClient() {
		LocationActivity.GetLocation(activity);
		LocationActivity.onStop();
		feedGpsFix(31.23, 121.47);
		// After onStop, a fix must produce no message.
		assertEquals(0, messagesToUnity().size());

		LocationActivity.GetLocation(activity);
		// Calling GetLocation twice in a row must still give exactly one message for one fix, so a
		// repeated call must not add a second listener.
		LocationActivity.GetLocation(activity);
		feedGpsFix(31.24, 121.48);
		assertEquals(1, messagesToUnity().size());
	}
}
