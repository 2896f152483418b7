/*
 * Shows a pull-to-refresh list of content for one find id, fetched through the SDK API 20 rows at
 * a time. newInstance puts the id and a bottom flag into the arguments, and onCreate reads them
 * back. onCreateView finds the views, runs initialLoad, and then initViews, which sets up the
 * refresh header and adapter and loads the current page. setPage moves to other pages,
 * loadContentPage checks the network before every request, and onContentLoaded passes nonempty
 * replies to the adapter. The page and loadState fields, and the error layout, are shared by these
 * methods and by helper objects built with this fragment.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.adapter.ImagePageContentAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetPageBaseArg;
import com.telvetec.appsdk.network.model.GetPageContentListArg;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

public class FindFragment extends BaseFragment {


    private ImagePageContentAdapter adapter;
    /**
     * Set in onAttach by casting the host, so the host must be a BaseActivity or attaching throws
     * ClassCastException.
     */
    private BaseActivity activity;

    private View contentView;

    private View titleBar;
    private ImageView backIcon;
    TextView titleText;

    /**
     * True only when created through newInstance with true; it decides whether the page base is
     * requested and whether the title bar stays visible.
     */
    private boolean isBottom = false;

    private Button retryButton;

    PtrFrameLayout refreshLayout;

    ListView listView;


    /**
     * The last page number asked for, starting at 1; onContentLoaded compares it to 1 when a reply
     * arrives.
     */
    int page = 1;
    Runnable refreshCompleteTask  = new FindRefreshRunnable(this);

    // 2: no network for the page base, 3: no network for the first content page
    int loadState = 0;


    /**
     * Stays -1 when no arguments are set, and is sent as the id with every content request.
     */
    int findId = -1;
    LinearLayout networkErrorLayout;


    public static FindFragment newInstance(int findId, boolean isBottom) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putInt("find_id", findId);
        args.putBoolean("is_bottom", isBottom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay: findId is -1 and isBottom is false.
        if (getArguments() != null) {
            findId = getArguments().getInt("find_id", -1);
            isBottom = getArguments().getBoolean("is_bottom", false);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        titleBar = view.findViewById(R.id.top_bar);
        contentView = view.findViewById(R.id.in_find_fragment);

        backIcon = (ImageView) titleBar.findViewById(R.id.left_iv);
        titleText = (TextView) titleBar.findViewById(R.id.center_tv);
        titleText.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.GONE);
        networkErrorLayout = (LinearLayout) view.findViewById(R.id.ll_load_failure);
        retryButton = (Button) view.findViewById(R.id.btn_reload);
        retryButton.setOnClickListener(new FindFragmentClickListener(this));

        // initialLoad runs first and uses titleBar and networkErrorLayout, found above. Offline
        // with isBottom set, requestPageBase sets loadState to 2, and then initViews loads page 1,
        // which sets it to 3, so 3 is the value left.
        initialLoad();
        initViews(contentView);

        return view;
    }

    private void initialLoad() {
        if(isBottom){
            requestPageBase(findId);
        }else {
            // HomeMultiTabFragment creates this fragment with isBottom false, so inside its tabs
            // the title bar is hidden and no page base request is made.
            titleBar.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {

        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.mainRefreshView);

        listView = (ListView) view.findViewById(R.id.common_list_view);

        MaterialHeader header = new MaterialHeader(activity);
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_progress_bar_color));
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Pads the header 15dp on top and 10dp at the bottom, converted to pixels for the screen
        // density.
        header.setPadding(0, CommonUtils.dp2px(activity, 15.0F), 0, CommonUtils.dp2px(activity, 10.0F));
        header.setPtrFrameLayout(refreshLayout);
        // The header stays at least 300 ms while loading and takes 100 ms to close.
        refreshLayout.setLoadingMinTime(300);
        refreshLayout.setDurationToCloseHeader(100);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPinContent(true);
        refreshLayout.setPtrHandler(new FindRefreshHandler(this));

        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(activity.getResources().getDrawable(R.color.separator_line));
        // Divider colour comes from a colour resource, and rows are separated by an 8dp gap.
        listView.setDividerHeight(CommonUtils.dp2px(activity, 8.0F));

        adapter = new ImagePageContentAdapter(activity);
        listView.setAdapter(adapter);

        setScrollListener(listView);

        // Requests the value of page, which is 1 when the fragment is first created, since setPage
        // does nothing before listView exists.
        loadContentPage(page);

    }

    /**
     * Ignored entirely, page included, until onCreateView has set listView. For page 1 the list
     * first jumps to the top. For example, setPage(2) keeps the scroll position, stores 2 and
     * requests page 2.
     */
    public void setPage(int page) {
        if(listView != null) {
            if (page == 1) {
                listView.setSelection(0);
            }
            this.page = page;
            loadContentPage(page);
        }

    }


    private void setScrollListener(final ListView listView) {
        listView.setOnScrollListener(new FindScrollListener(this));
    }

    /**
     * Reads the page field when the reply arrives, not the page that was requested, so the flag is
     * true only if page is 1 at that moment. Null or empty data leaves the adapter, and so the
     * shown list, unchanged.
     */
    void onContentLoaded(GetPageContentListCommonAck res) {
        if(res.getData() != null && ! res.getData().isEmpty()) {
            adapter.updateContents(res.getData(), 1 == page);
        }
    }


    /**
     * Offline, it shows a toast and the error layout, sets loadState to 2 and sends nothing.
     * Online, it resets loadState to 0, hides the layout and requests the page base for menuId,
     * which initialLoad passes as findId.
     */
    void requestPageBase(int menuId) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
            networkErrorLayout.setVisibility(View.VISIBLE);
            loadState = 2;
        } else {
            loadState = 0;
            networkErrorLayout.setVisibility(View.GONE);
            GetPageBaseArg arg = new GetPageBaseArg();
            arg.setId(menuId);
            BaseApp.getService().getApi().getPageBase(arg, new FindPageCallback(this));
        }
    }

    /**
     * Only page 1 controls the error layout: offline it is shown and loadState is set to 3, and
     * online it is hidden and loadState is reset to 0. For later pages, being offline only shows a
     * toast, so the current list and loadState stay as they are.
     */
    void loadContentPage(int page) {
        if(page == 1) {
            if (!AppUtils.isNetworkAvailable(activity)) {
                AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
                networkErrorLayout.setVisibility(View.VISIBLE);
                loadState = 3;
                return;
            } else {
                loadState = 0;
                networkErrorLayout.setVisibility(View.GONE);
            }
        }else{
            if (!AppUtils.isNetworkAvailable(activity)) {
                AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
                return;
            }
        }

        GetPageContentListArg arg = new GetPageContentListArg();
        arg.setId(findId);
        arg.setPage(page);
        // Every request asks for 20 rows of the given page, tagged with findId.
        arg.setRows(20);
        BaseApp.getService().getApi().getPageContentList(arg, new FindContentCallback(this));
    }


    @Override
    public void onActivityCreated(Bundle outstate) {
        super.onActivityCreated(outstate);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
