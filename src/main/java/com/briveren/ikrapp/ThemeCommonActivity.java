/*
 * Shows a themed commodity list for a page id, title and layout style passed through start.
 * onCreate binds the reload views, reads the extras, then sets up the title bar and the
 * pull-to-refresh list, whose dividers and header depend on style. Data comes back through
 * same-package helper objects built with this activity. loadPage requests the content list, and
 * showThemeContent hands the parsed result to the adapter. Styles 1 and 2 also fetch the theme
 * header, which showThemeBase draws.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.adapter.ThemeCommodityAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.entity.json.ThemeCommodityCommonInfo;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.network.model.GetThemeBaseArg;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class ThemeCommonActivity extends BaseActivity implements OnClickListener {

    private int style;
    private int pageId;
    private String title;
    /**
     * Package-private, like refreshLayout, page and the load and show methods, so the same-package
     * helpers that receive this activity can reach them.
     */
    ListView listView;
    private ThemeCommodityAdapter adapter;
    private List<ThemeCommodityCommonInfo> commodities;

    private ImageView backButton;
    private TextView titleView;

    private ImageView themeImage;
    private TextView themeTitle;
    private LayoutInflater inflater;

    PtrFrameLayout refreshLayout;

    @Bind(R.id.btn_reload)
    Button btnReload;
    @Bind(R.id.ll_load_failure)
    LinearLayout llLoadFailure;

    private View headerView;

    private View titleBar;
    private View contentLayout;

    /**
     * With no network it shows a toast, and for page 1 with nothing loaded yet it swaps the list
     * for the failure panel; page 1 with an empty list, for example, shows llLoadFailure and hides
     * refreshLayout. With a network, page 1 restores the list, and any page then requests 20 rows
     * of theme pageId.
     */
    void loadPage(int page) {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_error_setting_network));

            if (page == 1) {
                if (commodities == null || commodities.isEmpty()) {
                    llLoadFailure.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (page == 1) {
                llLoadFailure.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }

            GetThemeContentListCommonArg arg = new GetThemeContentListCommonArg();
            arg.setId(pageId);
            arg.setPage(page);
            arg.setRows(20);
            BaseApp.getService().getApi().getThemeContentListCommon(arg,
                    new ThemeContentListCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_common);

        // Binding must come before initTitleBar, which sets the reload button's listener.
        ButterKnife.bind(this);

        titleBar = findViewById(R.id.top_bar);
        contentLayout = findViewById(R.id.main_common);
        inflater = LayoutInflater.from(this);

        // Missing extras default to style 0 and page id 0, and title to null.
        style = getIntent().getIntExtra("style", 0);
        pageId = getIntent().getIntExtra("pageId", 0);
        title = getIntent().getStringExtra("title");

        // initContentView reads style, so the extras must be read first.
        initTitleBar();
        initContentView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setScrollListener(ListView listView) {
        listView.setOnScrollListener(new ThemeScrollListener(this));
    }

    /**
     * Puts the three extras that onCreate reads under the same keys.
     */
    public static void start(Context context, int style, int pageId, String title) {
        Intent intent = new Intent(context, ThemeCommonActivity.class);
        intent.putExtra("style", style);
        intent.putExtra("pageId", pageId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Draws the header only when both the reply and its data are present. An empty picture URL
     * falls back to a bundled image. themeImage and themeTitle exist only for styles 1 and 2,
     * which are also the only styles that request this data.
     */
    void showThemeBase(GetThemeBaseAck item) {
        if (item != null && item.getData() != null) {
            GetThemeBaseAck.ThemeBaseData themeBaseData = item.getData();
            // 图片
            if (!CommonUtils.isEmpty(themeBaseData.getPicUrl())) {
                ImageLoader.getInstance().displayImage(
                        themeBaseData.getPicUrl(),
                        themeImage,
                        AppContext.placeholderOptions, null);
            } else {
                themeImage.setImageResource(R.mipmap.takeaway_timg);
            }

            // 标题
            themeTitle.setText(themeBaseData.getTitle());
        }
    }

    void showThemeContent(GetThemeContentListCommonAck item) {
        // An empty reply leaves the adapter unchanged. Otherwise each raw item is converted with
        // parseThemeContentCommon and the new list replaces commodities. page == 1 tells the
        // adapter whether this is the first page.
        if (item != null && !item.getData().isEmpty()) {
            List<ThemeCommodityCommonInfo> list = new ArrayList<ThemeCommodityCommonInfo>();
            for (int i = 0; i < item.getData().size(); i++) {
                list.add(ThemeCommodityCommonInfo.parseThemeContentCommon(item
                        .getData().get(i)));
            }
            commodities = list;
            adapter.addItems(commodities, page == 1);
        }
    }

    private void initTitleBar() {

        backButton = (ImageView) titleBar.findViewById(R.id.left_iv);
        titleView = (TextView) titleBar.findViewById(R.id.tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        backButton.setOnClickListener(this);
        // Reload taps go to a separate listener object, while the back icon uses this activity's
        // onClick.
        btnReload.setOnClickListener(new ThemeLoadClickListener(this));
    }

    Runnable refreshCompleteTask = new RefreshCompleteRunnable(this);

    private void initContentView() {
        refreshLayout = (PtrFrameLayout) contentLayout
                .findViewById(R.id.mainRefreshView);
        listView = (ListView) contentLayout.findViewById(R.id.common_list_view);

        MaterialHeader header = new MaterialHeader(this);

        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height taken from
        // the content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // Adds 15 dp of top padding and 10 dp of bottom padding, converted to pixels for this
        // device.
        header.setPadding(0, CommonUtils.dp2px(this, 15.0F), 0, CommonUtils.dp2px(this, 10.0F));
        header.setPtrFrameLayout(refreshLayout);

        // Keeps a refresh visible for at least 300 ms and closes the header in 100 ms.
        refreshLayout.setLoadingMinTime(300);
        refreshLayout.setDurationToCloseHeader(100);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPinContent(true);
        // The automatic first refresh is posted 100 ms later, after this setup has finished.
        refreshLayout.postDelayed(new AutoRefreshRunnable(this), 100L);

        refreshLayout.setPtrHandler(new ThemePtrHandler(this));
        listView.setVerticalScrollBarEnabled(false);

        // Every style except 3 gets the divider drawable, 8 dp tall, between rows.
        if (style != 3) {
            listView.setDivider(getResources().getDrawable(R.drawable.divider));
            listView.setDividerHeight(CommonUtils.dp2px(this, 8.0F));
        }

        // 有主题标头
        if (style == 1 || style == 2) {
            // The header is added before setAdapter below, and its theme data is requested
            // straight away.
            headerView = inflater.inflate(R.layout.layout_theme_image, null);
            themeImage = (ImageView) headerView
                    .findViewById(R.id.iv_theme);
            themeTitle = (TextView) headerView.findViewById(R.id.tv_title);
            listView.addHeaderView(headerView);
            loadThemeBase();
        }
        // commodities has not been assigned yet at this point; rows arrive later through
        // showThemeContent.
        adapter = new ThemeCommodityAdapter(this, commodities, style);
        listView.setAdapter(adapter);
        setScrollListener(listView);
    }

    private void loadThemeBase() {
        GetThemeBaseArg arg = new GetThemeBaseArg();
        arg.setId(pageId);
        BaseApp.getService().getApi().getThemeBase(arg,
                new ThemeBaseCallback(this));
    }

    /**
     * Defaults to the first page; showThemeContent compares it with 1.
     */
    int page = 1;

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; any other id does nothing.
        switch (v.getId()) {
            case R.id.left_iv:
                finish();
                break;
            default:
                break;
        }
    }

}
