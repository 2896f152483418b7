/*
 * Tests MainActivity's bottom tabs, FindFragment and MyFragment. The tabs are built from the
 * server's menu, so tab waits for fragments before clicking, and shown returns the fragment of a
 * given type. Covers discover content, the my page for a logged-in user and for a guest, and the
 * discover page's offline retry.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.briveren.ikrapp.fragment.FindFragment;
import com.briveren.ikrapp.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

public class MainActivityTest extends AppTest {

    /** Picks a bottom tab once the server's menu has built the tabs, which open on home. */
    private static void tab(final MainActivity main, int index) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty fragment list shows the menu has arrived and the home tab is in
                // place. A click before that could find the tab widget without the wanted child.
                return !main.getSupportFragmentManager().getFragments().isEmpty();
            }
        });
        ((ViewGroup) main.findViewById(R.id.bottom_tab_widget)).getChildAt(index).performClick();
    }

    @Test
    public void theBottomTabsShowDiscoverFromTheServersMenuAndMyPage() throws Exception {
        logIn("13500000001", "pass11");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        tab(main, 1);
        final FindFragment find = shown(main, FindFragment.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) find.getView().findViewById(R.id.common_list_view);
                TextView title = (TextView) find.getView().findViewById(R.id.center_tv);
                return list.getAdapter().getCount() == 2 && "Picks".equals(title.getText().toString());
            }
        });

        tab(main, 2);
        MyFragment my = shown(main, MyFragment.class);
        // A logged-in user with no nickname sees the edit-nickname prompt in place of a name.
        assertEquals(main.getString(R.string.common_edit_nickname),
                ((TextView) my.getView().findViewById(R.id.tv_nickname)).getText().toString());
        my.getView().findViewById(R.id.ll_my_about).performClick();
        waitForStarted(AboutActivity.class);
    }

    @Test
    public void myPageSendsAGuestToTheLoginChoice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 2);
        MyFragment my = shown(main, MyFragment.class);
        // A guest sees the not-logged-in text, and opening the collection sends them to
        // LoginFirstActivity.
        assertEquals(main.getString(R.string.fragment_my_nologin),
                ((TextView) my.getView().findViewById(R.id.tv_nickname)).getText().toString());
        my.getView().findViewById(R.id.ll_my_collection).performClick();
        waitForStarted(LoginFirstActivity.class);
    }

    @Test
    public void discoverOffersARetryWhileOffline() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 0 is picked while still online, so the menu loads before going offline; switching to
        // tab 1 then makes discover load while offline.
        tab(main, 0);
        setOnline(false);
        tab(main, 1);
        final FindFragment find = shown(main, FindFragment.class);
        final View failure = find.getView().findViewById(R.id.ll_load_failure);
        // The failure view must already be visible, without any wait.
        assertEquals(View.VISIBLE, failure.getVisibility());

        setOnline(true);
        // btn_reload retries the load. The failure view must go GONE and the list must fill with
        // two rows.
        find.getView().findViewById(R.id.btn_reload).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) find.getView().findViewById(R.id.common_list_view);
                return failure.getVisibility() == View.GONE && list.getAdapter().getCount() == 2;
            }
        });
    }
}
