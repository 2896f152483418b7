/*
 * Binds and releases the single CheckedTextView of TraitGridViewAdapter.ViewHolder. bind looks up
 * R.id.ctv_name as a required view and casts it, and unbind sets the field back to null.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import com.briveren.ikrapp.R;

public class TraitGridViewAdapter$ViewHolder$$ViewBinder<T extends TraitGridViewAdapter.ViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.ctvName = ((CheckedTextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.ctv_name, "field 'ctvName'"),
				R.id.ctv_name, "field 'ctvName'"));
	}

	@Override
	public void unbind(T target) {
		target.ctvName = null;
	}
}
