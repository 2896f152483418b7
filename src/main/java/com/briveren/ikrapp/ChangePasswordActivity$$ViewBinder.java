/*
 * Binds the six annotated view fields of ChangePasswordActivity. bind looks each view up by its
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same six fields back to null, so the activity stops holding the views.
 */
package com.briveren.ikrapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description when no view has this
    // id, so every bound view must exist in the layout.
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = (ImageView) finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = (TextView) finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493159, "field 'rightTv'");
    target.rightTv = (TextView) finder.castView(view, 2131493159, "field 'rightTv'");
    view = finder.findRequiredView(source, 2131492952, "field 'etOldPassword'");
    target.etOldPassword = (EditText) finder.castView(view, 2131492952, "field 'etOldPassword'");
    view = finder.findRequiredView(source, 2131492954, "field 'etNewPassword'");
    target.etNewPassword = (EditText) finder.castView(view, 2131492954, "field 'etNewPassword'");
    view = finder.findRequiredView(source, 2131492956, "field 'etConfirmPassword'");
    target.etConfirmPassword = (EditText) finder.castView(view, 2131492956, "field 'etConfirmPassword'");
  }

  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.rightTv = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
  }
}
