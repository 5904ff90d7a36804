/*
 * Builds the type-0 notification from a push entity. The base constructor copies topTime, title
 * and content. This constructor then sets the type, the message time, one icon-plus-text item per
 * pushed entry, the click fields, and the sender's face, nickname and room id.
 * NotifyMessage.fromPushInfoEntity creates this class for push type 0. The YZ_MSG_CLICK_ constants
 * are the click targets, numbered 0 through 16 with no gaps; the one with value 14 is declared
 * between 9 and 10.
 */
package com.live.naicha.entity.biz.im.notify;

import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.YzNotifyMessage;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class GeneralMessage extends NotifyMessage {

    public static final int YZ_MSG_CLICK_NOT_OPERATION = 0;
    /**
     * 官网
     */
    public static final int YZ_MSG_CLICK_TO_OFFICIAL_WEB = 1;
    /**
     * 圈子
     */
    public static final int YZ_MSG_CLICK_TO_ZONE = 2;
    /**
     * 房间
     */
    public static final int YZ_MSG_CLICK_TO_ROOM = 3;
    /**
     * 充币
     */
    public static final int YZ_MSG_CLICK_TO_PAY = 4;
    /**
     * 浏览器
     */
    public static final int YZ_MSG_CLICK_TO_BROWSER = 5;
    /**
     * 礼物界面
     */
    public static final int YZ_MSG_CLICK_TO_GIFT_LIST = 6;

    /**
     * 特权街
     */
    public static final int YZ_MSG_CLICK_TO_VIP = 7;

    /**
     * 私信聊天界面
     */
    public static final int YZ_MSG_CLICK_TO_IM = 8;
    /**
     * 跳转单人直播评价
     */
    public static final int YZ_MSG_CLICK_TO_SINGLE_LIVE_CREDIT_COMMENT = 9;

    /** 特权跳转坐骑界面 */

    public static final int YZ_MSG_CLICK_TO_ZUOJIA = 14;
    /**
     * 跳转视频直播定价界面
     */
    public static final int YZ_MSG_CLICK_TO_VIDEO_LIVE_PRICE_SETTING = 10;
    /**
     * 跳转到任务中心
     */
    public static final int YZ_MSG_CLICK_TO_TASK_CENTER = 11;
    /**
     * 跳转勋章佩戴界面
     */
    public static final int YZ_MSG_CLICK_TO_MEDAL_ADORN = 12;
    /**
     * 跳转勋章墙界面
     */
    public static final int YZ_MSG_CLICK_TO_MEDAL_WALL = 13;
    /**
     * 显示守护弹窗列表
     */
    public static final int YZ_MSG_CLICK_TO_GUARDDIALOG = 15;
    /**
     * 跳转帖子列表
     */
    public static final int YZ_MSG_CLICK_TO_TIEZI = 16;


    /**
     * The no-arg constructor only sets the type, so items stays null and the click fields keep
     * their defaults.
     */
    public GeneralMessage() {
        setType(GENERAL_MESSAGE_2039);
    }

    public GeneralMessage(YzNotifyMessage.PushInfoEntity pushInfoEntity) {
        super(pushInfoEntity);

        setType(GENERAL_MESSAGE_2039);

        // msgTime keeps the entity's string time field, separate from the long time the base
        // constructor copied from topTime.
        msgTime = pushInfoEntity.time;

        // Builds one Item per pushed entry, in order: the entry name becomes the title, and the
        // content pairs the entry's icon string with its text.
        items = new ArrayList<>();
        for (int i = 0; i < pushInfoEntity.items.size(); i++) {
            String content = getContent(pushInfoEntity, i);
            // Every occurrence of the zhai_bi string resource in the text is replaced by the
            // yin_bi resource before storing; text without it is kept unchanged.
            content = content.replace(ResourceUtils.getString(R.string.zhai_bi), ResourceUtils.getString(R.string.yin_bi));
            items.add(new Item<>(getName(pushInfoEntity, i), new IconContentEntity(pushInfoEntity.items.get(i).icon, content)));
        }

        // The click fields are copied as pushed; clicktype is compared against the YZ_MSG_CLICK_
        // values above.
        clicktype = pushInfoEntity.clicktype;
        clickdata = pushInfoEntity.clickdata;
        clickTitle = pushInfoEntity.clicktitle;

        face = pushInfoEntity.face;
        nickName = pushInfoEntity.nickName;
        roomid = pushInfoEntity.roomid;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * A string copy of the push time, kept apart from the numeric time inherited from
     * NotifyMessage.
     */
    private String msgTime;

    /**
     * 消息的条目
     */
    private List<Item<IconContentEntity>> items;

    /**
     * Returns the stored list itself rather than a copy; it is null for objects made with the
     * no-arg constructor.
     */
    public List<Item<IconContentEntity>> getItems() {
        return items;
    }

    /**
     * 点击事件
     */
    private int clicktype;
    private String clickdata;

    public String getClickdata() {
        return clickdata;
    }


    private String clickTitle;

    private String nickName;
    private String face;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }


    public int getClicktype() {
        return clicktype;
    }

    public String getClickTitle() {
        return clickTitle;
    }

    private int roomid;

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }
}
