/*
 * Reissues a request on click, based on the fragment's loadState: state 2 re-requests the page
 * base for findId, and state 3 reloads content at the current page; any other state does nothing.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

/**
 * 发现Fragment的点击监听，按当前状态重新请求数据
 * */
class FindFragmentClickListener implements View.OnClickListener
{

	final FindFragment fragment;

	FindFragmentClickListener(FindFragment fragment)
	{
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v)
	{
		if (fragment.loadState == 2)
			fragment.requestPageBase(fragment.findId);
		else if (fragment.loadState == 3)
			fragment.loadContentPage(fragment.page);
	}
}
