package com.sina.weibo.sdk.api;

/**
 * Stand-in for the Weibo SDK (the Weibo app and its sign-in service, not rebuilt here):
 * one share's text, image and web page; each may be null.
 */
public class WeiboMultiMessage {

	public TextObject textObject;
	public ImageObject imageObject;
	public WebpageObject mediaObject;
}
