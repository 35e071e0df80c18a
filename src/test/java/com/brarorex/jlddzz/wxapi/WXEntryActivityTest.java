/*
 * Checks that the WeChat entry activity under the package's .wxapi path is declared as exported.
 * It also checks that the activity handles a reply with error code 0 by logging the reply and then
 * finishes straight away.
 */
package com.brarorex.jlddzz.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ssjjsy.sdk.wxapi.WXEventHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	@Test
	public void wechatReplyIsHandledAndTheActivityCloses() {
		Context app = RuntimeEnvironment.getApplication();
		Intent reply = new Intent().setComponent(new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"));
		reply.putExtra("_wxapi_baseresp_errcode", 0);
		// Resolving by component name checks the manifest entry; it must be exported so WeChat, a
		// separate app, can start it.
		ResolveInfo declared = app.getPackageManager().resolveActivity(reply, 0);
		assertTrue(declared.activityInfo.exported);

		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
		assertTrue(activity.isFinishing());
		// The handler logs the reply's extras as key = value text, so the first entry under this
		// tag must show error code 0.
		assertTrue(ShadowLog.getLogsForTag(WXEventHandlerActivity.TAG).get(0).msg.contains("_wxapi_baseresp_errcode = 0"));
	}
}
