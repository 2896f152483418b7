/*
 * Receives the bind result for the main service and hands it to the application.
 */
package com.telvetec.appsdk.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telvetec.appsdk.service.AppMainBinder;
import com.lorrivex.mtk.log.Log2;

class AppServiceConnection implements ServiceConnection {
	final BaseApp app;

	AppServiceConnection(BaseApp app) {
		this.app = app;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Set before onServiceReady so that postWhenReady, now seeing a non-null service, sends
		// directly instead of queueing.
		app.service = ((AppMainBinder) service).getHolder();
		Log2.untaggedInfoEntry().append("service connect success").submit();
		app.onServiceReady();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
