/*
 * Opens MainActivity, finds its HomeMultiTabFragment through AppTest's shown helper, and waits
 * until one tab fragment exists per seeded channel. Clicks on the index tab's banner pager,
 * hot-category grid and row list then check which activity each style starts and which extra it
 * carries. A second test removes the banner lines from the seed and checks that the rows still
 * fill.
 */
package com.briveren.ikrapp.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;

import com.briveren.ikrapp.AppTest;
import com.briveren.ikrapp.BrowserDetailActivity;
import com.briveren.ikrapp.FindActivity;
import com.briveren.ikrapp.FindGridActivity;
import com.briveren.ikrapp.MainActivity;
import com.briveren.ikrapp.R;
import com.briveren.ikrapp.ThemeCommonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class HomeTest extends AppTest {

    /** Opens the main screen and returns its home page once the server's channels are tabs. */
    private static HomeMultiTabFragment homeWithItsChannels() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final HomeMultiTabFragment home = shown(main, HomeMultiTabFragment.class);
        // tabFragments fills asynchronously. Four is the number of channels in the seeded backend,
        // matching the four page titles asserted below.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.tabFragments.size() == 4;
            }
        });
        return home;
    }

    @Test
    public void theHomeChannelsAndIndexOpenEachItemByItsStyle() throws Exception {
        HomeMultiTabFragment home = homeWithItsChannels();
        ViewPager pager = (ViewPager) home.getView().findViewById(R.id.view_pager);
        assertEquals(Arrays.asList("Home", "Travel", "Picks", "Gallery"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2), pager.getAdapter().getPageTitle(3)));

        final TabHomeIndexFragment index = (TabHomeIndexFragment) home.tabFragments.get(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the seed's 2 banners and 3 categories, and for a list adapter count
                // written as 2 + 3. Row index 2 + 2 below is the third position past the first
                // two.
                return index.getView() != null && index.bannerCount == 2
                        && ((ListView) index.getView().findViewById(R.id.rotate_header_list_view)).getAdapter().getCount() == 2 + 3
                        && ((GridView) index.getView().findViewById(R.id.gv_hot_category)).getAdapter().getCount() == 3;
            }
        });

        // banner style 0: an article
        ViewPager banners = (ViewPager) index.getView().findViewById(R.id.view_pager);
        // instantiateItem builds page 0 directly without any swiping, and the cast relies on the
        // banner adapter returning the page View.
        View banner = (View) banners.getAdapter().instantiateItem(banners, 0);
        banner.performClick();
        assertEquals(1, waitForStarted(BrowserDetailActivity.class).getIntExtra("page_id", 0));

        // categories: style 11 a discover list, style 12 a discover grid
        GridView grid = (GridView) index.getView().findViewById(R.id.gv_hot_category);
        Adapter categories = grid.getAdapter();
        // Item views from the adapter carry their own click handling, so each can be clicked
        // without being attached to the grid.
        categories.getView(1, null, grid).performClick();
        assertEquals(1, waitForStarted(FindActivity.class).getIntExtra("find_id", 0));
        categories.getView(2, null, grid).performClick();
        assertEquals(2, waitForStarted(FindGridActivity.class).getIntExtra("find_id", 0));

        // home rows: style 1 a theme
        ListView rows = (ListView) index.getView().findViewById(R.id.rotate_header_list_view);
        View themeRow = rows.getAdapter().getView(2 + 2, null, rows);
        // The click goes to the row's item_image, not to the row as a whole.
        themeRow.findViewById(R.id.item_image).performClick();
        assertEquals("Travel theme", waitForStarted(ThemeCommonActivity.class).getStringExtra("title"));
    }

    @Test
    public void theHomeIndexShowsItsRowsWhenTheServerHasNoBanners() throws Exception {
        // With (?m), ^ matches at every line start, so each whole seed line that begins with
        // "banner" and a tab is removed together with its newline.
        restartBackend(seed().replaceAll("(?m)^banner\t.*\n", ""));
        HomeMultiTabFragment home = homeWithItsChannels();
        final TabHomeIndexFragment index = (TabHomeIndexFragment) home.tabFragments.get(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counting exactly one served getIndexHots request means the rows being checked
                // came from that single reply.
                return index.getView() != null && backend.served("/system/getIndexHots.action") == 1
                        && ((ListView) index.getView().findViewById(R.id.rotate_header_list_view)).getAdapter().getCount() == 2 + 3;
            }
        });
        assertEquals(0, index.bannerCount);
    }
}
