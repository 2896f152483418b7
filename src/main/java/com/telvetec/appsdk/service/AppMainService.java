/*
 * Android service that owns one ServiceHolder and hands it out through its binder. The holder and
 * the binder are field initializers, so both exist before onBind can run, and the binder keeps a
 * reference back to this service.
 */
package com.telvetec.appsdk.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.lorrivex.mtk.log.Log2;

public class AppMainService extends Service{

    ServiceHolder holder = new ServiceHolder();
    private AppMainBinder binder = new AppMainBinder(this);

    public AppMainService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same binder object, so all bound clients share one holder.
        Log2.untaggedInfoEntry().append("HTHService  onBind").submit();
        return binder;
    }

    @Override
    @SuppressLint("NewApi")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log2.untaggedInfoEntry().append("HTHService  onStartCommond").submit();
        return super.onStartCommand(intent, flags, startId);
    }

}
