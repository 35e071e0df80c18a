package com.sina.weibo.sdk.utils;

import java.util.UUID;

/**
 * Stand-in for the Weibo SDK (the Weibo app and its sign-in service, not rebuilt here):
 * helpers.
 */
public class Utility {

	public static String generateGUID() {
		return UUID.randomUUID().toString();
	}
}
