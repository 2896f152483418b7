package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.R;

/**
 * Views of one home content row, bound once when the row is first inflated.
 */
class ImageTwoTextAdapter$ViewHolder {
    @Bind(R.id.item_image) ImageView itemImage;
    @Bind(R.id.item_title) TextView itemTitle;
    @Bind(R.id.item_sub_title) TextView itemSubTitle;

    ImageTwoTextAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
