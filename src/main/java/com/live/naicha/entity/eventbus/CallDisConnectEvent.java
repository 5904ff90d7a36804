package com.live.naicha.entity.eventbus;

// 通话断开事件
public class CallDisConnectEvent {
}
