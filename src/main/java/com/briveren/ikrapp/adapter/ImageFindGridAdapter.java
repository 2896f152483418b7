/*
 * Supplies image tiles to an AdapterView, one per content item, each with a picture and a
 * formatted title. updateContents loads data by replacing or appending it, and getView reuses rows
 * through a ViewHolder kept in the tag. A FindGridClickListener for the item is set on the whole
 * row.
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
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ImageFindGridAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 until updateContents supplies data.
     */
    private List<GetPageContentListCommonAck.ContentCommon> items = new ArrayList<>();

    public ImageFindGridAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public GetPageContentListCommonAck.ContentCommon getContent(int position) {
        return items.get(position);
    }

    /**
     * A null list changes nothing. With replace, the caller's list object becomes the backing
     * list, so later appends also go into it; otherwise the items are added to the current list. A
     * redraw follows either change.
     */
    public void updateContents(List<GetPageContentListCommonAck.ContentCommon> items, boolean replace) {
        if (items != null) {
            if (replace) {
                this.items = items;
            } else {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        return getContent(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new inflate builds a holder; a recycled row's holder comes from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_find_grid_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetPageContentListCommonAck.ContentCommon item = items.get(position);
        String imageUrl = item.getPicUrl();
        if (!CommonUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, holder.ivImage, AppContext.listOptions, null);
        } else {
            // Without a URL the default tile image is set, so a recycled row does not keep the
            // previous item's picture.
            holder.ivImage.setImageResource(R.drawable.find_grid_default);
        }

        // The item title is inserted as the format argument of find_grid_title_format.
        holder.tvTitle.setText(context.getString(R.string.find_grid_title_format, item.getTitle()));

        // Recreated on each bind so a tap on the row carries the item now shown in it.
        convertView.setOnClickListener(new FindGridClickListener(this, item));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_image) ImageView ivImage;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.iv_image_shadow) ImageView ivImageShadow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
