/*
 * Collects request parameters in insertion order and encodes them as a URL-encoded key=value
 * string joined by &, which SsjjFNUtility.openUrl sends.
 */
package com.lanvelor.fnsdk.core.entity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求参数
 */
public class SsjjFNParameters {

	/**
	 * LinkedHashMap keeps insertion order; adding an existing key replaces its value but keeps the
	 * key's first position.
	 */
	private final Map<String, String> mParams = new LinkedHashMap<String, String>();

	public void add(String key, String value) {
		mParams.put(key, value);
	}

	/** 参数编码为 key1=value1&key2=value2 */
	public String encodeUrl() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> entry : mParams.entrySet()) {
				if (sb.length() > 0) {
					sb.append("&");
				}
				// A null value encodes as empty, so key a with null gives a=; URLEncoder turns
				// spaces into +, so a b becomes a+b.
				String value = entry.getValue() == null ? "" : entry.getValue();
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(value, "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always available on Java, so this wrap is not expected to run.
			throw new RuntimeException(e);
		}
		return sb.toString();
	}

}
