/*
 * Binds the eleven annotated view fields of CommentSendActivity by resource id, casting each to
 * its declared type, including the pull-to-refresh PtrFrameLayout and the app's CircleImageView.
 * unbind nulls the same eleven fields, so the activity no longer references the views.
 */
package com.briveren.ikrapp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.briveren.ikrapp.widget.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CommentSendActivity$$ViewBinder<T extends CommentSendActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a missing id stops binding with an error that
    // includes the quoted field description.
    view = finder.findRequiredView(source, 2131493098, "field 'leftIv'");
    target.leftIv = (ImageView) finder.castView(view, 2131493098, "field 'leftIv'");
    view = finder.findRequiredView(source, 2131493156, "field 'leftTv'");
    target.leftTv = (TextView) finder.castView(view, 2131493156, "field 'leftTv'");
    view = finder.findRequiredView(source, 2131493092, "field 'ivCommentSend'");
    target.ivCommentSend = (ImageView) finder.castView(view, 2131493092, "field 'ivCommentSend'");
    // rlCommentSend is cast to RelativeLayout; the view with this id must be one or castView
    // fails.
    view = finder.findRequiredView(source, 2131492963, "field 'rlCommentSend'");
    target.rlCommentSend = (RelativeLayout) finder.castView(view, 2131492963, "field 'rlCommentSend'");
    view = finder.findRequiredView(source, 2131492966, "field 'mMainListView'");
    target.mMainListView = (ListView) finder.castView(view, 2131492966, "field 'mMainListView'");
    view = finder.findRequiredView(source, 2131492965, "field 'mPtrFrameLayout'");
    target.mPtrFrameLayout = (PtrFrameLayout) finder.castView(view, 2131492965, "field 'mPtrFrameLayout'");
    view = finder.findRequiredView(source, 2131492967, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, 2131492967, "field 'llEmpty'");
    // ivAvatar is cast to CircleImageView, the app's own widget type.
    view = finder.findRequiredView(source, 2131492974, "field 'ivAvatar'");
    target.ivAvatar = (CircleImageView) finder.castView(view, 2131492974, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131493091, "field 'etCommentContent'");
    target.etCommentContent = (EditText) finder.castView(view, 2131493091, "field 'etCommentContent'");
    // The reload button and failure panel are required lookups like the rest, so the layout must
    // contain them.
    view = finder.findRequiredView(source, 2131493104, "field 'btnReload'");
    target.btnReload = (Button) finder.castView(view, 2131493104, "field 'btnReload'");
    view = finder.findRequiredView(source, 2131493103, "field 'llLoadFailure'");
    target.llLoadFailure = (LinearLayout) finder.castView(view, 2131493103, "field 'llLoadFailure'");
  }

  /**
   * unbind clears only the fields, not the views, so listeners already set on the views are left
   * as they are.
   */
  @Override public void unbind(T target) {
    target.leftIv = null;
    target.leftTv = null;
    target.ivCommentSend = null;
    target.rlCommentSend = null;
    target.mMainListView = null;
    target.mPtrFrameLayout = null;
    target.llEmpty = null;
    target.ivAvatar = null;
    target.etCommentContent = null;
    target.btnReload = null;
    target.llLoadFailure = null;
  }
}
