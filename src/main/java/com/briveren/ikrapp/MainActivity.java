/*
 * Main screen holding three tab fragments (home, discovery and personal) below a bottom tab
 * widget. onCreate only finds the widget and requests the bottom menu from the server. The tabs
 * are set up only after the result reaches handleBottomMenu, which takes the first menu entry's id
 * and style for the discovery tab and calls initTabs. fragmentManager stays null until then, and
 * while it is null, showSelectedTab and onResume do nothing. A tab switch hides each existing
 * fragment and adds or shows the chosen one in a single transaction.
 */
package com.briveren.ikrapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.common.ActivityCollector;
import com.briveren.ikrapp.fragment.BaseFragment;
import com.briveren.ikrapp.fragment.FindFragment;
import com.briveren.ikrapp.fragment.FindGridFragment;
import com.briveren.ikrapp.fragment.HomeMultiTabFragment;
import com.briveren.ikrapp.fragment.MyFragment;
import com.briveren.ikrapp.widget.BottomTabWidget;
import com.briveren.ikrapp.widget.OnTabSelectedListener;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetIndexBottomAck;
import com.telvetec.appsdk.network.model.GetIndexBottomArg;
import com.telvetec.appsdk.util.AppUtils;

import java.util.List;

/**
 * <b>功能：</b>主界面，包含首页fragment、发现广场fragment、我的fragmnet<br>
 * <ul>
 * <li>底部菜单加载</li>
 * </ul>
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,OnTabSelectedListener {

	private FragmentManager fragmentManager;
	private HomeMultiTabFragment homeFragment;
	private BaseFragment findFragment;
	private MyFragment myFragment;
	/**
	 * Index of the shown tab, 0 to 2. onSaveInstanceState stores it under index, and onResume
	 * applies it again.
	 */
	private int currentIndex;
	private BottomTabWidget tabWidget;
	/**
	 * Milliseconds of the last back press that showed the exit hint; 0 before the first press.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Both stay -1 until handleBottomMenu stores the first menu entry's values; a categoryStyle of
	 * 12 selects the grid discovery fragment.
	 */
	private int categoryId = -1;
	private int categoryStyle = -1;//发现频道样式（列表、九宫格）
	
	/**
	 * 功能：启动类<br>
	 */
	public static final void start(Context activity){
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}
	

	
	/**
	 * 功能：隐藏所有的fragment<br>
	 */
	private void hideFragments(FragmentTransaction transaction){
		// Null checks are needed because each fragment is created only when its tab is first
		// selected.
		if(homeFragment != null){
			transaction.hide(homeFragment);
		}
		if(findFragment != null){
			transaction.hide(findFragment);
		}
		if(myFragment != null){
			transaction.hide(myFragment);
		}
	}
	
	/**
	 * <b>功能：</b>供底部列表回调处理返回数据<br>
	 */
	static void onBottomMenuLoaded(MainActivity activity, GetIndexBottomAck result){
		// Static package-level entry that forwards a menu result to the given activity's
		// handleBottomMenu.
		activity.handleBottomMenu(result);
	}
	
	/**
	 * <b>功能：</b>处理底部列表数据<br>
	 */
	private void handleBottomMenu(GetIndexBottomAck result){
		// A null or empty list only shows a toast, so the tabs are never set up and no fragment is
		// shown. With data, only the first entry is read.
		if (result.getData() == null || result.getData().isEmpty()) {
			AppContext.getInstance().showToastById(R.string.get_bottom_menu_service);
		} else {
			List<GetIndexBottomAck.MenuData> receivedData = result.getData();
			if (receivedData.size() > 0){
			    categoryId = receivedData.get(0).getId();//获取发现频道categoryId
			    categoryStyle = receivedData.get(0).getStyle();//获取发现频道样式
			    initTabs();
			} else {
				AppContext.getInstance().showToastById(R.string.get_bottom_menu_service);
			}
		}
	}
	
	/**
	 * <b>功能：</b>初始化tabs<br>
	 */
	private void initTabs(){
		// Assigning fragmentManager here is what enables showSelectedTab and onResume. The
		// listener is registered before tab 0 is shown.
		fragmentManager = getSupportFragmentManager();
		tabWidget.setOnTabSelectedListener(this);//点击事件处理
		showSelectedTab();
	}
	
	/**
	 * <b>功能：</b>初始化显示选中的tab<br>
	 */
	private void showSelectedTab(){
		// Always resets to tab 0; onUserLogOut uses this to return to the home tab.
		if(fragmentManager != null){
			currentIndex = 0;
			tabWidget.setTabsDisplay(this, currentIndex);
			onTabSelected(currentIndex);
		}
	}
	
	/**
	 * <b>功能：</b>加载底部列表<br>
	 */
	private void loadBottomMenu(){
		if(!AppUtils.isNetworkAvailable(this)){
			AppContext.getInstance().showToastById(R.string.network_no_connection_tips);
			return;
		}
		showLoadingDialog();
		GetIndexBottomArg arg = new GetIndexBottomArg();
		BaseApp.getService().getApi().getIndexBottom(arg, new MainIndexBottomCallback(this));
	}

	@Override
	public void onTabSelected(int index) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		// Fragments are created once and then only shown or hidden, so each keeps its state across
		// tab switches. An index outside 0 to 2 just hides every fragment.
		switch (index) {
		case 0:
			if(homeFragment == null){
				homeFragment = HomeMultiTabFragment.newInstance();
				transaction.add(R.id.main_layout, homeFragment);
			}else{
				transaction.show(homeFragment);
			}
			break;
		case 1://发现fragment
			if(findFragment == null){
			    //判断频道样式，为其加载不同的fragment
			    if(categoryStyle == 12){
			        findFragment = FindGridFragment.newInstance(categoryId, true);
			    }else{
			        findFragment = FindFragment.newInstance(categoryId, true);
			    }
				transaction.add(R.id.main_layout, findFragment);
			}else{
				transaction.show(findFragment);
			}
			break;
		case 2:
			if(myFragment == null){
				myFragment = MyFragment.newInstance();
				transaction.add(R.id.main_layout, myFragment);
			}else{
				transaction.show(myFragment);
			}
			break;
		}
		currentIndex = index;
		transaction.commit();
	}
	
	@Override
	public void finish() {
		// Leaving ActivityCollector before super.finish covers every finish, including the double
		// back press.
		ActivityCollector.getInstance().unregister(this);
		super.finish();
	}
	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		tabWidget = (BottomTabWidget) findViewById(R.id.bottom_tab_widget);
		
		loadBottomMenu();//加载底部列表
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		currentIndex = savedInstanceState.getInt("index");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Before the menu loads nothing is redrawn. Afterwards the current tab is selected again,
		// which only shows its existing fragment.
		if (fragmentManager != null) {
			onTabSelected(currentIndex);
			tabWidget.setTabsDisplay(this,currentIndex);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("index", currentIndex);
	}
	
	@Override
	public void onUserInfoChange() {
		super.onUserInfoChange();
		if(isFinishing()){
			return;
		}
		if(myFragment != null){
			myFragment.refreshLoginState();
		}
	}
	
	@Override
	public void onUserLogOut() {
		super.onUserLogOut();
		if(isFinishing()){
			return;
		}
		if(myFragment != null){
			myFragment.refreshLoginState();
		}
		showSelectedTab();
	}
	
	@Override
	public void onBackPressed() {
		// Two presses less than 2000 ms apart exit. A press at 1000 after one at 0 gives 1000 <
		// 2000, which sets the login status to 0 and finishes. A slower second press shows the
		// hint again and restarts the window.
		if (System.currentTimeMillis() - lastBackPressTime < 2000){
			LoginManager.getInstance().getUserInfo().setLoginStatus(0);
			finish();
		} else {
			AppContext.getInstance().showToastById(R.string.exit_hint);
			lastBackPressTime = System.currentTimeMillis();
		}
	}

}
