package com.baidu.location;

/**
 * Stand-in for Baidu's location SDK (a device and a location server, not rebuilt here):
 * the listener that a LocationClient hands each fix to.
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
