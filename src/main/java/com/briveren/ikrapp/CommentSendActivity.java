/*
 * Comment screen for one article. onCreate reads article_id, binds the views and calls initViews,
 * which sets up the input, the refresh header and the list adapter, then loads page 1.
 * loadComments requests 20 comments per page with a CommentListCallback carrying the requested
 * page, and onCommentsLoaded merges each reply into comments and the adapter. A send goes through
 * trySendComment, then sendComment with an AddCommentCallback, and onCommentAdded puts the new
 * comment at the top.
 */
package com.briveren.ikrapp;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.account.UserInfo;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddCommentAck;
import com.telvetec.appsdk.network.model.AddCommentArg;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetCommentListAck.CommentData;
import com.telvetec.appsdk.network.model.GetCommentListArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class CommentSendActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.left_tv)
    TextView leftTv;

    @Bind(R.id.iv_comment_send)
    ImageView ivCommentSend;
    @Bind(R.id.rl_comment_send)
    RelativeLayout rlCommentSend;

    @Bind(R.id.main_list_view)
    ListView mMainListView;
    @Bind(R.id.mainRefreshView)
    PtrFrameLayout mPtrFrameLayout;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    @Bind(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @Bind(R.id.et_comment_content)
    EditText etCommentContent;

    private CommentListItemAdapter adapter;
    // 当前页码
    int page = 1;
    /**
     * Holds every loaded comment in display order: page 1 replaces it, later pages append to it,
     * and new comments go to index 0.
     */
    List<CommentData> comments = new ArrayList<>();

    Runnable pendingTask = new CommentRefreshRunnable(this);

    @Bind(R.id.btn_reload)
    Button btnReload;
    @Bind(R.id.ll_load_failure)
    LinearLayout llLoadFailure;

    /**
     * Read from the article_id extra before initViews, because the first loadComments sends it; a
     * missing extra gives 0.
     */
    private int articleId;

    private UserInfo currentUser;
    /**
     * Raw text of the last send attempt, kept so onCommentAdded can show it without reading the
     * input again.
     */
    private String commentContent;

    void loadComments(int targetPage) {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.text_network_off));
            // The failure panel replaces the comment area only when page 1 is wanted and nothing
            // has loaded yet; with comments on screen, or for a later page, only the toast
            // appears.
            if (targetPage == 1 && (comments == null || comments.isEmpty())) {
                llLoadFailure.setVisibility(View.VISIBLE);
                rlCommentSend.setVisibility(View.GONE);
            }
            return;
        }

        // A page-1 request with a network hides any earlier failure panel and shows the comment
        // area again.
        if (targetPage == 1) {
            llLoadFailure.setVisibility(View.GONE);
            rlCommentSend.setVisibility(View.VISIBLE);
        }

        GetCommentListArg arg = new GetCommentListArg();
        arg.setId(articleId);
        arg.setPage(targetPage);
        arg.setRows(20);

        // The callback gets targetPage, so the reply is applied to the page it answers rather than
        // to whatever page is current when it arrives.
        BaseApp.getService().getApi().getCommentList(arg, new CommentListCallback(this, targetPage));
    }

    /**
     * 为评论列表设置滚动监听器
     */
    private void setScrollListener(ListView listView) {
        listView.setOnScrollListener(new CommentScrollListener(this));
    }

    void onCommentAdded(AddCommentAck ack) {
        CommentData data = new CommentData();
        // Id and time come from the server's reply, while content, author and picture are filled
        // locally; content and nickname pass through CommonUtils.encodeUrl, and praised starts
        // false.
        data.setId(ack.getData().getId());
        data.setContent(CommonUtils.encodeUrl(commentContent));
        data.setAddTime(ack.getData().getAddTime());
        data.setAuthor(CommonUtils.encodeUrl(currentUser.getNickName()));
        data.setAuthorPicUrl(currentUser.getHeadPic());
        data.setPraised(false);

        // Index 0 puts the new comment first; the full list then goes to the adapter with true,
        // the same flag that page-1 loads use.
        comments.add(0, data);
        if (llEmpty.getVisibility() == View.VISIBLE) {
            llEmpty.setVisibility(View.INVISIBLE);
            mPtrFrameLayout.setVisibility(View.VISIBLE);
        }
        adapter.updateComments(comments, true);

        etCommentContent.setText("");
        etCommentContent.clearFocus();
    }

    /**
     * @param targetPage the page the reply answers, which becomes the current page once it has
     *            comments
     */
    void onCommentsLoaded(GetCommentListAck ack, int targetPage) {
        // An empty reply for page 1 switches to the empty panel; for a later page nothing changes
        // and page is not advanced.
        if (ack.getData() == null || ack.getData().isEmpty()) {
            if (targetPage == 1) {
                llEmpty.setVisibility(View.VISIBLE);
                mPtrFrameLayout.setVisibility(View.GONE);
            }
        } else {
            llEmpty.setVisibility(View.GONE);
            mPtrFrameLayout.setVisibility(View.VISIBLE);
            // page moves only on a non-empty reply. Example: with page 2 loaded, a reply for page
            // 3 holding 20 items sets page to 3 and appends them, while a reply for page 1 clears
            // comments and refills it.
            page = targetPage;
            if (page > 1) {
                comments.addAll(ack.getData());
            } else {
                comments.clear();
                comments.addAll(ack.getData());
            }
            // Only this reply's batch goes to the adapter, with true just for page 1.
            adapter.updateComments(ack.getData(), page == 1);
        }
    }

    private void sendComment(String content) {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.text_network_off));
            return;
        }
        // The send icon is made unclickable before the request, so repeated taps cannot start a
        // second send meanwhile.
        ivCommentSend.setClickable(false);
        showLoadingDialog();

        AddCommentArg arg = new AddCommentArg();
        arg.setId(articleId);
        arg.setContent(content);
        // Comments from this screen are always sent under the user's name.
        arg.setIsAnonymous(false);

        BaseApp.getService().getApi().addComment(arg, new AddCommentCallback(this));
    }

    private void initViews() {
        btnReload.setOnClickListener(new CommentSendClickListener(this));

        // 设置界面上部分控件值
        leftTv.setText(R.string.comment_send);

        leftIv.setOnClickListener(this);
        ivCommentSend.setOnClickListener(this);

        // Input is capped at 400 characters as it is typed.
        etCommentContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(400)});
        etCommentContent.setOnFocusChangeListener(new CommentFocusListener(this));

        // 设置加载评论列表的样式
        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(getResources().getIntArray(R.array.google_colors));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        // The header gets 15dp of top padding and 10dp of bottom padding, converted to pixels for
        // the screen's density.
        header.setPadding(0, CommonUtils.dp2px(this, 15.0F), 0, CommonUtils.dp2px(this, 10.0F));
        header.setPtrFrameLayout(mPtrFrameLayout);

        // A refresh stays visible for at least 500 ms, and the header closes in 100 ms.
        mPtrFrameLayout.setLoadingMinTime(500);
        mPtrFrameLayout.setDurationToCloseHeader(100);
        mPtrFrameLayout.setHeaderView(header);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPinContent(true);
        mPtrFrameLayout.setPtrHandler(new CommentRefreshHandler(this));

        mMainListView.setVerticalScrollBarEnabled(false);
        adapter = new CommentListItemAdapter(this, comments);
        mMainListView.setAdapter(adapter);
        setScrollListener(mMainListView);

        // 加载评论列表
        loadComments(page);
    }

    private void trySendComment() {
        if (!checkLoggedIn()) {
            return;
        }

        commentContent = etCommentContent.getEditableText().toString();

        if (CommonUtils.isEmpty(commentContent)) {
            AppContext.getInstance().showToastById(R.string.content_null_alert);
        } else {
            sendComment(commentContent);
        }
    }

    final boolean checkLoggedIn() {
        // Both a stored user and isLoggedIn() are required; a null user counts as signed out
        // instead of throwing.
        boolean hasToken = LoginManager.getInstance().getUserInfo() != null && LoginManager.getInstance().getUserInfo().isLoggedIn();
        if (!hasToken) {
            AppContext.getInstance().showToastById(R.string.no_login_user_alert_comment);
        }
        return hasToken;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 评论提交
            case R.id.iv_comment_send:
                trySendComment();
                break;
            // 返回上级目录
            case R.id.left_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_send);
        ButterKnife.bind(this);

        articleId = getIntent().getIntExtra("article_id", 0);
        initViews();

        // currentUser is set only when user info exists at creation, and the avatar is loaded only
        // when a head picture is set.
        if (LoginManager.getInstance().getUserInfo() != null) {
            currentUser = LoginManager.getInstance().getUserInfo();
            if (!CommonUtils.isEmpty(currentUser.getHeadPic())) {
                ImageLoader.getInstance().displayImage(currentUser.getHeadPic(), ivAvatar, AppContext.avatarOptions, null);
            }
        }
    }
}
