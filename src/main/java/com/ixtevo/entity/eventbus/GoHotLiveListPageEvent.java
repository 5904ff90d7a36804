package com.ixtevo.entity.eventbus;

/**
 * @desc: @类描述: 前往热门直播界面
 */

public class GoHotLiveListPageEvent {
}
