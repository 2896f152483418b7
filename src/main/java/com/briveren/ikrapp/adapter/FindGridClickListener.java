/*
 * Routes a tap on an ImageFindGridAdapter cell to an activity chosen by the content's style code.
 * It passes the content id, plus the title for some styles.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.ThemeCommonActivity;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck.ContentCommon;

class FindGridClickListener implements View.OnClickListener {
	final ImageFindGridAdapter adapter;
	final ContentCommon content;

	FindGridClickListener(ImageFindGridAdapter adapter, ContentCommon content) {
		this.adapter = adapter;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		int style = this.content.getStyle();
		int id = this.content.getId();
		String title;
		// Style 0 opens the detail browser. Styles 1 to 3 open ThemeCommonActivity with the style
		// passed along. Style 11 opens FindActivity and style 12 opens FindGridActivity. Any other
		// style does nothing.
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
