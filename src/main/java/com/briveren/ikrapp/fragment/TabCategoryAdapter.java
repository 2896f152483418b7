/*
 * Shows up to four home categories in TabHomeIndexFragment's navigation grid. setCategories swaps
 * the list and notifies the view; getView inflates or reuses a cell through CategoryViewHolder,
 * shows the icon from its URL or a default logo, sets the title and attaches a
 * TabCategoryClickListener for that category.
 */
package com.briveren.ikrapp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetHomeCategoryAck.CategoryData;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the navigation bar
 */
class TabCategoryAdapter extends BaseAdapter{
    final TabHomeIndexFragment fragment;
    /**
     * Starts empty, so getCount returns 0 before setCategories is called.
     */
    List<CategoryData> categories = new ArrayList<>();

    TabCategoryAdapter(TabHomeIndexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps the given list reference rather than a copy; notifyDataSetChanged makes the grid
     * rebind.
     */
    public void setCategories(List<CategoryData> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // maximum quantity of navigation is four
        return Math.min(categories.size(), 4);
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // position stays below getCount, so it is at most 3 even when more categories exist.
        CategoryData categoryData = categories.get(position);
        CategoryViewHolder viewHolder;
        // A view is inflated only when none is recycled; a recycled view carries its holder in the
        // tag, so findViewById runs once per cell.
        if(convertView == null){
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.item_grid_image_text, null);
            viewHolder = new CategoryViewHolder(this);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }
        // An empty picture URL falls back to the default logo; setting it explicitly also replaces
        // an image left in a recycled cell.
        if(!CommonUtils.isEmpty(categoryData.getPicUrl())){
            ImageLoader.getInstance().displayImage(categoryData.getPicUrl(), viewHolder.icon, AppContext.plainOptions, null);
        }else{
            viewHolder.icon.setImageResource(R.drawable.default_logo);
        }
        viewHolder.title.setText(categoryData.getTitle());
        // A new listener is attached on every bind so that a recycled cell opens the category it
        // now shows.
        convertView.setOnClickListener(new TabCategoryClickListener(this, categoryData));
        return convertView;
    }
}
