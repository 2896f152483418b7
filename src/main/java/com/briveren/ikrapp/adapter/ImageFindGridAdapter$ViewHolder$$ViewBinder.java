/*
 * ButterKnife binder for ImageFindGridAdapter.ViewHolder. bind finds the image, title and shadow
 * views by id in the row and casts them into the holder's fields, failing with the quoted field
 * description if one is missing or of the wrong type. unbind sets all three back to null.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.briveren.ikrapp.R;

public class ImageFindGridAdapter$ViewHolder$$ViewBinder<T extends ImageFindGridAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        target.ivImage = finder.castView(finder.<View>findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'");
        target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.ivImageShadow = finder.castView(finder.<View>findRequiredView(source, R.id.iv_image_shadow, "field 'ivImageShadow'"), R.id.iv_image_shadow, "field 'ivImageShadow'");
    }

    @Override public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.ivImageShadow = null;
    }
}
