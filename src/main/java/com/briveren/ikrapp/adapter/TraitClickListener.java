/*
 * Toggles a user trait's selection when its grid cell is tapped, keeping the cell's checked state,
 * the trait's selected flag and the cell's background and text color in step.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import com.briveren.ikrapp.R;
import com.telvetec.appsdk.network.model.GetUserTraitAck;

class TraitClickListener implements View.OnClickListener {
    final TraitGridViewAdapter adapter;
    final TraitGridViewAdapter.ViewHolder holder;
    final GetUserTraitAck.UserTrait trait;

    TraitClickListener(TraitGridViewAdapter traitGridViewAdapter, TraitGridViewAdapter.ViewHolder viewHolder, GetUserTraitAck.UserTrait userTrait) {
        adapter = traitGridViewAdapter;
        holder = viewHolder;
        trait = userTrait;
    }

    @Override
    public void onClick(View v) {
        // The view's checked state, not the trait's flag, decides the direction; a checked cell
        // becomes unchecked with the gray background and black66 text, then returns early.
        if (holder.ctvName.isChecked()) {
            holder.ctvName.setChecked(false);
            trait.setSelected(false);
            holder.ctvName.setBackgroundResource(R.drawable.shape_trait_item_gray_bg);
            holder.ctvName.setTextColor(adapter.context.getResources().getColor(R.color.black66));
            return;
        }
        holder.ctvName.setChecked(true);
        trait.setSelected(true);
        holder.ctvName.setBackgroundResource(R.drawable.shape_trait_item_bg);
        holder.ctvName.setTextColor(adapter.context.getResources().getColor(R.color.green1));
    }
}
