/*
 * Shows one home topic: a pull-to-refresh list of commodity rows for the topic id, optionally
 * topped by a header image and title. newInstance stores a MenuIndexParcel in the arguments;
 * onCreate reads its style and id, and onCreateView builds the list, adding and requesting a
 * header only for styles 1 and 2. Content is requested 20 rows per page. showCommodities converts
 * each response item and passes the batch to the adapter with a flag for page 1, while reloadPage
 * sets the page and scroll position. Scroll and refresh events go to helper classes that keep this
 * fragment.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.adapter.ThemeCommodityAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.entity.json.MenuIndexParcel;
import com.briveren.ikrapp.entity.json.ThemeCommodityCommonInfo;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.network.model.GetThemeBaseAck.ThemeBaseData;
import com.telvetec.appsdk.network.model.GetThemeBaseArg;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页各个不同专题展示的信息
 * 
 */
public class TypeBaseFragment extends BaseFragment
{

	PtrFrameLayout refreshLayout;

	ListView listView;

	/**
	 * Set in onAttach and used as the context for the refresh header, the inflater, the list
	 * divider and the adapter.
	 */
	private Activity activity;

	private MenuIndexParcel menuIndex;

	private LayoutInflater inflater;

	/**
	 * Current page, starting at 1. reloadPage updates it, and showCommodities tells the adapter
	 * whether it is 1.
	 */
	int page = 1;

	/**头部*/
	private View headerView;
	private ImageView headerImage;
	private TextView headerTitle;

	/**专题样式，样式1和2会动态加载头部内容*/
	private int style;
	/**
	 * Read from the arguments in onCreate(Bundle) and sent as the id in both the header request and the
	 * list request.
	 */
	private int menuId;

	/**列表适配器*/
	private ThemeCommodityAdapter commodityAdapter;
	/**
	 * Starts empty and is handed to the adapter's constructor; each non-empty response then
	 * replaces this field with the newly parsed page.
	 */
	private List<ThemeCommodityCommonInfo> commodities = new ArrayList<ThemeCommodityCommonInfo>();

	/**刷新页面*/
	Runnable refreshTask = new Runnable()
	{
		@Override
		public void run()
		{
			if (listView != null)
				listView.setSelection(0);
		}
	};


	public static TypeBaseFragment newInstance(MenuIndexParcel menuIndex)
	{
		TypeBaseFragment fragment = new TypeBaseFragment();
		Bundle bundle = new Bundle();
		// The "menu_index" key must match the one read back in onCreate(Bundle).
		bundle.putParcelable("menu_index", menuIndex);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void loadThemeBase()
	{
		GetThemeBaseArg arg = new GetThemeBaseArg();
		arg.setId(menuId);
		// Sent only for styles 1 and 2, after headerImage and headerTitle exist, since
		// showThemeHeader writes to them.
		BaseApp.getService().getApi().getThemeBase(arg, new TypeBaseCallback(this));
	}

	private void initViews(View view)
	{
        refreshLayout = (PtrFrameLayout) view.findViewById(R.id.mainRefreshView);
        listView = (ListView) view.findViewById(R.id.common_list_view);

		MaterialHeader header = new MaterialHeader(activity);
		int[] colors = getResources().getIntArray(R.array.refresh_progress_colors);
		header.setColorSchemeColors(colors);
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
		header.setPadding(0, CommonUtils.dp2px(activity, 15), 0, CommonUtils.dp2px(activity, 10));
		header.setPtrFrameLayout(refreshLayout);
		refreshLayout.setLoadingMinTime(300);
		refreshLayout.setDurationToCloseHeader(100);
		refreshLayout.setHeaderView(header);
		refreshLayout.addPtrUIHandler(header);
		refreshLayout.setPinContent(true);
        refreshLayout.setPtrHandler(new TypeRefreshHandler(this));
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(activity.getResources().getDrawable(R.color.common_bg_color_gray));
        // Rows are separated by an 8 dp divider drawn from the gray background color.
        listView.setDividerHeight(CommonUtils.dp2px(activity, 8));

		// Other styles get no header view and no header request, so headerImage and headerTitle
		// stay null for them.
		if (style == 1 || style == 2)
		{
			headerView = inflater.inflate(R.layout.layout_theme_image, null);
			headerImage = (ImageView) headerView.findViewById(R.id.iv_theme);
			headerTitle = (TextView) headerView.findViewById(R.id.tv_title);
			// The header is added before setAdapter, which older ListView versions require.
			listView.addHeaderView(headerView);
			loadThemeBase();
		}


		// style is passed on so the adapter can lay rows out per topic style.
		commodityAdapter = new ThemeCommodityAdapter(activity, commodities, style);
		listView.setAdapter(commodityAdapter);

		bindScrollListener(listView);
		// The first page is requested only after the adapter is attached.
		loadContent(page);
    }

	private void bindScrollListener(ListView listView)
	{
		listView.setOnScrollListener(new TypeScrollListener(this));
	}


	/**
	 * 显示专题内容头部
	 * */
	void showThemeHeader(GetThemeBaseAck ack)
	{
		// A null response or null data leaves the header untouched; a blank picture URL falls back
		// to the default image while the title is still set.
		if (ack != null && ack.getData() != null)
		{
			ThemeBaseData data = ack.getData();
			if (!CommonUtils.isEmpty(data.getPicUrl()))
				ImageLoader.getInstance().displayImage(data.getPicUrl(), headerImage, AppContext.placeholderOptions, null);
			else
				headerImage.setImageResource(R.drawable.img_default);
			headerTitle.setText(data.getTitle());
		}
	}

	/**
	 * 展示商品
	 * */
	void showCommodities(GetThemeContentListCommonAck ack)
	{
		if (ack != null && !ack.getData().isEmpty())
		{
			// Each raw item is converted with parseThemeContentCommon. For example, a page-2
			// response of 20 items becomes a 20-element list passed with false, and a page-1
			// response is passed with true.
			List<ThemeCommodityCommonInfo> pagerCommodities = new ArrayList<ThemeCommodityCommonInfo>();
			for (int i = 0; i<ack.getData().size() ; i++)
				pagerCommodities.add(ThemeCommodityCommonInfo.parseThemeContentCommon(ack.getData().get(i)));
			commodities = pagerCommodities;
			commodityAdapter.addItems(commodities,  1 == page);
		}
	}

	/**
	 * 加载专题内容列表
	 * */
	void loadContent(int page)
	{
		// Uses getActivity() rather than the stored activity; without a network it shows a toast
		// and sends nothing.
		if (!AppUtils.isNetworkAvailable(getActivity()))
		{
			AppContext.getInstance().showToastById(R.string.fragment_tab_home_no_network);
			return;
		}
		GetThemeContentListCommonArg arg = new GetThemeContentListCommonArg();
		// The same menuId used for the header request selects this topic's list.
		arg.setId(menuId);
		arg.setPage(page);
		arg.setRows(20);
		BaseApp.getService().getApi().getThemeContentListCommon(arg, new TypeContentCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_common, container, false);
		// Built from the attached activity and kept for inflating the header layout in initViews.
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
		// Ignored until the view exists. Page 1 also scrolls back to the top before the request.
		if (listView != null)
		{
			if (page == 1)
				listView.setSelection(0);
			this.page = page;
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
		Bundle bundle = getArguments();
		// Without arguments, style and menuId stay 0, so no header is built and id 0 is requested.
		if (bundle != null)
		{
			// Expects a MenuIndexParcel under this key, as newInstance stores it; style and id are
			// read from it before any view is created.
			menuIndex = (MenuIndexParcel) bundle.getParcelable("menu_index");
			style = menuIndex.getStyle();
			menuId = menuIndex.getId();
		}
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
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}
}
