/*
 * Keeps the callback and the reply it received, so that showing the banners can run later on the
 * handler's thread instead of where the reply arrived.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetHomeBannerAck;

/**
 * Carries one banner response through the main handler and hands it to the fragment held by its
 * callback.
 */
class TabHomeBannerRunnable implements Runnable
{

	final TabHomeBannerCallback owner;
	final GetHomeBannerAck ack;

	TabHomeBannerRunnable(TabHomeBannerCallback callback, GetHomeBannerAck ack)
	{
		this.owner = callback;
		this.ack = ack;
	}

	@Override
	public void run()
	{
		owner.fragment.showBanners(ack);
	}
}
