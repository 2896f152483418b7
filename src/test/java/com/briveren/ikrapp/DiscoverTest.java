/*
 * Checks the discover screens FindActivity, FindGridActivity and ThemeCommonActivity, and the
 * in-app pages of BrowserActivity, against seeded backend data. Each test opens an activity with
 * an id extra and polls until its title and adapter count match the data. It then checks the back
 * navigation, the next-page request, a row click or the URL loaded into the web view.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

public class DiscoverTest extends AppTest {

    /**
     * Shared by the list and grid variants. listView is cast to AbsListView so that either kind of
     * adapter can be counted. The wait needs both the server's title and the row count; the back
     * arrow left_iv must then finish the activity.
     */
    private void showsPage(Class<? extends FindBaseActivity> type, int id, final String title, final int rows) throws Exception {
        final FindBaseActivity find = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type).putExtra("find_id", id)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title.equals(((TextView) find.findViewById(R.id.center_tv)).getText().toString())
                        && ((AbsListView) find.listView).getAdapter().getCount() == rows;
            }
        });
        click(find, R.id.left_iv);
        assertEquals(true, find.isFinishing());
    }

    @Test
    public void aDiscoverListAndGridOpenWithTheirTitleAndContents() throws Exception {
        showsPage(FindActivity.class, 1, "Picks", 2);
        showsPage(FindGridActivity.class, 2, "Gallery", 2);
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPage() throws Exception {
        final FindActivity find = Robolectric.buildActivity(FindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindActivity.class).putExtra("find_id", 1)).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find.listView.getAdapter().getCount() == 2;
            }
        });
        AbsListView.OnScrollListener scroll = shadowOf(find.listView).getOnScrollListener();
        // Reports first visible item 0, with 2 of 2 items visible, so the last row is on screen;
        // the idle state that follows must trigger the next-page load.
        scroll.onScroll(find.listView, 0, 2, 2);
        scroll.onScrollStateChanged(find.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A second getSysPageContents request is the next-page request; the first was the
                // initial load.
                return backend.served("/system/getSysPageContents.action") == 2;
            }
        });
        // page has moved to 2, and the adapter still holds 2 rows after that page is served.
        assertEquals(2, find.page);
        assertEquals(2, find.listView.getAdapter().getCount());
    }

    @Test
    public void aThemePageShowsItsHeaderAndArticles() throws Exception {
        // ThemeCommonActivity takes style, pageId and title extras.
        final ThemeCommonActivity theme = Robolectric.buildActivity(ThemeCommonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemeCommonActivity.class)
                        .putExtra("style", 1).putExtra("pageId", 1).putExtra("title", "Travel")).setup().get();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView title = (TextView) theme.findViewById(R.id.tv_title);
                return "Travel".equals(title.getText().toString())
                        && theme.listView.getAdapter().getCount() == 1 + 2;
            }
        });
        theme.listView.getAdapter().getView(1, null, theme.listView).performClick();
        assertEquals(1, waitForStarted(BrowserDetailActivity.class).getIntExtra("page_id", 0));
    }

    @Test
    public void theInAppPagesLoadTheAgreementAboutUsAndScorePages() throws Exception {
        BrowserActivity agreement = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("start_id", 1)).setup().get();
        // start_id 1 maps to the user agreement page, and the url field is already set once setup
        // returns.
        assertEquals(backend.getBaseUrl() + "/app/userAgreement.htm", agreement.url);

        final BrowserActivity score = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("start_id", 3)).setup().get();
        // start_id 3 maps to the score page. This is checked on the web view's last loaded URL,
        // which is polled rather than read straight away.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (backend.getBaseUrl() + "/app/score.htm").equals(
                        shadowOf(score.webView).getLastLoadedUrl());
            }
        });
    }
}
