/*
 * Public-field holder for a room packet: a content list, a code and message, language-area and app
 * filters, and a room id to jump to on first share.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.live.MultiContentsBean;

import java.util.List;

public class RoomPacket {
    public List<MultiContentsBean> multiContents;
    public int code;
    public String msg;

    public List<Integer> showLangAreaList;
    /**
     * 显示到哪些APP（ 非空：列表中是APP（微信/whatsApp等）的代号）
     */
    public List<String> showAppList;
    /**
     * 首次分享需要跳转的房间
     */
    public int fromRoomId;

    /**
     * Returns this so calls can be chained, e.g. packet.setFromRoomId(5).showAppList.
     */
    public RoomPacket setFromRoomId(int fromRoomId) {
        this.fromRoomId = fromRoomId;
        return this;
    }
}
