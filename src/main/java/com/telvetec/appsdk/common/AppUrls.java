package com.telvetec.appsdk.common;

public final class AppUrls {
	/**
	 * A fixed base address with no trailing slash, the same on every call.
	 */
	public static String getServerUrl() {
		return "http://backend.example:8080";
	}
}
