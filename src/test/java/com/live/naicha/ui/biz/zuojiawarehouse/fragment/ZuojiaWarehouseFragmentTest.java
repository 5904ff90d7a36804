/*
 * Gives the signed-in user two vehicles on the test server and checks that the profile counts
 * them. It opens the warehouse from the profile's vehicle row, taps the second vehicle, and waits
 * until the adapter marks that one selected and the first one not selected. item scrolls to a row
 * and lays out the whole window at 1080x1920, so the row view exists and can be clicked.
 */
package com.live.naicha.ui.biz.zuojiawarehouse.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZuojiaWarehouseFragmentTest {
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

    /** The profile counts the vehicles held; its vehicle row opens the warehouse, which lists them; a tap wears that one. */
    @Test
    public void aTapWearsThatVehicle() {
        String uid = AccountInfoUtils.getCurrentUid();
        // Two vehicles are given, so the count must read "2" and there is a second row to tap.
        app.server.giveVehicle(uid, "7", "bike", 100);
        app.server.giveVehicle(uid, "8", "car", 900);
        app.runServices(); // the main screen's after-login work: the user config
        // config is a static field, so this waits on shared state filled by the services just
        // started.
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        app.click(R.id.right_icon_to_zone);
        // A nickname equal to the uid shows that the profile has loaded my data, not just that the
        // fragment is on top.
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment
                && uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
        assertEquals("2", ((TextView) app.top().getView().findViewById(R.id.tv_zone_motoring_num)).getText().toString());
        app.click(R.id.view_zuojia);
        AppStart.waitUntil(() -> app.top() instanceof ZuojiaWarehouseFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.rv_zuojia);
        ZuojiaWarehouseAdapter adapter = (ZuojiaWarehouseAdapter) list.getAdapter();
        AppStart.waitUntil(() -> adapter.getItemCount() == 2);
        // not worn yet: not activated, valid for the shop's days
        AppStart.waitUntil(() -> "Valid for 30 days".equals(((TextView) item(list, 1).findViewById(R.id.open_time)).getText().toString()));
        assertEquals("No activation", ((TextView) item(list, 1).findViewById(R.id.ytv_price)).getText().toString());
        item(list, 1).performClick();
        // Selection is read from the adapter's bean list rather than from the row views.
        AppStart.waitUntil(() -> adapter.zuojiaBeanList.get(1).status == RespZuojiaWarehouse.STATUS_SELECTED);
        // Wearing one vehicle must leave the other one not selected.
        assertEquals(RespZuojiaWarehouse.STATUS_NON_SELECTED, adapter.zuojiaBeanList.get(0).status);
    }

    /** The row at position, scrolled to and laid out so it can be clicked. */
    private static View item(RecyclerView list, int position) {
        // scrollToPosition only records the target; the row view is created at the next layout,
        // which is why the root is laid out right after.
        list.scrollToPosition(position);
        View root = list.getRootView();
        // The root is measured exactly, not just the list, so the list gets a real size inside its
        // parents.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
