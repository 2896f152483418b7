package com.telvetec.appsdk.common;

public final class AppUrls {
	/**
	 * The base address with no trailing slash. The system property ikrapp.server points it at
	 * another server.
	 */
	public static String getServerUrl() {
		return System.getProperty("ikrapp.server", "http://backend.example:8080");
	}
}
