/*
 * Supplies comment rows to an AdapterView, each showing avatar, author, text, praise count and
 * relative post time. Data enters through a constructor or through updateComments, which swaps in
 * or appends a list and then asks for a redraw. getView reuses recycled rows through a ViewHolder
 * kept in the view tag. It gives each row's praise area a CommentPraiseClickListener tied to that
 * row's comment and holder.
 */
package com.briveren.ikrapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briveren.ikrapp.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.base.AppContext;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CommentListItemAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so the one-argument constructor gives a count of 0 until data arrives.
     */
    private List<GetCommentListAck.CommentData> comments = new ArrayList<>();

    public CommentListItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public CommentListItemAdapter(Context context, List<GetCommentListAck.CommentData> comments) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        // The passed list becomes the backing list itself, so appends from updateComments land in
        // the caller's list.
        this.comments = comments;
    }

    public GetCommentListAck.CommentData getComment(int position) {
        return comments.get(position);
    }

    /**
     * A null list changes nothing and triggers no redraw. With replace, the given list object is
     * adopted; otherwise its items are appended to the current one.
     */
    public void updateComments(List<GetCommentListAck.CommentData> comments, boolean replace) {
        if (comments != null) {
            if (replace) {
                this.comments = comments;
            } else {
                this.comments.addAll(comments);
            }
            notifyDataSetChanged();
        }
    }

    @Override public int getCount() {
        return comments.size();
    }

    @Override public Object getItem(int position) {
        return getComment(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row carries its holder in the tag, so the fields below are rewritten for each
        // position, with a placeholder or empty text where data is missing.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetCommentListAck.CommentData comment = comments.get(position);
        if (!CommonUtils.isEmpty(comment.getAuthorPicUrl())) {
            ImageLoader.getInstance()
                .displayImage(comment.getAuthorPicUrl(), holder.ivAvatar, AppContext.photoOptions, null);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.ic_avatar_placeholder);
        }
        if (!CommonUtils.isEmpty(comment.getAuthor())) {
            holder.tvName.setText(comment.getAuthor());
        } else {
            holder.tvName.setText("");
        }
        if (!CommonUtils.isEmpty(comment.getContent())) {
            holder.tvCommentContent.setText(comment.getContent());
        } else {
            holder.tvCommentContent.setText("");
        }
        // Praise from 1 to 99 is shown as is, 100 or more as 99+ (250 shows 99+), and 0 or below
        // as 0.
        if (comment.getPraise() > 0 && comment.getPraise() < 100) {
            holder.tvPraise.setText("" + comment.getPraise());
        } else if (comment.getPraise() > 99) {
            holder.tvPraise.setText("99+");
        } else {
            holder.tvPraise.setText("0");
        }
        if (comment.getAddTime() != null && !CommonUtils.isEmpty(comment.getAddTime())) {
            // The parsed value is divided by 1000 before formatRelativeTime, so 65000 becomes 65.
            long commentTime = CommonUtils.dateStringToMillis(comment.getAddTime()) / 1000;
            holder.tvCommentTime.setText(CommonUtils.formatRelativeTime(commentTime));
        }

        // A fresh listener on every bind keeps the click tied to the comment currently shown in
        // this reused row.
        holder.ivPraise.setOnClickListener(new CommentPraiseClickListener(this,
            comment,
            holder));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_avatar) CircleImageView ivAvatar;
        @Bind(R.id.tv_name) TextView tvName;
        @Bind(R.id.iv_praise) LinearLayout ivPraise;
        @Bind(R.id.tv_praise) TextView tvPraise;
        @Bind(R.id.tv_comment_time) TextView tvCommentTime;
        @Bind(R.id.tv_comment_content) TextView tvCommentContent;
        @Bind(R.id.ll_comment) LinearLayout llComment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
