package com.live.naicha.entity.eventbus;

// 显示第三方登录去绑定 邀请码事件
public class ShowThirdBindInviterEvent {
}
