/*
 * Builds a tabbed home screen from a menu fetched through the SDK API. onCreateView inflates the
 * layout and calls loadMenu, which checks the network and requests the menu. onMenuLoaded stores
 * the items, buildTabs turns each recognised item into a tab title and a child fragment, and
 * initViews attaches a ViewPager and a sliding tab strip to them. Until a nonempty menu arrives,
 * the pager has no adapter. The observable scroll callbacks it implements are empty.
 */
package com.briveren.ikrapp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.entity.json.MenuIndexParcel;
import com.briveren.ikrapp.widget.SlidingTabLayout;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetAppMenuAck;
import com.telvetec.appsdk.network.model.GetAppMenuArg;
import com.telvetec.appsdk.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMultiTabFragment extends BaseFragment implements ObservableScrollViewCallbacks {

    /**
     * Assigned in onAttach by casting the host; loadMenu checks it for null before using it.
     */
    BaseActivity activity;


    private HomeTabPagerAdapter pagerAdapter;
    private View rootView;
    private Button retryButton;
    private ViewPager viewPager;

    /**
     * Index i of tabTitles always belongs with index i of tabFragments, because buildTabs adds to
     * both lists in each case it keeps.
     */
    private List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Replaced by the reply's list on each nonempty menu load.
     */
    List<GetAppMenuAck.MenuData> menuItems = new ArrayList<>();
    LinearLayout networkErrorLayout;



    /**
     * Clears both lists first, so a repeated load replaces the tabs instead of appending. Style 10
     * gives the home index, styles 1 to 3 give a TypeBaseFragment built from the item, 11 gives a
     * list and 12 a grid. Any other style is skipped in both lists. For example, styles 10, 4 and
     * 11 give two tabs.
     */
    private void buildTabs() {
        tabFragments.clear();
        tabTitles.clear();
        for (GetAppMenuAck.MenuData item: menuItems) {
            switch (item.getStyle()){

                case 10: {
                    tabTitles.add(item.getTitle());
                    tabFragments.add(TabHomeIndexFragment.newInstance());
                    break;
                }
                case 1:
                case 2:
                case 3:{
                    tabTitles.add(item.getTitle());
                    tabFragments.add(TypeBaseFragment.newInstance(toIndexParcel(item)));
                    break;
                }
                case 11: {
                    // false hides the child's title bar and skips its page base request.
                    tabFragments.add(FindFragment.newInstance(item.getId(), false));
                    tabTitles.add(item.getTitle());
                    break;
                }
                case 12: {
                    tabFragments.add(FindGridFragment.newInstance(item.getId(), false));
                    tabTitles.add(item.getTitle());
                    break;
                }
                default: break;
            }
        }
    }



    /**
     * Offline, it shows a toast and the error layout and sends no request. Online, it hides the
     * layout and requests the menu.
     */
    final void loadMenu() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            AppContext.getInstance().showToastById(R.string.tip_network_unavailable);
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            networkErrorLayout.setVisibility(View.GONE);
            GetAppMenuArg arg = new GetAppMenuArg();
            // Shows the loading dialog only when attached to an activity that is not finishing.
            if(activity != null && !activity.isFinishing()) {
                activity.showLoadingDialog();
            }
            BaseApp.getService().getApi().getAppMenu(arg, new HomeMultiTabMenuCallback(this));
        }
    }

    /**
     * Copies seven menu fields (style, id, type, title, subtitle, page URL and picture URL) into a
     * new parcel for TypeBaseFragment.
     */
    private MenuIndexParcel toIndexParcel(GetAppMenuAck.MenuData childItem) {
        MenuIndexParcel tmp = new MenuIndexParcel();
        tmp.setStyle(childItem.getStyle());
        tmp.setId(childItem.getId());
        tmp.setType(childItem.getType());
        tmp.setTitle(childItem.getTitle());
        tmp.setSubTitle(childItem.getSubTitle());
        tmp.setPageUrl(childItem.getPageUrl());
        tmp.setPicUrl(childItem.getPicUrl());
        return tmp;
    }

    public static HomeMultiTabFragment newInstance() {
        HomeMultiTabFragment frag = new HomeMultiTabFragment();
        return frag;
    }



    /**
     * Runs only after buildTabs, since the adapter and the offscreen limit are based on tabTitles.
     * Each call creates a new adapter that uses the child fragment manager.
     */
    private void initViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        pagerAdapter = new HomeTabPagerAdapter(this, getChildFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Keeps all other tabs alive, so that switching tabs does not recreate them. For example,
        // 4 tabs give a limit of 3.
        viewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        final SlidingTabLayout slideTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        slideTabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
        slideTabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.tab_selected_indicator));
        // Gives every tab the same width across the strip.
        slideTabLayout.setDistributeEvenly(true);
        slideTabLayout.setViewPager(viewPager);
        slideTabLayout.setOnPageChangeListener(new HomeMultiTabPageChangeListener(this));
        slideTabLayout.setSlideTabClickListener(new HomeMultiTabMenuSelectListener(this));

    }

    /**
     * A null reply, or one with an empty data list, is ignored, so any tabs already built stay as
     * they are.
     */
    void onMenuLoaded(GetAppMenuAck res) {
        if(res != null && !res.getData().isEmpty()) {
            menuItems = res.getData();
            buildTabs();
            initViews(rootView);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (BaseActivity)activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView is stored before loadMenu because onMenuLoaded later passes it to initViews.
        rootView = inflater.inflate(R.layout.fragment_home_multi_tab, container, false);

        networkErrorLayout = (LinearLayout) rootView.findViewById(R.id.ll_load_failure);
        retryButton = (Button) rootView.findViewById(R.id.btn_reload);

        // Runs after networkErrorLayout is found, because loadMenu shows or hides it.
        loadMenu();

        retryButton.setOnClickListener(new HomeMultiTabClickListener(this));

        return rootView;
    }




    /**
     * The three scroll callbacks required by ObservableScrollViewCallbacks are left empty, so
     * scroll events are ignored.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
