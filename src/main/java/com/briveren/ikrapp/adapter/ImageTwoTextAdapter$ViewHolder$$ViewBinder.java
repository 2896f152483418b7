/*
 * ButterKnife binder for ImageTwoTextAdapter.ViewHolder. bind finds the image, title and subtitle
 * views by id in the row and casts them into the holder, failing with the quoted field description
 * if one is missing or of the wrong type. unbind nulls all three.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.briveren.ikrapp.R;

public class ImageTwoTextAdapter$ViewHolder$$ViewBinder<T extends ImageTwoTextAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        target.itemImage = finder.castView(finder.<View>findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'");
        target.itemTitle = finder.castView(finder.<View>findRequiredView(source, R.id.item_title, "field 'itemTitle'"), R.id.item_title, "field 'itemTitle'");
        target.itemSubTitle = finder.castView(finder.<View>findRequiredView(source, R.id.item_sub_title, "field 'itemSubTitle'"), R.id.item_sub_title, "field 'itemSubTitle'");
    }

    @Override public void unbind(T target) {
        target.itemImage = null;
        target.itemTitle = null;
        target.itemSubTitle = null;
    }
}
