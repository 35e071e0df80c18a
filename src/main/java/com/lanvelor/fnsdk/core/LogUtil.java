/*
 * Writes SDK messages at info level under one fixed tag; a null message prints as the text null.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

/**
 * SDK日志
 */
public class LogUtil {

	public static final String TAG = "fnsdk";

	public static void i(String msg) {
		Log.i(TAG, "" + msg);
	}

}
