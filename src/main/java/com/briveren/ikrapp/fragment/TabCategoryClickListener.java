/*
 * Opens the screen for a clicked home category by its style: 0 starts BrowserDetailActivity, 1 to
 * 3 start ThemeCommonActivity with the style and title as well, 11 starts FindActivity and 12
 * FindGridActivity, each given the category id. Any other style does nothing.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.ThemeCommonActivity;
import com.telvetec.appsdk.network.model.GetHomeCategoryAck.CategoryData;

/**
 * Opens a page depending on the style of the category
 */
class TabCategoryClickListener implements View.OnClickListener {
    final TabCategoryAdapter adapter;
    final CategoryData categoryData;

    TabCategoryClickListener(TabCategoryAdapter adapter, CategoryData categoryData) {
        this.adapter = adapter;
        this.categoryData = categoryData;
    }

    @Override
    public void onClick(View view) {
        int style = categoryData.getStyle();
        int categoryId = categoryData.getId();
        switch (style) {
            case 0:
                BrowserDetailActivity.start(adapter.fragment.activity, categoryId);
                break;
            case 1:
            case 2:
            case 3:
                // Only the theme screen takes the title, so it is read in this branch alone.
                String catTitle = categoryData.getTitle();
                ThemeCommonActivity.start(adapter.fragment.activity, style, categoryId, catTitle);
                break;
            case 11:
                FindActivity.start(adapter.fragment.activity, categoryId);
                break;
            case 12:
                FindGridActivity.start(adapter.fragment.activity, categoryId);
                break;
        }
    }
}
