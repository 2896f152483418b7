/*
 * Binds ThemeCommonActivity's reload button and load-failure panel to views found by resource id
 * in the given source; unbind nulls both fields again.
 */
package com.briveren.ikrapp;

import android.view.View;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ThemeCommonActivity$$ViewBinder<T extends com.briveren.ikrapp.ThemeCommonActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so a layout missing either id makes binding fail here instead of
   * leaving a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = finder.castView(view, 2131493104, "field 'btnReload'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = finder.castView(view, 2131493103, "field 'llLoadFailure'");
  }

  @Override public void unbind(T target) {
    target.btnReload = null;
    target.llLoadFailure = null;
  }
}
