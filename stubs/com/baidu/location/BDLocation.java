package com.baidu.location;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Baidu's location SDK (a device and a location server, not rebuilt here):
 * a GPS fix (type 61). The address fields stay empty (null), as there is no location server.
 */
public class BDLocation {

	public static final int TypeGpsLocation = 61;

	private final String time;
	private final double latitude;
	private final double longitude;
	private final float radius;
	private final float speed;
	private final double altitude;
	private final boolean hasAltitude;
	private final float direction;
	private final int satelliteNumber;

	BDLocation(Location location) {
		time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(location.getTime()));
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		radius = location.getAccuracy();
		// Android gives metres per second, Baidu's fixes kilometres per hour
		speed = location.getSpeed() * 3.6f;
		altitude = location.getAltitude();
		hasAltitude = location.hasAltitude();
		direction = location.getBearing();
		satelliteNumber = location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
	}

	public int getLocType() {
		return TypeGpsLocation;
	}

	public String getLocTypeDescription() {
		return "GPS location successful";
	}

	public String getTime() {
		return time;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public float getSpeed() {
		return speed;
	}

	public double getAltitude() {
		return altitude;
	}

	public boolean hasAltitude() {
		return hasAltitude;
	}

	public float getDirection() {
		return direction;
	}

	public int getSatelliteNumber() {
		return satelliteNumber;
	}

	/** 0: unknown; Android's fix carries no accuracy class. */
	public int getGpsAccuracyStatus() {
		return 0;
	}

	/** -1: unknown, for want of a location server. */
	public int getUserIndoorState() {
		return -1;
	}

	/** 0: unknown, for want of a location server. */
	public int getOperators() {
		return 0;
	}

	public String getCountryCode() {
		return null;
	}

	public String getCountry() {
		return null;
	}

	public String getProvince() {
		return null;
	}

	public String getCityCode() {
		return null;
	}

	public String getCity() {
		return null;
	}

	public String getDistrict() {
		return null;
	}

	public String getStreet() {
		return null;
	}

	public String getAddrStr() {
		return null;
	}

	public String getLocationDescribe() {
		return null;
	}

	public List<Poi> getPoiList() {
		return new ArrayList<Poi>();
	}
}
