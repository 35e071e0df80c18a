/*
 * Receives a share's outcome as success, failure with a message, or cancel, each passed the shared
 * item.
 */
package com.lanvelor.fnsdk.core.share;

/**
 * 分享结果监听
 */
public interface FNShareListener {

	void onSucceed(FNShareItem item);

	void onFail(FNShareItem item, String msg);

	void onCancel(FNShareItem item);

}
