package com.ixtevo.entity.hotdata.entity;

/**
 * Kinds of hot data. Code may rely on constant order through ordinal(), so append new kinds at the
 * end.
 */
public enum HotDataType {

    LEVEL_DATA,// 等级
    ZUOJIA_DATA,// 坐驾
    GIFT_DATA,// 礼物
    RECHARGE_DATA,// 充值
    GIFT_COUNT_DATA,// 礼物的数量
    ADVERTISE_DATA,// 启动页广告
    BANNER_DATA,// 底部或房间内广告列表
    SINGLE_CHAT_GIFT_DATA,// 私聊模式下，私聊礼物数据
    EXPRESSION_DATA , // 表情
    LIVE_CHAT_DATA, // 直播间贴图.
    VOICE_SIGN_DATA
}
