/*
 * Attaches CropImageActivity's seven view fields and releases them. bind finds each required view
 * by numeric id in the source, casts it to the target field's type and assigns it. The quoted
 * field name is used in the error when a view is absent. unbind nulls the same seven fields,
 * including srcPic and clipview, which are bound like the title-bar views.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CropImageActivity$$ViewBinder<T extends CropImageActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // Each lookup and cast pair uses the same id, and the cast fails if the found view is not of
    // the field's type.
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493157, "field 'centerTv'");
    target.centerTv = finder.castView(view, 2131493157, "field 'centerTv'");
    view = finder.findRequiredView(source, 2131493158, "field 'rightIv'");
    target.rightIv = finder.castView(view, 2131493158, "field 'rightIv'");
    view = finder.findRequiredView(source, 2131493159, "field 'rightTv'");
    target.rightTv = finder.castView(view, 2131493159, "field 'rightTv'");
    view = finder.findRequiredView(source, 2131493030, "field 'srcPic'");
    target.srcPic = finder.castView(view, 2131493030, "field 'srcPic'");
    view = finder.findRequiredView(source, 2131493031, "field 'clipview'");
    target.clipview = finder.castView(view, 2131493031, "field 'clipview'");
  }

  /**
   * Fields read after this are null, so the activity must not use them once unbound.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.centerTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.srcPic = null;
    target.clipview = null;
  }
}
