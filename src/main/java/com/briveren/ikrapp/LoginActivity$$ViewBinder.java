/*
 * Connects each LoginActivity view field to its view in the given source, and clears the fields
 * again. bind finds every view by its numeric id and casts it to the field's type through
 * castView. Each step passes a description that names the field, so a failed lookup or cast names
 * that field. unbind sets all thirteen fields back to null, so the target keeps no view
 * references.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair uses the same id, so changing a view's id means
   * changing both numbers of that pair. The source is the object the views are searched in, and
   * castView returns the field's declared type without an explicit cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493157, "field 'centerTv'");
    target.centerTv = finder.castView(view, 2131493157, "field 'centerTv'");
    view = finder.findRequiredView(source, 2131493158, "field 'rightIv'");
    target.rightIv = finder.castView(view, 2131493158, "field 'rightIv'");
    view = finder.findRequiredView(source, 2131492995, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131492995, "field 'tvPhone'");
    view = finder.findRequiredView(source, 2131492996, "field 'ivPhoneClear'");
    target.ivPhoneClear = finder.castView(view, 2131492996, "field 'ivPhoneClear'");
    view = finder.findRequiredView(source, 2131492986, "field 'etPhone'");
    target.etPhone = finder.castView(view, 2131492986, "field 'etPhone'");
    view = finder.findRequiredView(source, 2131492997, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, 2131492997, "field 'tvPassword'");
    view = finder.findRequiredView(source, 2131492991, "field 'etPassword'");
    target.etPassword = finder.castView(view, 2131492991, "field 'etPassword'");
    view = finder.findRequiredView(source, 2131492994, "field 'llLoginForm'");
    target.llLoginForm = finder.castView(view, 2131492994, "field 'llLoginForm'");
    view = finder.findRequiredView(source, 2131492998, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.castView(view, 2131492998, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, 2131492999, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, 2131492999, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131493000, "field 'btnFastRegister'");
    target.btnFastRegister = finder.castView(view, 2131493000, "field 'btnFastRegister'");
  }

  /**
   * Meant to follow bind for the same target. It only nulls the fields and does not touch the
   * views, so listeners already set on them stay in place.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.centerTv = null;
    target.rightIv = null;
    target.tvPhone = null;
    target.ivPhoneClear = null;
    target.etPhone = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.llLoginForm = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.btnFastRegister = null;
  }
}
