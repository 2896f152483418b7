/*
 * Lists theme commodities in one of three row layouts, chosen by the style given to the
 * constructor. The first time a row is built, getView inflates the layout for that style and
 * stores a ThemeViewHolder holding only that layout's views. On every call it fills those views
 * from the item at the position. Pictures load through ImageLoader with a style-specific option
 * set and fall back to bundled images. Each row opens its commodity through
 * CommodityClickListener, and pages arrive through addItems.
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
import com.briveren.ikrapp.entity.json.ThemeCommodityCommonInfo;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ThemeCommodityAdapter extends BaseAdapter {
	/**
	 * Package-visible because CommodityClickListener reads it to start the detail activity.
	 */
	Context context;
	private LayoutInflater inflater;
	private List<ThemeCommodityCommonInfo> items = new ArrayList<ThemeCommodityCommonInfo>();
	/**
	 * Fixed for the adapter's life. Only styles 1, 2 and 3 have a layout and fill code.
	 */
	private int style;

	/**
	 * A null list keeps the empty default. Otherwise the caller's list is held without copying, so
	 * later pages append into it.
	 */
	public ThemeCommodityAdapter(Context context, List<ThemeCommodityCommonInfo> items, int style) {
		this.context = context;
		this.style = style;
		this.inflater = LayoutInflater.from(this.context);
		if (items != null) {
			this.items = items;
		}
	}

	public ThemeCommodityCommonInfo getItemAt(int position) {
		return this.items.get(position);
	}

	/**
	 * The first page replaces the list and later pages append to it. Null input is ignored and
	 * triggers no refresh.
	 */
	public void addItems(List<ThemeCommodityCommonInfo> items, boolean isFirstPage) {
		if (items != null) {
			if (isFirstPage) {
				this.items = items;
			} else {
				this.items.addAll(items);
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when pages are replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThemeViewHolder holder = null;
		if (convertView == null) {
			holder = new ThemeViewHolder();

			// the item layout depends on the style given at construction
			switch (this.style) {
				// Each branch sets only the holder fields its layout has; the rest stay null. The
				// fill switch below must therefore use the same style cases.
				case 1:
					convertView = this.inflater.inflate(R.layout.item_image_bottom_shadow, null);

					holder.picture = ((ImageView) convertView.findViewById(R.id.item_image));
					holder.title = ((TextView) convertView.findViewById(R.id.item_bottom_title));
					break;
				case 2:
					convertView = this.inflater.inflate(R.layout.item_left_image_right_icon, null);
					holder.picture = ((ImageView) convertView.findViewById(R.id.item_image));
					holder.title = ((TextView) convertView.findViewById(R.id.item_title));
					holder.favoriteNum = ((TextView) convertView.findViewById(R.id.item_sub_title));
					holder.price = ((TextView) convertView.findViewById(R.id.item_price));
					break;
				case 3:
					convertView = this.inflater.inflate(R.layout.item_image_with_comment, null);
					holder.picture = ((ImageView) convertView.findViewById(R.id.iv_item));
					holder.typePicture = ((ImageView) convertView.findViewById(R.id.iv_item_category));
					holder.title = ((TextView) convertView.findViewById(R.id.tv_article_title));
					holder.summary = ((TextView) convertView.findViewById(R.id.tv_article_content));
					holder.from = ((TextView) convertView.findViewById(R.id.tv_article_from));

					holder.favoriteIcon = ((ImageView) convertView.findViewById(R.id.iv_article_like));
					holder.commentIcon = ((ImageView) convertView.findViewById(R.id.iv_article_comment));

					holder.favoriteCount = ((TextView) convertView.findViewById(R.id.tv_article_like));
					holder.commentCount = ((TextView) convertView.findViewById(R.id.tv_article_comment));
			}

			convertView.setTag(holder);
		} else {
			holder = (ThemeViewHolder) convertView.getTag();
		}

		// The style never changes, so a recycled view always carries the holder fields the fill
		// step needs.
		ThemeCommodityCommonInfo info = this.items.get(position);

		// The branches differ in option set and fallback drawable: cardOptions for style 1,
		// newsOptions for style 2 and videoOptions for style 3.
		switch (this.style) {
			case 1:
				if (!CommonUtils.isEmpty(info.getPicUrl())) {
					ImageLoader.getInstance().displayImage(info.getPicUrl(), holder.picture, AppContext.cardOptions, null);
				} else {
					holder.picture.setImageResource(R.drawable.theme_card_default);
				}

				holder.title.setText(info.getTitle());
				break;
			case 2:
				if (!CommonUtils.isEmpty(info.getPicUrl())) {
					ImageLoader.getInstance().displayImage(info.getPicUrl(), holder.picture, AppContext.newsOptions, null);
				} else {
					holder.picture.setImageResource(R.drawable.theme_news_default);
				}

				holder.title.setText(info.getTitle());

				String favoriteText = "";
				// The count is capped in the text. For example, 120 gives "99+" and 42 gives "42",
				// each followed by the same fixed suffix.
				if (info.getFavoritNum() > 99) {
					favoriteText = "99+人想吃";
				} else {
					favoriteText = info.getFavoritNum() + "人想吃";
				}

				holder.favoriteNum.setText(favoriteText);
				holder.price.setText(info.getPrice());
				break;
			case 3:
				if (!CommonUtils.isEmpty(info.getPicUrl())) {
					ImageLoader.getInstance().displayImage(info.getPicUrl(), holder.picture, AppContext.videoOptions, null);
				} else {
					holder.picture.setImageResource(R.drawable.theme_video_default);
				}

				// The category icon uses plainOptions and has its own fallback drawable.
				if (!CommonUtils.isEmpty(info.getTypePicUrl())) {
					ImageLoader.getInstance().displayImage(info.getTypePicUrl(), holder.typePicture, AppContext.plainOptions, null);
				} else {
					holder.typePicture.setImageResource(R.drawable.ic_type_default);
				}

				holder.title.setText(info.getTitle());
				holder.summary.setText(info.getSummary());
				// The source name is put into the theme_from_format string resource.
				holder.from.setText(this.context.getString(R.string.theme_from_format, info.getFrom()));

				// Both counts are always visible. A count of zero or below shows "0", so -1 shows
				// "0" while 5 shows "5".
				if (info.getFavoritNum() > 0) {
					holder.favoriteCount.setText(info.getFavoritNum() + "");
					holder.favoriteCount.setVisibility(View.VISIBLE);
				} else {
					holder.favoriteCount.setText("0");
					holder.favoriteCount.setVisibility(View.VISIBLE);
				}

				if (info.getCommentNum() > 0) {
					holder.commentCount.setText(info.getCommentNum() + "");
					holder.commentCount.setVisibility(View.VISIBLE);
				} else {
					holder.commentCount.setText("0");
					holder.commentCount.setVisibility(View.VISIBLE);
				}
		}

		// A fresh listener is bound on each call, so a recycled row opens the item now at its
		// position.
		convertView.setOnClickListener(new CommodityClickListener(this, info));
		return convertView;
	}
}
