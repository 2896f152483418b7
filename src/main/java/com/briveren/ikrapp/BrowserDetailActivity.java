/*
 * Shows one article, found by the page_id extra. loadArticle requests its detail with an
 * ArticleDetailCallback. handleArticle stores the article, then calls showAuthor,
 * setupActionButtons and loadUrl; the first two read the stored field. The page then offers
 * comment, share and like actions. Likes go through addFavorite or removeFavorite, which use the
 * favorited and favoriteId state. onCreate and each favorite request make the like button
 * unclickable; setupActionButtons makes it clickable again.
 */
package com.briveren.ikrapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.briveren.ikrapp.base.AppContext;
import com.briveren.ikrapp.base.BaseActivity;
import com.briveren.ikrapp.widget.CircleImageView;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddFavoriteArg;
import com.telvetec.appsdk.network.model.DeleteFavoriteArg;
import com.telvetec.appsdk.network.model.GetArticleDetailAck;
import com.telvetec.appsdk.network.model.GetArticleDetailArg;
import com.telvetec.appsdk.util.AppUtils;
import com.telvetec.appsdk.util.CommonUtils;
import com.lorrivex.mtk.log.Log2;

public class BrowserDetailActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, BrowserDetailActivity.class);
        intent.putExtra("page_id", id);
        context.startActivity(intent);
    }

    private int pageId;

    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.head_iv)
    CircleImageView headIv;
    @Bind(R.id.detail_from_tv)
    TextView detailFromTv;
    @Bind(R.id.detail_author_tv)
    TextView detailAuthorTv;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.iv_detail_comment)
    ImageView ivDetailComment;
    @Bind(R.id.tv_detail_comment_num)
    TextView tvDetailCommentNum;
    @Bind(R.id.iv_detail_share)
    ImageView ivDetailShare;
    @Bind(R.id.iv_detail_like)
    ImageView ivDetailLike;
    @Bind(R.id.rl_detail_bottom)
    RelativeLayout rlDetailBottom;
    @Bind(R.id.ll_load_failure)
    LinearLayout llLoadFailure;
    @Bind(R.id.btn_reload)
    Button btnReload;

    /**
     * Set from the article only when the user is logged in. Otherwise it stays false.
     */
    boolean favorited = false;

    /**
     * The server id of the favorite record, which removeFavorite sends. It is assigned only when
     * the article reports itself as favorited.
     */
    int favoriteId;

    private WebChromeClient chromeClient;

    /**
     * Null until handleArticle receives data. showAuthor, setupActionButtons, openComments and
     * share all dereference it.
     */
    GetArticleDetailAck.ArticleDetailData article;


    /**
     * A response with null data is ignored, leaving the screen as loadArticle left it. The article
     * is stored first because the helpers read the field, not this argument.
     */
    void handleArticle(GetArticleDetailAck ack) {
        if (ack.getData() != null) {
            article = ack.getData();
            showAuthor();
            setupActionButtons();
            loadUrl(ack.getData().getContentUrl());
        }
    }

    /**
     * A null or empty url becomes "" and closes the activity. Otherwise the view gets shared
     * settings, a DetailJsBridge exposed to scripts as AndroidFunction, and its detail clients,
     * all before the first load.
     */
    @SuppressLint(value = "JavascriptInterface")
    private void loadUrl(String url) {
        if (CommonUtils.isEmpty(url)) {
            url = "";
        }

        Log2.untaggedInfoEntry().append("LoadURL:").append(url).submit();
        webView.setVerticalScrollBarEnabled(false);
        CommonUtils.setupWebView(webView);
        if (CommonUtils.isEmpty(url)) {
            this.finish();
        } else {
            webView.addJavascriptInterface(new DetailJsBridge(this), "AndroidFunction");
            webView.setWebViewClient(new DetailWebViewClient(this));
            chromeClient = new DetailChromeClient(this);
            webView.setWebChromeClient(chromeClient);
            webView.loadUrl(url);
        }
    }


    /**
     * Offline, the failure panel is shown and both the web view and the bottom action bar are
     * hidden. Online, both are restored before the article for pageId is requested.
     */
    final void loadArticle() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_unavailable));
            llLoadFailure.setVisibility(View.VISIBLE);
            rlDetailBottom.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        } else {
            llLoadFailure.setVisibility(View.GONE);
            rlDetailBottom.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);

            GetArticleDetailArg arg = new GetArticleDetailArg();
            arg.setId(pageId);
            BaseApp.getService().getApi().getArticleDetail(arg, new ArticleDetailCallback(this));
        }
    }

    /**
     * The share click is registered only here, so share(), which needs the article, cannot run
     * before it exists. An empty avatar URL falls back to the default head image.
     */
    private void showAuthor() {
        ivDetailShare.setOnClickListener(this);

        detailFromTv.setText(article.getFrom());
        detailAuthorTv.setText(article.getAuthor());
        if (!CommonUtils.isEmpty(article.getAuthorPicUrl())) {
            ImageLoader.getInstance().displayImage(article.getAuthorPicUrl(), headIv, AppContext.bannerOptions, null);
        } else {
            headIv.setImageResource(R.mipmap.ic_default_user_head);
        }
    }


    private void setupActionButtons() {
        ivDetailLike.setClickable(true);
        ivDetailComment.setOnClickListener(new BrowserDetailCommentListener(this));
        // Comment badge: 1 to 99 shows the number (42 shows "42"), anything above 99 shows "99+",
        // and 0 or less hides it.
        if (article.getCommentNum() > 0 && article.getCommentNum() <= 99) {
            tvDetailCommentNum.setText(article.getCommentNum() + "");
            tvDetailCommentNum.setVisibility(View.VISIBLE);
        } else if (article.getCommentNum() > 99) {
            tvDetailCommentNum.setText("99+");
            tvDetailCommentNum.setVisibility(View.VISIBLE);
        } else {
            tvDetailCommentNum.setVisibility(View.GONE);
        }


        // Logged-in users toggle through LikeClickListener, with the heart showing the favorited
        // state. Other users see the disabled heart, and a tap goes to BrowserDetailLoginListener.
        if (LoginManager.getInstance().getUserInfo().isLoggedIn()) {
            favorited = article.isFavorited();
            if (favorited) {
                ivDetailLike.setImageResource(R.mipmap.ic_love_red_light);
                favoriteId = article.getFavoritId();
            } else {
                ivDetailLike.setImageResource(R.mipmap.ic_love_red_disable);
            }
            ivDetailLike.setOnClickListener(new LikeClickListener(this));
        } else {
            ivDetailLike.setImageResource(R.mipmap.ic_love_red_disable);
            ivDetailLike.setOnClickListener(new BrowserDetailLoginListener(this));
        }
    }

    final void goLogin() {
        LoginFirstActivity.start(this);
    }

    final void openComments() {
        Intent intent = new Intent(this, CommentShowActivity.class);
        intent.putExtra("article_id", article.getArticleId());
        intent.putExtra("author_pic_url", article.getAuthorPicUrl());
        intent.putExtra("from", article.getFrom());
        intent.putExtra("author", article.getAuthor());
        intent.putExtra("summary", article.getSummary());
        startActivity(intent);
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    private void share() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("title", article.getTitle());
        intent.putExtra("text", article.getShareDesc());
        intent.putExtra("url", article.getShareUrl());
        intent.putExtra("imageUrl", article.getPicUrl());
        startActivity(intent);
    }


    /**
     * Offline, only a toast is shown and the button stays clickable. Otherwise the button is
     * disabled before the request is sent, so a second tap cannot send a duplicate. The request
     * uses pageId.
     */
    final void addFavorite() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_unavailable));
        } else {
            ivDetailLike.setClickable(false);
            showLoadingDialog();
            AddFavoriteArg arg = new AddFavoriteArg();
            arg.setId(pageId);
            BaseApp.getService().getApi().addFavorite(arg, new AddFavoriteCallback(this));
        }
    }


    /**
     * Deletion is keyed by favoriteId, not pageId, sent as a string; for example, 57 becomes "57".
     */
    final void removeFavorite() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.network_unavailable));
        } else {
            ivDetailLike.setClickable(false);
            showLoadingDialog();
            DeleteFavoriteArg arg = new DeleteFavoriteArg();
            arg.setIds(String.valueOf(favoriteId));
            BaseApp.getService().getApi().deleteFavorite(arg, new DeleteFavoriteCallback(this));
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_share:
                share();
                break;
            case R.id.left_iv:
                this.finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint(value = "JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser_detail);
        ButterKnife.bind(this);

        // The like button stays disabled until setupActionButtons runs, so it cannot be tapped
        // before the article and login state are known.
        ivDetailLike.setClickable(false);
        pageId = getIntent().getIntExtra("page_id", 0);
        btnReload.setOnClickListener(new BrowserDetailReloadListener(this));
        // Set before loading, so the back arrow works even when the screen is offline.
        leftIv.setOnClickListener(this);
        loadArticle();
    }

}
