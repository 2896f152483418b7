/*
 * Handles the home category response. When its recode is 1, it posts a HomeCategoryRunnable to the
 * app's main handler so that showCategories runs there; any other code shows the response message
 * as a toast.
 */
package com.briveren.ikrapp.fragment;

import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetHomeCategoryAck;
import com.telvetec.appsdk.service.AckCallback;

/**
 * 加载主页分类回调
 * */

class HomeCategoryCallback implements AckCallback<GetHomeCategoryAck>
{

	final TabHomeIndexFragment fragment;

	HomeCategoryCallback(TabHomeIndexFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onResult(GetHomeCategoryAck ack)
	{
		if (ack.getRecode() == 1)
			AppContext.getInstance().getMainHandler().post(new HomeCategoryRunnable(this, ack));
		else
			AppContext.getInstance().showToast(ack.getMsg());
	}
}
