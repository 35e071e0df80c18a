/*
 * Robolectric tests of the Weibo share plugin FNShareImpl along its full path. share starts
 * WBShareActivity, whose onCreate sends an intent to the Weibo package. A reply delivered with
 * newIntent then reaches the listener as succeed, cancel or fail. Each test starts from a
 * MainActivity with the Weibo package installed and an initialised plugin. The shared listener
 * keeps only the latest outcome and its item.
 */
package com.lanvelor.fnsdk.share.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.lanvelor.fnsdk.core.share.FNShareItem;
import com.lanvelor.fnsdk.core.share.FNShareListener;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.torrano.unity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FNShareImplTest {

	private Activity activity;
	private FNShareImpl shareImpl;
	/** what the listener heard: "succeed", "cancel" or "fail: msg" */
	private String result;
	private FNShareItem resultItem;

	private final FNShareListener listener = new FNShareListener() {
		@Override
		public void onSucceed(FNShareItem item) {
			result = "succeed";
			resultItem = item;
		}

		@Override
		public void onFail(FNShareItem item, String msg) {
			result = "fail: " + msg;
			resultItem = item;
		}

		@Override
		public void onCancel(FNShareItem item) {
			result = "cancel";
			resultItem = item;
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PackageInfo weibo = new PackageInfo();
		weibo.packageName = WeiboShareSDK.WEIBO_PACKAGE;
		// Installed before init so that init sees Weibo as present.
		shadowOf(activity.getPackageManager()).installPackage(weibo);
		shareImpl = new FNShareImpl();
		shareImpl.init(activity);
	}

	private static FNShareItem item(String title, String desc, String link) {
		FNShareItem item = new FNShareItem();
		item.title = title;
		item.desc = desc;
		item.link = link;
		return item;
	}

	/** Shares to Weibo and opens the WBShareActivity that the share starts. */
	private ActivityController<WBShareActivity> share(FNShareItem item) {
		shareImpl.share(activity, FNShareImpl.TO_weibo, item, listener);
		// Robolectric does not open the started activity, so the intent is checked to target
		// WBShareActivity and is then built by hand.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WBShareActivity.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(WBShareActivity.class, started).setup();
	}

	private static void weiboReplies(ActivityController<WBShareActivity> controller, int code, String msg) {
		// Puts the reply code and message into an intent delivered to onNewIntent, the way Weibo's
		// client replies.
		controller.newIntent(new Intent().putExtra(WeiboShareSDK.EXTRA_RESP_CODE, code).putExtra(WeiboShareSDK.EXTRA_RESP_MSG, msg));
	}

	@Test
	public void shareSendsTextAndLinkToWeiboAndSucceeds() {
		assertTrue(WeiboConfig.isInstall);
		// Only the single target sina_weibo is supported; a non-null icon means the bundled asset
		// for this target was found.
		assertEquals(Collections.singletonList("sina_weibo"), shareImpl.getSurportList());
		assertEquals("新浪微博", shareImpl.getName("sina_weibo"));
		assertNotNull(shareImpl.getIcon("sina_weibo"));

		FNShareItem item = item("title", "desc", "https://game.example/a");
		ActivityController<WBShareActivity> controller = share(item);
		Intent toWeibo = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(WeiboShareSDK.WEIBO_PACKAGE, toWeibo.getPackage());
		// The text is the title and description joined by one newline, and the link travels
		// separately as the web page URL.
		assertEquals("title\ndesc", toWeibo.getStringExtra(WeiboShareSDK.EXTRA_TEXT));
		assertEquals("https://game.example/a", toWeibo.getStringExtra(WeiboShareSDK.EXTRA_WEBPAGE_URL));

		// Code 0 means success: the listener gets the very same item object, and the share
		// activity finishes.
		weiboReplies(controller, 0, null);
		assertEquals("succeed", result);
		assertSame(item, resultItem);
		assertTrue(controller.get().isFinishing());
	}

	private String png(int size) throws Exception {
		File file = new File(activity.getCacheDir(), size + ".png");
		// Writes a blank square PNG with desktop ImageIO so the plugin decodes a real file of a
		// known size.
		ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", file);
		return file.getPath();
	}

	@Test
	public void shareSendsTheLargeImageAndNoNullText() throws Exception {
		FNShareItem item = item(null, "desc", null);
		item.imagePath = png(64);
		item.thumbPath = png(8);
		Intent toWeibo = shadowOf(share(item).get()).getNextStartedActivity();
		// A null title becomes empty text rather than the word null, so the text starts with the
		// newline.
		assertEquals("\ndesc", toWeibo.getStringExtra(WeiboShareSDK.EXTRA_TEXT));
		// The full 64-pixel image is sent, not the 8-pixel thumbnail.
		assertEquals(64, ((Bitmap) toWeibo.getParcelableExtra(WeiboShareSDK.EXTRA_IMAGE)).getWidth());
	}

	@Test
	public void unsupportedTargetAndNullItemFailBeforeAnythingOpens() {
		// A target other than sina_weibo fails at once, with the target's name in the message.
		shareImpl.share(activity, "wechat", item("t", "d", null), listener);
		assertEquals("fail: 不支持分享到 wechat", result);
		shareImpl.share(activity, FNShareImpl.TO_weibo, null, listener);
		assertEquals("fail: 参数有误 item = null", result);
		// Neither failure starts an activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void itemsWeiboCannotSendFailAndCloseTheShareActivity() {
		FNShareItem urlImage = new FNShareItem();
		urlImage.imageUrl = "https://game.example/a.png";
		// Remote image URLs are refused, and the share activity still closes.
		assertTrue(share(urlImage).get().isFinishing());
		assertEquals("fail: 微博分享：不支持分享url图片", result);

		// A whitespace-only title with an empty description and no link counts as incomplete
		// content.
		assertTrue(share(item(" ", "", null)).get().isFinishing());
		assertTrue(result.startsWith("fail: 参数值不完整："));
	}

	@Test
	public void weiboNotInstalledFails() {
		// Deleting the Weibo package after init is enough to make the share fail and close the
		// activity.
		shadowOf(activity.getPackageManager()).deletePackage(WeiboShareSDK.WEIBO_PACKAGE);
		assertTrue(share(item("title", "desc", null)).get().isFinishing());
		assertTrue(result.startsWith("fail: "));
	}

	@Test
	public void weiboRepliesCancelAndFailure() {
		ActivityController<WBShareActivity> controller = share(item("title", "desc", null));
		// Code 1 is reported as cancel, and code 2 as failure carrying Weibo's message text.
		weiboReplies(controller, 1, null);
		assertEquals("cancel", result);

		// Each reply needs a fresh share, because every share opens its own activity.
		controller = share(item("title", "desc", null));
		weiboReplies(controller, 2, "rate limited");
		assertEquals("fail: rate limited", result);
		assertTrue(controller.get().isFinishing());
	}
}
