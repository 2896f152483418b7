/*
 * Fills and clears the seven view fields of MyCollectionAdapter.ViewHolder for ButterKnife. bind
 * looks up each id in the source view through the Finder as a required view and casts it to the
 * field's type. unbind sets the same fields back to null. The ids and types here must stay in step
 * with the @Bind annotations on the holder and with the list_item_collection layout.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.widget.CircleImageView;

public class MyCollectionAdapter$ViewHolder$$ViewBinder<T extends MyCollectionAdapter.ViewHolder> implements
		ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView takes a description naming the field, which is used if the view is
		// missing. castView then casts the found view to the field's declared type, which must
		// match the layout.
		target.ivAvatar = ((CircleImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar,
				"field 'ivAvatar'"));
		target.tvName = ((TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name,
				"field 'tvName'"));
		target.ivShare = ((ImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share,
				"field 'ivShare'"));
		target.rbtnSelect = ((RadioButton) finder.castView(
				(View) finder.findRequiredView(source, R.id.rbtn_select, "field 'rbtnSelect'"), R.id.rbtn_select,
				"field 'rbtnSelect'"));
		target.ivCollection = ((ImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'"),
				R.id.iv_collection, "field 'ivCollection'"));
		// This field is bound to R.id.item_title, not to an id that follows the field's name.
		target.tvTitle = ((TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.item_title, "field 'tvTitle'"), R.id.item_title,
				"field 'tvTitle'"));
		target.tvContent = ((TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"),
				R.id.tv_content, "field 'tvContent'"));
	}

	@Override
	public void unbind(T target) {
		target.ivAvatar = null;
		target.tvName = null;
		target.ivShare = null;
		target.rbtnSelect = null;
		target.ivCollection = null;
		target.tvTitle = null;
		target.tvContent = null;
	}
}
