package com.live.naicha.entity.eventbus;

// 同步账户信息事件
public class SycnAccountEvent {
}
