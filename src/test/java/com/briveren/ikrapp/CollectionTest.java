/*
 * Tests the favourites screen MyCollectionActivity and ShareActivity against the backend.
 * Favourites are created straight through the API by favour, and the activity is built only
 * afterwards. It is then polled until its adapter matches the server. Row clicks, edit mode and
 * delete are checked against the requests counted by backend.served. The paging test reseeds the
 * backend with extra articles so that a full page of twenty exists. It then calls the scroll
 * listener by hand, once offline and once online.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.network.model.AddFavoriteArg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class CollectionTest extends AppTest {

    /**
     * Adds a favourite for the current login through the API. The test requires recode 1, so a
     * failed add stops it here.
     */
    private void favour(int articleId) throws Exception {
        AddFavoriteArg arg = new AddFavoriteArg();
        arg.setId(articleId);
        Await<AddFavoriteAck> added = new Await<AddFavoriteAck>();
        BaseApp.getService().getApi().addFavorite(arg, added);
        assertEquals(1, added.get().getRecode());
    }

    @Test
    public void myFavouritesOpenShareAndDelete() throws Exception {
        logIn("13200000001", "pass11");
        favour(1);
        favour(3);
        // The screen is built after both favourites exist, so its first load must return both.
        final MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        final ListView list = (ListView) collection.findViewById(R.id.main_list_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 2;
            }
        });

        // newest first: the favourite of article 3 leads
        list.performItemClick(null, 0, 0);
        assertEquals(3, waitForStarted(BrowserDetailActivity.class).getIntExtra("page_id", 0));
        // Under newest-first order, row 1 is article 1, and its share button must pass that
        // article's title to ShareActivity.
        click(list.getAdapter().getView(1, null, list), R.id.iv_share);
        assertEquals("Autumn in the hills", waitForStarted(ShareActivity.class).getStringExtra("title"));

        // right_tv enters selection mode. Selecting row 0 (article 3) and deleting must leave only
        // article 1.
        click(collection, R.id.right_tv);
        click(list.getAdapter().getView(0, null, list), R.id.rbtn_select);
        click(collection, R.id.iv_collection_delete);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // At least two getFavorites requests are required, so the list must be reloaded
                // from the server after the delete, not just trimmed on screen.
                return backend.served("/user/getFavorites.action") >= 2 && list.getAdapter().getCount() == 1;
            }
        });
        assertEquals(1, collection.favorites.get(0).getArticleId());
    }

    @Test
    public void aNextPageAskedForOfflineIsAskedForAgainOnline() throws Exception {
        // Appends articles 4 to 20 in the backend's tab-separated seed format, so that twenty
        // favourites, one full page, can exist.
        StringBuilder seed = new StringBuilder(seed());
        for (int id = 4; id <= 20; id++) {
            seed.append("article\tid=").append(id).append("\ttheme=1\ttitle=Note ").append(id).append('\n');
        }
        restartBackend(seed.toString());
        logIn("13200000002", "pass22");
        for (int id = 1; id <= 20; id++) {
            favour(id);
        }
        final MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        final ListView list = (ListView) collection.findViewById(R.id.main_list_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 20;
            }
        });
        // Moves to the last row and waits until it is visible, so that the idle scroll state is
        // reported at the list's end.
        list.setSelection(19);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getLastVisiblePosition() == 19;
            }
        });
        // The listener is taken from the shadow and called directly with SCROLL_STATE_IDLE: first
        // offline, then online.
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        setOnline(false);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        setOnline(true);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Exactly two getFavorites requests must be served, the first load and the online retry.
        // The offline attempt must not stop a later retry.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.served("/user/getFavorites.action") == 2;
            }
        });
    }

    @Test
    public void sharingReportsBackAndCloses() throws Exception {
        // ShareActivity reads its title, text and url from the intent extras.
        final ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("title", "Autumn in the hills")
                        .putExtra("text", "Two days on the ridge trail.").putExtra("url", backend.getBaseUrl() + "/article/1.htm"))
                .setup().get();
        // Choosing the WeChat target must end in the success toast and finish the activity.
        click(share, R.id.tv_share_weixin);
        waitForToast(share.getString(R.string.share_success));
        assertTrue(share.isFinishing());
    }
}
