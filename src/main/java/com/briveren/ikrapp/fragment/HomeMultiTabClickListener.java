/*
 * Reloads HomeMultiTabFragment's menu on a click by calling loadMenu, whichever view was clicked.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;

class HomeMultiTabClickListener implements View.OnClickListener{
    final HomeMultiTabFragment fragment;

    HomeMultiTabClickListener(HomeMultiTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadMenu();
    }
}
