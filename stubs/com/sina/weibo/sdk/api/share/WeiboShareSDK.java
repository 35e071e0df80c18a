package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/**
 * Stand-in for the Weibo SDK (the Weibo app and its sign-in service, not rebuilt here):
 * a share opens the Weibo app (package com.sina.weibo) with the message in the intent's extras below,
 * and the app's reply comes back to the sharing activity with the reply's extras below.
 */
public class WeiboShareSDK {

	public static final String WEIBO_PACKAGE = "com.sina.weibo";
	public static final String ACTION_SHARE = "com.sina.weibo.action.SHARE";
	/** what a share sends to the Weibo app */
	public static final String EXTRA_TRANSACTION = "weibo_transaction";
	public static final String EXTRA_TEXT = "weibo_text";
	public static final String EXTRA_IMAGE = "weibo_image";
	public static final String EXTRA_WEBPAGE_TITLE = "weibo_webpage_title";
	public static final String EXTRA_WEBPAGE_URL = "weibo_webpage_url";
	/** what the Weibo app's reply carries */
	public static final String EXTRA_RESP_CODE = "weibo_resp_code";
	public static final String EXTRA_RESP_MSG = "weibo_resp_msg";

	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		return new WeiboShareAPI();
	}

	private static class WeiboShareAPI implements IWeiboShareAPI {

		/** Registration happens inside the Weibo app, which is not here. */
		@Override
		public boolean registerApp() {
			return true;
		}

		@Override
		public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
				String token, WeiboAuthListener listener) {
			try {
				activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
			} catch (PackageManager.NameNotFoundException e) {
				listener.onWeiboException(new WeiboException("Weibo app is not installed"));
				return false;
			}
			WeiboMultiMessage message = request.multiMessage;
			Intent intent = new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE);
			intent.putExtra(EXTRA_TRANSACTION, request.transaction);
			if (message.textObject != null) {
				intent.putExtra(EXTRA_TEXT, message.textObject.text);
			}
			if (message.imageObject != null) {
				intent.putExtra(EXTRA_IMAGE, message.imageObject.image);
			}
			if (message.mediaObject != null) {
				intent.putExtra(EXTRA_WEBPAGE_TITLE, message.mediaObject.title);
				intent.putExtra(EXTRA_WEBPAGE_URL, message.mediaObject.actionUrl);
			}
			activity.startActivity(intent);
			return true;
		}

		@Override
		public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response response) {
			if (intent == null || response == null || !intent.hasExtra(EXTRA_RESP_CODE)) {
				return false;
			}
			BaseResponse baseResp = new BaseResponse();
			baseResp.errCode = intent.getIntExtra(EXTRA_RESP_CODE, 0);
			baseResp.errMsg = intent.getStringExtra(EXTRA_RESP_MSG);
			response.onResponse(baseResp);
			return true;
		}
	}
}
