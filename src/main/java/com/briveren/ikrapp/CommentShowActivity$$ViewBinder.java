/*
 * Attaches CommentShowActivity's view fields and later releases them. bind looks up each of nine
 * views by numeric id in the given source through the Finder, casts it to the field's declared
 * type and assigns it. unbind sets the same nine fields back to null, so bind has to run before
 * the activity reads any of them.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommentShowActivity$$ViewBinder<T extends CommentShowActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that error, so each label must match the field it feeds.
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493099, "field 'headIv'");
    target.headIv = finder.castView(view, 2131493099, "field 'headIv'");
    view = finder.findRequiredView(source, 2131493100, "field 'detailFromTv'");
    target.detailFromTv = finder.castView(view, 2131493100, "field 'detailFromTv'");
    view = finder.findRequiredView(source, 2131493101, "field 'detailAuthorTv'");
    target.detailAuthorTv = finder.castView(view, 2131493101, "field 'detailAuthorTv'");
    view = finder.findRequiredView(source, 2131492969, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, 2131492969, "field 'tvSummary'");
    view = finder.findRequiredView(source, 2131492971, "field 'lvHotComment'");
    target.lvHotComment = finder.castView(view, 2131492971, "field 'lvHotComment'");
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = finder.castView(view, 2131493104, "field 'btnReload'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = finder.castView(view, 2131493103, "field 'llLoadFailure'");
    view = finder.findRequiredView(source, 2131492968, "field 'rlCommentShow'");
    target.rlCommentShow = finder.castView(view, 2131492968, "field 'rlCommentShow'");
  }

  /**
   * After this, reading any of these fields gives null, so nothing on the activity may touch them
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.headIv = null;
    target.detailFromTv = null;
    target.detailAuthorTv = null;
    target.tvSummary = null;
    target.lvHotComment = null;
    target.btnReload = null;
    target.llLoadFailure = null;
    target.rlCommentShow = null;
  }
}
