/*
 * Opens a screen for a tapped home banner, choosing the activity from the banner's style code and
 * starting it from the owning adapter's context with the banner's id, plus its style and title for
 * styles 1 to 3.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.ThemeCommonActivity;
import com.telvetec.appsdk.network.model.GetHomeBannerAck;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final GetHomeBannerAck.BannerData banner;

    BannerClickListener(BannerPagerAdapter bannerPagerAdapter, GetHomeBannerAck.BannerData bannerData) {
        adapter = bannerPagerAdapter;
        banner = bannerData;
    }

    @Override
    public void onClick(View v) {
        int style = banner.getStyle();
        int id = banner.getId();
        // Style codes other than 0, 1, 2, 3, 11 and 12 make the tap do nothing. For example, style
        // 2 with id 7 calls ThemeCommonActivity.start(context, 2, 7, title).
        switch (style) {
            case 0:
                BrowserDetailActivity.start(adapter.context, id);
                break;
            case 1:
            case 2:
            case 3:
                String title = banner.getTitle();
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
