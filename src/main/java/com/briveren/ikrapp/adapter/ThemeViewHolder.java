/*
 * Holds the views of one ThemeCommodityAdapter row. Each style's layout fills only some fields and
 * leaves the others null.
 */
package com.briveren.ikrapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ThemeViewHolder {
	ImageView picture;
	ImageView typePicture;
	TextView title;
	TextView summary;
	TextView from;
	TextView price;
	TextView favoriteNum;
	ImageView favoriteIcon;
	ImageView commentIcon;
	TextView favoriteCount;
	TextView commentCount;
}
