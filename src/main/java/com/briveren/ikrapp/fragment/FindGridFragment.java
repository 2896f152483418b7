/*
 * Shows content for one find id as a pull-to-refresh grid, fetched through the SDK API 20 rows at
 * a time. It follows the same path as FindFragment: arguments are stored by newInstance and read
 * in onCreate, onCreateView finds the views and calls initialLoad and then initViews, and
 * initViews loads the current page. setPage fetches other pages, loadContentPage checks the
 * network first, and onContentLoaded passes nonempty replies to an ImageFindGridAdapter. The page
 * and loadState fields and the error layout are shared by these methods and by helper objects
 * built with this fragment.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.adapter.ImageFindGridAdapter;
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

public class FindGridFragment extends BaseFragment {


    private ImageFindGridAdapter adapter;
    /**
     * Assigned in onAttach by casting the host, so a host that is not a BaseActivity throws
     * ClassCastException there.
     */
    private BaseActivity activity;


    private View contentView;

    private View titleBar;
    private ImageView backIcon;
    TextView titleText;

    /**
     * Set only from the is_bottom argument; true makes initialLoad request the page base, and
     * false hides the title bar.
     */
    private boolean isBottom = false;

    private Button retryButton;

    PtrFrameLayout refreshLayout;
    GridView gridView;

    /**
     * The page most recently requested, starting at 1; replies are flagged as first-page only
     * while it is 1.
     */
    int page = 1;
    Runnable refreshCompleteTask  = new FindGridRefreshRunnable(this);

    // 2: no network for the page base, 3: no network for the first content page
    int loadState = 0;


    /**
     * Stays -1 when the fragment has no arguments, and is used as the id for both the page base
     * and content requests.
     */
    int findId = -1;
    LinearLayout networkErrorLayout;

    private ImageView rightImage;


    /**
     * Saves the id and flag as arguments under the keys find_id and is_bottom, which onCreate
     * reads back.
     */
    public static FindGridFragment newInstance(int findId, boolean isBottom) {
        FindGridFragment fragment = new FindGridFragment();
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
        // When no arguments exist, findId stays -1 and isBottom stays false.
        if (getArguments() != null) {
            findId = getArguments().getInt("find_id", -1);
            isBottom = getArguments().getBoolean("is_bottom", false);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_grid, container, false);
        titleBar = view.findViewById(R.id.top_bar);
        contentView = view.findViewById(R.id.in_find_grid_fragment);

        backIcon = (ImageView) titleBar.findViewById(R.id.left_iv);
        titleText = (TextView) titleBar.findViewById(R.id.center_tv);
        // The title bar's right image is preset but hidden; only the title shows.
        rightImage = (ImageView) titleBar.findViewById(R.id.right_iv);
        rightImage.setVisibility(View.GONE);
        rightImage.setImageResource(R.drawable.home_index_no_more);
        titleText.setVisibility(View.VISIBLE);
        backIcon.setVisibility(View.GONE);
        networkErrorLayout = (LinearLayout) view.findViewById(R.id.ll_load_failure);
        retryButton = (Button) view.findViewById(R.id.btn_reload);
        retryButton.setOnClickListener(new FindGridClickListener(this));

        // initialLoad depends on networkErrorLayout and titleBar found above. Offline with
        // isBottom set, state ends at 3 because the content load runs last.
        initialLoad();
        initViews(contentView);
        return view;
    }

    private void initialLoad() {
        if(isBottom){
            requestPageBase(findId);
        }else {
            // HomeMultiTabFragment passes false for grid tabs, so the title bar is hidden there
            // and no page base request is sent.
            titleBar.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {

        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.mainRefreshView);

        gridView = (GridView) view.findViewById(R.id.common_grid_view);

        MaterialHeader header = new MaterialHeader(activity);
        header.setColorSchemeColors(getResources().getIntArray(R.array.refresh_progress_bar_color));
        // -1 and -2 give the header MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Adds 15dp of padding above the header and 10dp below it, converted to pixels.
        header.setPadding(0, CommonUtils.dp2px(activity, 15.0F), 0, CommonUtils.dp2px(activity, 10.0F));
        header.setPtrFrameLayout(refreshLayout);
        // Keeps the loading header up for at least 300 ms and closes it in 100 ms.
        refreshLayout.setLoadingMinTime(300);
        refreshLayout.setDurationToCloseHeader(100);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPinContent(true);
        refreshLayout.setPtrHandler(new FindGridRefreshHandler(this));


        adapter = new ImageFindGridAdapter(activity);
        gridView.setAdapter(adapter);

        setScrollListener(gridView);

        // page is still 1 on first creation here, because setPage is ignored while gridView is
        // null.
        loadContentPage(page);

    }

    /**
     * Does nothing, and does not store the page, until the view exists. For page 1 the grid takes
     * focus and jumps to the first item before the load. For example, setPage(3) stores 3 and
     * requests page 3 with no scrolling.
     */
    public void setPage(int page) {

        if(gridView != null) {
            if (page == 1) {
                gridView.requestFocus();
                gridView.setSelection(0);
            }
            this.page = page;
            loadContentPage(page);
        }

    }



    private void setScrollListener(GridView gridView) {
        gridView.setOnScrollListener(new FindGridScrollListener(this));
    }

    /**
     * Uses the page field as it is when the reply arrives, so the flag passed is true only if page
     * is still 1. Null or empty data leaves the grid unchanged.
     */
    void onContentLoaded(GetPageContentListCommonAck res) {
        if(res.getData() != null && ! res.getData().isEmpty()) {
            adapter.updateContents(res.getData(), 1 == page);
        }

    }


    /**
     * Offline: toast, error layout shown, loadState set to 2, and no request. Online: loadState
     * reset to 0, layout hidden, and the page base requested for menuId.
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
            BaseApp.getService().getApi().getPageBase(arg, new FindGridPageCallback(this));
        }
    }

    /**
     * Page 1 shows or hides the error layout and sets loadState to 3 or 0. Later pages, when
     * offline, only show a toast and return, so the grid already loaded and loadState stay as they
     * are.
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
        // Each request asks for 20 rows of the given page for findId.
        arg.setRows(20);
        BaseApp.getService().getApi().getPageContentList(arg, new FindGridContentCallback(this));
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
