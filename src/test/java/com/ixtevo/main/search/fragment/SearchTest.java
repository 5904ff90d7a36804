/*
 * Tests the search page opened from the home screen's search box, after setUp starts a fresh
 * backend and logs in. search types into the edit field and taps the search button. The results
 * and the keyword history are read from the SearchFragment's exposed data.
 */
package com.ixtevo.main.search.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.ixtevo.main.search.entity.Keyword;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The home screen's search box, as the user taps it. */
    private SearchFragment openSearch() {
        Fragment home = app.top().getChildFragmentManager().findFragmentByTag("homeFragment");
        home.requireView().findViewById(R.id.bg_search).performClick();
        AppStart.waitUntil(() -> app.top() instanceof SearchFragment);
        return (SearchFragment) app.top();
    }

    private void search(SearchFragment search, String text) {
        app.type(R.id.edittext, text);
        app.click(R.id.tv_search);
    }

    @Test
    public void searchFindsAUserByName() {
        // newAccount returns the new user's uid as a string, which the first result must carry.
        String other = app.server.newAccount("Jasmine Tea");
        SearchFragment search = openSearch();
        search(search, "Jasmine");
        AppStart.waitUntil(() -> search.getDataSearchUserResult().getValue() != null);
        assertEquals(other, search.getDataSearchUserResult().getValue().getData().get(0).getUidStr());
        assertEquals(1, search.getUserAdapter().getItemCount());
    }

    @Test
    public void theHistoryKeepsTheLatest30TrimmedKeywordsOnceEachNewestFirst() {
        SearchFragment search = openSearch();
        for (int i = 0; i < 31; i++) {
            search(search, "k" + i);
        }
        // Trace: 31 keywords keep the newest 30, k30 down to k1. " tea " is trimmed to "tea" and
        // pushes out k1. "k30" again moves to the front instead of being stored twice. Blanks trim
        // to nothing and are not kept. That leaves k30, tea, then k29 down to k2.
        search(search, " tea ");
        search(search, "k30");
        search(search, "   ");
        // Leaving and reopening the page shows that the history outlives one SearchFragment
        // instance.
        app.main.onBackPressed();
        AppStart.idle();
        List<String> texts = new ArrayList<>();
        for (Keyword keyword : openSearch().getDataSearchHistory().getValue().getKeywords()) {
            texts.add(keyword.getText());
        }
        assertEquals(30, texts.size());
        assertEquals(Arrays.asList("k30", "tea", "k29"), texts.subList(0, 3));
        assertEquals("k2", texts.get(29));
    }
}
