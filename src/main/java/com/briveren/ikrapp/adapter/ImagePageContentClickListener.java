/*
 * Routes a tap on an ImagePageContentAdapter item to an activity chosen by the content's style
 * code, using the adapter's context. The mapping is the same as in FindGridClickListener.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.ThemeCommonActivity;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck.ContentCommon;

class ImagePageContentClickListener implements View.OnClickListener {
	final ImagePageContentAdapter adapter;
	final ContentCommon content;

	ImagePageContentClickListener(ImagePageContentAdapter adapter, ContentCommon content) {
		this.adapter = adapter;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		int style = this.content.getStyle();
		int id = this.content.getId();
		String title;
		// Styles 1, 2 and 3 share one branch, which also forwards the title. A style other than 0
		// to 3, 11 or 12 leaves the tap without effect.
		switch (style) {
			case 0:
				BrowserDetailActivity.start(this.adapter.context, id);
				break;
			case 1:
			case 2:
			case 3:
				title = this.content.getTitle();
				ThemeCommonActivity.start(this.adapter.context, style, id, title);
				break;
			// 发现
			case 11:
				FindActivity.start(this.adapter.context, id);
				break;

			case 12:
				FindGridActivity.start(this.adapter.context, id);
				break;
		}
	}
}
