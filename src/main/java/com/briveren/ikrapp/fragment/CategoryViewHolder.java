/*
 * Caches one category cell's icon and title views, kept in the view tag by TabCategoryAdapter for
 * reuse.
 */
package com.briveren.ikrapp.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
    final TabCategoryAdapter adapter;

    CategoryViewHolder(TabCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;
    TextView title;

}
