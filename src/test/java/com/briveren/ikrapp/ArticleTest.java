/*
 * Tests the article detail screen, its favourite heart and the comment screens against the test
 * backend. Each test builds activities directly with Robolectric and passes ids as intent extras.
 * It then polls with waitFor, because the screens fill in only after the backend answers.
 * Assertions check the views and also read the server's state back through BaseApp's API.
 * openArticle and favourites wrap the two steps the tests repeat: opening an article until its
 * data is loaded, and counting the logged-in user's favourites on the server.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetCommentListArg;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.GetFavoriteArg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class ArticleTest extends AppTest {

    /**
     * Returns only once detail.article is non-null, so callers can read the author and source
     * views that are filled from the loaded article.
     */
    private BrowserDetailActivity openArticle(int id) throws Exception {
        final BrowserDetailActivity detail = Robolectric.buildActivity(BrowserDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserDetailActivity.class).putExtra("page_id", id)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.article != null;
            }
        });
        return detail;
    }

    /**
     * Counts favourites on the server rather than in the list UI, so the heart is checked end to
     * end. Only the first page of 20 rows is requested, which is enough for the zero or one
     * favourite these tests create.
     */
    private int favourites() throws Exception {
        GetFavoriteArg arg = new GetFavoriteArg();
        arg.setPage(1);
        arg.setRows(20);
        Await<GetFavoriteAck> list = new Await<GetFavoriteAck>();
        BaseApp.getService().getApi().getFavorite(arg, list);
        return list.get().getFavoriteData().size();
    }

    @Test
    public void anArticleShowsItsAuthorAndWebContent() throws Exception {
        BrowserDetailActivity detail = openArticle(1);
        assertEquals("Lin", ((TextView) detail.findViewById(R.id.detail_author_tv)).getText().toString());
        assertEquals("Hill Times", ((TextView) detail.findViewById(R.id.detail_from_tv)).getText().toString());
        // The web view must have loaded the article page under the backend's base URL; for id 1
        // that is the path /article/1.htm.
        assertEquals(backend.getBaseUrl() + "/article/1.htm",
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The share button must open ShareActivity with the article's title in the "title" extra.
        click(detail, R.id.iv_detail_share);
        Intent share = waitForStarted(ShareActivity.class);
        assertEquals("Autumn in the hills", share.getStringExtra("title"));
    }

    @Test
    public void theHeartAddsAndRemovesAFavouriteOrAsksAGuestToLogIn() throws Exception {
        // Before any login the heart must not add a favourite; it must send the guest to
        // LoginFirstActivity instead.
        click(openArticle(1), R.id.iv_detail_like);
        waitForStarted(LoginFirstActivity.class);

        logIn("13300000001", "pass11");
        // A fresh detail screen is opened after logIn so that it starts in the logged-in state.
        final BrowserDetailActivity detail = openArticle(1);
        click(detail, R.id.iv_detail_like);
        // favorited flips only after the server answers, so the server count is read only once the
        // flag is set. The second click then clears the flag, and the count must fall back to 0.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.favorited;
            }
        });
        assertEquals(1, favourites());

        click(detail, R.id.iv_detail_like);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !detail.favorited;
            }
        });
        assertEquals(0, favourites());
    }

    @Test
    public void aPostedCommentIsListedPreviewedAndPraisedOnce() throws Exception {
        logIn("13300000002", "pass22");
        // CommentSendActivity both posts and lists comments for the article id it is given, here
        // article 2.
        final CommentSendActivity send = Robolectric.buildActivity(CommentSendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentSendActivity.class).putExtra("article_id", 2)).setup().get();
        // The text contains '+' and spaces; the listed row must show it exactly as typed.
        type(send, R.id.et_comment_content, "Go at 6am, bring boots + a flask");
        click(send, R.id.iv_comment_send);
        final ListView list = (ListView) send.findViewById(R.id.main_list_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });

        // getView with a null convertView builds a fresh row bound to item 0, so its praise button
        // can be clicked without a layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Go at 6am, bring boots + a flask", ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
        click(row, R.id.iv_praise);
        // The backend must have served the praise action exactly once for the single click.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.served("/article/addCommentPraise.action") == 1;
            }
        });
        GetCommentListArg arg = new GetCommentListArg();
        arg.setId(2);
        arg.setPage(1);
        arg.setRows(20);
        Await<GetCommentListAck> comments = new Await<GetCommentListAck>();
        // The comment is read back from the server: praise count 1, and isPraised true for this
        // user.
        BaseApp.getService().getApi().getCommentList(arg, comments);
        assertEquals(1, comments.get().getData().get(0).getPraise());
        assertTrue(comments.get().getData().get(0).isPraised());

        // The preview screen for the same article must fill its hot-comment list with two rows.
        final CommentShowActivity show = Robolectric.buildActivity(CommentShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentShowActivity.class).putExtra("article_id", 2)).setup().get();
        final ListView preview = (ListView) show.findViewById(R.id.lv_hot_comment);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return preview.getAdapter().getCount() == 2;
            }
        });
        // "Show all" must open CommentSendActivity for the same article id, while the earlier send
        // screen stays open.
        click(show, R.id.tv_show_all_comment);
        assertEquals(2, waitForStarted(CommentSendActivity.class).getIntExtra("article_id", 0));
        assertFalse(send.isFinishing());
    }
}
