package com.lanvelor.fnsdk.platform;

/**
 * SDK参数配置，由游戏填写
 */
public class FNConfig {

	/** 游戏id */
	public static String fn_gameId = "";

	/** 平台id */
	public static String fn_platformId = "";

	/** SDK服务器地址 */
	public static String fn_sdkServer = "https://sdk.example";

}
