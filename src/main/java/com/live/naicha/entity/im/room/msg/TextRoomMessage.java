/*
 * Text chat message in a live room that also serves as a danmaku item. It maps msgtype and
 * barrageType to a danmaku view type, strips a leading @mention from msg, falls back from content
 * to msg, and filters by channel and language area. getRemoveAtVoMsg may clear atWordVo, so reads
 * of atWordVo after that call see only mentions that really start the message.
 */
package com.live.naicha.entity.im.room.msg;

import android.text.TextUtils;

import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.danmuku.core.IDanmakuMessage;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.live.AtWordVoBean;
import com.ixtevo.entity.live.MultiContentsBean;
import com.live.naicha.entity.im.room.BaseViewerMessage;
import com.live.naicha.ui.biz.live.widget.danmaku.DanmakuItemViewFactory;

import java.util.Iterator;
import java.util.List;

public class TextRoomMessage extends BaseViewerMessage implements com.ixtevo.danmuku.core.IDanmakuMessage {
    public int isshow;
    public int isHide;//是否隐藏 1-隐藏 0-显示
    public int isnew;//是否新消息 隐藏最新消息提示  1-是  0-否
    //弹幕类型 0-用户 1-系统
    public static int DANMAKU_TYPE_USER = 0;
    public static int DANMAKU_TYPE_SYSTEM = 1;
    public static int DANMAKU_JUMP_TYPE_YES = 1;
    public static int TEXT_ROOM_CHAT_HIDE_STATE_YES = 1;
    public static final int TEXT_ROOM_CHAT_HIDE_STATE_NO = 0;
    /**
     * 是否弹幕：0-否、1-是
     */
    public int danmu;
    /**
     * 是否弹幕跳转资料卡：0-否、1-是
     */
    public int isJump;
    /**
     * 消息类型 0-用户 1-系统
     */
    public int msgtype;
    /**
     * 弹幕类型标识
     */
    public int barrageType;
    /**
     * 显示的语言
     */
    public int lang;

    /**
     * 显示的客户端
     */
    public List<String> mark;

    public List<String> color;

    public String content;

    public Privilege privilege;

    public String keyId;

    /**
     * 关键字
     */
    public String keySort;

    /*
     *  {@linkplain AtWordVoBean} 中可能会存在 空或者0的uid ，为防止这部分信息被误认为
     *  需要@的信息，在这里标识一下。
     */
    public AtWordVoBean atWordVo;

    public int fromRoom;
    public int toUid;
    public String toNickName;
    public TextRoomMessage() {
        this.type = TYPE_TEXT_MSG;
    }

    /**
     * 去除有关@的消息。
     */
    public String getRemoveAtVoMsg() {
        // Removes the Unicode left-to-right and right-to-left embedding marks first, so a mention
        // wrapped in them still matches.
        String main = msg.replace("\u202a", "").replace("\u202b", "");
        // A uid of 0 or below, or missing nicknames, leaves both the text and atWordVo unchanged.
        if (atWordVo != null && atWordVo.uid > 0 && isListNotEmpty(atWordVo.nickNames)) {

            boolean match = false;
            /*
             *接受消息中，只带有 content 所以只要通过 content 来匹配就好了。
             */
            for (MultiContentsBean bean : atWordVo.nickNames) {
                // Needs the exact form "@name " with a trailing space. For example, msg "@Amy
                // hello" with nickname Amy returns "hello"; only the first matching nickname is
                // removed.
                if (main.startsWith("@"+bean.content + " ")) {
                    match = true;
                    main = main.substring(("@"+bean.content + " ").length());
                    break;
                }
            }
            if (!match) {
                // A mention that does not open the message is dropped, so it is no longer treated
                // as an @ message.
                atWordVo = null;
            }
        }
        return main;
    }

    public String defaultMessageContent() {
        // TextUtils.isEmpty counts both null and "" as empty, so msg is used in either case.
        return TextUtils.isEmpty(content)? msg:content;
    }

    /**
     * 检查消息是否在当前设备的渠道、语言区域
     * @return true：在，false：不在
     */
    public boolean checkMessageInCurrentAppLarea(int curLang) {
        // Like the system message check, but the language area is passed in; an empty list returns
        // false.
        return isListNotEmpty(showAppList)
                && isListNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG)
                && showLangAreaList.contains(curLang);
    }

    private boolean isListNotEmpty(List list) {
        return !(list == null || list.isEmpty());
    }

    @Override
    public int getDanmakuType() {
        // Stays 0 for any pair not listed, e.g. msgtype 0 with barrageType 104.
        int type = 0;
        if (msgtype == 0) {
            if (barrageType == 101) {
                type = DanmakuItemViewFactory.DanmakuType.NORMAL.getBarrageType();
            } else if (barrageType == 103) {
                type = DanmakuItemViewFactory.DanmakuType.GLOBAL.getBarrageType();
            } else if (barrageType == 102) {
                type = DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.getBarrageType();
            }
        } else if (msgtype == 1) {
            if (barrageType == 1) {
                type = DanmakuItemViewFactory.DanmakuType.SYSTEM_GLOBAL.getBarrageType();
            } else if (barrageType == 0) {
                type = DanmakuItemViewFactory.DanmakuType.NORMAL.getBarrageType();
            }
        }
        return type;
    }

    @Override
    public String toString() {
        return "TextRoomMessage{" +
                "msg='" + msg + '\'' +
                '}';
    }

    /**
     * 真正进房间的消息才属于正常逻辑，否则不让添加的房间列表（好友榜/排行榜进房间）
     * 此时会话不该有新增。
     */
    public boolean isOwnRoomMessage() {
        // True only when fromRoom equals toUid.
        return fromRoom == toUid;
    }

    @Override
    public int priority() {
        return 0;
    }

}
