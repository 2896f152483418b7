/*
 * Shared base for the discover list and grid screens. A subclass's onCreate calls the
 * three-argument onCreate, which sets the layout, reads the page id from the "find_id" extra and
 * builds the pull-to-refresh header. The subclass then uses requestPageBase for the page's title
 * and loadPage, which goes through requestPage, for its content pages of 20 rows. Both requests
 * check the network first; when it is down they show a toast, show the failure panel and record in
 * mode which step failed. Subclasses supply the adapter, the listeners and the reply callbacks.
 */
package com.briveren.ikrapp;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetPageBaseAck;
import com.telvetec.appsdk.network.model.GetPageBaseArg;
import com.telvetec.appsdk.network.model.GetPageContentListArg;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.service.AckCallback;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

/**
 * A discover page opened on its own: the page's title, then its contents, paged and pulled to
 * refresh, as FindFragment and FindGridFragment show them inside the main screen.
 */
abstract class FindBaseActivity extends BaseActivity {

    /**
     * 2: the page's title failed to load, 3: its first contents failed to load.
     */
    int mode;
    /**
     * Page id sent with both requests; 0 when the intent carries no find_id.
     */
    int categoryId;
    /**
     * Current content page, starting at 1; subclasses compare it with 1 to tell the first page
     * from later ones.
     */
    int page = 1;
    PtrFrameLayout ptrLayout;
    /**
     * Closes the pull header a while after a pull, even when no reply arrives.
     */
    Runnable refreshCompleteTask;
    TextView titleView;
    AbsListView listView;
    private View failureView;

    /**
     * Subclasses send page through requestPage with their own content callback.
     */
    abstract void loadPage(int page);

    /**
     * Not an override: a subclass's onCreate(Bundle) calls this instead of super.onCreate, since
     * this calls super.onCreate itself and sets the content view before any view lookup.
     */
    void onCreate(Bundle savedInstanceState, int layoutId, int listId) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        categoryId = getIntent().getIntExtra("find_id", 0);
        titleView = (TextView) findViewById(R.id.center_tv);
        findViewById(R.id.right_iv).setVisibility(View.GONE);
        failureView = findViewById(R.id.ll_load_failure);
        ptrLayout = (PtrFrameLayout) findViewById(R.id.mainRefreshView);
        listView = (AbsListView) findViewById(listId);

        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_progress_bar_color));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the full width and is as
        // tall as its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, CommonUtils.dp2px(this, 15.0F), 0, CommonUtils.dp2px(this, 10.0F));
        header.setPtrFrameLayout(ptrLayout);
        // The refresh indicator stays at least 300 ms, and the header closes in 100 ms once
        // refreshing completes.
        ptrLayout.setLoadingMinTime(300);
        ptrLayout.setDurationToCloseHeader(100);
        ptrLayout.setHeaderView(header);
        ptrLayout.addPtrUIHandler(header);
        // Pinned content stays still while the header is pulled down over it.
        ptrLayout.setPinContent(true);
    }

    void requestPageBase(AckCallback<GetPageBaseAck> callback) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
            failureView.setVisibility(View.VISIBLE);
            mode = 2;
        } else {
            // A passing network check clears mode and hides the panel before the request, so a
            // retry after a failure starts from a clean state.
            mode = 0;
            failureView.setVisibility(View.GONE);
            GetPageBaseArg arg = new GetPageBaseArg();
            arg.setId(categoryId);
            BaseApp.getService().getApi().getPageBase(arg, callback);
        }
    }

    /**
     * Only a failure on page 1 shows the failure panel; a later page only shows a toast.
     */
    void requestPage(int page, AckCallback<GetPageContentListCommonAck> callback) {
        if (!AppUtils.isNetworkAvailable(this)) {
            AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
            if (page == 1) {
                failureView.setVisibility(View.VISIBLE);
                mode = 3;
            }
            return;
        }
        if (page == 1) {
            mode = 0;
            failureView.setVisibility(View.GONE);
        }
        GetPageContentListArg arg = new GetPageContentListArg();
        arg.setId(categoryId);
        arg.setPage(page);
        arg.setRows(20);
        BaseApp.getService().getApi().getPageContentList(arg, callback);
    }
}
