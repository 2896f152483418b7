/*
 * Binds a BrowserDetailActivity's twelve view fields: header, author info, web view, comment,
 * share and like controls, bottom bar and failure panel. Each view is found in source by numeric
 * id and cast to its field's type. unbind sets all twelve back to null.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify; changes will get erased.
 */
public class BrowserDetailActivity$$ViewBinder<T extends com.briveren.ikrapp.BrowserDetailActivity> implements ViewBinder<T> {
  /**
   * A missing required view fails here with the quoted field name, before the activity touches any
   * field. The ids for leftIv, webView, btnReload and llLoadFailure match those in the
   * BrowserActivity binder.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493099, "field 'headIv'");
    target.headIv = finder.castView(view, 2131493099, "field 'headIv'");
    view = finder.findRequiredView(source, 2131493100, "field 'detailFromTv'");
    target.detailFromTv = finder.castView(view, 2131493100, "field 'detailFromTv'");
    view = finder.findRequiredView(source, 2131493101, "field 'detailAuthorTv'");
    target.detailAuthorTv = finder.castView(view, 2131493101, "field 'detailAuthorTv'");
    view = finder.findRequiredView(source, 2131492949, "field 'webView'");
    target.webView = finder.castView(view, 2131492949, "field 'webView'");
    view = finder.findRequiredView(source, 2131493094, "field 'ivDetailComment'");
    target.ivDetailComment = finder.castView(view, 2131493094, "field 'ivDetailComment'");
    view = finder.findRequiredView(source, 2131493095, "field 'tvDetailCommentNum'");
    target.tvDetailCommentNum = finder.castView(view, 2131493095, "field 'tvDetailCommentNum'");
    view = finder.findRequiredView(source, 2131493096, "field 'ivDetailShare'");
    target.ivDetailShare = finder.castView(view, 2131493096, "field 'ivDetailShare'");
    view = finder.findRequiredView(source, 2131493097, "field 'ivDetailLike'");
    target.ivDetailLike = finder.castView(view, 2131493097, "field 'ivDetailLike'");
    view = finder.findRequiredView(source, 2131493093, "field 'rlDetailBottom'");
    target.rlDetailBottom = finder.castView(view, 2131493093, "field 'rlDetailBottom'");
    // btnReload is bound before llLoadFailure, unlike their declaration order. This has no effect,
    // because each lookup stands alone.
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = finder.castView(view, 2131493104, "field 'btnReload'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = finder.castView(view, 2131493103, "field 'llLoadFailure'");
  }

  /**
   * Every field that bind assigns must be nulled here, or the activity keeps its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.headIv = null;
    target.detailFromTv = null;
    target.detailAuthorTv = null;
    target.webView = null;
    target.ivDetailComment = null;
    target.tvDetailCommentNum = null;
    target.ivDetailShare = null;
    target.ivDetailLike = null;
    target.rlDetailBottom = null;
    target.btnReload = null;
    target.llLoadFailure = null;
  }
}
