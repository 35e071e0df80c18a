package com.baidu.location;

/**
 * Stand-in for Baidu's location SDK (a device and a location server, not rebuilt here):
 * a point of interest near a fix. With no location server none is ever found.
 */
public class Poi {

	private final String name;

	public Poi(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
