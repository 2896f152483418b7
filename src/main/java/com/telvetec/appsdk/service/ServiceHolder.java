/*
 * Creates one NetworkApi along with itself and returns that same instance from every getApi call.
 */
package com.telvetec.appsdk.service;

public final class ServiceHolder {
	private NetworkApi api = new NetworkApi();

	public NetworkApi getApi() {
		return this.api;
	}
}
