/*
 * Performs a blocking HTTP request and returns the response body as UTF-8 text. Parameters from
 * SsjjFNParameters.encodeUrl go into the query string for GET, or into a form-encoded body for
 * POST. Any method name other than POST is sent as GET. A non-200 status and any I/O error both
 * surface as SsjjFNException. The connection is disconnected whenever it was opened.
 */
package com.lanvelor.fnsdk.core;

import android.content.Context;

import com.lanvelor.fnsdk.core.entity.SsjjFNParameters;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络工具
 */
public class SsjjFNUtility {

	/**
	 * Used for both the connect and the read timeout, in milliseconds, so each phase gives up
	 * after about 15 seconds.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * 发送http请求：GET时参数放在url中，POST时放在请求体中
	 * @return 返回内容
	 * @throws SsjjFNException 请求失败
	 */
	public static String openUrl(Context context, String url, String method, SsjjFNParameters params) throws SsjjFNException {
		HttpURLConnection conn = null;
		try {
			String query = params == null ? "" : params.encodeUrl();
			boolean isPost = "POST".equalsIgnoreCase(method);
			if (!isPost && query.length() > 0) {
				// Uses & when the URL already has a query; for example, a?x=1 with query y=2
				// becomes a?x=1&y=2.
				url += (url.contains("?") ? "&" : "?") + query;
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod(isPost ? "POST" : "GET");
			if (isPost) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(query.getBytes("UTF-8"));
				out.close();
			}
			int code = conn.getResponseCode();
			// Only 200 counts as success; for example, a 204 throws with the message http error
			// 204, and the body is not read.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new SsjjFNException("http error " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				body.write(buffer, 0, len);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (SsjjFNException e) {
			// Rethrown unchanged so the http error message is kept; any other exception is wrapped
			// with its own message, which may be null.
			throw e;
		} catch (Exception e) {
			throw new SsjjFNException(e.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
