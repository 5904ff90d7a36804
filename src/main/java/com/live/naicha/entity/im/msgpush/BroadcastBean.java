/*
 * Models a broadcast message and turns its text into styled Android strings. Color ranges come
 * from a TipsMsg, either the top-level tips or info.tips. In each TipsMsg the mark and color lists
 * are paired by index, and setColor applies each pair as a ForegroundColorSpan. getContent asks
 * RoomMulticontentHelper for text by language, passing multiContents and content.
 * checkMessageInCurrentAppLarea decides whether the broadcast targets this app and the user's
 * language area.
 */
package com.live.naicha.entity.im.msgpush;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.live.MultiContentsBean;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.entity.im.room.msg.TipsMsg;
import com.live.naicha.util.RoomMulticontentHelper;

import java.util.List;

/**
 * 公共支持的广播
 */

public class BroadcastBean {

    // 非富广播的类型(这个值和对应的分配字段没做校验)

    /**
     * 其他非富广播的颜色
     */
    public static final int BLUE_TYPE = 1;
    /**
     * other的紫色
     */
    public static final int PURPLE_TYPE = 2;
    /**
     * 体现为房间热值的广播
     */
    public static final int HOT_VALUE_TYPE = 3;

    public String msgid;
    public String content;
    public UserBean user;//送礼者
    public UserBean roomuser;//房主
    public Integer roomid;//房间id
    public Integer giftnum;//送礼数量
    public InfoBean info;

    public static class UserBean {
        public int uid = 0;
        public int age = 0;
        public int sex = 0;
        public int level = 0;
        public String markname = null;
        public String nickname = null;
        public String constellation = null;
        public String face = null;

        public Privilege privilege;
    }

    public static class InfoBean {
        public int gid;
        public int roomId;
        public String content;
        public TipsMsg tips;
    }

    /**
     * 变成一个new的带有颜色的字符串
     *
     * @return 带有颜色的字符串
     */
    public SpannableString getColorfulString() {
        // Builds from the raw content field rather than from getContent, so the spans index into
        // that text. A null tips, or an empty color or mark list, leaves the string unstyled.
        SpannableString spannableString = new SpannableString(content);
        if (tips == null) {
            return spannableString;
        }
        if (CollectionsUtils.isEmpty(tips.color) || CollectionsUtils.isEmpty(tips.mark)) {
            return spannableString;
        }
        // The loop runs to color.size() and reads mark at the same index, so mark must hold at
        // least as many entries as color.
        for (int i = 0; i < tips.color.size(); i++) {
            setColor(spannableString, tips.mark.get(i), tips.color.get(i));
        }
        return spannableString;
    }

    // 设置特定长度文字的颜色
    private void setColor(SpannableString spannableString, String rank, String colorStr) {
        int colorInt = StringUtils.getColorFromHexString(colorStr);
        ForegroundColorSpan span = new ForegroundColorSpan(colorInt);
        // rank has the form "start-end" with an inclusive end. For "0-2", start is 0 and end is 2,
        // and the span covers indices 0 to 2 because setSpan treats end + 1 as exclusive. end + 1
        // must not exceed the text length.
        String[] splits = rank.split("-");
        int start = StringUtils.toInt(splits[0]);
        int end = StringUtils.toInt(splits[1]);
        spannableString.setSpan(span, start, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public SpannableString getRoomfulString() {
        // With no info there is nothing to style, so an empty SpannableString is returned instead
        // of null.
        if (info == null) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(info.content);
        if (info.tips == null) {
            return spannableString;
        }
        if (CollectionsUtils.isEmpty(info.tips.color) || CollectionsUtils.isEmpty(info.tips.mark)) {
            return spannableString;
        }

        for (int i = 0; i < info.tips.color.size(); i++) {
            setColor(spannableString, info.tips.mark.get(i), info.tips.color.get(i));
        }
        return spannableString;
    }

    public String getContent() {
        return RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, content);
    }

    /**
     * 广播的优先级
     */
    public int priority;

    public List<MultiContentsBean> multiContents;

    public List<String> showAppList;
    public List<Integer> showLangAreaList;

    /**
     * 表示计算此广播的顺序,值越大,表示越先显示
     */
    public int sort;

    /**************************************************************************************
     *
     * 检测广播消息是否在展示范围内（应用包名，国家地区）
     *
     **************************************************************************************/

    public boolean checkMessageInCurrentAppLarea() {
        // True only when both lists are non-empty and contain both this app's package flag and the
        // area from AccountInfoUtils.getLareaForRegisterLanguage. An empty list yields false.
        return CollectionsUtils.isNotEmpty(showAppList) && CollectionsUtils.isNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG) && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }

    /**************************************************************************************
     *
     * 以下是单独为下方 广播而添加的
     * 添加该字段 custom:"rich"
     *
     **************************************************************************************/

    public TipsMsg tips;

}
