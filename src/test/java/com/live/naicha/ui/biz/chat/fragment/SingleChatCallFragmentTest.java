package com.live.naicha.ui.biz.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import com.google.gson.JsonObject;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.gift.dialog.widget.SingleCallPannelView;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.helper.CallHelper;
import com.live.naicha.ui.widget.dialog.SingleLiveCommentActivity;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;
import com.live.naicha.ui.biz.pay.fragment.BuyGemStoneFragment;
import com.live.naicha.util.BusinessHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Paid 1-to-1 calls, both ways, with the other side played by a second account (OtherUser). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the short call first: after the long one, the main screen's unread badge keeps animating and the next login never goes idle
public class SingleChatCallFragmentTest {
    private AppStart app;
    private OtherUser other;
    private String me;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts");
        app.server.addGift(7, "rose", 3, 10, 2); // 10 diamonds
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        me = AccountInfoUtils.getCurrentUid();
        app.runServices();
        AppStart.waitUntil(() -> SingleMessageSender.getInstance().isLoginSuccess() && app.server.imSignedIn(me));
        other = OtherUser.register(app.server, "13900000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the device plays the ring
    }

    @After
    public void tearDown() throws Exception {
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    /** The other user's profile, from which its voice call button calls them. */
    private void callFromTheProfile() {
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), other.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment // loaded: nicknames are uids here
                && other.uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
        app.click(R.id.bottom_voice);
    }

    /** The call screen the call service brings up through MainActivity. */
    private SingleChatCallFragment callScreen() {
        AppStart.waitUntil(() -> {
            app.runServices();
            app.deliverToMain();
            return app.top() instanceof SingleChatCallFragment;
        });
        return (SingleChatCallFragment) app.top();
    }

    /** The screen is left 2.5 s after a call ends (its "hanging up" state shows until then). */
    private void callScreenCloses() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(app.top() instanceof SingleChatCallFragment);
    }

    /** The newest call in the other user's records (SingleLiveCallRecordBean.callList). */
    private JsonObject othersRecord() throws Exception {
        return other.call("/chatWith/getcallrecord.html", "page=1").getAsJsonArray("callList").get(0).getAsJsonObject();
    }

    /** The rating screen the call's end opened (SingleLiveCommentActivity), started as the app started it. */
    private Dialog ratingDialog() {
        Intent[] rating = new Intent[1];
        AppStart.waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && SingleLiveCommentActivity.class.getName().equals(next.getComponent().getClassName())) {
                rating[0] = next;
            }
            return rating[0] != null;
        });
        Robolectric.buildActivity(SingleLiveCommentActivity.class, rating[0]).setup();
        AppStart.idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void callsBothWaysAreRungAnsweredChargedGiftedRatedAndRecorded() throws Exception {
        app.server.setCallPrices(other.uid, 20, 40);
        app.server.credit(me, 10);
        // short of a minute at their price: refused, and the recharge screen opens
        callFromTheProfile();
        AppStart.waitUntil(() -> app.top() instanceof BuyGemStoneFragment);
        assertTrue(app.server.calls().isEmpty());
        app.main.onBackPressed();

        app.server.credit(me, 90);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment);
        app.click(R.id.bottom_voice);
        SingleChatCallFragment call = callScreen();
        String preId = CallHelper.getInstance().getPreId();
        assertEquals(other.uid, app.server.calls().get(preId).get("toUid"));
        other.answer(preId); // into the call's channel: the app's engine is told they joined
        AppStart.waitUntil(() -> app.server.credit(me, 0) == 80); // the first minute
        assertEquals(View.VISIBLE, call.getView().findViewById(R.id.btn_hang_up_voice).getVisibility());
        assertTrue(other.inChannel.contains(Integer.parseInt(me)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AppStart.waitUntil(() -> app.server.credit(me, 0) == 60); // the second
        assertEquals(40, other.call("/user/getuseraccount.html", "").get("bonds").getAsInt());

        ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(call, "binding"), "mboundView37")).performClick(); // the gift button
        SingleCallPannelView gifts = call.getView().findViewById(R.id.call_gift_panelview);
        AppStart.waitUntil(() -> gifts.getVisibility() == View.VISIBLE);
        gifts.findViewById(R.id.tv_chat_give).performClick(); // the rose, the first of the list
        AppStart.waitUntil(() -> app.server.credit(me, 0) == 50);
        assertEquals(50, other.call("/user/getuseraccount.html", "").get("bonds").getAsInt());

        app.click(R.id.btn_hang_up_voice);
        AppStart.waitUntil(() -> app.server.calls().get(preId).containsKey("ended"));
        assertFalse(other.inChannel.contains(Integer.parseInt(me))); // the other's engine was told the app left
        other.endCall(preId, -1); // "the other side ended" on the other's phone
        Dialog rating = ratingDialog();
        ((CustomStarBar) rating.findViewById(R.id.custom_star_bar)).setStarMark(4);
        rating.findViewById(R.id.btn_submit).performClick();
        AppStart.waitUntil(() -> Integer.valueOf(4).equals(app.server.calls().get(preId).get("level")));
        callScreenCloses();
        assertEquals(me, app.server.calls().get(preId).get("endUid"));
        assertEquals(1, othersRecord().get("state").getAsInt()); // answered
        assertEquals(50, othersRecord().get("bonds").getAsInt());

        // they call: it rings, the app answers; they hang up
        String incoming = other.callApp(me, 1);
        call = callScreen();
        assertEquals(View.VISIBLE, call.getView().findViewById(R.id.btn_answer_call_video).getVisibility());
        app.click(R.id.btn_answer_call_video);
        AppStart.waitUntil(() -> other.inChannel.contains(Integer.parseInt(me))); // the app joined the call's channel
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.call_time).isShown()); // and runs, after the first call
        assertTrue(app.server.calls().get(incoming).containsKey("answered"));
        other.imCommand(me, Map.of("cmd_type", "17", "cmd_call_connect_fail_hangup_orderid", incoming)); // they hang up
        other.endCall(incoming, 0);
        callScreenCloses();

        // they call with video: answered, it runs once their first frame comes
        String video = other.callApp(me, 2);
        call = callScreen();
        app.click(R.id.btn_answer_call_video);
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.call_time).isShown());
        assertFalse(call.getView().findViewById(R.id.btn_answer_call_video).isShown());
        other.imCommand(me, Map.of("cmd_type", "17", "cmd_call_connect_fail_hangup_orderid", video));
        other.endCall(video, 0);
        callScreenCloses();

        // they call again: the app refuses
        String refused = other.callApp(me, 1);
        callScreen();
        app.click(R.id.btn_refuse_call_voice);
        AppStart.waitUntil(() -> app.server.calls().get(refused).containsKey("ended"));
        callScreenCloses();
        assertEquals(me, app.server.calls().get(refused).get("endUid"));
        assertEquals(-1, othersRecord().get("state").getAsInt()); // "The other side hung up", for the caller
    }

    @Test
    public void aVoiceCallThatTheBalanceCannotPayOnShowsTheLastMinuteCountdown() throws Exception {
        app.server.setCallPrices(other.uid, 20, 40);
        app.server.credit(me, 30); // one minute at their price, not two
        callFromTheProfile();
        SingleChatCallFragment call = callScreen();
        String preId = CallHelper.getInstance().getPreId();
        other.answer(preId);
        AppStart.waitUntil(() -> app.server.credit(me, 0) == 10); // the first minute: the next won't be paid
        View countdown = call.getView().findViewById(R.id.yz_progressview);
        AppStart.waitUntil(() -> countdown.getVisibility() == View.VISIBLE); // the call's last-minute countdown
        call.getView().findViewById(R.id.btn_hang_up_voice).performClick();
        AppStart.waitUntil(() -> app.server.calls().get(preId).containsKey("ended"));
    }
}
