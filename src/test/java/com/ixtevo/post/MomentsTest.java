package com.ixtevo.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixtevo.entity.moments.Comment;

import com.ixtevo.entity.main.RespDynamicBean;
import com.ixtevo.lib.ui.dialog.ListPopDialog;
import com.ixtevo.main.homepage.fragment.HomePagePictFragment;
import com.ixtevo.main.homepage.fragment.LiveHomeFragment;
import com.ixtevo.post.fragment.MomentDetailFragment;
import com.ixtevo.post.fragment.PostDynamicsFragment;
import com.ixtevo.post.helper.RichEditor;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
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

    @Test
    public void aPostedMomentIsInTheFeedAndItsDetailKeepsACommentAndALike() {
        Fragment main = app.top();
        RecyclerView list = post(main, "Morning");
        RespDynamicBean moment = (RespDynamicBean) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0);
        assertEquals("Morning", moment.parserMomentContent().getTitle());

        // its detail: a comment, then a like
        openDetail(list);
        app.type(R.id.edt_comment, "lovely");
        app.click(R.id.tv_send);
        // the detail adds the sent comment to its list 200 ms later
        AppStart.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return hasComment((MomentDetailFragment) app.top(), "lovely");
        });
        app.click(R.id.like_dew_view);
        // the first like asks once whether to spend dew on it
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        AppStart.waitUntil(() -> ((MomentDetailFragment) app.top()).getMomentDetail().getTopic().getUp() == 1);

        // opened again, the detail reads them back
        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() == main);
        MomentDetailFragment detail = openDetail(list);
        AppStart.waitUntil(() -> hasComment(detail, "lovely")); // the comments come after the moment
        assertEquals(1, detail.getMomentDetail().getTopic().getSelfUp());
        assertEquals(1, detail.getMomentDetail().getTopic().getComment());
    }

    @Test
    public void itsAuthorDeletesAMomentFromItsDetail() throws Exception {
        Fragment main = app.top();
        openDetail(post(main, "Evening"));
        app.click(R.id.iv_share); // the detail's more menu: Delete, the moment being the user's own
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_op).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick(); // confirm
        AppStart.waitUntil(() -> app.top() == main);
        assertEquals(0, OtherUser.post(app.server, "/home/dynamic/foot/list", "type=2").getAsJsonArray("dataList").size());
    }

    /** Posts a text moment from the main screen; returns the home screen's picture-and-text feed once it shows it. */
    private RecyclerView post(Fragment main, String title) {
        // the main screen's middle button, "share", then "text" in the post menu
        main.requireView().findViewById(R.id.iv_start_live).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_share).performClick();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ListPopDialog);
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) menu.findViewById(R.id.ll_item_container)).getChildAt(0).performClick();
        AppStart.waitUntil(() -> app.top() instanceof PostDynamicsFragment);
        // nothing to post until the text has content
        assertFalse(app.top().requireView().findViewById(R.id.title_post).isEnabled());
        app.type(R.id.post_title, title);
        RichEditor editor = app.top().requireView().findViewById(R.id.post_content);
        // what the editor page reports as the user types
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("first light"));
        app.click(R.id.title_post);
        AppStart.waitUntil(() -> app.top() == main);

        LiveHomeFragment home = (LiveHomeFragment) main.getChildFragmentManager().findFragmentByTag("homeFragment");
        ((ViewPager) home.requireView().findViewById(R.id.viewPager)).setCurrentItem(2);
        AppStart.idle();
        HomePagePictFragment feed = null;
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            feed = tab instanceof HomePagePictFragment ? (HomePagePictFragment) tab : feed;
        }
        RecyclerView list = feed.dataRecyclerView();
        AppStart.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static boolean hasComment(MomentDetailFragment detail, String text) {
        for (Object item : ((BaseRecyclerAdapter<?>) detail.getRecyclerView().getAdapter()).getmData()) {
            if (item instanceof Comment && ((Comment) item).getTextContent().getText().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private MomentDetailFragment openDetail(RecyclerView list) {
        // a feed item takes no second click within 800 ms of the last (ClickUtil.isFastDoubleClick)
        AppStart.waitUntil(() -> app.top() instanceof MomentDetailFragment
                || !list.getChildAt(0).findViewById(R.id.view_click_item).performClick());
        AppStart.waitUntil(() -> ((MomentDetailFragment) app.top()).getMomentDetail() != null);
        return (MomentDetailFragment) app.top();
    }
}
