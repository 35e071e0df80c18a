package com.lanvelor.fnsdk.core.share;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;

/**
 * 分享插件接口：SDK分享模块通过它调用各分享插件
 */
public interface FNShareApi {

	/** 是否支持分享到目标 */
	boolean isSurport(String shareTo);

	/** 支持的分享目标列表 */
	List<String> getSurportList();

	/** 目标图标 */
	Bitmap getIcon(String shareTo);

	/** 目标名称 */
	String getName(String shareTo);

	/** 分享前检查 */
	boolean checkShare(String shareTo);

	/** 初始化 */
	void init(Activity activity);

	/** 释放 */
	void release(Activity activity);

	/** 分享 */
	void share(Activity activity, String shareTo, FNShareItem item, FNShareListener listener);

}
