/*
 * Hosts one Weibo share. onCreate gives WeiboAuth a context and starts WeiboShare's share with
 * this activity. Weibo's reply arrives through onNewIntent, which passes it to WeiboShare.
 * onResponse forwards any BaseResponse to WeiboShare as well.
 */
package com.lanvelor.fnsdk.share.weibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

/**
 * 微博分享界面：发起分享，并接收微博客户端返回的结果
 */
public class WBShareActivity extends Activity implements IWeiboHandler.Response {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before share so WeiboAuth has a context; without it getToken returns null.
		WeiboAuth.getInstance().init(this);
		WeiboShare.getInstance().share(this);
	}

	/** 微博客户端返回结果 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with Weibo's reply for later reads.
		setIntent(intent);
		WeiboShare.getInstance().onNewIntent(intent, this);
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		WeiboShare.getInstance().onResponse(baseResp);
	}

}
