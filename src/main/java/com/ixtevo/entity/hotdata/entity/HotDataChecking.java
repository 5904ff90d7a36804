package com.ixtevo.entity.hotdata.entity;

import com.ixtevo.base.BaseBean;

/**
 * One flag per hot-data kind, filled from the server check response. False lets the caller skip
 * the update and keep local data.
 */
public class HotDataChecking extends BaseBean {
    // 统一处理后，每个字段分别标识一类热更新。
    // 为false代表md5没有被更新过，控制层能直接略过热更新流程，使用本地数据
    // 为true代表md5被更新过，控制层需发送热更新请求

    public boolean level;   // 等级
    public boolean mood;    // 坐驾
    public boolean gift;    // 礼物
    public boolean recharge;// 充值
    public boolean motoring;// 鹰眼vip
    public boolean expression;//表情
    public boolean banner;//广告
    public boolean giftcount;// 礼物数统计
    public boolean action;//服务器动态配置开关的更新控制
    public boolean emoticon;// 贴图
    public boolean chatgift;// 私聊礼物
}
