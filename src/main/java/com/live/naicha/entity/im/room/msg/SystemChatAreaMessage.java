/*
 * System chat-area message whose text is chosen per language from multiContents and whose
 * visibility is gated by channel and language-area lists. checkMessageInCurrentAppLarea decides
 * whether the message applies to this device, and getContent produces its text. The two calls are
 * independent and can run in either order.
 */
package com.live.naicha.entity.im.room.msg;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.entity.live.MultiContentsBean;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.util.RoomMulticontentHelper;

import java.util.List;

/**
 * 系统聊天区域消息，如欢迎语等
 **/
public class SystemChatAreaMessage {
    /**
     * 打开礼物框
     */
    public static final int OPEN_GIFT_PANAL = 1;

    /**
     * 唯一标识
     */
    private String keyId;
    private String keySort;
    public int id;

    /**
     * 点击类型 1:点击右边显示礼物小框
     */
    public int clickType;
    /**
     * 多语言
     */
    public List<MultiContentsBean> multiContents;
    /**
     * 渠道
     */
    public List<String> showAppList;
    /**
     * 语言区域
     */
    public List<Integer> showLangAreaList;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeySort() {
        return keySort;
    }

    public void setKeySort(String keySort) {
        this.keySort = keySort;
    }

    /**
     * 检查消息是否在当前的渠道、语言区域
     *
     * @return true：在，false：不在
     */
    public boolean checkMessageInCurrentAppLarea() {
        // All four conditions must hold, so a null or empty list gives false rather than meaning
        // no restriction. The area compared is the one derived from the account's registration
        // language.
        return CollectionsUtils.isNotEmpty(showAppList)
                && CollectionsUtils.isNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG)
                && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }

    /**
     * 获取消息内容
     */
    public String getContent() {
        // Starts as "" so a null or empty multiContents returns an empty string without calling
        // the helper. Otherwise the helper picks text by language, with "" as its second argument.
        String content = "";
        if (!CollectionsUtils.isEmpty(multiContents)) {
            content = RoomMulticontentHelper.INSTANCE.getContentByLanguage(multiContents, "");
        }
        return content;
    }
}
