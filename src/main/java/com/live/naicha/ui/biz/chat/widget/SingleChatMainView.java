/*
 * Holds the chat screen's UI state as observable fields that view_single_chat_main_layout binds
 * to, and turns the layout's events into calls on a SingleChatViewPresenter. Data runs in a loop:
 * a user action bound in the layout either flips visibility fields here or asks the presenter to
 * send, load or check something. The presenter answers through the SingleChatViewHelperListener
 * methods, which change the adapter or the fields. The binding, adapter and layout manager are set
 * up before the presenter is created, since its callbacks touch them. onResume, onHiddenChanged
 * and destroy are lifecycle hooks for the host; destroy ends the presenter, so nothing should call
 * into it afterwards.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.fragmentstack.FragmentIntentManager;
import com.common.keyboard.KeyboardUtil;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.ChatInfo;
import com.ixtevo.entity.main.RespSingleLiveSettingBean;
import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.utils.ScreenUtils;
import com.ixtevo.utils.StringUtils;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewSingleChatMainLayoutBinding;
import com.live.naicha.db.manager.ChatMessageManager;
import com.live.naicha.entity.biz.ChatUserInfoEntity;
import com.live.naicha.entity.biz.Friend;
import com.live.naicha.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.naicha.ui.biz.chat.ChatHelper.SingleChatViewHelperListener;
import com.live.naicha.ui.biz.chat.ChatHelper.SingleChatViewPresenter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.fragment.SingleChatFragment;
import com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity;
import com.live.naicha.ui.biz.photo.activity.TakePhotosActivity;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

import java.util.List;

import kotlin.Unit;

import ssss.HeaderAndFooterWrapper;

/**
 * The whole one-to-one chat screen: title, message list, input bar and panels. It is the view model
 * of view_single_chat_main_layout and its included layouts, and the listener of the
 * SingleChatViewPresenter that sends and loads the messages. The list is reversed: position 0 is
 * the newest message.
 */
public class SingleChatMainView extends FrameLayout implements SingleChatViewHelperListener, ChatRecyclerTouchListener {

    /**
     * How long the speaker or earpiece tip stays visible, in ms.
     */
    private static final long AUDIO_MODEL_TIPS_DURATION = 2000;

    /**
     * The public observable fields are read by the bound layouts; setting one updates the view.
     * The visibility fields hold View.VISIBLE or View.GONE.
     */
    public ObservableField<String> ofTitle = new ObservableField<>();
    public ObservableField<HeaderAndFooterWrapper> ofAdapter = new ObservableField<>();
    public ObservableField<LinearLayoutManager> ofLayoutManager = new ObservableField<>();
    public ObservableField<OnMessageRecycleViewPreDrawListener> ofOnMessageRecycleViewPreDrawListener = new ObservableField<>();
    /**
     * Set to 0 to scroll to the newest message, which is position 0 in the reversed list.
     */
    public CustomObservableInt ofScrollPosition = new CustomObservableInt();
    public CustomObservableInt chatAddFriendTips = new CustomObservableInt(View.GONE);
    /**
     * Holds the input text. It is read when sending, set to empty after a text send, and set to
     * the trimmed text when the input is too long.
     */
    public CustomObservableField<String> ofEtInputText = new CustomObservableField<>();
    /**
     * Set to true to close the soft keyboard; this class never sets it back to false.
     */
    public CustomObservableBoolean ofHideSoftInput = new CustomObservableBoolean(false);
    /**
     * Set to true whenever the panels are closed together.
     */
    public CustomObservableBoolean obCancelSelected = new CustomObservableBoolean(false);
    public CustomObservableBoolean ofComeFromLiveRoomVisible = new CustomObservableBoolean(false);
    /**
     * True while the input box has text.
     */
    public ObservableBoolean obBtnInputEnable = new ObservableBoolean(true);
    /** GONE shows the voice button, VISIBLE the keyboard button (voice mode). */
    public CustomObservableInt ofKeyboardVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofNewBtnMenuVisible = new CustomObservableInt(View.VISIBLE);
    public CustomObservableInt ofSendVisible = new CustomObservableInt(View.VISIBLE);
    /**
     * Panel opened by showPanel and onInputPanelSelected, and closed by most other input actions.
     */
    public CustomObservableInt ofPanelVisible = new CustomObservableInt(View.GONE);
    /**
     * Changed together with ofModeMoreNullVisible.
     */
    public CustomObservableInt ofModeMoreVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofModeMoreNullVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofNewGiftPanelView = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofRecordIconVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofRecallAudioVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofRecallAudioDetialVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofRecallCancleVisible = new CustomObservableInt(View.GONE);
    public CustomObservableInt ofRecallTXTVisible = new CustomObservableInt(View.GONE);
    /**
     * Shown by showAudioModelTips and hidden again by hideAudioModelTips.
     */
    public CustomObservableInt ofAudioModelVisible = new CustomObservableInt(View.GONE);
    public CustomObservableField<String> ofAudioModelText = new CustomObservableField<>();

    public YZTitleBar yzTitleBar;
    /** The half-screen web page (dew recharge) shown over the chat; null when none is open. */
    public View halfWebView;

    private final BaseView baseView;
    private final ChatInfo chatInfo;
    /**
     * Chooses which input box showkeyboard focuses, and shows the from-live-room view.
     */
    private final boolean isFromLive;
    private final FragmentIntentManager fragmentIntentManager;
    private final ViewSingleChatMainLayoutBinding binding;
    private final SingleChatMessageAdapter mAdapter;
    private final LinearLayoutManager mLayoutManager;
    private SingleChatViewPresenter presenter;
    private PromptViewHelper promptViewHelper;
    /**
     * Only stored and read through voiceClcik and isVoiceClick; nothing in this class acts on it.
     */
    private boolean voiceClick;
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel a pending hide.
     */
    private final Runnable hideAudioModelTips = () -> ofAudioModelVisible.set(View.GONE);

    public SingleChatMainView(Context context, BaseView baseView, ChatInfo chatInfo, boolean isFromLive, FragmentIntentManager fragmentIntentManager) {
        super(context);
        this.baseView = baseView;
        this.chatInfo = chatInfo;
        this.isFromLive = isFromLive;
        this.fragmentIntentManager = fragmentIntentManager;
        // Inflates into this FrameLayout and attaches at once, so the binding's views are children
        // of this view.
        binding = ViewSingleChatMainLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        yzTitleBar = binding.headLayout.yzTitleBar;
        ofTitle.set(chatInfo.getName());
        ofComeFromLiveRoomVisible.set(isFromLive);
        // reverseLayout true draws position 0 at the bottom, which is why new messages go to index
        // 0.
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        mAdapter = new SingleChatMessageAdapter(baseView, chatInfo.getName(), chatInfo.getUid(), binding.mainLayout.lvMessageRecord, this);
        ofLayoutManager.set(mLayoutManager);
        ofAdapter.set(new HeaderAndFooterWrapper(mAdapter));
        // From here on, the layout reads these fields and calls the bound methods.
        binding.setViewModel(this);
        presenter = new SingleChatViewPresenter(chatInfo);
        // Loads the user and the first page of messages.
        presenter.setListenerAndBaseView(this, baseView, chatInfo.getUid());
        // The gift panel sends to the other user; a gift sent shows in the chat as a message.
        binding.bottomLayout.giftPannelView.setBaseView(baseView);
        binding.bottomLayout.giftPannelView.setData(chatInfo.getUid());
        // The lambda returns Unit.INSTANCE because the callback is a Kotlin function type.
        binding.bottomLayout.giftPannelView.setOnSendGiftSuccessCallback((respSendGift, fromButtonType, giftBean) -> {
            presenter.sendGiftMessage(giftBean);
            return Unit.INSTANCE;
        });
    }

    //region used by the fragment and the message adapter

    public boolean isVoiceClick() {
        return voiceClick;
    }

    public void voiceClcik(boolean voiceClick) {
        this.voiceClick = voiceClick;
    }

    public boolean getIsLiveRoom() {
        return isFromLive;
    }

    public void setPromptViewHelper(PromptViewHelper promptViewHelper) {
        this.promptViewHelper = promptViewHelper;
    }

    /**
     * The other user's avatar, taken from chatInfo.
     */
    public String FriendFace() {
        return chatInfo.getFace();
    }

    public SingleChatMessageAdapter getmAdapter() {
        return mAdapter;
    }

    public List<BaseSingleMessage> getAdaperData() {
        return mAdapter.getmMessages();
    }

    public void sendCardMessage(Friend friend) {
        presenter.sendCardMessage(friend);
    }

    public void reSendMessage(BaseSingleMessage message) {
        presenter.resendMessage(message);
    }

    public void removeMessage(BaseSingleMessage message) {
        presenter.removeMessage(message, chatInfo.getUid());
    }

    /**
     * A message's click state changed (voice heard, call card tapped): it is saved and its row
     * redrawn.
     */
    public void modifyVoiceMessageToAdapter(BaseSingleMessage message, int position) {
        ChatMessageManager.getInstance().addOrUpdateMessage(chatInfo.getUid(), message);
        // A negative position only saves the message; no row is redrawn.
        if (position >= 0) {
            mAdapter.notifyItemChanged2(position);
        }
    }

    public void goToZoom(String uid) {
        BusinessHelper.getInstance().goZonePage(baseView, uid);
    }

    public void goToZoomFromChat(String uid) {
        BusinessHelper.getInstance().goZonePage(baseView, uid);
    }

    public void goToLiveRoom(int liveUid, String liveName) {
        // Builds a RoomEntity with only the room id; the remaining arguments are passed as empty,
        // null, 0 or false.
        BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId(liveUid).build(), "", null, null, 0, false);
    }

    public void startCallVideo() {
        makesureCallVideo(true);
    }

    public void setAudioSpeakOn() {
        showAudioModelTips(R.string.change_speak_on);
    }

    public void setAudioSpeakOff() {
        showAudioModelTips(R.string.change_ring_say);
    }

    /**
     * Restarts the hide timer on each call: two tips shown 1500 ms apart keep the tip up until
     * 2000 ms after the second.
     */
    private void showAudioModelTips(int textRes) {
        ofAudioModelText.set(ResourceUtils.getString(textRes));
        ofAudioModelVisible.set(View.VISIBLE);
        removeCallbacks(hideAudioModelTips);
        postDelayed(hideAudioModelTips, AUDIO_MODEL_TIPS_DURATION);
    }

    public void onCloseDewDialog() {
        // Removes the view only when it still has a ViewGroup parent. The field is cleared either
        // way, so a second call does nothing.
        if (halfWebView != null && halfWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) halfWebView.getParent()).removeView(halfWebView);
        }
        halfWebView = null;
    }

    public void onResume() {
        mAdapter.notifyDataSetChanged2();
    }

    public void onHiddenChanged(boolean hidden) {
        // Hiding closes the keyboard and panels; becoming visible changes nothing.
        if (hidden) {
            hideAllMode();
        }
    }

    public void destroy() {
        // Cancels a pending tip hide so it cannot run after teardown, and closes the presenter's
        // popup before destroying the presenter.
        removeCallbacks(hideAudioModelTips);
        presenter.dismissPopWindow();
        presenter.destroy();
    }

    //endregion

    //region bound to the layouts

    public void onTitlebarClick(int actionType) {
        // Title and right-button clicks open the user's zone page; other action types are ignored.
        if (actionType == YZTitleBar.CLICK_ID_TITLE || actionType == YZTitleBar.CLICK_ID_RIGHT) {
            goToZoom(chatInfo.getUid());
        }
    }

    public void addFriend() {
        AddFriendVerifyInfoFragment.start(baseView, chatInfo.getUid());
    }

    public void closeChatAddFriendTips() {
        chatAddFriendTips.set(View.GONE);
    }

    /**
     * A touch on the message list closes the keyboard and the panels; the touch goes on.
     */
    public boolean onHookTouch(MotionEvent motionEvent) {
        // Acts only on ACTION_DOWN, and only when the keyboard or the panel is open, so a touch
        // with nothing open changes nothing.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                && (KeyboardUtil.INSTANCE.isKeybordShowing() || ofPanelVisible.get() == View.VISIBLE)) {
            hideAllMode();
        }
        return false;
    }

    @Override
    public void onChatRecyclerTouchListener(View view, MotionEvent event) {
        onHookTouch(event);
    }

    /**
     * Near the oldest loaded message (the end of the reversed list) the next page is loaded.
     */
    public void onMessageRecyclerViewScrollStateChanged(int newState) {
        // Example: with 40 items loaded and last visible position 36 when scrolling stops, 36 >=
        // 35, so the next page loads with offset 40, the number already loaded.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 5) {
            presenter.loadMessages(mAdapter.getItemCount());
        }
    }

    public void onMessageRecylerViewScroll(int dx, int dy) {
    }

    public void onInputPanelSelected(View view, boolean isSelected) {
        // Opening or closing the panel always closes the keyboard first.
        ofHideSoftInput.set(true);
        ofPanelVisible.set(isSelected ? View.VISIBLE : View.GONE);
        if (isSelected) {
            // The pre-draw listener keeps the newest message in view while the panel takes space
            // from the list.
            ofOnMessageRecycleViewPreDrawListener.set(new OnMessageRecycleViewPreDrawListener());
        }
    }

    public void showPanel() {
        // Toggles the panel: opens it when it is not visible and closes it when it is.
        onInputPanelSelected(binding.bottomLayout.layoutInput.ivFaceNormal, ofPanelVisible.get() != View.VISIBLE);
    }

    public void showkeyboard() {
        ofKeyboardVisible.set(View.GONE);
        ofRecordIconVisible.set(View.GONE);
        ofPanelVisible.set(View.GONE);
        // Leaves voice mode and closes the panel. It then focuses the live-room input box when
        // opened from a live room, and the normal input box otherwise.
        KeyboardUtil.INSTANCE.showKeyboard(isFromLive ? binding.bottomLayout.layoutInputLiveroom.etInput : binding.bottomLayout.layoutInput.etInput);
    }

    /**
     * Switches the input bar to voice mode: the keyboard closes and the recorder shows.
     */
    public void readyRecording() {
        ofHideSoftInput.set(true);
        ofPanelVisible.set(View.GONE);
        ofKeyboardVisible.set(View.VISIBLE);
        ofRecordIconVisible.set(View.VISIBLE);
    }

    public void turnOnModeSelect() {
        // Toggles the mode menu and its companion field together.
        boolean show = ofModeMoreVisible.get() != View.VISIBLE;
        ofHideSoftInput.set(true);
        ofModeMoreVisible.set(show ? View.VISIBLE : View.GONE);
        ofModeMoreNullVisible.set(show ? View.VISIBLE : View.GONE);
    }

    public void sendTheGift() {
        ofHideSoftInput.set(true);
        ofPanelVisible.set(View.GONE);
        // Toggles the gift panel and always closes the other panel.
        ofNewGiftPanelView.set(ofNewGiftPanelView.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void sendTextMessage() {
        // The text is read before onPreSendMessage(1) clears the input, so clearing the box does
        // not change what is sent.
        String text = ofEtInputText.get();
        if (StringUtils.getStringLength(text) > 0) {
            onPreSendMessage(1);
            presenter.sendTextMessage(text);
        }
    }

    public void selectedPhotoByCamera() {
        // The result comes back to the fragment under REQUEST_CODE_TAKE_PHOTO; the screen width is
        // passed on to the photo screen.
        TakePhotosActivity.startForResult(baseView.getFragment(), SingleChatFragment.REQUEST_CODE_TAKE_PHOTO, false, ScreenUtils.getScreenWidth(getContext()));
    }

    public void selectPicFromLocal() {
        // Allows at most 6 photos; the result comes back to the fragment under
        // REQUEST_CODE_CHOOSE_PHOTO.
        ChoosePhotosActivity.startForResult(baseView.getFragment(), 6, ResourceUtils.getString(R.string.you_can_choose_less_than_6_photo), SingleChatFragment.REQUEST_CODE_CHOOSE_PHOTO);
    }

    /**
     * Checks the wallet for a video (true) or voice (false) call; the presenter answers through
     * getWalletEnoughToVideo/Voice or getWalletNotEnough.
     */
    public void makesureCallVideo(boolean isVideo) {
        // Type code 2 asks for a video call, and 1 for a voice call.
        presenter.requestCheckUserWallet(isVideo ? 2 : 1);
    }

    /**
     * Deleting the closing ']' of an expression token removes the whole "[name]" token.
     */
    public void beforeTextChange(EditText v, CharSequence s, int start, int before, int count) {
        // s is the text before the change, and start is the deleted index. Example: deleting the
        // ']' at index 8 of hi[smile] gives lastIndexOf('[', 8) = 2, so the text becomes hi with
        // the cursor at 2. With no '[' before it, the ordinary deletion stands.
        if (s.length() > 0 && before == 1 && s.charAt(start) == ']') {
            String content = s.toString();
            int subStart = content.lastIndexOf('[', start);
            if (subStart >= 0) {
                v.setText(content.substring(0, subStart) + content.substring(start + 1));
                v.setSelection(subStart);
            }
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps obBtnInputEnable in step with whether the box is empty.
        obBtnInputEnable.set(s.length() > 0);
    }

    public void afterTextChanged(Editable s) {
        // When the text is longer than R.integer.length_friend_chat, as measured by StringUtils,
        // it is cut to the limit and written back through ofEtInputText.
        int limit = ResourceUtils.getInteger(R.integer.length_friend_chat);
        if (StringUtils.getStringLength(s.toString()) > limit) {
            ofEtInputText.set(StringUtils.getLimitSubString(s.toString(), limit));
        }
        obBtnInputEnable.set(s.length() > 0);
    }

    public class OnMessageRecycleViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        @Override
        public boolean onPreDraw() {
            // Scrolls to the newest message on each frame; returning true lets the frame draw.
            ofScrollPosition.set(0);
            return true;
        }
    }

    //endregion

    //region SingleChatViewHelperListener

    @Override
    public boolean getGiftCall() {
        // Always false here.
        return false;
    }

    @Override
    public void onRemoveMessageResult(boolean isSuccess, @NonNull BaseSingleMessage message, String result) {
        // Success removes the row and redraws the whole list; failure shows the error text.
        if (isSuccess) {
            mAdapter.removeMessage(message);
            mAdapter.notifyDataSetChanged2();
        } else {
            ToastUtils.show(result);
        }
    }

    /**
     * Type 1 (text) clears the input; type 2 (picture) closes the panels.
     */
    @Override
    public void onPreSendMessage(int type) {
        if (type == 1) {
            ofEtInputText.set("");
        } else if (type == 2) {
            ofPanelVisible.set(View.GONE);
            obCancelSelected.set(true);
        }
    }

    @Override
    public void onSendMessageResult(boolean isSuccess, @NonNull BaseSingleMessage message, String result) {
        if (isSuccess) {
            addMessageToAdapter(message);
        } else if (result != null && !result.isEmpty()) {
            ToastUtils.show(result);
        }
    }

    @Override
    public void onReceiveMessage(@NonNull BaseSingleMessage message) {
        addMessageToAdapter(message);
    }

    @Override
    public void onLoadMessagesResult(boolean isSuccess, List<BaseSingleMessage> singleMessageList) {
        // A failed or empty page changes nothing, so the next idle scroll near the end asks again.
        if (isSuccess && singleMessageList != null && !singleMessageList.isEmpty()) {
            mAdapter.addMessages(singleMessageList);
            mAdapter.notifyDataSetChanged2();
        }
    }

    @Override
    public void onLoadNotice(@NonNull BaseSingleMessage message) {
        addMessageToAdapter(message);
    }

    @Override
    public void onSyncUserInfoResult(boolean isSuccess, ChatUserInfoEntity chatUserInfoEntity) {
        if (isSuccess && chatUserInfoEntity != null) {
            // The nickname replaces the chatInfo name set in the constructor. The add-friend tip
            // shows only when the two users are not friends.
            ofTitle.set(chatUserInfoEntity.nickname);
            chatAddFriendTips.set(chatUserInfoEntity.isFriend ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void getSetDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void openEdit() {
        showkeyboard();
    }

    @Override
    public void openGift() {
        sendTheGift();
    }

    @Override
    public void refreshMsgRecord() {
        mAdapter.notifyDataSetChanged2();
    }

    @Override
    public void refreshRecord(BaseSingleMessage message) {
        // The adapter's copy is updated first; the row is redrawn only if the message is in the
        // list.
        mAdapter.modifyMessageState(message);
        int position = mAdapter.getPositionByMessage(message);
        if (position >= 0) {
            mAdapter.notifyItemChanged2(position);
        }
    }

    @Override
    public void showDewChargeDiaglog() {
        // Shows the same not-enough toast as getWalletNotEnough.
        getWalletNotEnough();
    }

    @Override
    public void updateIntimacy(int intimacy) {
        // Stored in chatInfo as well as shown, so later reads of chatInfo see the new value.
        chatInfo.setIntimacy(intimacy);
        binding.mainLayout.intimacyNum.setText(String.valueOf(intimacy));
    }

    @Override
    public void getIntimacy(int intimacy, int taskIntimacy) {
        updateIntimacy(intimacy);
    }

    @Override
    public void showReciverDewAnim(BaseSingleMessage message) {
        // Only redraws the message's row.
        refreshRecord(message);
    }

    @Override
    public void readyCallVideo() {
        makesureCallVideo(true);
    }

    @Override
    public void getWalletEnoughToVideo(int price, int gratisTime) {
        // With enough balance, the presenter places the video call with the price and free time
        // the check returned.
        presenter.callVideo(price, gratisTime);
    }

    @Override
    public void getWalletNotEnough() {
        ToastUtils.show(R.string.chat_diamond_not_enough);
    }

    @Override
    public void getWalletEnoughToVoice(int price) {
        // Voice calls pass only the price.
        presenter.callVoice(price);
    }

    @Override
    public void notSetupVoice() {
        ToastUtils.show(R.string.not_set_up_call);
    }

    @Override
    public void notSetupVideo() {
        ToastUtils.show(R.string.not_set_up_call);
    }

    @Override
    public void MessageTobeRead() {
        // Marks the adapter's messages as read, then redraws all rows.
        mAdapter.modifyMessageToRead();
        mAdapter.notifyDataSetChanged2();
    }

    /**
     * The block state is shown by the notice rows in the list, so the list is redrawn.
     */
    @Override
    public void changeBlackMask(int visibility) {
        mAdapter.notifyDataSetChanged2();
    }

    @Override
    public void videoSendStateChange(BaseSingleMessage singleMessage) {
        refreshRecord(singleMessage);
    }

    @Override
    public void dismissDialog() {
        // Closes the LOADING dialog of the base view.
        baseView.cancelDialog(DialogID.LOADING);
    }

    /**
     * With the call settings loaded the price chooser is offered.
     */
    @Override
    public void getSingleLiveSettingData(RespSingleLiveSettingBean respSingleLiveSettingBean) {
        presenter.showVideoPriceWindow();
    }

    @Override
    public void hideAllMode() {
        // Closes the keyboard, panels, mode menu and gift panel, but leaves voice mode as it is.
        ofHideSoftInput.set(true);
        ofPanelVisible.set(View.GONE);
        ofModeMoreVisible.set(View.GONE);
        ofModeMoreNullVisible.set(View.GONE);
        ofNewGiftPanelView.set(View.GONE);
        obCancelSelected.set(true);
    }

    @Override
    public void returnBottom() {
        // Moves the list to the newest message through both the bound field and the layout
        // manager.
        ofScrollPosition.set(0);
        mLayoutManager.scrollToPosition(0);
    }

    //endregion

    /**
     * New messages go to position 0; the list follows only when the user is already near the
     * newest message.
     */
    private void addMessageToAdapter(BaseSingleMessage message) {
        // Measured before the insert shifts positions by one. E.g. a first visible position of 2
        // follows the new message, while a first visible position of 10 (reading older messages)
        // stays put.
        boolean nearNewest = mLayoutManager.findFirstVisibleItemPosition() <= 2;
        // When addMessage reports false, the message is treated as already shown and only its row
        // is redrawn.
        if (mAdapter.addMessage(message, 0)) {
            mAdapter.notifyItemInserted2(0);
        } else {
            refreshRecord(message);
        }
        if (nearNewest) {
            returnBottom();
        }
    }
}
