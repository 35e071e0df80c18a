/*
 * Stores the Weibo OAuth token fields in a private SharedPreferences file and rebuilds a token
 * from them. writeAccessToken saves the uid, access token, refresh token and expiry time.
 * readAccessToken fills a new token, using empty strings and 0 for anything never saved. WeiboAuth
 * treats that empty token as no token.
 */
package com.lanvelor.fnsdk.share.weibo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 微博授权token的本地保存
 */
public class AccessTokenKeeper {

	private static final String PREFERENCES_NAME = "fnsdk_weibo_token";

	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_REFRESH_TOKEN = "refresh_token";
	private static final String KEY_EXPIRES_TIME = "expires_time";

	/** 保存token */
	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		// A null context or token is ignored silently, and nothing is written.
		if (context == null || token == null) {
			return;
		}
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// commit writes synchronously on the calling thread, so a read right after this call sees
		// the new values.
		pref.edit()
				.putString(KEY_UID, token.getUid())
				.putString(KEY_ACCESS_TOKEN, token.getToken())
				.putString(KEY_REFRESH_TOKEN, token.getRefreshToken())
				.putLong(KEY_EXPIRES_TIME, token.getExpiresTime())
				.commit();
	}

	/** 读取token，没有时token为空 */
	public static Oauth2AccessToken readAccessToken(Context context) {
		// Always returns a fresh token object; a context is required here, unlike in
		// writeAccessToken.
		Oauth2AccessToken token = new Oauth2AccessToken();
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		token.setUid(pref.getString(KEY_UID, ""));
		token.setToken(pref.getString(KEY_ACCESS_TOKEN, ""));
		token.setRefreshToken(pref.getString(KEY_REFRESH_TOKEN, ""));
		token.setExpiresTime(pref.getLong(KEY_EXPIRES_TIME, 0));
		return token;
	}

}
