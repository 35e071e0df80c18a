/*
 * Reads platform and device identifiers. Both platform-id getters return the same
 * FNConfig.fn_platformId value. The device id comes from Android's secure ANDROID_ID setting, and
 * the model comes from Build.MODEL.
 */
package com.lanvelor.fnsdk.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lanvelor.fnsdk.platform.FNConfig;

/**
 * 平台与设备信息
 */
public class FNInfo {

	/** 平台id */
	public static String getFNPid() {
		return FNConfig.fn_platformId;
	}

	/** 平台原始id，即配置中的平台id */
	public static String getRawFNPid() {
		return FNConfig.fn_platformId;
	}

	/** 设备id：ANDROID_ID */
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** 设备型号 */
	public static String getDeviceName() {
		return Build.MODEL;
	}

}
