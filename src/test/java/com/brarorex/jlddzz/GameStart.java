/*
 * Robolectric walk-through that starts MainActivity and drives four flows in order, printing what
 * each returned. The flows are: a GPS fix sent through LocationActivity to Unity; the pop page
 * fetched from a local InlinePageServer and opened in FNWebActivity; a Weibo share through
 * FNShareImpl and WBShareActivity, answered with code 0; and a WeChat login reply to
 * WXEntryActivity. Robolectric's main looper does not run queued work by itself, so the flows idle
 * it by hand.
 */
package com.brarorex.jlddzz;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brarorex.jlddzz.wxapi.WXEntryActivity;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.share.FNShareItem;
import com.lanvelor.fnsdk.core.share.FNShareListener;
import com.lanvelor.fnsdk.platform.FNConfig;
import com.lanvelor.fnsdk.share.weibo.FNShareImpl;
import com.lanvelor.fnsdk.share.weibo.WBShareActivity;
import com.lanvelor.fnsdk.tool.fnpopweb.FNPopPage;
import com.lanvelor.fnsdk.tool.fnpopweb.FNWebActivity;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.torrano.location.LocationActivity;
import com.torrano.unity.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import sdkserver.InlinePageServer;

/**
 * The start example: launches the app and plays the hosts that aren't here (the game's Unity scripts,
 * the game, the SDK's share module, Weibo, WeChat), printing what each job gave back.
 * Run with: mvn -B test -Dtest=GameStart
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	private static void idle() {
		// Runs every main-looper task that is due now, delivering posted callbacks such as
		// location updates and the pop page answer.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("started: " + game.getComponentName().flattenToShortString());

		// 1. the game's Unity scripts ask for the location; the device gives one GPS fix
		LocationActivity.GetLocation(game);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.9042);
		fix.setLongitude(116.4074);
		fix.setAccuracy(10);
		fix.setTime(System.currentTimeMillis());
		// Feeds the fix to the LocationManager's listeners; idle then lets any posted handlers
		// run.
		shadowOf((LocationManager) game.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		idle();
		LocationActivity.onStop();
		// Unity messages are read back from the log entries under UnityPlayer.TAG.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			System.out.println("location, reached Unity: " + item.msg);
		}

		// 2. the game opens its pop page, served by the stubs/ page server
		InlinePageServer server = new InlinePageServer(0);
		// Maps game id 1001 to a page address; the server was opened on port 0, so the system
		// picked a free port that getAddress reports.
		server.setPage("1001", "https://page.example/game1001.html");
		// Both config values must be set before showPopPage, which uses them for its request.
		FNConfig.fn_sdkServer = server.getAddress();
		FNConfig.fn_gameId = "1001";
		// A one-slot array lets the anonymous listener store a result that the test thread reads.
		final String[] popResult = new String[1];
		FNPopPage.getInstance().showPopPage(game, new SsjjFNListener() {
			@Override
			public void onCallback(int code, String msg, SsjjFNParams params) {
				popResult[0] = code + " " + msg;
			}
		});
		// Polls up to 500 times at 20 ms, about ten seconds in all, because the answer arrives
		// asynchronously and is delivered through the looper.
		for (int i = 0; i < 500 && popResult[0] == null; i++) {
			Thread.sleep(20);
			idle();
		}
		// If no callback arrived in time, popResult[0] prints as null.
		server.stop();
		System.out.println("pop page, callback: " + popResult[0]);
		// Robolectric does not launch started activities, so the intent sent by FNPopPage is taken
		// from the shadow and built by hand.
		FNWebActivity web = Robolectric.buildActivity(FNWebActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
		// FNWebActivity sets its WebView as the only content view, so it is child 0 of
		// android.R.id.content.
		WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("pop page, opened: " + shadowOf(webView).getLastLoadedUrl());

		// 3. the SDK's share module shares to Weibo; the Weibo app is installed and replies "done"
		PackageInfo weibo = new PackageInfo();
		weibo.packageName = WeiboShareSDK.WEIBO_PACKAGE;
		// Installed before init, which records whether Weibo is present.
		shadowOf(game.getPackageManager()).installPackage(weibo);
		FNShareImpl shareImpl = new FNShareImpl();
		shareImpl.init(game);
		FNShareItem item = new FNShareItem();
		item.title = "邀请";
		item.desc = "一起来玩";
		item.link = "https://game.example/invite";
		final String[] shareResult = new String[1];
		shareImpl.share(game, FNShareImpl.TO_weibo, item, new FNShareListener() {
			@Override
			public void onSucceed(FNShareItem item) {
				shareResult[0] = "onSucceed " + item;
			}

			@Override
			public void onFail(FNShareItem item, String msg) {
				shareResult[0] = "onFail " + msg;
			}

			@Override
			public void onCancel(FNShareItem item) {
				shareResult[0] = "onCancel";
			}
		});
		// setup runs WBShareActivity.onCreate, which starts the share and the activity aimed at
		// Weibo.
		ActivityController<WBShareActivity> share = Robolectric.buildActivity(WBShareActivity.class, shadowOf(game).getNextStartedActivity()).setup();
		// The intent to Weibo carries the title and description joined by a newline, plus the
		// link; the newline is replaced for one-line output.
		Intent toWeibo = shadowOf(share.get()).getNextStartedActivity();
		System.out.println("weibo share, sent to Weibo: " + toWeibo.getStringExtra(WeiboShareSDK.EXTRA_TEXT).replace('\n', ' ')
				+ " " + toWeibo.getStringExtra(WeiboShareSDK.EXTRA_WEBPAGE_URL));
		// newIntent reaches onNewIntent as Weibo's reply; code 0 is reported to the listener as
		// success.
		share.newIntent(new Intent().putExtra(WeiboShareSDK.EXTRA_RESP_CODE, 0));
		System.out.println("weibo share, listener: " + shareResult[0]);

		// 4. WeChat delivers a login reply
		Intent reply = new Intent().setComponent(new ComponentName(game, game.getPackageName() + ".wxapi.WXEntryActivity"));
		reply.putExtra("_wxapi_baseresp_errcode", 0);
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
		// The entry activity finishes itself after handling the reply, so this prints true.
		System.out.println("wechat login reply, WXEntryActivity finishing: " + entry.isFinishing());
	}

}
