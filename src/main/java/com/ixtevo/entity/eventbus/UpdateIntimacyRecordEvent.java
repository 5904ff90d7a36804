package com.ixtevo.entity.eventbus;

/**
 * @description: @类描述: 更新用户亲密度记录列表event
 */

public class UpdateIntimacyRecordEvent {
}
