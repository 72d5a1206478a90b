/*
 * Value holding one entry of the update server's version list: the version, its info text and the
 * download URL, as filled by NetUtil.loadApp. Nothing changes the fields after construction.
 */
package com.ralbetec.babybus.base.util;

/**
 * 更新服务器上的一个版本
 */
public class App {
	private String appVersion;
	private String appInfo;
	private String appUrl;

	public App(String appVersion, String appInfo, String appUrl) {
		this.appVersion = appVersion;
		this.appInfo = appInfo;
		this.appUrl = appUrl;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getAppInfo() {
		return appInfo;
	}

	public String getAppUrl() {
		return appUrl;
	}
}
