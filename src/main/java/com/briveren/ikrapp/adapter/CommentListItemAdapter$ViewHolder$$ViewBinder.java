/*
 * ButterKnife binder for CommentListItemAdapter.ViewHolder: bind fills the holder's seven view
 * fields from the row by id, and unbind clears them again.
 */
package com.briveren.ikrapp.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.briveren.ikrapp.R;

public class CommentListItemAdapter$ViewHolder$$ViewBinder<T extends CommentListItemAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Each findRequiredView fails with the quoted field description if the id is absent from the
     * row, and castView does the same if the found view cannot be cast to the field's type. A
     * layout edit that drops or retypes one of these views therefore breaks here.
     */
    @Override public void bind(Finder finder, T target, Object source) {
        target.ivAvatar = finder.castView(finder.<View>findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'"), R.id.iv_avatar, "field 'ivAvatar'");
        target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.ivPraise = finder.castView(finder.<View>findRequiredView(source, R.id.iv_praise, "field 'ivPraise'"), R.id.iv_praise, "field 'ivPraise'");
        target.tvPraise = finder.castView(finder.<View>findRequiredView(source, R.id.tv_praise, "field 'tvPraise'"), R.id.tv_praise, "field 'tvPraise'");
        target.tvCommentTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'"), R.id.tv_comment_time, "field 'tvCommentTime'");
        target.tvCommentContent = finder.castView(finder.<View>findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'"), R.id.tv_comment_content, "field 'tvCommentContent'");
        target.llComment = finder.castView(finder.<View>findRequiredView(source, R.id.ll_comment, "field 'llComment'"), R.id.ll_comment, "field 'llComment'");
    }

    /**
     * Sets back to null exactly the fields bind assigned, so the holder no longer references the
     * row's views.
     */
    @Override public void unbind(T target) {
        target.ivAvatar = null;
        target.tvName = null;
        target.ivPraise = null;
        target.tvPraise = null;
        target.tvCommentTime = null;
        target.tvCommentContent = null;
        target.llComment = null;
    }
}
