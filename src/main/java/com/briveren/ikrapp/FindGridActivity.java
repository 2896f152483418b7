/*
 * Shows a discover page as a grid. It builds the shared FindBaseActivity screen with the grid
 * layout and grid view, then wires an ImageFindGridAdapter and the grid's scroll, refresh and
 * button listeners. It then requests the page's title and schedules the first refresh. Content
 * replies come back through FindGridContentCallback into handleContent, which passes them to the
 * adapter.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briveren.ikrapp.adapter.ImageFindGridAdapter;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;

/**
 * 发现宫格页: a discover page's contents as a grid.
 */
public class FindGridActivity extends FindBaseActivity {

    private ImageFindGridAdapter adapter;

    public static void start(Context context, int id) {
        context.startActivity(new Intent(context, FindGridActivity.class).putExtra("find_id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: the base method calls super.onCreate and sets the layout, and it fills
        // listView and ptrLayout, which are used just below.
        onCreate(savedInstanceState, R.layout.fragment_find_grid, R.id.common_grid_view);
        adapter = new ImageFindGridAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new FindGridScrollListener(this));
        refreshCompleteTask = new FindGridRefreshCompleteRunnable(this);
        ptrLayout.setPtrHandler(new FindGridRefreshHandler(this));
        findViewById(R.id.left_iv).setOnClickListener(new FindGridCloseListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new FindGridActionClickListener(this));
        // Uses the id the base read from the intent, so requestPageBase loads that page's title.
        loadCategoryPage(this, categoryId);
        // The first refresh runs 100 ms later, after onCreate has returned, as on the theme page.
        ptrLayout.postDelayed(new FindGridAutoRefreshRunnable(this), 100L);
    }

    @Override
    void loadPage(int page) {
        requestPage(page, new FindGridContentCallback(this));
    }

    static void loadCategoryPage(FindGridActivity activity, int id) {
        activity.categoryId = id;
        activity.requestPageBase(new FindGridPageBaseCallback(activity));
    }

    static void handleContent(FindGridActivity activity, GetPageContentListCommonAck ack) {
        // The second argument is true only while page is 1, which lets the adapter treat the first
        // page apart from later ones.
        activity.adapter.updateContents(ack.getData(), activity.page == 1);
    }
}
