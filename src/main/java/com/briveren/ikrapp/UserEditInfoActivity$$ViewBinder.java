/*
 * Connects UserEditInfoActivity's view fields to its layout through ButterKnife. bind looks up
 * each view by its integer id in the given source and casts it into the matching field. unbind
 * sets those same eleven fields back to null. findRequiredView fails when no view has that id, so
 * the layout must contain every one of them. The string passed with each id names the field for
 * that failure message. bind must run before the fields are used, and they are null again after
 * unbind.
 */
package com.briveren.ikrapp;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserEditInfoActivity$$ViewBinder<T extends UserEditInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is found, then cast with the same id into
    // its field, so a field whose declared type does not match the view fails at the cast.
    View view;
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493159, "field 'rightTv'");
    target.rightTv = finder.castView(view, 2131493159, "field 'rightTv'");
    view = finder.findRequiredView(source, 2131492948, "field 'topBar'");
    target.topBar = finder.castView(view, 2131492948, "field 'topBar'");
    view = finder.findRequiredView(source, 2131492974, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131492974, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131492977, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, 2131492977, "field 'tvNickname'");
    view = finder.findRequiredView(source, 2131492980, "field 'tvEditSex'");
    target.tvEditSex = finder.castView(view, 2131492980, "field 'tvEditSex'");
    view = finder.findRequiredView(source, 2131492973, "field 'rlEditAvatar'");
    target.rlEditAvatar = finder.castView(view, 2131492973, "field 'rlEditAvatar'");
    view = finder.findRequiredView(source, 2131492976, "field 'rlEditNickname'");
    target.rlEditNickname = finder.castView(view, 2131492976, "field 'rlEditNickname'");
    view = finder.findRequiredView(source, 2131492979, "field 'rlEditSex'");
    target.rlEditSex = finder.castView(view, 2131492979, "field 'rlEditSex'");
    view = finder.findRequiredView(source, 2131492981, "field 'btnLogout'");
    target.btnLogout = finder.castView(view, 2131492981, "field 'btnLogout'");
  }

  /**
   * Nulls every field bind set, so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.topBar = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvEditSex = null;
    target.rlEditAvatar = null;
    target.rlEditNickname = null;
    target.rlEditSex = null;
    target.btnLogout = null;
  }
}
