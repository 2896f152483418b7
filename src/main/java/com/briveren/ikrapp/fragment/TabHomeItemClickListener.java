/*
 * Receives item clicks for TabHomeIndexFragment's adapter view but takes no action, since
 * onItemClick has an empty body.
 */
package com.briveren.ikrapp.fragment;

import android.view.View;
import android.widget.AdapterView;

class TabHomeItemClickListener implements AdapterView.OnItemClickListener {
    final TabHomeIndexFragment fragment;

    TabHomeItemClickListener(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
