/*
 * Opens a screen for a tapped home content item with the same style routing as banner taps: style
 * 0 opens browser detail, 1 to 3 the theme screen with style, id and title, and 11 and 12 the find
 * list or grid.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.ThemeCommonActivity;
import com.telvetec.appsdk.network.model.GetHomeContentListAck;

class HomeContentClickListener implements View.OnClickListener {
    final ImageTwoTextAdapter adapter;
    final GetHomeContentListAck.HomeContentData content;

    HomeContentClickListener(ImageTwoTextAdapter imageTwoTextAdapter, GetHomeContentListAck.HomeContentData homeContentData) {
        adapter = imageTwoTextAdapter;
        content = homeContentData;
    }

    @Override
    public void onClick(View v) {
        int style = content.getStyle();
        int id = content.getId();
        // Any style outside 0 to 3, 11 and 12 is ignored, so a new style code needs a case here
        // and in the banner listener before it opens anything.
        switch (style) {
            case 0:
                BrowserDetailActivity.start(adapter.context, id);
                break;
            case 1:
            case 2:
            case 3:
                String title = content.getTitle();
                ThemeCommonActivity.start(adapter.context, style, id, title);
                break;
            case 11:
                FindActivity.start(adapter.context, id);
                break;
            case 12:
                FindGridActivity.start(adapter.context, id);
                break;
            default:
                break;
        }
    }
}
