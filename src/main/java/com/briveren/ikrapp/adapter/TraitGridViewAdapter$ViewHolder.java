package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.R;

/**
 * Holds one trait's checked text view, bound on inflation.
 */
class TraitGridViewAdapter$ViewHolder {
	@Bind({R.id.ctv_name})
	CheckedTextView ctvName;

	TraitGridViewAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
