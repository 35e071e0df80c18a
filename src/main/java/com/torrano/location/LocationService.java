/*
 * Thin wrapper over Baidu's LocationClient. Callers register a BDLocationListener, apply options
 * (usually from getDefaultLocationClientOption), then call start and later stop. start and stop
 * check isStarted first, so repeated calls do nothing extra.
 */
package com.torrano.location;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：封装百度定位SDK的LocationClient
 */
public class LocationService {

	/** 定位间隔（毫秒） */
	private static final int SCAN_SPAN = 3000;

	private LocationClient client;
	private LocationClientOption mOption;

	public LocationService(Context locationContext) {
		client = new LocationClient(locationContext);
	}

	/** 注册定位监听 */
	public void registerListener(BDLocationListener listener) {
		client.registerLocationListener(listener);
	}

	/** 注销定位监听 */
	public void unregisterListener(BDLocationListener listener) {
		client.unRegisterLocationListener(listener);
	}

	/** 设置定位参数 */
	public void setLocationOption(LocationClientOption option) {
		client.setLocOption(option);
	}

	/** 默认定位参数：打开GPS，每3秒定位一次，需要地址信息 */
	public LocationClientOption getDefaultLocationClientOption() {
		// Built once and cached; callers share and may modify the same object, and it takes effect
		// only when passed to setLocationOption.
		if (mOption == null) {
			mOption = new LocationClientOption();
			mOption.setOpenGps(true);
			mOption.setScanSpan(SCAN_SPAN);
			mOption.setIsNeedAddress(true);
		}
		return mOption;
	}

	/** 开始定位 */
	public void start() {
		if (!client.isStarted()) {
			client.start();
		}
	}

	/** 停止定位 */
	public void stop() {
		if (client.isStarted()) {
			client.stop();
		}
	}

}
