package com.sina.weibo.sdk.api.share;

/**
 * Stand-in for the Weibo SDK (the Weibo app and its sign-in service, not rebuilt here):
 * the Weibo app's reply: 0 done, 1 cancelled, 2 failed, with its message.
 */
public class BaseResponse {

	public int errCode;
	public String errMsg;
}
