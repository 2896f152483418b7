/*
 * Carries a category response posted by HomeCategoryCallback and, when run, passes it to that
 * callback's fragment through showCategories.
 */
package com.briveren.ikrapp.fragment;

import com.telvetec.appsdk.network.model.GetHomeCategoryAck;

class HomeCategoryRunnable implements Runnable
{

	final HomeCategoryCallback owner;
	final GetHomeCategoryAck ack;
	
	HomeCategoryRunnable(HomeCategoryCallback callback, GetHomeCategoryAck ack)
	{
		this.owner = callback;
		this.ack = ack;
	}
	
	@Override
	public void run()
	{
		owner.fragment.showCategories(ack);
	}
}
