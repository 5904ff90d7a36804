package com.live.naicha.ui.biz.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import java.time.Duration;

import com.ixnetor.common.base.BaseView;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.utils.JsonUtils;
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixtevo.lib.oss.OssConfig;
import android.view.View;
import android.widget.ImageView;
import com.live.naicha.service.PushHelper;
import com.ixtevo.zone.fragment.ZoneFragment;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.db.manager.BlacklistManager;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.ui.biz.chat.viewmodel.SingleMessageSender;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.db.manager.RecentManger;
import com.live.naicha.entity.biz.RecentChat;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.live.naicha.util.BusinessHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleChatFragmentTest {
    private AppStart app;
    private OtherUser other;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.server.addGiftCategory(2, "Gifts"); // the private chat's gift list
        app.server.addGift(7, "rose", 3, 10, 2); // 10 diamonds
        app.stopSocket(); // a fresh IM socket for this test's stand-in
        app.login();
        // The credit is made before runServices so that the started services fetch a balance that
        // already includes it; the gift test waits on this synced value.
        app.server.credit(AccountInfoUtils.getCurrentUid(), 30); // diamonds, synced by the services started after login
        app.runServices();
        AppStart.waitUntil(() -> SingleMessageSender.getInstance().isLoginSuccess());
        other = OtherUser.register(app.server, "13900000021");
        other.connectIm();
    }

    @After
    public void tearDown() throws Exception {
        other.close();
        // Removes the logged-in account from the stored accounts before the socket and the app are
        // stopped.
        AccountInfoUtils.removeAccount(AccountInfoUtils.getCurrentAccount());
        app.stopSocket(); // no socket client left behind for the next test
        app.stop();
    }

    /** The other user's profile, opened as the app's avatars and cards open one, once loaded (nicknames are uids here). */
    private void openProfile() {
        // The current top screen serves as the BaseView the profile is opened from.
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), other.uid);
        // Waiting for the nickname as well as the fragment means the profile data is bound, not
        // just the screen shown.
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment
                && other.uid.equals(((TextView) app.top().getView().findViewById(R.id.tv_center_nick_name)).getText().toString()));
    }

    /** The stored text message with this content in the chat with uid, or null. */
    private static SingleTextMessage sent(String uid, String content) {
        // Only the 20 newest messages from offset 0 are searched, and the first match in the
        // returned order wins.
        for (BaseSingleMessage message : ChatMessageManager.getInstance().getRecentMessages(uid, 0, 20)) {
            if (message instanceof SingleTextMessage && content.equals(((SingleTextMessage) message).content)) {
                return (SingleTextMessage) message;
            }
        }
        return null;
    }

    @Test
    public void aMessageFromTheOtherUserShowsInTheChatAndTheRecentList() throws Exception {
        app.click(R.id.btn_message);
        // The recent list is looked up while the message tab is on top; the reference is still
        // read after the chat screen covers it.
        RecyclerView recent = app.top().getChildFragmentManager().findFragmentByTag("messageFragment")
                .getView().findViewById(R.id.recyclerView);
        openProfile();
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.lv_message_record);
        // The count taken before lets the wait below require exactly one new row.
        int before = list.getAdapter().getItemCount();
        // The peer's text goes straight to the app's registered IM listeners, after which the main
        // looper runs.
        other.imText(AccountInfoUtils.getCurrentUid(), "hi from the other side");
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("hi from the other side",
                ((SingleTextMessage) ChatMessageManager.getInstance().getLatestMessage(other.uid)).content);
        assertNotNull(RecentManger.INSTANCE.getRecent(RecentChat.SINGLE_CHAT, other.uid));
        // The list is covered by other screens, so it is measured and laid out at 480x800 here to
        // create rows whose tv_subtitle can be read.
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 800);
        boolean shown = false;
        // Any row showing the text passes, so the order of the recent list does not matter.
        for (int i = 0; i < recent.getChildCount(); i++) {
            TextView subtitle = recent.getChildAt(i).findViewById(R.id.tv_subtitle);
            shown |= subtitle != null && subtitle.getText().toString().equals("hi from the other side");
        }
        assertTrue(shown);
    }

    @Test
    public void afterABlockFromTheProfileAMessageToThemIsRefused() throws Exception {
        openProfile();
        // The operation menu's title item blocks; a second dialog then asks for confirmation.
        app.click(R.id.webp_operate);
        ShadowDialog.getLatestDialog().findViewById(com.ixnetor.common.R.id.tv_title).performClick(); // block
        // Idling lets the confirmation dialog show before it is fetched as the latest dialog.
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(com.ixnetor.common.R.id.tv_right_button).performClick(); // confirm
        // The block is confirmed only once the local blacklist holds the peer.
        AppStart.waitUntil(() -> BlacklistManager.INSTANCE.isBlackUser(other.uid));
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        app.type(R.id.et_input, "hello?");
        app.click(R.id.btn_send);
        AppStart.waitUntil(() -> sent(other.uid, "hello?") != null);
        assertEquals(1, sent(other.uid, "hello?").sendState); // failed
        // The refusal here comes from the app's own blacklist, hence this string rather than the
        // one the server-side case shows.
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.is_defriend_plz_cancel_defriend_before_chat)));
    }

    @Test
    public void onceTheyBlockMeTheServerRefusesMyMessageAndMyCall() throws Exception {
        // The peer blocks the app's user only on the server, so the app holds no local block and
        // every refusal below comes from server replies.
        other.call("/friend/v2/black.html", "fid=" + AccountInfoUtils.getCurrentUid());
        openProfile();
        app.click(R.id.bottom_voice);
        // The call attempt is checked only by this literal toast text.
        AppStart.waitUntil(() -> ShadowToast.showedToast("You can't call this user"));
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        app.type(R.id.et_input, "still there?");
        app.click(R.id.btn_send);
        AppStart.waitUntil(() -> sent(other.uid, "still there?") != null);
        assertEquals(1, sent(other.uid, "still there?").sendState); // failed
        // A different string from the local-block case above: the app tells the two refusals
        // apart.
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.been_defriend_resend)));
    }

    @Test
    public void aFollowFromTheProfileThenTwoMessagesInItsChat() throws Exception {
        openProfile();
        app.click(R.id.bottom_follow);
        // The follow has succeeded once the button turns selected.
        AppStart.waitUntil(() -> app.top().getView().findViewById(R.id.bottom_follow).isSelected());
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.lv_message_record);
        int before = list.getAdapter().getItemCount();
        app.type(R.id.et_input, "hello");
        app.click(R.id.btn_send);
        // Checked without waiting, so the input must be cleared within the click itself.
        assertEquals("", ((TextView) app.top().getView().findViewById(R.id.et_input)).getText().toString()); // sent: the input is empty
        app.type(R.id.et_input, "are you there?");
        app.click(R.id.btn_send);
        AppStart.waitUntil(() -> sent(other.uid, "hello") != null && sent(other.uid, "are you there?") != null);
        // Two sends add two rows to the list.
        assertEquals(before + 2, list.getAdapter().getItemCount());
        assertEquals(2, sent(other.uid, "hello").sendState); // sent
        assertEquals(2, sent(other.uid, "are you there?").sendState);
    }

    @Test
    public void aPictureWhoseDownloadFailsIsMarkedFailed() throws Exception {
        openProfile();
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.lv_message_record);
        other.imPicture(AccountInfoUtils.getCurrentUid(), app.server.apiUrl() + "/" + OssConfig.BUCKET + "/chat/gone.jpg"); // held by no one: 404
        // Each pass lays the list out again so the picture row is bound and its download can
        // begin; the wait ends once the stored state moves off 512.
        AppStart.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800); // the row is bound, so its download starts
            BaseSingleMessage latest = ChatMessageManager.getInstance().getLatestMessage(other.uid);
            return latest instanceof SinglePictureMessage && ((SinglePictureMessage) latest).state != 512;
        });
        // The state the picture settles on after the 404.
        assertEquals(2048, ((SinglePictureMessage) ChatMessageManager.getInstance().getLatestMessage(other.uid)).state); // failed, not downloaded
    }

    @Test
    public void myDefaultFaceShowsBesideMyMessage() throws Exception {
        openProfile();
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.lv_message_record);
        app.type(R.id.et_input, "my face?");
        app.click(R.id.btn_send);
        // Each pass lays out the list, finds the row's TextView holding the sent text and checks
        // that the head ImageView in the same parent has a drawable.
        AppStart.waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            TextView mine = AppStart.viewWithText(list, "my face?");
            return mine != null && ((ImageView) ((View) mine.getParent()).findViewById(R.id.iv_userhead)).getDrawable() != null;
        });
    }

    @Test
    public void aGiftFromTheChatsPanelIsChargedAndShowsInTheChat() throws Exception {
        // The balance synced from setUp's credit must reach the client before the gift, so the
        // charge can be measured from 30.
        AppStart.waitUntil(() -> AccountInfoUtils.getCurrentUser().diamond == 30);
        openProfile();
        app.click(R.id.bottom_chat);
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        RecyclerView list = app.top().getView().findViewById(R.id.lv_message_record);
        int before = list.getAdapter().getItemCount();
        app.click(R.id.iv_gift);
        app.click(R.id.tv_chat_give); // the rose, the first of the list
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(20, app.server.credit(AccountInfoUtils.getCurrentUid(), 0));
        SingleGiftMessage gift = (SingleGiftMessage) ChatMessageManager.getInstance().getLatestMessage(other.uid);
        assertEquals(7, gift.gid);
        // The row appears before the send completes, so the sent state is awaited rather than
        // asserted at once.
        AppStart.waitUntil(() -> ((SingleGiftMessage) ChatMessageManager.getInstance().getLatestMessage(other.uid)).sendState == 2); // sent
    }

    @Test
    public void aChatPushOpensThatUsersChat() throws Exception {
        // Type 3 with a userId in data is the push for a chat message from that user.
        GeTuiTransmitMessageBean push = JsonUtils.getBean(GeTuiTransmitMessageBean.class,
                "{\"type\":3,\"data\":{\"userId\":\"" + other.uid + "\",\"title\":\"New message\",\"text\":\"hi\"}}");
        PushHelper.Companion.getInstance().pushCommand(push);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The push posts a notification; the first one is taken as the push's.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // Sending the content intent stands for a tap; deliverToMain hands the started intent to
        // the main screen.
        notification.contentIntent.send(); // tapped
        app.deliverToMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the main screen routes the push after a second
        AppStart.waitUntil(() -> app.top() instanceof SingleChatFragment);
        // The opened chat carries a ChatInfo for the peer's uid under EXTRA_CHAT_INFO.
        assertEquals(other.uid, ((ChatInfo) ((SingleChatFragment) app.top()).getIntent().getSerializable(SingleChatFragment.EXTRA_CHAT_INFO)).getUid());
    }
}
