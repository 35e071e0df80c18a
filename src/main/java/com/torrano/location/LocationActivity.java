/*
 * Starts the Baidu location SDK through a LocationService and forwards each location result to
 * Unity as a brace-wrapped text of key/value pairs. GetLocation builds a fresh service and calls
 * onStart, which registers the shared listener, applies the default options and starts the SDK.
 * Each result reaches mListener, which assembles the text with the AddKeyAndValue overloads and
 * hands it to MainActivity's callUnity under the name OnLocationReturn. onStop unregisters the
 * listener, stops the service and clears the shared static field.
 */
package com.torrano.location;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.torrano.unity.MainActivity;

public class LocationActivity {
	private static String Tag = "Unity";
	/**
	 * Holds the one active service; GetLocation sets it, onStop clears it, and onStart uses it
	 * without a null check, so onStart must follow GetLocation.
	 */
	private static LocationService locationService;
	
	public static Vibrator mVibrator;
	
	public static void GetLocation(Context ctx){
		logMsg("GetLocation");
		
		// Stops any earlier service before replacing it, so repeated calls do not leave an older
		// instance running.
		if(locationService!=null){
			locationService.stop();
		}
		
		locationService = new LocationService(ctx);
		
		onStart();
	}
	
	public static void logMsg(String str) {
        try {
            // Every message is logged at error level under the tag "Unity".
            Log.e(Tag, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
	public static void onStop() {
		logMsg("onStop");
		
		// The null check means a second call, or a call before GetLocation, only logs.
		if(locationService!=null){
			locationService.unregisterListener(mListener); //注销掉监听
			locationService.stop(); //停止定位服务
			locationService=null;
		}
	}

	protected static void onStart() {
		logMsg("onStart");
		
		// -----------location config ------------
		
        locationService.registerListener(mListener);
		
		// 使用默认定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
		
		//启动定位sdk
		locationService.start();
	}
	

	
	/*****
	 * 
	 * 定位结果回调，把结果拼成键值串发给Unity
	 *
	 */
	public static BDLocationListener mListener = new BDLocationListener() {
		
		@Override
		public void onReceiveLocation(BDLocation location) {
			logMsg("onReceiveLocation:");
			
			// 167：服务端定位失败
			if (null != location && location.getLocType() != 167) {
	
				// Only non-null results whose type is not 167 reach this block; otherwise nothing
				// is sent to Unity.
				logMsg("onReceiveLocation:" + location.getLocType());
				StringBuffer sb = new StringBuffer(256); 

				sb.append("{");
				AddKeyAndValue(sb ,"time", location.getTime());
				AddKeyAndValue(sb ,"locType", location.getLocType());
				AddKeyAndValue(sb ,"locType descri", location.getLocTypeDescription());
				AddKeyAndValue(sb ,"latitude", location.getLatitude());
				AddKeyAndValue(sb ,"lontitude", location.getLongitude());
				AddKeyAndValue(sb ,"radius", location.getRadius());
				AddKeyAndValue(sb ,"CountryCode", location.getCountryCode());
				AddKeyAndValue(sb ,"Country", location.getCountry());
				AddKeyAndValue(sb ,"provinceCode", location.getProvince());
				AddKeyAndValue(sb ,"citycode", location.getCityCode());
				AddKeyAndValue(sb ,"city", location.getCity());
				AddKeyAndValue(sb ,"District", location.getDistrict());
				AddKeyAndValue(sb ,"Street", location.getStreet());
				AddKeyAndValue(sb ,"addr", location.getAddrStr());
				AddKeyAndValue(sb ,"UserIndoorState", location.getUserIndoorState());
				AddKeyAndValue(sb ,"Direction(not all devices have value)", location.getDirection());
				AddKeyAndValue(sb ,"locationdescribe", location.getLocationDescribe());
				
				// POI信息
				String poistr = "";
				// Joins POI names, each followed by ";": names A and B give "A;B;", while a null
				// or empty list leaves an empty string.
				if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
					for (int i = 0; i < location.getPoiList().size(); i++) {
						Poi poi = location.getPoiList().get(i);
						poistr += poi.getName() + ";";
					}
				}
				AddKeyAndValue(sb ,"Poi", poistr);
				// Only the GPS and type 161 branches add extra fields; the other listed types add
				// just a describe text.
				if (location.getLocType() == BDLocation.TypeGpsLocation) {
					// GPS定位结果
					AddKeyAndValue(sb ,"speed", location.getSpeed());
					AddKeyAndValue(sb ,"satellite", location.getSatelliteNumber());
					AddKeyAndValue(sb ,"height", location.getAltitude());
					AddKeyAndValue(sb ,"gps status", location.getGpsAccuracyStatus());
					AddKeyAndValue(sb ,"describe", "gps定位成功");
					
				} else if (location.getLocType() == 161) {
					// 网络定位结果
					if (location.hasAltitude()) {// *****如果有海拨高度*****
						AddKeyAndValue(sb ,"height", location.getAltitude());
					}
					// 运营商信息
					AddKeyAndValue(sb ,"operationers", location.getOperators());
					AddKeyAndValue(sb ,"describe", "网络定位成功");
					
				} else if (location.getLocType() == 66) {
					// 离线定位结果
					AddKeyAndValue(sb ,"describe", "离线定位成功，离线定位结果也是有效的");
					
				} else if (location.getLocType() == 167) {
					AddKeyAndValue(sb ,"describe", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
					
				} else if (location.getLocType() == 63) {
					AddKeyAndValue(sb ,"describe", "网络不同导致定位失败，请检查网络是否通畅");
					
				} else if (location.getLocType() == 62) {
					AddKeyAndValue(sb ,"describe", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
				}
				sb.append("}");
				logMsg(sb.toString());
				// Passes the finished text to MainActivity's callUnity with the name
				// OnLocationReturn.
				MainActivity.getInstance().callUnity("OnLocationReturn", sb.toString());
			}
		}

	};
	
	/**
	 * Appends "key" : value followed by a comma; for example, key satellite with 7 appends
	 * "satellite" : 7, to the buffer.
	 */
	static void AddKeyAndValue(StringBuffer sb, String key, int value)
	{
		sb.append("\"");
		sb.append(key);
		sb.append("\" : ");
		sb.append(value);
		sb.append(",");
	}
	
	static void AddKeyAndValue(StringBuffer sb, String key, double value)
	{
		sb.append("\"");
		sb.append(key);
		sb.append("\" : ");
		sb.append(value);
		sb.append(",");
	}
	
	/**
	 * Works like the numeric forms but wraps the value in quotes as given; a null string appends
	 * the text null between the quotes.
	 */
	static void AddKeyAndValue(StringBuffer sb, String key, String value)
	{
		sb.append("\"");
		sb.append(key);
		sb.append("\" : ");
		sb.append("\"");
		sb.append(value);
		sb.append("\"");
		sb.append(",");
	}
	
}
