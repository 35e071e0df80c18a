/*
 * Checks that the manifest's launch intent for the package resolves to MainActivity. It also
 * checks that the started activity is the one getInstance returns, and that callUnity forwards its
 * method and message to the game object through the UnityPlayer log.
 */
package com.torrano.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void androidStartsMainActivityFromTheManifest() {
		Context app = RuntimeEnvironment.getApplication();
		assertEquals("com.brarorex.jlddzz", app.getPackageName());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertSame(activity, MainActivity.getInstance());
		activity.callUnity("OnTest", "hello");
		// Reading entry 0 assumes callUnity's message is the first line logged under UnityPlayer's
		// tag in this test.
		assertEquals(MainActivity.UNITY_GAME_OBJECT + ".OnTest: hello", ShadowLog.getLogsForTag(UnityPlayer.TAG).get(0).msg);
	}
}
