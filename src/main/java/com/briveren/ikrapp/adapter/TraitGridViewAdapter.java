/*
 * Shows user traits in a grid as checkable text cells. Each cell's check state, background and
 * text color follow its trait's selected flag. Cells reuse inflated views through a
 * ButterKnife-bound ViewHolder, and each one gets a TraitClickListener holding the adapter, the
 * holder and the trait. setTraits swaps or clears the list and always redraws the grid.
 */
package com.briveren.ikrapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.briveren.ikrapp.R;
import com.telvetec.appsdk.network.model.GetUserTraitAck.UserTrait;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class TraitGridViewAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	private List<UserTrait> traits = new ArrayList<UserTrait>();

	/**
	 * The list is stored as given, replacing the empty default. A null list makes getCount throw
	 * NullPointerException until setTraits supplies a non-empty list.
	 */
	public TraitGridViewAdapter(Context context, List<UserTrait> traits) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.traits = traits;
	}

	/**
	 * clear() empties whichever list is currently held, which may be one a caller passed in, unless
	 * it is the list given again. Null or empty input leaves zero traits.
	 */
	public void setTraits(List<UserTrait> traits) {
		if (traits != null && !traits.isEmpty()) {
			// Clearing is skipped when the same list is passed back, so its contents survive. For
			// example, passing the held list of 3 traits still shows 3.
			if (this.traits != traits) {
				this.traits.clear();
			}
			this.traits = traits;
		} else {
			this.traits.clear();
		}
		// Redraws in every case, including when the list was only cleared.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.traits.size();
	}

	@Override
	public Object getItem(int position) {
		return this.traits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_grid_checked_textview, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		UserTrait trait = traits.get(position);
		holder.ctvName.setText(trait.getName());
		holder.ctvName.setChecked(trait.isSelected());
		// Background and text color are set on every bind for both states, so a recycled cell does
		// not keep the previous trait's look.
		if (trait.isSelected()) {
			holder.ctvName.setBackgroundResource(R.drawable.shape_trait_item_bg);
			holder.ctvName.setTextColor(context.getResources().getColor(R.color.green1));
		} else {
			holder.ctvName.setBackgroundResource(R.drawable.shape_trait_item_gray_bg);
			holder.ctvName.setTextColor(context.getResources().getColor(R.color.black66));
		}
		// A new listener on each bind ties the cell to the trait now at this position.
		holder.ctvName.setOnClickListener(new TraitClickListener(this, holder, trait));

		return convertView;
	}

	static class ViewHolder {
		@Bind({R.id.ctv_name})
		CheckedTextView ctvName;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
