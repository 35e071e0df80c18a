package com.lanvelor.fnsdk.share.wechat;

/**
 * 微信分享SDK
 * 参数配置
 */
public class FNShareConfig {

	/**
	 * 分享的appId
	 */
	public static String wxAppKey = "YOUR_WECHAT_APP_ID";

	/** 插件id */
	public static String fn_pluginId = "8";
	/** 插件标识 */
	public static String fn_pluginTag = "wechat";

}
