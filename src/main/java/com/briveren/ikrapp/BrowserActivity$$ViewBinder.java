/*
 * Binds a BrowserActivity's five view fields from source by numeric id, naming the field in the
 * error if a view is missing or mistyped. unbind sets the same five fields back to null.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify; changes will get erased.
 */
public class BrowserActivity$$ViewBinder<T extends com.briveren.ikrapp.BrowserActivity> implements ViewBinder<T> {
  /**
   * The ids for leftIv and webView are the same ones the other two binders use, so shared views
   * bind the same way in each screen.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131492949, "field 'webView'");
    target.webView = finder.castView(view, 2131492949, "field 'webView'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = finder.castView(view, 2131493103, "field 'llLoadFailure'");
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = finder.castView(view, 2131493104, "field 'btnReload'");
  }

  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.webView = null;
    target.llLoadFailure = null;
    target.btnReload = null;
  }
}
