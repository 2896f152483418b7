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
	@Bind({R.id.item_avatar})
	CircleImageView ivAvatar;
	@Bind({R.id.item_nickname})
	TextView tvName;
	@Bind({R.id.item_share})
	ImageView ivShare;
	@Bind({R.id.item_check})
	RadioButton rbtnSelect;
	@Bind({R.id.my_collection_index})
	ImageView ivCollection;
	@Bind({R.id.item_title})
	TextView tvTitle;
	@Bind({R.id.my_collection_content})
	TextView tvContent;

	MyCollectionAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
