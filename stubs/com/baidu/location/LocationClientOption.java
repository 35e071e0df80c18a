package com.baidu.location;

/**
 * Stand-in for Baidu's location SDK (a device and a location server, not rebuilt here):
 * the options of a LocationClient.
 */
public class LocationClientOption {

	private boolean openGps;
	private int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public boolean isOpenGps() {
		return openGps;
	}

	/** The update interval in milliseconds. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public int getScanSpan() {
		return scanSpan;
	}

	/** Kept, but no address is ever filled in: there is no location server here. */
	public void setIsNeedAddress(boolean needAddress) {
	}
}
