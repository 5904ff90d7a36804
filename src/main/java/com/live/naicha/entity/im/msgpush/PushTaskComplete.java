package com.live.naicha.entity.im.msgpush;

/**
 * 完成任务推送
 */

public class PushTaskComplete {

    // 每日任务
    public final static int DAILY_TASK_COMPLETE = 1;
    /**
     * The type value when no daily task is present.
     */
    public final static int NONE_TASK_COMPLETE = -1;

    public int type;// type 1:每日任务 -1:没有每日任务
}
