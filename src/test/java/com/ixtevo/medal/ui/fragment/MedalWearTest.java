package com.ixtevo.medal.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixnetor.medal.mvp.R;
import com.live.naicha.AppStart;
import com.live.naicha.service.YzService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedalWearTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
        AppStart.runServices(YzService.class); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
    }

    @After
    public void tearDown() {
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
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
        AppStart.waitUntil(() -> labels(wall).size() == 0 && text(wall, R.id.tv_medal_count).contains("1"));

        app.click(R.id.btn_wear_medal_wall);
        AppStart.waitUntil(() -> app.top() instanceof MedalWearFragment);
        RecyclerView owned = app.top().requireView().findViewById(R.id.recycler_view);
        AppStart.waitUntil(() -> owned.findViewHolderForAdapterPosition(0) != null);
        owned.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_wear_medal).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        RecyclerView slots = app.top().requireView().findViewById(R.id.recycler_current_adorn);
        AppStart.waitUntil(() -> slots.findViewHolderForAdapterPosition(0) != null
                && "Newcomer".contentEquals(text(slots.findViewHolderForAdapterPosition(0).itemView, R.id.tv_medal_name_one)));

        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() instanceof MedalWallFragment && labels(wall).size() == 1);
        assertEquals("Newcomer", ((TextView) ((View) labels(wall).get(0).getParent())
                .findViewById(R.id.tv_medal_name)).getText().toString());
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The visible "worn" labels of the medals on the wall. */
    private static java.util.List<View> labels(View root) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, root.getResources().getString(R.string.medal_adorned), View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> v.getId() != R.id.tv_medal_adorn_state || !v.isShown());
        return found;
    }
}
