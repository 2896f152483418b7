/*
 * Opens BrowserDetailActivity for a commodity tapped in ThemeCommodityAdapter, using the adapter's
 * context and the commodity's id.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.entity.json.ThemeCommodityCommonInfo;

class CommodityClickListener implements View.OnClickListener {
	final ThemeCommodityAdapter adapter;
	final ThemeCommodityCommonInfo info;

	CommodityClickListener(ThemeCommodityAdapter adapter, ThemeCommodityCommonInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// Only the id is passed on; the rest of the info is not sent.
		int id = this.info.getId();
		BrowserDetailActivity.start(this.adapter.context, id);
	}
}
