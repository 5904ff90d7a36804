package com.ixtevo.entity.eventbus;

/**
 * @desc: @类描述:  个人中心item小红点
 */

public class MineItemRedPointEvent {
}
