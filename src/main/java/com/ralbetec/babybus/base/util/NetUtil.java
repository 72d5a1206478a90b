/*
 * Network helpers: a Wi-Fi connectivity check through ConnectivityManager, and a loader that reads
 * a JSON array of version entries from a URL into App objects.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 网络工具类
 */
public class NetUtil {

	/**
	 * WiFi是否已连接
	 */
	public static boolean isWiFiActive(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// getNetworkInfo can return null when the device has no Wi-Fi, and that counts as not
		// connected.
		return wifi != null && wifi.isConnected();
	}

	/**
	 * 从更新服务器取版本列表（JSON数组：version、info、url），读不到时为空列表
	 */
	public static List<App> loadApp(String url) throws UnknownHostException {
		List<App> apps = new ArrayList<App>();
		// try-with-resources closes the stream on every path, including the rethrow below.
		try (InputStream in = new URL(url).openStream()) {
			JSONArray array = new JSONArray(IOUtils.toString(in, StandardCharsets.UTF_8));
			for (int i = 0; i < array.length(); i++) {
				JSONObject o = array.getJSONObject(i);
				apps.add(new App(o.getString("version"), o.getString("info"), o.getString("url")));
			}
		} catch (UnknownHostException e) {
			throw e;
		} catch (IOException | JSONException e) {
			e.printStackTrace();
			// Clearing drops entries already parsed. For example, if the third object lacks "url",
			// getString throws and the first two are discarded as well, so the result is all
			// entries or none.
			apps.clear();
		}
		return apps;
	}
}
