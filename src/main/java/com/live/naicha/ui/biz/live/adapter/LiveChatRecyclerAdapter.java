/*
 * Feeds a RecyclerView with live-room chat rows (user chat, entry notices, tips, system-area
 * messages and share-success prompts), each wrapped in a BaseLiveChatMsg with a numeric type. The
 * add methods all pass through addMsg, which either inserts a row at once or queues it in tempList
 * for refreshListView to flush at most about once a second. refreshListView also trims old rows
 * once the list grows past 500. onBindViewHolder renders rows as HTML spans whose links go through
 * one shared click listener to the presenter. Across calls the adapter keeps the room result, the
 * anchor-mode flag, the pending queue and the key values of the last bound system message, and
 * reset clears the queue, the rows and the room state.
 */
package com.live.naicha.ui.biz.live.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.hotdata.entity.LiveChatHotData;
import com.ixtevo.entity.live.EnterRoomResult;
import com.ixtevo.span.Html2;
import com.ixtevo.span.widget.Html2TextView;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.entity.im.room.PushSomeoneEnterRoom;
import com.live.naicha.entity.im.room.ViewerLiveChatMessage;
import com.live.naicha.entity.im.room.msg.BaseLiveChatMsg;
import com.live.naicha.entity.im.room.msg.SystemChatAreaMessage;
import com.live.naicha.entity.im.room.msg.TextRoomMessage;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.helper.SpanTextHelper2;
import com.live.naicha.ui.biz.live.contract.BaseLiveContract;
import com.live.naicha.ui.widget.YzRecyclerView;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class LiveChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private EnterRoomResult mEnterRoomResult;
    /**
     * When true, rows are bound with the anchor-mode text size instead of the normal one;
     * setAnchorMode rebinds every row when it changes.
     */
    private boolean anchorMode;
    private RoomNewMessageListener roomNewMessageListener;
    /**
     * Counts share-success messages added since the last reset; addShareSuccessMsg stops adding
     * once it holds 6.
     */
    private List<BaseLiveChatMsg> shareMessage = new ArrayList<>();

    public interface RoomNewMessageListener {
        void roomNewMessageCome();
    }

    /**
     * View types returned by getItemViewType. They are separate from BaseLiveChatMsg.type, where 0
     * is chat, 1 an entry notice, 3 a tip, 5 a share success and 6 a system-area message.
     */
    private static final int TYPE_NORMAL_MSG = 0;
    private static final int TYPE_LIVE_CHAT_LINK = 2;
    private static final int TYPE_SHARE_SUCCESS = 3;

    //vip聊天，默认背景
    public static final String VIP_CHAT_BACKGROUND_TYPE_1 = "1";
    //vip聊天，粉色背景
    public static final String VIP_CHAT_BACKGROUND_TYPE_2 = "2";
    //vip聊天，橙色背景
    public static final String VIP_CHAT_BACKGROUND_TYPE_3 = "3";
    //vip聊天，紫色背景
    public static final String VIP_CHAT_BACKGROUND_TYPE_4 = "4";
    //vip聊天，黄色背景
    public static final String VIP_CHAT_BACKGROUND_TYPE_5 = "5";

    /**
     * Rows currently shown, in display order. getItemCount and every bind read this list, so each
     * change to it is followed by a notify call.
     */
    public List<BaseLiveChatMsg> data = new ArrayList<>();
    private YzRecyclerView recyclerView;
    BaseLiveContract.BaseLivePresent present;
    /**
     * Recomputed on each normal or share-success bind from mEnterRoomResult (-1 when absent); the
     * link listener compares it with a target room id.
     */
    private int roomId = -1;
    /**
     * Messages added with now == false wait here until refreshListView appends them to data in one
     * batch.
     */
    private List<BaseLiveChatMsg> tempList = new ArrayList<>();
    private int mPadding = DensityUtil.dip2px(BaseApplication.getAppContext(), 9.0F);
    /**
     * Time of the last flush; addMsg flushes at once only if at least 1000 ms have passed since
     * this time.
     */
    private long lastAddTime = 0;
    /**
     * Once data holds more than this many rows, the next flush drops the oldest rows.
     */
    private final int LIST_CACHE_SIZE = 500;

    public LiveChatRecyclerAdapter(BaseLiveContract.BaseLivePresent presenter, YzRecyclerView recyclerView, RoomNewMessageListener roomNewMessageListener) {
        this.present = presenter;
        this.recyclerView = recyclerView;
        this.roomNewMessageListener = roomNewMessageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL_MSG:
            case TYPE_SHARE_SUCCESS:
                view = LayoutInflater.from(present.getContext()).inflate(R.layout.item_live_chat, parent, false);
                TextView chatText = view.findViewById(R.id.chat_text);
                if (UiTool.isRTL(view.getContext())) {
                    chatText.setGravity(Gravity.RIGHT);
                } else {
                    chatText.setGravity(Gravity.LEFT);
                }
                break;
        }
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        View header = new View(parent.getContext());
        header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(20.0F)));
        layout.addView(header);
        header.setVisibility(View.GONE);
        layout.addView(view);
        MyViewHolder myViewHolder = new MyViewHolder(layout);
        myViewHolder.header = header;
        return myViewHolder;
    }

    /**
     * Keeps a reference to the spacer view so binding can toggle it without looking it up again.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        private View header;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A null tip is ignored; otherwise it is added as type 3.
     */
    public void addTipsNotice(TipsMsg tips, boolean now) {
        if (tips != null) {
            addMsg(new BaseLiveChatMsg(3, tips), now);
        }
    }

    public void addChatMsg(TextRoomMessage msg, boolean now) {
        addMsg(new BaseLiveChatMsg(0, msg), now);
    }

    public void addSystemChatAreaMessage(SystemChatAreaMessage msg, boolean now) {
        addMsg(new BaseLiveChatMsg(6, msg), now);
    }

    public void addLiveChatMsg(LiveChatHotData.DataEntity msg, boolean now) {
    }

    /**
     * Adds at most 6 share-success rows (type 5) between resets. The counter grows even when
     * overrideLastMsg merges the message into an entry-notice row.
     */
    public void addShareSuccessMsg(TipsMsg tipsMsg, boolean now) {
        if (shareMessage != null) {
            if (this.shareMessage.size() >= 6) {
                return;
            }
            addMsg(new BaseLiveChatMsg(5, tipsMsg), now);
            shareMessage.add(new BaseLiveChatMsg(5, tipsMsg));
        }
    }

    public void setmEnterRoomResult(EnterRoomResult mEnterRoomResult) {
        this.mEnterRoomResult = mEnterRoomResult;
    }

    /**
     * Cancels the pending delayed flush first, so a queued flush cannot put old messages back
     * after the list is cleared.
     */
    public void reset() {
        BaseApplication.commonHandler.removeCallbacks(noticeRunnable);
        tempList.clear();
        mEnterRoomResult = null;
        roomId = -1;
        data.clear();
        notifyDataSetChanged();
        if (shareMessage != null) {
            shareMessage.clear();
        }
    }

    /**
     * Entry notices always go through the throttled queue, never straight into the list.
     */
    public void addViewComingNotice(PushSomeoneEnterRoom user) {
        addMsg(new BaseLiveChatMsg(1, user), false);
    }

    /**
     * Takes the newest message, looking at the pending queue first and then at the shown list, and
     * reuses it in place when it is an entry notice (type 1) of a user whose realLevel is 0 or
     * lower. For example, two level-0 users entering one after the other end up as one row showing
     * only the second notice. Returns true when the message was merged this way, so the caller
     * must not add it again.
     */
    private boolean overrideLastMsg(BaseLiveChatMsg msg, boolean now) {
        BaseLiveChatMsg lastMsg = tempList.isEmpty() ? null : tempList.get(tempList.size() - 1);
        if (lastMsg == null) {
            lastMsg = data.isEmpty() ? null : data.get(data.size() - 1);
        }
        if (lastMsg == null) {
            return false;
        }
        // a plain "user coming" notice of a level-0 user is replaced by the new message
        if (lastMsg.type == 1 && ((PushSomeoneEnterRoom) lastMsg.obj).user.realLevel <= 0) {
            lastMsg.type = msg.type;
            lastMsg.obj = msg.obj;
            // a queued notice is not in the list yet: the flush inserts it as it now is
            if (tempList.isEmpty()) {
                // Only a row already in data needs a redraw; a merged queued item is inserted with
                // its new content when the queue is flushed.
                notifyItemChanged(data.size() - 1);
            }
            if (roomNewMessageListener != null) {
                roomNewMessageListener.roomNewMessageCome();
            }
            return true;
        }
        return false;
    }

    /**
     * With now == true the message is inserted right away, and this path does no trimming.
     * Otherwise it is queued and flushed by refreshListView. Example: flush at t=0; a message at
     * t=300 schedules a flush for 1300; a message at t=900 moves it to 1900; a message at t=1100
     * is 1000 ms or more after the last flush, so it flushes all three at once.
     */
    private void addMsg(BaseLiveChatMsg msg, boolean now) {
        if (overrideLastMsg(msg, now)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (now) {
            data.add(msg);
            notifyItemInserted(data.size() - 1);
            if (roomNewMessageListener != null) {
                roomNewMessageListener.roomNewMessageCome();
            }
        } else {
            // A null message adds nothing and only flushes whatever is already queued.
            if (msg == null) {
                refreshListView(currentTime);
                return;
            }
            tempList.add(msg);
            if (currentTime - lastAddTime >= 1000) {
                refreshListView(currentTime);
            } else {
                // Drops any earlier pending flush so only one delayed flush is ever scheduled,
                // 1000 ms after the latest queued message.
                BaseApplication.commonHandler.removeCallbacks(noticeRunnable);
                BaseApplication.commonHandler.postDelayed(noticeRunnable, 1000);
            }
        }
    }

    /**
     * Runs the delayed flush on the shared application handler; reset removes it.
     */
    private Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            refreshListView(System.currentTimeMillis());
        }
    };

    /**
     * Appends the whole queue to data with one range insert, records the flush time, empties the
     * queue and notifies the listener. An empty queue returns early without touching lastAddTime.
     */
    private void refreshListView(long currentTime) {
        if (tempList.isEmpty()) {
            return;
        }
        // Trimming starts only above 500 rows. A queue of 500 or more clears everything. Otherwise
        // it keeps data from index tempList.size() to the end. Example: 510 rows and 20 queued
        // keep rows 20..509 (490), and after the append there are 510 again.
        if (data.size() > LIST_CACHE_SIZE) {
            if (tempList.size() >= LIST_CACHE_SIZE) {
                data.clear();
                notifyDataSetChanged();
            } else {
                List<BaseLiveChatMsg> subList = new ArrayList<>();
                int subStart = tempList.size();
                int subEnd = data.size();
                LogUtils.i("subStart:" + subStart);
                LogUtils.i("subEnd:" + subEnd);
                subList.addAll(data.subList(subStart, subEnd));
                LogUtils.i("列表数量已经超过最大值,保留后面的" + subList.size() + "条数据");
                data.clear();
                data.addAll(subList);
                notifyDataSetChanged();
                LogUtils.i("清除了一部分数据后，列表的大小：" + data.size());
            }
        }
        // Captured before addAll so the range insert starts at the first new row.
        int mPre = data.size();
        data.addAll(tempList);
        lastAddTime = currentTime;
        if (CollectionsUtils.isNotEmpty(tempList)) {
            notifyItemRangeInserted(mPre, tempList.size());
        }
        tempList.clear();
        LogUtils.e("refreshListView---->来了");
        if (roomNewMessageListener != null) {
            roomNewMessageListener.roomNewMessageCome();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        View itemView = holder.itemView;
        if (position == 0) {
            viewHolder.header.setVisibility(View.VISIBLE);
        } else {
            viewHolder.header.setVisibility(View.GONE);
        }
        switch (getItemViewType(position)) {
            case TYPE_NORMAL_MSG:
                final BaseLiveChatMsg msg = data.get(position);
                Html2TextView chatText = itemView.findViewById(R.id.chat_text);
                chatText.setVisibility(View.VISIBLE);
                chatText.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                chatText.setShadowLayer(2F, 0F, 1.5f, ResourceUtils.getColor(R.color.transparent_70));
                if (anchorMode) {
                    chatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.live_chat_anchor_mode_text_size));
                } else {
                    chatText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.live_chat_normal_mode_text_size));
                }
                // Refreshed here so that link clicks compare against the current room.
                roomId = mEnterRoomResult == null ? -1 : mEnterRoomResult.roomId;
                switch (msg.type) {
                    case 1:
                    case 3:
                        TipsMsg tipsMsg = null;
                        if (msg.obj instanceof TipsMsg) {
                            tipsMsg = (TipsMsg) msg.obj;
                        } else if (msg.obj instanceof PushSomeoneEnterRoom) {
                            tipsMsg = ((PushSomeoneEnterRoom) msg.obj).tips;
                        }
                        if (tipsMsg == null) {
                            chatText.setVisibility(View.GONE);
                            LogUtils.e("展示數據為空");
                            return;
                        }
                        if (TextUtils.isEmpty(tipsMsg.getContent())) {
                            chatText.setVisibility(View.GONE);
                            LogUtils.e("展示數據為空：" + tipsMsg.toString());
                            return;
                        }
                        chatText.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                        // Language code 7 gets right-to-left text direction; every other code gets
                        // left-to-right.
                        if (AccountInfoUtils.getCurrentLanguage() == 7) {
                            chatText.setTextDirection(View.TEXT_DIRECTION_RTL);
                        } else {
                            chatText.setTextDirection(View.TEXT_DIRECTION_LTR);
                        }
                        chatText.setText(Html2.fromHtml(chatText, tipsMsg.getContent(), clickUrlListener));
                        break;
                    case 0:
                        TextRoomMessage message = (TextRoomMessage) msg.obj;
                        // The background depends on the chat power the hot-data provider returns
                        // for the sender's level, on the hidden flag, and on whether the privilege
                        // has a positive richPower.
                        setChatMessageBg(chatText, SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).getChatPowerByLevel(message.level, POWER_TYPE_CHAT), message.isHide == TextRoomMessage.TEXT_ROOM_CHAT_HIDE_STATE_YES, message.privilege != null && message.privilege.richPower > 0);
                        chatText.setText(SpanTextHelper2.getLiveMessageSpanned(chatText, message, clickUrlListener));
                        break;
                    case 6:
                        SystemChatAreaMessage systemChatAreaMessage = null;
                        if (msg.obj instanceof SystemChatAreaMessage) {
                            systemChatAreaMessage = (SystemChatAreaMessage) msg.obj;
                        }
                        if (systemChatAreaMessage == null || TextUtils.isEmpty(systemChatAreaMessage.getContent())) {
                            chatText.setVisibility(View.GONE);
                            return;
                        }
                        chatText.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                        if (AccountInfoUtils.getCurrentLanguage() == 7) {
                            chatText.setTextDirection(View.TEXT_DIRECTION_RTL);
                        } else {
                            chatText.setTextDirection(View.TEXT_DIRECTION_LTR);
                        }
                        chatText.setText(Html2.fromHtml(chatText, systemChatAreaMessage.getContent(), clickUrlListener));
                        // These overwrite the values from earlier binds, so they hold the keys of
                        // the system message bound most recently, and the room-jump link passes
                        // them on.
                        keyId = systemChatAreaMessage.getKeyId();
                        keySort = systemChatAreaMessage.getKeySort();
                        break;
                }
                break;
            case TYPE_LIVE_CHAT_LINK:
                final BaseLiveChatMsg chatMsg = data.get(position);
                TextView linkText = itemView.findViewById(R.id.chat_link_text);
                linkText.setText(((ViewerLiveChatMessage) chatMsg.obj).liveChatLinkText);
                // Clicking removes the suggestion row, sends its text and id through the
                // presenter, and records an analytics event.
                linkText.setOnClickListener(v -> {
                    removeData(chatMsg);
                    present.sendLiveChatLinkText(linkText.getText().toString(), ((ViewerLiveChatMessage) chatMsg.obj).id);
                    TalkingDataHelper.getINSTANCE().onEvent(present.getContext(), "room_autocomment_click");
                });
                break;
            case TYPE_SHARE_SUCCESS:
                final BaseLiveChatMsg shareSuccessMsg = data.get(position);
                TextView shareText = itemView.findViewById(R.id.chat_text);
                shareText.setShadowLayer(2F, 0F, 1.5f, ResourceUtils.getColor(R.color.transparent_70));
                if (anchorMode) {
                    shareText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.live_chat_anchor_mode_text_size));
                } else {
                    shareText.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.getContext().getResources().getDimensionPixelSize(R.dimen.live_chat_normal_mode_text_size));
                }
                roomId = mEnterRoomResult == null ? -1 : mEnterRoomResult.roomId;
                if (AccountInfoUtils.getCurrentLanguage() == 7) {
                    shareText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    shareText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
                shareText.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                TipsMsg tipsMsg = (TipsMsg) shareSuccessMsg.obj;
                // The tag is cleared before the text is set on this recycled view.
                shareText.setTag(null);
                shareText.setText(Html2.fromHtml(shareText, tipsMsg.getContent(), clickUrlListener));
                TextView linkText1 = itemView.findViewById(R.id.chat_link_text);
                linkText1.setText(present.getContext().getResources().getString(R.string.tv_live_share_link));
                // The link under a share-success row opens the presenter's share flow.
                linkText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        present.openLiveShare();
                    }
                });
            default:

        }
    }

    private String keyId;
    private String keySort;

    /**
     * @param isHide      是否是隐身榜的聊天信息
     */
    private void setChatMessageBg(TextView textView, String power, boolean isHide, boolean richPrivode) {
        LogUtils.e("power------>" + power);
        if ((!richPrivode) || isHide) {
            textView.setBackgroundResource(R.drawable.shape_room_chat_item_bg);
            return;
        }
        if (power.equals(VIP_CHAT_BACKGROUND_TYPE_1)) {
            textView.setBackgroundResource(R.drawable.shape_room_chat_item_bg);
        } else if (power.equals(VIP_CHAT_BACKGROUND_TYPE_2)) {
            textView.setBackgroundResource(R.drawable.icon_room_chat_pink_bg);
        } else if (power.equals(VIP_CHAT_BACKGROUND_TYPE_3)) {
            textView.setBackgroundResource(R.drawable.icon_room_chat_orange_bg);
        } else if (power.equals(VIP_CHAT_BACKGROUND_TYPE_4)) {
            textView.setBackgroundResource(R.drawable.icon_room_chat_purple_bg);
        } else if (power.equals(VIP_CHAT_BACKGROUND_TYPE_5)) {
            textView.setBackgroundResource(R.drawable.icon_room_chat_yellow_bg);
        } else {
            textView.setBackgroundResource(R.drawable.shape_room_chat_item_bg);
        }
    }

    public static final int POWER_TYPE_CHAT = 1;

    /**
     * Links starting with "firefly:" are read as commands through their query parameters:
     * clickType 1 opens a name card for uid (isHide defaults to "0"), 2 opens the gift panel, and
     * 3 moves to toRoomId. Any other URL is handed to GoWebHelper's default web view intent.
     */
    private Html2.ClickUrlListener clickUrlListener = url -> {
        if (url.startsWith("firefly:")) {
            LogUtils.e("Html2.ClickUrlListener---->" + url);
            Uri uri = Uri.parse(url);
            String clickType = uri.getQueryParameter("clickType");
            String uid = uri.getQueryParameter("uid");
            String isHide = uri.getQueryParameter("isHide");
            if (TextUtils.isEmpty(isHide)) {
                isHide = "0";
            }
            if (clickType != null) {
                switch (clickType) {
                    case "1":
                        present.requestRoomInfoAndShowNameCard(StringUtils.toInt(uid), present.isPrivateLive(), Integer.parseInt(isHide));
                        break;
                    case "2":
                        present.openGiftPanel(1);
                        break;
                    case "3":
                        //进入房间
                        String toRoomId = uri.getQueryParameter("toRoomId");
                        String toRoomName = uri.getQueryParameter("toRoomName");
                        // The room jump needs a logged-in user and a target room id that is
                        // neither the user's own uid nor the current roomId.
                        if (AccountInfoUtils.getCurrentUser() != null && StringUtils.toInt(toRoomId) != AccountInfoUtils.getCurrentUser().uid && roomId != StringUtils.toInt(toRoomId)) {
                            present.goNormalRoomWithDialog(toRoomName, StringUtils.toInt(toRoomId), 2, keyId, keySort);
                        }
                        break;
                }
            }
        } else {
            GoWebHelper.getInstance().getDefaultWebViewIntent(url, true);
        }
    };

    /**
     * Removes the row by equality and rebinds the whole list rather than notifying a single
     * removal.
     */
    public void removeData(BaseLiveChatMsg msg) {
        data.remove(msg);
        notifyDataSetChanged();
    }

    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        BaseLiveChatMsg msg = data.get(position);
        if (msg.obj == null) {
            return TYPE_NORMAL_MSG;
        } else if (msg.obj instanceof ViewerLiveChatMessage) {
            return TYPE_LIVE_CHAT_LINK;
        } else if (msg.type == 5) {
            return TYPE_SHARE_SUCCESS;
        }
        return TYPE_NORMAL_MSG;
    }

    private boolean isAnchor() {
        // Compares the room id with the current account and reads mEnterRoomResult without a null
        // check, so the room result must be set first.
        return AccountInfoUtils.isMe(mEnterRoomResult.roomId);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private boolean isRTL() {
        // Reads the layout direction from the RecyclerView's context.
        return UiTool.isRTL(recyclerView.getContext());
    }
}
