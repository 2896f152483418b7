/*
 * Shows the user's favorites in a list. Each row has an author avatar, a picture, a name, a title
 * and a summary, plus either a share icon or a selection button. Rows reuse inflated views through
 * a ViewHolder bound by ButterKnife. setSelectionMode switches every row between the two controls.
 * Each item's delete flag, shown on the selection button, feeds getSelectedIds, which joins the
 * checked ids.
 */
package com.briveren.ikrapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.briveren.ikrapp.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetFavoriteAck.FavoriteData;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class MyCollectionAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	/**
	 * Starts as an empty list, so a null list at construction still gives zero rows.
	 */
	private List<FavoriteData> items = new ArrayList<FavoriteData>();
	private boolean selectionMode = false;

	/**
	 * A null list keeps the empty default. A given list is held as it is, without copying, so
	 * later addItems calls append into the caller's list.
	 */
	public MyCollectionAdapter(Context context, List<FavoriteData> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);

		if (items != null) {
			this.items = items;
		}
	}

	public FavoriteData getItemAt(int position) {
		return this.items.get(position);
	}

	// comma-separated ids of the items checked for deletion
	public String getSelectedIds() {
		StringBuffer sb = new StringBuffer("");
		for (FavoriteData item : this.items) {
			if (item.isDelChecked()) {
				sb.append(item.getId() + ",");
			}
		}
		// Drops the trailing comma. Example: checked items with ids 4 and 17 build "4,17,", which
		// becomes "4,17". Nothing checked gives an empty string.
		if (sb.length() > 1)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	/**
	 * Null is ignored; the current list and display stay as they were.
	 */
	public void setItems(List<FavoriteData> items) {
		if (items != null) {
			this.items = items;
			notifyDataSetChanged();
		}
	}

	/**
	 * The first page replaces the list and later pages append to it. Null input changes nothing
	 * and triggers no refresh.
	 */
	public void addItems(List<FavoriteData> items, boolean isFirstPage) {
		if (items != null) {
			if (isFirstPage) {
				this.items = items;
			} else {
				this.items.addAll(items);
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Redraws every row so each one shows either the share icon or the selection button.
	 */
	public void setSelectionMode(boolean selectionMode) {
		if (this.items != null) {
			this.selectionMode = selectionMode;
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
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the row without a parent, then binds a new holder and keeps it in the tag for
		// reuse.
		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.list_item_collection, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FavoriteData data = this.items.get(position);

		// Each picture uses its own option set. An empty URL sets a bundled placeholder instead of
		// loading an image.
		if (!CommonUtils.isEmpty(data.getAuthorPicUrl())) {
			ImageLoader.getInstance().displayImage(data.getAuthorPicUrl(), holder.ivAvatar, AppContext.avatarOptions, null);
		} else {
			holder.ivAvatar.setImageResource(R.drawable.ic_avatar_placeholder);
		}
		if (!CommonUtils.isEmpty(data.getPicUrl())) {
			ImageLoader.getInstance().displayImage(data.getPicUrl(), holder.ivCollection, AppContext.placeholderOptions, null);
		} else {
			holder.ivCollection.setImageResource(R.drawable.collection_default);
		}

		holder.tvName.setText(data.getAuthor());
		holder.tvTitle.setText(data.getTitle());
		holder.tvContent.setText(data.getSummary());

		// In selection mode the share icon is removed from layout (GONE) and the selection button
		// is shown; otherwise the reverse.
		if (this.selectionMode) {
			holder.ivShare.setVisibility(View.GONE);
			holder.rbtnSelect.setVisibility(View.VISIBLE);
		} else {
			holder.ivShare.setVisibility(View.VISIBLE);
			holder.rbtnSelect.setVisibility(View.GONE);
		}
		// The checked state is reread from the item's delete flag on every bind. Fresh listeners
		// are attached so a recycled row acts on its current item.
		holder.rbtnSelect.setChecked(data.isDelChecked());
		holder.rbtnSelect.setOnClickListener(new FavoriteCheckListener(this, data, holder));
		holder.ivShare.setOnClickListener(new ShareClickListener(this, data));

		return convertView;
	}

	/**
	 * ButterKnife.bind fills these fields through the matching ViewBinder class, so the ids must
	 * exist in list_item_collection.
	 */
	static class ViewHolder {
		@Bind({R.id.iv_avatar})
		CircleImageView ivAvatar;
		@Bind({R.id.tv_name})
		TextView tvName;
		@Bind({R.id.iv_share})
		ImageView ivShare;
		@Bind({R.id.rbtn_select})
		RadioButton rbtnSelect;
		@Bind({R.id.iv_collection})
		ImageView ivCollection;
		@Bind({R.id.item_title})
		TextView tvTitle;
		@Bind({R.id.tv_content})
		TextView tvContent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
