package com.live.naicha.entity.eventbus;

// 半屏退出事件
public class HalfScreenCloseEvent {
}
