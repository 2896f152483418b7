/*
 * Shows a three-page swipe introduction and, from a start button on the last page, moves on to
 * LoginFirstActivity. onCreate records the first-run flag, inflates the three page layouts into
 * pageViews and gives the pager a SlidePagerAdapter built from this activity.
 */
package com.briveren.ikrapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.base.BaseActivity;
import com.telvetec.appsdk.account.SessionPrefs;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;

public class SlideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        OnClickListener {

    @Bind(R.id.pagertitle)
    PagerTitleStrip pagertitle;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Holds view1 to view3 in page order. It is package-private, so same-package classes such as
     * the adapter can read it.
     */
    ArrayList<View> pageViews;
    private SlidePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slide);
        // Saved on every creation of this screen, before any page is shown.
        SessionPrefs.getInstance().saveFirstRun(true);
        ButterKnife.bind(this);
        mViewPager.setOnPageChangeListener(this);
        LayoutInflater inflater = LayoutInflater.from(SlideActivity.this);
        View view1 = inflater
                .inflate(R.layout.layout_slide1, null);
        View view2 = inflater
                .inflate(R.layout.layout_slide2, null);
        View view3 = inflater.inflate(R.layout.layout_slide3,
                null);
        pageViews = new ArrayList<View>();
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pagerAdapter = new SlidePagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
        

        // Only the third page gets a listener, so layout_slide3 must contain btn_start or this
        // call fails on a null view.
        view3.findViewById(R.id.btn_start).setOnClickListener(
                this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // isFastClick filters out repeated taps so only one login screen is started.
                // finish then removes the introduction from the back stack.
                if (!CommonUtils.isFastClick()) { // 没有快速重复点击
                    Intent intent = new Intent();
                    intent.setClass(SlideActivity.this,
                            LoginFirstActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }


    /**
     * The interface requires these page-change callbacks, but they take no action.
     */
    @Override
    public void onPageSelected(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
