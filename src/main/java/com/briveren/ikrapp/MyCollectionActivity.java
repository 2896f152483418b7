/*
 * Shows the user's favorites as a paged list of 20 rows, with pull-to-refresh, loading more when
 * scrolled to the bottom, and an edit mode for picking entries to delete. onCreate binds the
 * views, registers a broadcast receiver and then runs initViews, which builds the adapter over the
 * shared favorites list and asks for page 1. loadFavorites sends the request with a callback that
 * carries the requested page, and showFavorites merges a reply into favorites and the adapter. The
 * fields page, lastPage and editMode decide whether a load really goes to the server.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.adapter.MyCollectionAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.DeleteFavoriteArg;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.GetFavoriteAck.FavoriteData;
import com.telvetec.appsdk.network.model.GetFavoriteArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Rows asked for per page. The scroll check compares the loaded row count with page * COUNT to
	 * tell whether the last page came back full.
	 */
	private static final int COUNT = 20;
	@Bind(R.id.ll_empty)
	LinearLayout llEmpty;
	@Bind(R.id.btn_reload)
	Button btnReload;
	@Bind(R.id.ll_load_failure)
	LinearLayout llLoadFailure;
	private MyCollectionAdapter adapter;
	/**
	 * The activity's own list of loaded rows, handed to the adapter at construction. showFavorites
	 * changes this list and calls the adapter separately, so both must be kept in step.
	 */
	List<FavoriteData> favorites = new ArrayList<GetFavoriteAck.FavoriteData>();

	private boolean editMode = false;
	@Bind(R.id.main_list_view)
	ListView mMainListView;
	/**
	 * Highest page whose rows have arrived. It is moved forward only in showFavorites and reset to
	 * 1 by exitEditMode. Inside loadFavorites the parameter of the same name hides it.
	 */
	int page = 1;
	/**
	 * The page saved on entering edit mode, so that loads made during edit mode snap page back to
	 * it instead of fetching.
	 */
	private int lastPage = 1;
	Runnable pendingTask = new Runnable() {
		@Override
		public void run() {
			mPtrFrameLayout.refreshComplete();
		}
	};
	@Bind(R.id.mainRefreshView)
	PtrFrameLayout mPtrFrameLayout;
	/**
	 * Registered in onCreate and unregistered in onDestroy, which uses this same instance.
	 */
	private CollectionChangeReceiver receiver;

	/**
	 * 查询我的收藏
	 *
	 * @param page
	 */
	void loadFavorites(int page) {
		// In edit mode no request is sent, so scrolling while rows are being selected cannot
		// change the list under the selection.
		if (editMode) {/*编辑模式*/
			this.page = lastPage;//在编辑模式下，更新删除界面数据为当前页
		} else {/*正常模式*/
			if (!AppUtils.isNetworkAvailable(this)) {
				showToast(getString(R.string.not_available_network));
				//加载失败
				if (page == 1 && (favorites == null || favorites.isEmpty())) {
					// The failure view replaces the list only for a first-page request with
					// nothing loaded yet. A failed load-more keeps the rows already shown and just
					// shows the toast.
					llLoadFailure.setVisibility(View.VISIBLE);
					mPtrFrameLayout.setVisibility(View.GONE);
					rightTv.setVisibility(View.GONE);//隐藏编辑按钮
				}
			} else {
				if (page == 1) {
					//如果是第一页，则显示
					llLoadFailure.setVisibility(View.GONE);
					mPtrFrameLayout.setVisibility(View.VISIBLE);
					rightTv.setVisibility(View.VISIBLE);//显示编辑按钮
				}
				GetFavoriteArg arg = new GetFavoriteArg();
				arg.setPage(page);
				arg.setRows(COUNT);
				// this.page is not advanced here. The callback carries the requested page, and
				// only a reply with rows moves it forward.
				BaseApp.getService().getApi().getFavorite(arg, new MyCollectionFavoriteCallback(this, page));
			}
		}
	}


	/**
	 * 跳转到我的收藏界面
	 *
	 * @param context
	 */
	public static final void start(Context context) {
		Intent intent = new Intent(context, MyCollectionActivity.class);
		context.startActivity(intent);
	}

	private void setScrollListener(ListView mMainListView) {
		mMainListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView v, int scrollState) {
				switch (scrollState) {
					// Checked only when scrolling stops. Example: page 2 with 40 rows and the last
					// row visible asks for page 3. With 35 rows the last page was short, so
					// nothing more is loaded. page moves on only when that page's rows arrive.
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						// 滚动到底部且当前页已满时加载下一页
						if (v.getLastVisiblePosition() >= favorites.size() - 1 &&
								favorites.size() >= page * COUNT) {
							loadFavorites(page + 1);
						}
						break;
				}
			}


			@Override
			public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
	}

	/**
	 * 显示收藏数据到界面
	 *
	 * @param response
	 * @param page the page the reply answers, which becomes the current page once it has rows
	 */
	void showFavorites(GetFavoriteAck response, int page) {
		// An empty reply on a later page changes nothing, and page stays where it was. With
		// exactly 40 rows on page 2, an empty page 3 leaves page at 2, so the next stop at the
		// bottom asks for page 3 again.
		if (response.getFavoriteData() == null || response.getFavoriteData().isEmpty()) {
			if (page == 1) {
				llEmpty.setVisibility(View.VISIBLE);
				mPtrFrameLayout.setVisibility(View.GONE);
				favorites.clear();
				// The adapter is given the cleared shared list, so the empty page 1 result shows
				// no rows.
				adapter.setItems(favorites);
			}
		} else {
			llEmpty.setVisibility(View.GONE);
			mPtrFrameLayout.setVisibility(View.VISIBLE);
			// page takes the reply's page only when rows came back, which is what the scroll check
			// relies on.
			this.page = page;
			if (page > 1) {
				//加载更多
				favorites.addAll(response.getFavoriteData());
			} else {
				//刷新列表
				favorites.clear();
				favorites.addAll(response.getFavoriteData());
			}

			// With true the adapter replaces its items (refresh). Otherwise it appends them after
			// the rows already shown.
			adapter.addItems(response.getFavoriteData(), page == 1);//如果是第一页，则从头开始显示，否则从尾部追加显示
		}
	}

	/**
	 * 注册广播action用于通知界面
	 */
	private void registerActionReceiver() {
		// Listens for two custom actions about favorites being deleted or added. The receiver
		// keeps a reference to this activity until onDestroy unregisters it.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.briveren.ikrapp.collectionDel");
		intentFilter.addAction("com.briveren.ikrapp.collectionAdd");
		receiver = new CollectionChangeReceiver(this);
		registerReceiver(receiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Bind(R.id.left_iv)
	ImageView leftIv;
	@Bind(R.id.left_tv)
	TextView leftTv;
	@Bind(R.id.right_tv)
	TextView rightTv;
	@Bind(R.id.iv_collection_delete)
	ImageView ivCollectionDelete;
	@Bind(R.id.ll_collection_delete)
	LinearLayout llCollectionDelete;

	/**
	 * Relies on the bound view fields, so it must run after ButterKnife.bind. It builds the
	 * adapter before the first load because a reply is shown through that adapter.
	 */
	private void initViews() {
		leftTv.setText(R.string.main_my_collection);
		rightTv.setText(R.string.edit);
		rightTv.setVisibility(View.VISIBLE);
		leftIv.setOnClickListener(this);
		rightTv.setOnClickListener(this);
		ivCollectionDelete.setOnClickListener(this);
		// autoRefresh runs onRefreshBegin, so a retry goes through the same page 1 reload.
		btnReload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/*重试数据：执行刷新操作*/
				mPtrFrameLayout.autoRefresh();
			}
		});
		/*下拉刷新框架*/
		final MaterialHeader header = new MaterialHeader(this);
		int[] colors = getResources().getIntArray(R.array.google_colors);
		header.setColorSchemeColors(colors);
		// -1 and -2 are the platform values for MATCH_PARENT width and WRAP_CONTENT height.
		header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
		header.setPadding(0, CommonUtils.dp2px(this, 15.0f), 0, CommonUtils.dp2px(this, 10.0f));
		header.setPtrFrameLayout(mPtrFrameLayout);

		// The refresh header stays at least 300 ms even when a load is quicker, and closes over
		// 100 ms.
		mPtrFrameLayout.setLoadingMinTime(300);
		mPtrFrameLayout.setDurationToCloseHeader(100);
		mPtrFrameLayout.setHeaderView(header);
		mPtrFrameLayout.addPtrUIHandler(header);
		mPtrFrameLayout.setPinContent(true);
		mPtrFrameLayout.setPtrHandler(new MyCollectionRefreshHandler(this));

		/*------------------------列表数据---------------------------*/
		mMainListView.setVerticalScrollBarEnabled(false);//去除列表右侧的滚动条
		mMainListView.setDivider(getResources().getDrawable(R.color.bg_f2));
		mMainListView.setDividerHeight(CommonUtils.dp2px(this, 8.0f));

		adapter = new MyCollectionAdapter(this, favorites);
		mMainListView.setAdapter(adapter);
		setScrollListener(mMainListView);

		// page is still 1 here, so this is the first-page load that also decides whether the
		// failure view is shown.
		loadFavorites(page);
		//添加点击事件
		mMainListView.setOnItemClickListener(new MyCollectionItemClickListener(this));
	}


	/**
	 * 删除选中的收藏
	 */
	private void deleteSelected() {
		// Nothing is sent without a network connection or without selected ids. The loading dialog
		// is shown only once a request actually goes out.
		if (!AppUtils.isNetworkAvailable(this)) {
			showToast(getString(R.string.not_available_network));
			return;
		}
		DeleteFavoriteArg arg = new DeleteFavoriteArg();
		arg.setIds(adapter.getSelectedIds());
		if (CommonUtils.isEmpty(arg.getIds())) {
			showToast(getString(R.string.collection_delete_tip));
			return;
		}
		showLoadingDialog();
		BaseApp.getService().getApi().deleteFavorite(arg, new MyCollectionDeleteCallback(this));
	}

	/**
	 * 退出编辑模式
	 */
	final void exitEditMode() {
		// editMode must be false before loadFavorites is called. Otherwise that call would only
		// restore lastPage and fetch nothing. Reloading from page 1 refills the list from the
		// server after a delete.
		editMode = false;
		adapter.setSelectionMode(editMode);
		rightTv.setText(R.string.edit);
		rightTv.setClickable(true);
		ivCollectionDelete.setClickable(true);
		llCollectionDelete.setVisibility(View.GONE);
		page = 1;
		loadFavorites(page);
	}

	/**
	 * 选中操作:去除选中Item
	 */
	private void uncheckAll() {
		// Clears the selection mark on every loaded row and redraws the list once. It does nothing
		// when no rows are loaded.
		if (favorites != null && !favorites.isEmpty()) {
			for (FavoriteData item : favorites) {
				if (item.isDelChecked())
					item.setIsDelChecked(false);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.left_iv:
				finish();
				break;
			case R.id.right_tv:
				// Leaving edit mode through this button only clears the selection and hides the
				// delete bar. Unlike exitEditMode, it does not reload.
				if (editMode) {
					/*当前是删除模式：需要切换到正常模式*/
					uncheckAll();
					editMode = false;
					rightTv.setText(R.string.edit);//切换到编辑状态
					llCollectionDelete.setVisibility(View.GONE);//隐藏删除布局
				} else {
					/*正常模式：需要切换到删除模式*/
					if (favorites.isEmpty()) {
						//当列表内没有收藏数据时，不允许切换到编辑模式
						AppContext.getInstance().showToastById(R.string.collection_null);
						return;
					}
					editMode = true;

					// This saved page is the one that loadFavorites falls back to for as long as
					// edit mode lasts.
					lastPage = page;//在切换到编辑模式下，保存当前页

					rightTv.setText(R.string.collection_delete);//切换到删除状态
					llCollectionDelete.setVisibility(View.VISIBLE);//显示删除布局
				}
				// Runs after either branch so the adapter always matches the new editMode. An
				// empty list returns before reaching this line.
				adapter.setSelectionMode(editMode);//更新ListView的模式
				break;
			case R.id.iv_collection_delete:
				//删除收藏
				deleteSelected();
				break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		// Views must be bound before initViews uses them, and the receiver is registered before
		// the first load is started.
		ButterKnife.bind(this);
		registerActionReceiver();
		initViews();
	}

	private static final String TAG = "MyCollectionActivity======";
}
