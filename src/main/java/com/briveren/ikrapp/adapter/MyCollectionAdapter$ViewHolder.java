package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.widget.CircleImageView;

class MyCollectionAdapter$ViewHolder {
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

	MyCollectionAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
