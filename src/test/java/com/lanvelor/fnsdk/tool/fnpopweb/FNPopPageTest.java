/*
 * Robolectric tests of FNPopPage. FNPopPage fetches a page address for FNConfig.fn_gameId from
 * fn_sdkServer, shows a loading dialog meanwhile, and opens the address in FNWebActivity. A local
 * InlinePageServer on a free port plays the server in each test. Answers arrive asynchronously, so
 * the answer helper polls the main looper. Callbacks use code 0 for success and 1 for every
 * failure the tests check.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.platform.FNConfig;
import com.torrano.unity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sdkserver.InlinePageServer;

@RunWith(RobolectricTestRunner.class)
public class FNPopPageTest {

	private InlinePageServer server;
	private Activity activity;

	/** Records the callback: "code msg". */
	private static class Result implements SsjjFNListener {
		String heard;

		@Override
		public void onCallback(int code, String msg, SsjjFNParams params) {
			heard = code + " " + msg;
		}
	}

	@Before
	public void setUp() throws Exception {
		server = new InlinePageServer(0);
		FNConfig.fn_sdkServer = server.getAddress();
		FNConfig.fn_gameId = "1001";
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
		// FNPopPage is a singleton, so its loading dialog is hidden after each test to keep state
		// from carrying over.
		FNPopPage.getInstance().hideLoding();
	}

	/** Runs the main looper until the request's answer has reached the listener. */
	private static String answer(Result result) throws InterruptedException {
		// Up to 500 rounds of 20 ms, about ten seconds, then returns whatever was heard, which may
		// be null.
		for (int i = 0; i < 500 && result.heard == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result.heard;
	}

	/**
	 * Depth-first search returning the first TextView's text, used to read the loading message
	 * from the dialog's view tree.
	 */
	private static String text(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				String text = text(((ViewGroup) view).getChildAt(i));
				if (text != null) {
					return text;
				}
			}
		}
		return null;
	}

	/**
	 * The land qualifier makes the calling activity landscape, so the web activity must lock to
	 * landscape as well.
	 */
	@Test
	@Config(qualifiers = "land")
	public void pageOfTheGameOpensInTheCallersOrientation() throws Exception {
		server.setPage("1001", "https://page.example/1001.html");
		Result result = new Result();
		FNPopPage.getInstance().showPopPage(activity, result);
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		// The loading dialog already shows its message before any answer arrives.
		assertEquals("加载中，请稍候...", text(loading.getWindow().getDecorView()));

		assertEquals("0 获取网页成功，正在打开网页", answer(result));
		Intent started = shadowOf(activity).getNextStartedActivity();
		FNWebActivity web = Robolectric.buildActivity(FNWebActivity.class, started).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, web.getRequestedOrientation());
		WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://page.example/1001.html", shadowOf(webView).getLastLoadedUrl());

		// Opening the web activity does not close the loader; the WebView's page-finished callback
		// does.
		assertTrue(loading.isShowing());
		shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://page.example/1001.html");
		assertFalse(loading.isShowing());
	}

	@Test
	public void failuresCallBackWithOne() throws Exception {
		FNConfig.fn_gameId = "";
		Result noGame = new Result();
		FNPopPage.getInstance().showPopPage(activity, noGame);
		// An empty game id fails synchronously, before any request, so no polling is needed.
		assertEquals("1 gameId为空", noGame.heard);

		FNConfig.fn_gameId = "1002";
		Result noPage = new Result();
		FNPopPage.getInstance().showPopPage(activity, noPage);
		// An unknown game id gets an empty answer from the server, which is reported as failure,
		// and the loader closes.
		assertEquals("1 获取网页为空", answer(noPage));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		// With the server stopped, the failure carries the connection error instead of the
		// empty-page text, and no web activity opens.
		server.stop();
		Result noServer = new Result();
		FNPopPage.getInstance().showPopPage(activity, noServer);
		String heard = answer(noServer);
		assertTrue(heard.startsWith("1 "));
		assertNotEquals("1 获取网页为空", heard);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backWhileLoadingClosesTheDialogWithoutCallback() throws Exception {
		server.setPage("1001", "https://page.example/1001.html");
		Result cancelled = new Result();
		FNPopPage.getInstance().showPopPage(activity, cancelled);
		Dialog loading = ShadowDialog.getLatestDialog();
		// Back is handled on key release, so both DOWN and UP are sent before checking that the
		// dialog closed.
		loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(loading.isShowing());

		Result next = new Result();
		FNPopPage.getInstance().showPopPage(activity, next);
		assertEquals("0 获取网页成功，正在打开网页", answer(next));
		// The cancelled request never calls back, while a new request afterwards works normally.
		assertNull(cancelled.heard);
	}
}
