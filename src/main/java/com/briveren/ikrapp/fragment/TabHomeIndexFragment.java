/*
 * Builds the home tab: a pull-to-refresh list whose two fixed headers hold an auto-scrolling
 * banner pager with dot indicators and a four-column category grid, followed by paged content
 * rows. onCreateView calls initViews, which configures the refresh header, sends the category,
 * banner and first content requests, and hands grid, page-change, scroll and refresh events to
 * helper classes that keep this fragment. The show methods take each response and fill the
 * adapters. reloadPage sets pageIndex, which tells the content adapter whether a response is for
 * page 1. bannerCount and bannerPosition are shared by showBanners, refreshIndicator,
 * autoScrollTask and the resume and pause hooks.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.adapter.BannerPagerAdapter;
import com.briveren.ikrapp.adapter.ImageTwoTextAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.widget.AutoScrollViewPager;
import com.briveren.ikrapp.widget.HotCategoryGridView;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetHomeBannerAck;
import com.telvetec.appsdk.network.model.GetHomeBannerAck.BannerData;
import com.telvetec.appsdk.network.model.GetHomeBannerArg;
import com.telvetec.appsdk.network.model.GetHomeCategoryAck;
import com.telvetec.appsdk.network.model.GetHomeCategoryArg;
import com.telvetec.appsdk.network.model.GetHomeContentListAck;
import com.telvetec.appsdk.network.model.GetHomeContentListArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;

/**
 * 首页 Fragment.
 * 
 */
public class TabHomeIndexFragment extends BaseFragment
{

	PtrFrameLayout refreshLayout;

	ListView listView;

	AutoScrollViewPager bannerPager;

	LinearLayout indicatorLayout;

	/**
	 * Set in onAttach; initViews, refreshIndicator and loadContent use it as their context, so
	 * views can only be built after attach.
	 */
	Activity activity;

	/**
	 * Made from the activity in onCreateView, rather than taken from the inflater passed in, and
	 * used for the two list header layouts.
	 */
	private LayoutInflater inflater;

	private View bannerHeaderView;
	private View gridHeaderView;
	private HotCategoryGridView categoryGrid;
	private TabCategoryAdapter categoryAdapter;
	private BannerPagerAdapter bannerAdapter;
	private ImageTwoTextAdapter contentAdapter;

	/**
	 * Page requested most recently through reloadPage; content is requested 20 rows per page
	 * starting at 1.
	 */
	int pageIndex = 1;

	/**
	 * Starts at 1, not 0, so the auto-scroll checks in onResume() and onPause() do nothing until banners
	 * arrive.
	 */
	int bannerCount = 1;
	/**
	 * Index of the highlighted banner dot and the target of autoScrollTask; showBanners resets it
	 * to 0 for each new banner list.
	 */
	int bannerPosition = 0;

	/**
	 * Moves the pager to bannerPosition and does nothing while bannerPager is unset.
	 */
	Runnable autoScrollTask = new Runnable()
	{

		@Override
		public void run()
		{
			if (bannerPager != null)
				bannerPager.setCurrentItem(bannerPosition);
		}
	};

	/**
	 * 绑定分类点击事件
	 */
	private void bindCategoryClick()
	{
		categoryGrid.setOnItemClickListener(new TabHomeItemClickListener(this));
	}

	/**
	 * 获取轮播广告
	 */
	private void loadBanner()
	{
		GetHomeBannerArg arg = new GetHomeBannerArg();
		BaseApp.getService().getApi().getHomeBanner(arg, new TabHomeBannerCallback(this));

	}

	/**
	 * 刷新展示的banner信息
	 * */
	final void refreshIndicator()
	{
		// Indicator views need the activity as their context, so before attach this does nothing.
		if (activity != null)
		{
			// Old dots are removed first so repeated calls don't stack them. One weighted
			// container per banner then splits the row equally: with 3 banners, each takes a third
			// of the width, and the dot at bannerPosition gets the selected drawable.
			indicatorLayout.removeAllViews();
			for (int i = 0; i < bannerCount; ++i)
			{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
				params.weight = 1;
				RelativeLayout indicatorContainer = new RelativeLayout(activity);
				ImageView indicator = new ImageView(activity);
				if (i == bannerPosition)
					indicator.setBackgroundResource(R.drawable.ic_banner_indicator_selected);
				else
					indicator.setBackgroundResource(R.drawable.ic_banner_indicator_normal);

				RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				indicatorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				indicatorParams.leftMargin = CommonUtils.dp2px(activity, 6);
				indicatorContainer.addView(indicator, indicatorParams);
				indicatorLayout.addView(indicatorContainer, params);
			}
			// With one banner or none the row is made INVISIBLE, not GONE, so it keeps its space
			// in the header.
			if (bannerCount > 1)
				indicatorLayout.setVisibility(View.VISIBLE);
			else
				indicatorLayout.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * 加载首页的分类
	 * */
	private void loadCategories()
	{
		GetHomeCategoryArg arg = new GetHomeCategoryArg();
		BaseApp.getService().getApi().getHomeCategory(arg, new HomeCategoryCallback(this));
	}

	public static TabHomeIndexFragment newInstance()
	{
		TabHomeIndexFragment fragment = new TabHomeIndexFragment();
		return fragment;
	}

	private void initViews(View view)
	{
		refreshLayout = (PtrFrameLayout) view.findViewById(R.id.mainRefreshView);
		listView = (ListView) view.findViewById(R.id.rotate_header_list_view);

		MaterialHeader header = new MaterialHeader(activity);
		int[] colors = getResources().getIntArray(R.array.refresh_progress_colors);
		header.setColorSchemeColors(colors);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the header spans the width and wraps its
		// height.
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
		header.setPadding(0, CommonUtils.dp2px(activity, 15), 0, CommonUtils.dp2px(activity, 10));
		header.setPtrFrameLayout(refreshLayout);

		// The header stays visible for at least 300 ms while loading and closes in 100 ms; pinned
		// content keeps the list in place while the header is pulled down.
		refreshLayout.setLoadingMinTime(300);
		refreshLayout.setDurationToCloseHeader(100);
		refreshLayout.setHeaderView(header);
		refreshLayout.addPtrUIHandler(header);
		refreshLayout.setPinContent(true);
		refreshLayout.setPtrHandler(new TabHomeRefreshHandler(this));

		// Both headers are inflated with a null parent because they become list headers;
		// setupBannerLayout later gives the banner explicit AbsListView parameters.
		bannerHeaderView = inflater.inflate(R.layout.layout_top_banner, null);
		gridHeaderView = inflater.inflate(R.layout.layout_home_hot_grid, null);
		// 分类
		categoryAdapter = new TabCategoryAdapter(this);
		categoryGrid = (HotCategoryGridView) gridHeaderView.findViewById(R.id.gv_hot_category);
		categoryGrid.setGravity(Gravity.CENTER);
		categoryGrid.setNumColumns(4);
		categoryGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		// Color 0 is transparent, so grid cells show no pressed highlight.
		categoryGrid.setSelector(new ColorDrawable(0));
		categoryGrid.setAdapter(categoryAdapter);
		// The category request goes out before the grid is added to the list; its data appears
		// only when showCategories runs.
		loadCategories();

		// The indicator row and pager must be found before setupBannerLayout, which sets the
		// pager's listener and sends the banner request.
		indicatorLayout = (LinearLayout) bannerHeaderView.findViewById(R.id.indicator);
		bannerPager = (AutoScrollViewPager) bannerHeaderView.findViewById(R.id.view_pager);
		setupBannerLayout(bannerHeaderView);
		// Both headers are added before setAdapter and are not selectable. Because the banner
		// comes first, list positions 0 and 1 are the headers and content rows start at 2.
		listView.addHeaderView(bannerHeaderView, null, false);
		listView.addHeaderView(gridHeaderView, null, false);
		listView.setHeaderDividersEnabled(false);
		contentAdapter = new ImageTwoTextAdapter(activity);
		listView.setAdapter(contentAdapter);
		bindCategoryClick();
		bindScrollListener(listView);
		// The first content page is requested last, once the adapter is attached, using the
		// initial pageIndex of 1.
		loadContent(pageIndex);
	}

	private void bindScrollListener(ListView listView)
	{
		listView.setOnScrollListener(new HomeScrollListener(this));
	}

	/**
	 * 展示图片
	 * 
	 * */
	void showBanners(GetHomeBannerAck ack)
	{
		// An empty list stands in when the response is null or has no data. bannerCount then
		// becomes 0, every dot is removed and auto-scroll stops. With 3 banners, bannerCount is 3,
		// the first of three dots is selected and auto-scroll starts.
		ArrayList<BannerData> banners = new ArrayList<>();
		if (ack != null && !ack.getData().isEmpty())
			banners = (ArrayList<BannerData>) ack.getData();
		bannerCount = banners.size();
		bannerPosition = 0;
		refreshIndicator();
		bannerAdapter.setBanners(banners);
		bannerAdapter.notifyDataSetChanged();
		// The adapter is set again on each response so the pager rebuilds its pages from the new
		// list before jumping to the first one.
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setCurrentItem(0);
		if (bannerCount > 1)
			bannerPager.startAutoScroll();
		else
			bannerPager.stopAutoScroll();
	}

	/**
	 * 显示分类
	 * */
	void showCategories(GetHomeCategoryAck ack)
	{
		// A null or empty response leaves the current categories in place rather than clearing the
		// grid.
		if (ack != null && !ack.getData().isEmpty())
		{
			categoryAdapter.setCategories(ack.getData());
		}
	}

	void showContent(GetHomeContentListAck ack)
	{
		// Empty pages are ignored, so the list keeps its rows; the boolean tells the adapter
		// whether this response is for page 1.
		if (ack != null && !ack.getData().isEmpty())
			contentAdapter.updateHomeContents(ack.getData(), 1 == pageIndex);
	}

	/**
	 * 加载首页内容
	 * */
	void loadContent(int page)
	{
		// Without a network, only a toast is shown and nothing is requested, so the list stays as
		// it is.
		if (!AppUtils.isNetworkAvailable(activity))
		{
			AppContext.getInstance().showToastById(R.string.fragment_tab_home_no_network);
			return;
		}
		GetHomeContentListArg arg = new GetHomeContentListArg();
		arg.setPage(page);
		arg.setRows(20);
		BaseApp.getService().getApi().getHomeContentList(arg, new HomeContentCallback(this));
	}

	private void setupBannerLayout(View bannerView)
	{
		AbsListView.LayoutParams bannerPagerParams = new AbsListView.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is sized to the screen's smaller side at a 720:404 ratio. For example, 1080
		// px wide gives 404*1080/720 = 606 px high; multiplying before dividing keeps the integer
		// result exact here.
		bannerPagerParams.width = BaseApp.screenMinSize;
		bannerPagerParams.height = 404 * BaseApp.screenMinSize / 720;
		bannerView.setLayoutParams(bannerPagerParams);
		bannerAdapter = new BannerPagerAdapter(activity);
		bannerAdapter.setLoop(true);
		bannerPager.setOnPageChangeListener(new TabHomePageChangeListener(this));
		// While auto-scroll runs, the pager advances every 3000 ms.
		bannerPager.setInterval(3000L);
		// The banner request is sent from here, so it goes out once per view creation, alongside
		// the category and content requests.
		loadBanner();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_tab_home_index, container, false);
		this.inflater = LayoutInflater.from(activity);
		initViews(view);
		return view;
	}

	/**
	 * 重新加载页面
	 * 
	 * @param page
	 */
	public void reloadPage(int page)
	{
		// Ignored until the view exists. A request for page 1 also scrolls the list back to the
		// top before loading.
		if (listView != null)
		{
			if (page == 1)
				listView.setSelection(0);
			this.pageIndex = page;
			loadContent(page);
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Paired with onPause so the pager scrolls only while the fragment is resumed and there is
		// more than one banner.
		if (bannerCount > 1)
			bannerPager.startAutoScroll();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (bannerCount > 1)
			bannerPager.stopAutoScroll();

	}

}
