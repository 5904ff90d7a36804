/*
 * Tests wearing and taking off medals through the Mine page's medal wall and its wear screen,
 * against a backend started fresh for each test. setUp logs in, runs the main screen's after-login
 * services and waits for UserConfigHelper.config before any test clicks. openWear moves to the
 * wall if needed, opens the wear screen, and waits until both the owned list and the worn-medal
 * data have arrived. wearLabel, text and labels return empty results instead of throwing when a
 * view is missing, so they can serve as polling conditions.
 */
package com.ixtevo.medal.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.UserConfigHelper;
import com.ixnetor.medal.mvp.R;
import com.live.naicha.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MedalWearTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aMedalWornFromTheWallShowsAsWornOnTheWall() {
        app.main.findViewById(com.live.naicha.R.id.btn_mine).performClick();
        // the Mine page takes clicks once its data came
        AppStart.waitUntil(() -> app.main.findViewById(com.live.naicha.R.id.item_medal_wall) != null
                && app.main.findViewById(com.live.naicha.R.id.item_medal_wall).performClick()
                && app.top() instanceof MedalWallFragment);
        View wall = app.top().requireView();
        // A new account starts with nothing worn and a count text containing 1, for the one medal
        // it owns.
        AppStart.waitUntil(() -> labels(wall).size() == 0 && text(wall, R.id.tv_medal_count).contains("1"));

        RecyclerView owned = openWear(1).findViewById(R.id.recycler_view);
        // Wears the only owned medal, then confirms in the dialog that opens.
        owned.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_wear_medal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        RecyclerView slots = app.top().requireView().findViewById(R.id.recycler_current_adorn);
        // The slot's row may not be laid out yet, so the poll checks for its holder before reading
        // the name.
        AppStart.waitUntil(() -> slots.findViewHolderForAdapterPosition(0) != null
                && "Newcomer".contentEquals(text(slots.findViewHolderForAdapterPosition(0).itemView, R.id.tv_medal_name_one)));

        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() instanceof MedalWallFragment && labels(wall).size() == 1);
        // The name is read from the label's parent view, which holds both the worn label and the
        // medal's name.
        assertEquals("Newcomer", ((TextView) ((View) labels(wall).get(0).getParent())
                .findViewById(R.id.tv_medal_name)).getText().toString());
    }

    @Test
    public void withASecondMedalTheGuideShowsOnceAndAWornMedalComesOff() {
        // the day's check-in on the main screen's prompt brings the second medal
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.live.naicha.R.id.tv_sure) != null);
        View sure = ShadowDialog.getLatestDialog().findViewById(com.live.naicha.R.id.tv_sure);
        sure.performClick();
        // Polls until the prompt's button is enabled again after the click.
        AppStart.waitUntil(sure::isEnabled);
        View owned = openWear(2);
        View guide = owned.findViewById(R.id.layout_guide);
        // With two medals owned the guide appears; one tap on it hides it at once.
        AppStart.waitUntil(guide::isShown);
        assertEquals(owned.getResources().getString(R.string.medal_guide_hint), text(guide, R.id.tv_guide_hint));
        guide.performClick();
        assertFalse(guide.isShown());

        RecyclerView list = owned.findViewById(R.id.recycler_view);
        // Row 1 is the second medal. After each confirmation its button text flips to cancel_adorn
        // once worn, and back to adorn once taken off.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_wear_medal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        AppStart.waitUntil(() -> wearLabel(list, 1).equals(owned.getResources().getString(R.string.cancel_adorn)));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_wear_medal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        AppStart.waitUntil(() -> wearLabel(list, 1).equals(owned.getResources().getString(R.string.adorn)));

        app.main.onBackPressed(); // the next visit: the guide was shown to this user already
        View again = openWear(2);
        // On the second visit the guide stays hidden, because it was already shown to this user.
        assertFalse(again.findViewById(R.id.layout_guide).isShown());
    }

    /** The wear screen from the medal wall's wear button, once it lists the medals owned. */
    private View openWear(int medals) {
        // Navigation happens only when the wall is not on top. Calls from the main screen work,
        // and so do calls made right after returning to the wall.
        if (!(app.top() instanceof MedalWallFragment)) {
            app.main.findViewById(com.live.naicha.R.id.btn_mine).performClick();
            AppStart.waitUntil(() -> app.main.findViewById(com.live.naicha.R.id.item_medal_wall) != null
                    && app.main.findViewById(com.live.naicha.R.id.item_medal_wall).performClick()
                    && app.top() instanceof MedalWallFragment);
        }
        app.click(R.id.btn_wear_medal_wall);
        AppStart.waitUntil(() -> app.top() instanceof MedalWearFragment);
        View wear = app.top().requireView();
        // (the list's empty view stands in its first row until the medals came; a tap on a medal
        // reads the worn list, which comes in its own reply)
        Fragment page = app.top();
        // Row medals - 1 is the last owned medal, for example row 1 when two are owned. Both the
        // list and the worn data must be present before the helper returns.
        AppStart.waitUntil(() -> !wearLabel(wear.findViewById(R.id.recycler_view), medals - 1).isEmpty()
                && ReflectionHelpers.getField(page, "mAlreadyWornBean") != null);
        return wear;
    }

    private static String wearLabel(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // A row that is not bound reads as empty text, which keeps a poll waiting instead of
        // throwing.
        return row == null ? "" : text(row.itemView, R.id.btn_wear_medal);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The visible "worn" labels of the medals on the wall. */
    private static java.util.List<View> labels(View root) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the worn label. The next line
        // keeps only the wall's state labels that are on screen.
        root.findViewsWithText(found, root.getResources().getString(R.string.medal_adorned), View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> v.getId() != R.id.tv_medal_adorn_state || !v.isShown());
        return found;
    }
}
