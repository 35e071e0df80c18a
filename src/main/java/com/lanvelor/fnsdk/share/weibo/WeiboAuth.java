/*
 * Singleton that supplies the Weibo access token saved by AccessTokenKeeper. init must run first;
 * until it does, getToken returns null.
 */
package com.lanvelor.fnsdk.share.weibo;

import android.content.Context;
import android.text.TextUtils;

/**
 * 微博授权信息：读取本机保存的token
 */
public class WeiboAuth {

	private static WeiboAuth instance = new WeiboAuth();

	private Context mContext;

	private WeiboAuth() {

	}

	public static WeiboAuth getInstance() {
		return instance;
	}

	/** 记录读取token所用的上下文 */
	public void init(Context context) {
		// Keeps the application context so the singleton never holds on to an activity.
		mContext = context.getApplicationContext();
	}

	/**
	 * 本机保存的token
	 * @return token，没有时为null
	 */
	public String getToken() {
		if (mContext == null) {
			return null;
		}
		String token = AccessTokenKeeper.readAccessToken(mContext).getToken();
		// An empty stored token, which readAccessToken gives when none was saved, is reported as
		// null.
		return TextUtils.isEmpty(token) ? null : token;
	}

}
