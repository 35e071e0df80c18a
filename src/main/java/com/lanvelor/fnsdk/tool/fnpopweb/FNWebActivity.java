/*
 * Full-screen WebView activity started through startActivity with a URL and an orientation in its
 * extras. onCreate locks the screen to landscape or portrait and loads the URL with JavaScript
 * enabled. When a page finishes loading, it tells FNPopPage to hide the loading dialog that
 * FNPopPage showed while fetching the page address.
 */
package com.lanvelor.fnsdk.tool.fnpopweb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 网页界面：按调用方的横竖屏打开网页，网页加载完成后关闭加载中等待框 */
public class FNWebActivity extends Activity {

	/**
	 * Extra keys shared by startActivity and onCreate; both sides must use the same keys.
	 */
	private static final String EXTRA_URL = "url";
	private static final String EXTRA_ORIENTATION = "orientation";

	/**
	 * 打开网页
	 * @param orientation Configuration.ORIENTATION_LANDSCAPE为横屏，其他为竖屏
	 */
	public static void startActivity(Activity activity, String url, int orientation) {
		Intent intent = new Intent(activity, FNWebActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_ORIENTATION, orientation);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra defaults to 0, which is not ORIENTATION_LANDSCAPE, so portrait is
		// chosen; only the exact landscape constant gives landscape.
		if (getIntent().getIntExtra(EXTRA_ORIENTATION, 0) == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The loading dialog stays visible until a page finish in this WebView reaches
				// here.
				FNPopPage.getInstance().hideLoding();
			}
		});
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}

}
