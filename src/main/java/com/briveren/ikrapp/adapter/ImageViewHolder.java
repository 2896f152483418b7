/*
 * Holds one ImageView, icon, for reuse with a list item's view.
 */
package com.briveren.ikrapp.adapter;

import android.widget.ImageView;

class ImageViewHolder {
    ImageView icon;
}
