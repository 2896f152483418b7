/*
 * Attaches FillUserInfoActivity's seven view fields and releases them. bind looks up each required
 * view by numeric id in the source, casts it to the field's type and assigns it. The quoted field
 * name appears in the error if a view is missing. unbind sets the same seven fields to null, so
 * they are valid only between the two calls.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FillUserInfoActivity$$ViewBinder<T extends FillUserInfoActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // Every field here is required; none is optional, so a layout lacking any of these ids fails
    // at bind time.
    view = finder.findRequiredView(source, 2131492974, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131492974, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131492983, "field 'rbtnMan'");
    target.rbtnMan = finder.castView(view, 2131492983, "field 'rbtnMan'");
    view = finder.findRequiredView(source, 2131492984, "field 'rbtnWoman'");
    target.rbtnWoman = finder.castView(view, 2131492984, "field 'rbtnWoman'");
    view = finder.findRequiredView(source, 2131492982, "field 'rgSex'");
    target.rgSex = finder.castView(view, 2131492982, "field 'rgSex'");
    view = finder.findRequiredView(source, 2131492985, "field 'etNickname'");
    target.etNickname = finder.castView(view, 2131492985, "field 'etNickname'");
    view = finder.findRequiredView(source, 2131492960, "field 'btnFillNext'");
    target.btnFillNext = finder.castView(view, 2131492960, "field 'btnFillNext'");
    view = finder.findRequiredView(source, 2131492961, "field 'tvFillPass'");
    target.tvFillPass = finder.castView(view, 2131492961, "field 'tvFillPass'");
  }

  /**
   * Nulls each field bind set, including the radio group and both radio buttons.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.rbtnMan = null;
    target.rbtnWoman = null;
    target.rgSex = null;
    target.etNickname = null;
    target.btnFillNext = null;
    target.tvFillPass = null;
  }
}
