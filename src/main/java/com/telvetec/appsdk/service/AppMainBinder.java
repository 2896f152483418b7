/*
 * Binder returned to bound clients; it gives them the owning service's ServiceHolder and, through
 * that holder, its NetworkApi.
 */
package com.telvetec.appsdk.service;

import android.os.Binder;

public class AppMainBinder extends Binder
{
  final AppMainService service;

  public AppMainBinder(AppMainService appMainService)
  {
    this.service = appMainService;
  }

  public ServiceHolder getHolder()
  {
    return this.service.holder;
  }
}
