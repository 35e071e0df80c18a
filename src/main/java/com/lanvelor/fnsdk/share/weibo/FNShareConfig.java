package com.lanvelor.fnsdk.share.weibo;

/**
 * 新浪微博分享SDK
 * 参数配置
 */
public class FNShareConfig {

	/**
	 * 分享的appKey
	 */
	public static String weiboAppKey = "YOUR_WEIBO_APP_KEY";

}
