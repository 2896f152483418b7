/*
 * Supplies home content rows with an image, title and subtitle to an AdapterView.
 * updateHomeContents fills the adapter's own list, and getView reuses rows through a ViewHolder
 * kept in the tag. Each row loads its picture with AppContext.photoOptions or falls back to a
 * default image. A HomeContentClickListener for the item is put on the image.
 */
package com.briveren.ikrapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetHomeContentListAck;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ImageTwoTextAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * This list object is kept for the adapter's whole life; updates only clear and refill it, so
     * no caller's list is ever adopted.
     */
    private List<GetHomeContentListAck.HomeContentData> items = new ArrayList<>();

    public ImageTwoTextAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public GetHomeContentListAck.HomeContentData getHomeContent(int position) {
        return items.get(position);
    }

    /**
     * A null list does nothing. isRefresh clears first, so a refresh with an empty list empties
     * the adapter; without it, items are appended. For example, 10 items refreshed with 5 leaves
     * 5, while appending 5 leaves 15.
     */
    public void updateHomeContents(List<GetHomeContentListAck.HomeContentData> list, boolean isRefresh) {
        if (list != null) {
            if (isRefresh) {
                items.clear();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        return getHomeContent(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh inflate creates a holder; reused rows take it from the tag, so every view
        // is set again below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_two_text, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetHomeContentListAck.HomeContentData item = items.get(position);
        if (!CommonUtils.isEmpty(item.getPicUrl())) {
            ImageLoader.getInstance().displayImage(item.getPicUrl(), holder.itemImage, AppContext.photoOptions, null);
        } else {
            holder.itemImage.setImageResource(R.drawable.home_item_default);
        }

        holder.itemTitle.setText(item.getTitle());
        holder.itemSubTitle.setText(item.getSubTitle());

        // Recreated on each bind so the click carries the item currently in this row.
        holder.itemImage.setOnClickListener(new HomeContentClickListener(this, item));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_image) ImageView itemImage;
        @Bind(R.id.item_title) TextView itemTitle;
        @Bind(R.id.item_sub_title) TextView itemSubTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
