package com.briveren.ikrapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.briveren.ikrapp.R;
import com.briveren.ikrapp.widget.CircleImageView;

/**
 * Views of one comment row. They are bound once in the constructor and reused whenever the row is
 * recycled.
 */
class CommentListItemAdapter$ViewHolder {
    @Bind(R.id.iv_avatar) CircleImageView ivAvatar;
    @Bind(R.id.tv_name) TextView tvName;
    @Bind(R.id.iv_praise) LinearLayout ivPraise;
    @Bind(R.id.tv_praise) TextView tvPraise;
    @Bind(R.id.tv_comment_time) TextView tvCommentTime;
    @Bind(R.id.tv_comment_content) TextView tvCommentContent;
    @Bind(R.id.ll_comment) LinearLayout llComment;

    CommentListItemAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
