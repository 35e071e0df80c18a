package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK (the Weibo app and its sign-in service, not rebuilt here):
 * the text of a share.
 */
public class TextObject {

	public String text;
}
