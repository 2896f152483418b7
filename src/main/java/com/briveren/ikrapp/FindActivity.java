/*
 * Shows a discover page as a list. It builds the shared FindBaseActivity screen with the list
 * layout, then wires an ImagePageContentAdapter and the scroll, refresh and button listeners. It
 * then asks for the page's title and schedules the first refresh. Content pages come back through
 * FindContentCallback into handleContent, which hands them to the adapter.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briveren.ikrapp.adapter.ImagePageContentAdapter;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

/**
 * 发现列表页: a discover page's contents as a list.
 */
public class FindActivity extends FindBaseActivity {

    private ImagePageContentAdapter adapter;

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, FindActivity.class).putExtra("find_id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three-argument base onCreate calls super.onCreate and sets the layout, so it must
        // run before any view lookup or the use of listView and ptrLayout below.
        onCreate(savedInstanceState, R.layout.fragment_find, R.id.common_list_view);
        adapter = new ImagePageContentAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new FindScrollListener(this));
        refreshCompleteTask = new FindRefreshCompleteRunnable(this);
        ptrLayout.setPtrHandler(new FindRefreshHandler(this));
        findViewById(R.id.left_iv).setOnClickListener(new FindCloseListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new FindActionClickListener(this));
        // Passes the id the base read from the intent, so requestPageBase asks for that page's
        // title.
        loadCategoryPage(this, categoryId);
        // The first refresh runs 100 ms later, after onCreate has returned, as on the theme page.
        ptrLayout.postDelayed(new FindAutoRefreshRunnable(this), 100L);
    }

    @Override
    void loadPage(int page) {
        requestPage(page, new FindContentCallback(this));
    }

    static void loadCategoryPage(FindActivity activity, int id) {
        activity.categoryId = id;
        activity.requestPageBase(new FindPageBaseCallback(activity));
    }

    static void handleContent(FindActivity activity, GetPageContentListCommonAck ack) {
        // The flag is true only while page is 1, so the adapter can tell the first page from later
        // pages.
        activity.adapter.updateContents(ack.getData(), activity.page == 1);
    }
}
