/*
 * Starts the app's IM socket service by hand under Robolectric and checks chat traffic both ways
 * with a second registered account on its own IM connection. setUp signs the first account in
 * directly through AccountInfoUtils before launch, without the app's login screens. tearDown
 * removes that account again because it is kept in static state. After each step that may start
 * MySocketService, the test calls deliver, so the recorded start intents actually reach
 * onStartCommand on one service instance.
 */
package com.live.naicha.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.helper.KefuMsgSender;
import com.live.naicha.helper.SingleMessageBuildHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MySocketServiceTest {
    private AppStart app;
    private OtherUser other;
    /**
     * Null until deliver sees the first MySocketService intent; tearDown destroys the service only
     * in that case.
     */
    private ServiceController<MySocketService> service;
    /**
     * Last start id handed to the service; each delivery increments it, so starts get ids 1, 2, 3
     * and so on.
     */
    private int startId;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        // logged in as the login screens leave it (AccountInfoUtils), until AppStart.login() is here
        OtherUser a = OtherUser.register(app.server, "13900000001");
        com.ixtevo.center.data.AccountInfoUtils.insertOrUpdateAccount(a.uid, a.token,
                com.ixtevo.utils.JsonUtils.getBean(com.ixtevo.entity.RespSyncMe.class, a.call("/sync/me.html", "").toString()));
        app.launch();
        other = OtherUser.register(app.server, "13900000002");
        other.connectIm();
    }

    @After
    public void tearDown() throws Exception {
        other.close();
        if (service != null) {
            service.destroy();
        }
        app.stop();
        // the account set is static: the next test class starts logged out
        com.ixtevo.center.data.AccountInfoUtils.removeAccount(com.ixtevo.center.data.AccountInfoUtils.getCurrentAccount());
    }

    /** Hands MySocketService the intents the app started it with (Robolectric only records them). */
    private void deliver() {
        Intent intent;
        // Drains every recorded start intent; intents for other components are dropped, not
        // replayed, and the controller is built only once, so later intents start the same
        // instance again.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && MySocketService.class.getName().equals(intent.getComponent().getClassName())) {
                if (service == null) {
                    service = Robolectric.buildService(MySocketService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
    }

    @Test
    public void aChatPacketReachesTheOtherUserAndTheAppAnswersTheirs() throws Exception {
        // The other user's frame 1000 must arrive with code 1 before the app starts its socket.
        assertEquals(1, other.await(1000).json.get("code").getAsInt());
        MySocketService.startImSocket();
        deliver();
        String me = AccountInfoUtils.getCurrentUid();
        // the app's own send: KefuMsgSender → OtherSender → the service's chat queue, after the socket auth
        KefuMsgSender.getInstance().sendTextMsg(SingleMessageBuildHelper.buildTextMessage(other.uid, me, "hello"));
        // The send may have started the service again, so its intents are handed over once more.
        deliver();
        OtherUser.Frame got = other.await(2005);
        assertNotNull(got);
        // extend1 of the received 2005 frame is 2001, the same number other.send uses below for
        // its own chat packet.
        assertEquals(2001, got.extend1);
        assertEquals("hello", got.json.get("content").getAsString());
        assertEquals(me, got.json.getAsJsonObject("userinfo").get("uid").getAsString());

        // the other user's packet reaches the app's receiver, which answers with the 1003 receipt
        JsonObject reply = new JsonObject();
        reply.addProperty("touid", me);
        reply.addProperty("content", "hi");
        reply.addProperty("msgid", "m-1");
        other.send(2001, 0, reply);
        // The receipt is tied to the other user's packet only by its msgid.
        OtherUser.Frame receipt = other.await(1003);
        assertNotNull(receipt);
        assertEquals("m-1", receipt.json.get("msgid").getAsString());
    }
}
