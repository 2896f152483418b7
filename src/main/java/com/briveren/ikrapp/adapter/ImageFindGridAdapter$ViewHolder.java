package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.R;

/**
 * Views of one grid cell, bound once when the cell is first inflated.
 */
class ImageFindGridAdapter$ViewHolder {
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.iv_image_shadow) ImageView ivImageShadow;

    ImageFindGridAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
