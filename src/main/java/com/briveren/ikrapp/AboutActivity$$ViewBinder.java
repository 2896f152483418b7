/*
 * Wires an AboutActivity's layout views into its seven view fields, and clears them again. bind
 * looks up each view in source by a numeric id, then casts it to the field's type. unbind nulls
 * the same seven fields.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify; changes will get erased.
 */
public class AboutActivity$$ViewBinder<T extends com.briveren.ikrapp.AboutActivity> implements ViewBinder<T> {
  /**
   * Each lookup and its cast share one id and the quoted field name. A missing or wrongly typed
   * view is therefore reported against that field here, not later as a null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493159, "field 'rightTv'");
    target.rightTv = finder.castView(view, 2131493159, "field 'rightTv'");
    view = finder.findRequiredView(source, 2131492944, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, 2131492944, "field 'tvVersion'");
    view = finder.findRequiredView(source, 2131492945, "field 'llAboutUpdate'");
    target.llAboutUpdate = finder.castView(view, 2131492945, "field 'llAboutUpdate'");
    view = finder.findRequiredView(source, 2131492946, "field 'llAboutRate'");
    target.llAboutRate = finder.castView(view, 2131492946, "field 'llAboutRate'");
    view = finder.findRequiredView(source, 2131492947, "field 'llAboutUs'");
    target.llAboutUs = finder.castView(view, 2131492947, "field 'llAboutUs'");
  }

  /**
   * Every field that bind assigns must be cleared here, or the target keeps holding that view
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.tvVersion = null;
    target.llAboutUpdate = null;
    target.llAboutRate = null;
    target.llAboutUs = null;
  }
}
