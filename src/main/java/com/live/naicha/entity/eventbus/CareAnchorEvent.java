package com.live.naicha.entity.eventbus;

// 首页关注主播 关注成功事件
public class CareAnchorEvent {
}
