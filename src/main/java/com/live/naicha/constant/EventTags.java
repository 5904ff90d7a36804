package com.live.naicha.constant;

/**
 * 发送/注册 事件标签
 */
public interface EventTags {
    /** 赠送礼物，全屏动画View标签 */
    String GlobalGiftAnimationView = "GlobalGiftAnimationView";
    /** 主播主页广播列表View标签 */
    String RoomHomepageBroadcastView = "RoomHomepageBroadcastView";
    /** 同步通讯录事件 */
    String SyncContacts = "sync_contacts";
    /** 同步通讯录好友至聊天好友页面 */
    String SyncFreinds = "sync_friends";
    /** 选择相册发图 */
    String ChatSendPicture = "chat_send_picture";
    /***管家消息***/
    String YzGfMessage="yz_gf_message";
}
