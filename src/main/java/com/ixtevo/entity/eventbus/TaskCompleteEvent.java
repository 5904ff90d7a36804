/*
 * Event with a public task type and no constructor, so the type stays 0 until assigned.
 */
package com.ixtevo.entity.eventbus;

/**
 *   任务完成更新
 */

public class TaskCompleteEvent {
    public int taskType;
}
