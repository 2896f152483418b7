/*
 * Supplies content rows with an image, title and subtitle to an AdapterView. updateContents
 * replaces or appends data and requests a redraw. getView reuses rows through a ViewHolder stored
 * in the tag and loads the picture with AppContext.thumbOptions. Only the image is made clickable,
 * through an ImagePageContentClickListener for that item.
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

public class ImagePageContentAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;
    /**
     * Empty at start, so the count is 0 before the first update.
     */
    private List<GetPageContentListCommonAck.ContentCommon> items = new ArrayList<>();

    public ImagePageContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public GetPageContentListCommonAck.ContentCommon getContent(int position) {
        return items.get(position);
    }

    /**
     * A null list leaves everything as is. With replace, the given list object becomes the backing
     * list and later appends write into it; without it, its items are appended. Both paths call
     * notifyDataSetChanged.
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
        // A holder is built only for a newly inflated row; reused rows bring theirs in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_shadow_two_text, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetPageContentListCommonAck.ContentCommon item = items.get(position);
        String imageUrl = item.getPicUrl();
        if (!CommonUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, holder.itemImage, AppContext.thumbOptions, null);
        } else {
            // The default image is set when the URL is empty, so a reused row drops the earlier
            // item's picture.
            holder.itemImage.setImageResource(R.drawable.page_item_default);
        }
        holder.itemTitle.setText(item.getTitle());
        holder.itemSubTitle.setText(item.getSubTitle());

        // A new listener on each bind ties the click to the item now shown. Taps elsewhere in the
        // row get no listener here.
        holder.itemImage.setOnClickListener(new ImagePageContentClickListener(this, item));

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
