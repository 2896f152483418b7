/*
 * Shows an article's source, author, summary and author picture taken from the launching Intent,
 * with a short list of its comments below. onCreate binds the views, reads the extras, then
 * initViews fills the header, adds a list footer, creates the adapter and calls loadComments.
 * loadComments either swaps in the failure layout when there is no network, or requests the first
 * page of three comments with CommentShowListCallback. showComments fills the list from a
 * GetCommentListAck and needs the footer text and adapter that initViews creates. Tapping the
 * footer opens CommentSendActivity for the same article id, and onCommentUpdate reloads the list.
 */
package com.briveren.ikrapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.adapter.CommentListItemAdapter;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.widget.CircleImageView;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetCommentListArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

public class CommentShowActivity extends BaseActivity implements View.OnClickListener
{
    @Bind(R.id.left_iv) ImageView   leftIv;

    @Bind(R.id.head_iv) CircleImageView headIv;
    @Bind(R.id.detail_from_tv) TextView  detailFromTv;

    @Bind(R.id.detail_author_tv) TextView  detailAuthorTv;

    @Bind(R.id.tv_summary) TextView  tvSummary;

    @Bind(R.id.lv_hot_comment) ListView  lvHotComment;

    TextView                 footerTv;

    private CommentListItemAdapter commentAdapter;

    private int                    articleId;
    private String                 authorPicUrl;
    private String                 from;
    private String                 author;
    private String                 summary;

    @Bind(R.id.btn_reload)
    Button btnReload;

    @Bind(R.id.ll_load_failure)
    LinearLayout                llLoadFailure;

    @Bind(R.id.rl_comment_show)
    RelativeLayout              rlCommentShow;

    /**
     * Needs footerTv and commentAdapter from initViews. Null or empty data only switches the
     * footer to the no-comment text and leaves whatever rows the adapter already holds.
     */
    void showComments(GetCommentListAck ack)
    {
        if (ack.getData() == null || ack.getData().isEmpty())
        {
            footerTv.setText(R.string.no_comment);
        }
        else
        {
            footerTv.setText(R.string.show_more_comment);
            // at most three comments are shown here
            if (ack.getData().size() > 3)
            {
                // With five comments, subList(0, 3) passes a view of the first three; three or
                // fewer go through whole.
                commentAdapter.updateComments(ack.getData().subList(0, 3), true);
            }
            else
            {
                commentAdapter.updateComments(ack.getData(), true);
            }
        }
    }

    /**
     * A missing article_id falls back to 0, and missing string extras leave these fields null.
     */
    private void readIntentExtras()
    {
        articleId = getIntent().getIntExtra("article_id", 0);
        authorPicUrl = getIntent().getStringExtra("author_pic_url");
        from = getIntent().getStringExtra("from");
        author = getIntent().getStringExtra("author");
        summary = getIntent().getStringExtra("summary");
    }

    private void initViews()
    {
        // The reload button gets its own listener object; onClick below handles only the footer
        // text and the back icon.
        btnReload.setOnClickListener(new CommentShowClickListener(this));
        // Only a non-empty URL goes to the image loader; otherwise the bundled default portrait is
        // set directly.
        if (!CommonUtils.isEmpty(authorPicUrl))
        {
            ImageLoader.getInstance().displayImage(authorPicUrl, headIv, AppContext.avatarOptions, null);
        }
        else
        {
            headIv.setImageResource(R.drawable.default_portrait);
        }
        detailFromTv.setText(from);
        detailAuthorTv.setText(author);
        tvSummary.setText(summary);

        // The footer is inflated without a parent and added as non-selectable before setAdapter,
        // which older Android releases require for list footers.
        LinearLayout footer = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.item_footer_list_comment, null);
        footerTv = (TextView)footer.findViewById(R.id.tv_show_all_comment);
        lvHotComment.addFooterView(footer, null, false);
        commentAdapter = new CommentListItemAdapter(this);
        lvHotComment.setAdapter(commentAdapter);
        // Called after footerTv and commentAdapter are assigned, since showComments writes to
        // both.
        loadComments();

        leftIv.setOnClickListener(this);
        footerTv.setOnClickListener(this);
    }

    /**
     * Without network this shows a toast and hides the comment area behind the failure layout;
     * with network it makes the comment area visible and sends the request.
     */
    final void loadComments()
    {
        if (AppUtils.isNetworkAvailable(this) == false)
        {
            showToast(getString(R.string.network_unavailable));
            llLoadFailure.setVisibility(View.VISIBLE);
            rlCommentShow.setVisibility(View.GONE);
        }
        else
        {
            rlCommentShow.setVisibility(View.VISIBLE);
            GetCommentListArg arg = new GetCommentListArg();
            arg.setId(articleId);
            arg.setPage(1);
            // Requesting three rows matches the three-item cap in showComments.
            arg.setRows(3);
            BaseApp.getService().getApi().getCommentList(arg, new CommentShowListCallback(this));
        }
    }

    /**
     * Forwards only the article id; the other extras read in readIntentExtras are not passed on.
     */
    private void openCommentSend()
    {
        Intent intent = new Intent(this, CommentSendActivity.class);
        intent.putExtra("article_id", articleId);
        startActivity(intent);
    }

    /**
     * Reruns loadComments, including its network check, so a refresh can also end on the failure
     * layout.
     */
    @Override
    public void onCommentUpdate()
    {
        loadComments();
    }

    @Override
    public void onClick(View v)
    {
        // Clicks from any other id fall through without action.
        switch (v.getId())
        {
        case R.id.tv_show_all_comment:
            openCommentSend();
            break;

        case R.id.left_iv:
            finish();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_show);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

}
