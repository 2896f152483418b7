/*
 * Supplies full-size ImageViews for a banner pager, one per BannerData, with optional endless
 * looping. setBanners stores the list and caches its size. With looping on and at least one
 * banner, getCount reports Integer.MAX_VALUE, and getView folds each pager position back onto the
 * list with a modulo. Each view gets a BannerClickListener bound to the banner it shows.
 */
package com.briveren.ikrapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.widget.LoopPagerAdapter;
import com.telvetec.appsdk.network.model.GetHomeBannerAck.BannerData;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.List;

public class BannerPagerAdapter extends LoopPagerAdapter {
	Context context;
	private List<BannerData> banners;
	private boolean loop;
	private int realCount;

	public BannerPagerAdapter(Context context) {
		this.context = context;
		this.loop = false;
	}

	// maps a looping pager position onto the banner list
	private int toRealPosition(int position) {
		// Example: with 3 banners and looping on, position 7 maps to 7 % 3 = 1. Without looping
		// the position is used as it is.
		return this.loop ? position % this.realCount : position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		ImageViewHolder holder;
		// A new view is a bare ImageView that stretches its picture to fill (FIT_XY). The holder
		// is kept as the view's tag so a recycled view hands it back.
		if (convertView == null) {
			holder = new ImageViewHolder();
			holder.icon = new ImageView(this.context);
			holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
			convertView = holder.icon;

			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		// The banner is fetched before the list check below, so setBanners must already have been
		// given a non-empty list.
		final BannerData data = this.banners.get(toRealPosition(position));

		String imageUrl = "";
		if ((this.banners != null) && (this.banners.size() > 0)) {
			imageUrl = data.getPicUrl();
		}

		// An empty URL shows the bundled default banner drawable instead of loading an image.
		if (!CommonUtils.isEmpty(imageUrl))
			ImageLoader.getInstance().displayImage(imageUrl, holder.icon, AppContext.iconOptions, null);
		else {
			holder.icon.setImageResource(R.drawable.banner_default);
		}

		// A new listener is attached on every bind, so a recycled view acts on the banner it
		// currently shows.
		convertView.setOnClickListener(new BannerClickListener(this, data));
		return convertView;
	}

	/**
	 * Returns this so the call can be chained after the constructor. The flag changes both
	 * getCount and the position mapping.
	 */
	public BannerPagerAdapter setLoop(boolean loop) {
		this.loop = loop;
		return this;
	}

	@Override
	public int getCount() {
		// Without looping, or with no banners, the count is the banner list's size, so setBanners
		// must run first.
		return this.loop && this.realCount > 0 ? Integer.MAX_VALUE : this.banners.size();
	}

	/**
	 * Stores the list without calling notifyDataSetChanged. The size is cached for the modulo in
	 * toRealPosition, so a null list throws here.
	 */
	public void setBanners(List<BannerData> banners) {
		this.banners = banners;
		this.realCount = banners.size();
	}
}
