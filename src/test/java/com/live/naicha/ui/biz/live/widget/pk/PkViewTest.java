package com.live.naicha.ui.biz.live.widget.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.gift.dialog.widget.LiveGiftPanelView;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A PK between the anchor of the room the user watches (left) and another anchor (right), both
 * driven over the stand-in's /pk/* paths as their phones would; the room shows it as pushed.
 */
@RunWith(RobolectricTestRunner.class)
public class PkViewTest {
    private AppStart app;
    private LiveRoom live;
    private OtherUser left;
    private OtherUser right;
    private String matchid;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(7, "rose", 3, 10, 2); // 10 diamonds
        app.login();
        live = new LiveRoom(app, "55701");
        left = live.anchor;
        AppStart.waitUntil(() -> live.room.presenter.hasSuccessJoinRoom());
        AppStart.waitUntil(() -> app.server.inRoomOnSocket(AccountInfoUtils.getCurrentUid(), Integer.parseInt(left.uid)));
        right = OtherUser.register(app.server, "55702");
        right.call("/room/createnew.html", "introduce=rival");
        for (OtherUser anchor : new OtherUser[]{left, right}) {
            anchor.connectIm();
            anchor.send(5555, Integer.parseInt(anchor.uid), new JsonObject());
            assertNotNull(anchor.await(5555));
        }
    }

    @After
    public void tearDown() throws Exception {
        live.room.presenter.exitRoom(); // a room left open stays registered for its id in the next test
        AppStart.idle();
        left.close();
        right.close();
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stop();
    }

    /** The left anchor invites, the right one accepts, both videos connect: the PK time starts. */
    private PkView startPk() throws Exception {
        assertEquals(1, left.call("/pk/invite.html", "pkid=" + right.uid + "&type=1&status=1&renew=0").get("code").getAsInt());
        OtherUser.Frame invite = right.await(10061);
        matchid = invite.json.getAsJsonObject("data").get("matchid").getAsString();
        right.call("/pk/pkreply.html", "pkid=" + left.uid + "&type=1&status=1&matchid=" + matchid + "&refuseflag=0&oncemore=0");
        assertEquals(right.uid, left.await(10072).json.get("pkid").getAsString());
        left.call("/pk/startpk.html", "pkid=" + right.uid + "&matchid=" + matchid + "&type=1");
        right.call("/pk/startpk.html", "pkid=" + left.uid + "&matchid=" + matchid + "&type=1");
        AppStart.waitUntil(() -> pkView() != null);
        return pkView();
    }

    private PkView pkView() {
        return find(live.room.getView());
    }

    private static PkView find(View view) {
        if (view instanceof PkView) {
            return (PkView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PkView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A rose from the room's gift panel. */
    private void sendRose() {
        LiveGiftPanelView panel = live.room.getView().findViewById(R.id.live_gift_panel);
        AppStart.waitUntil(() -> {
            live.room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
            return panel.getVisibility() == View.VISIBLE;
        });
        panel.findViewById(R.id.tv_chat_give).performClick();
        AppStart.idle();
    }

    @Test
    public void aPkShowsBothSidesAViewersGiftScoresForThisRoomAndAStopEndsIt() throws Exception {
        PkView pk = startPk();
        assertEquals(left.uid, text(pk.binding.tvPkAnchorNickname)); // nicknames: the uid until set
        assertEquals(right.uid, text(pk.binding.tvPkRightNickname));
        assertEquals(UiPkBean.STATE_IN_PK, pk.getUiPkBean().getState());

        app.server.credit(AccountInfoUtils.getCurrentUid(), 10);
        sendRose();
        AppStart.waitUntil(() -> pk.getUiPkBean().leftPoints == 10);
        assertEquals(0, pk.getUiPkBean().rightPoints);
        assertEquals(AccountInfoUtils.getCurrentUid(), pk.getUiPkBean().getLeftDevoteUsers().get(0).getUid());

        right.call("/pk/stop.html", "pkid=" + left.uid + "&matchid=" + matchid + "&status=2&firststop=1&type=1");
        AppStart.waitUntil(() -> pkView() == null);
        assertEquals(View.VISIBLE, live.room.getView().findViewById(R.id.live_view).getVisibility());
    }
}
