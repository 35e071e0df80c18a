/*
 * Single-method callback through which the SDK reports a result code, a message and extra
 * parameters.
 */
package com.lanvelor.fnsdk.core;

/**
 * SDK回调
 */
public interface SsjjFNListener {

	void onCallback(int code, String msg, SsjjFNParams params);

}
