/*
 * Holds the data of one task for display. Its public fields are filled from outside, and its state
 * and reward-currency codes are defined as constants. It serves the ITask interface by returning
 * its position, tid, jumpurl and url fields, and returns null for the target uid and the target
 * param. The constructor stamps the creation time. Two helpers map the currency code to an icon
 * resource string and a text style.
 */
package com.ixnetor.common.entity.task;

import android.os.SystemClock;

import com.ixnetor.common.R;

public class TaskBean implements ITask {


    public long sid;

    /**
     * Boxed Long: tid() unboxes it, so calling tid() while this is null throws
     * NullPointerException.
     */
    public Long tid;
    public String taskName;// 任务名称

    public String taskContent;

    public String getTips;
    public String award;// 游戏币
    public String url; // any jump url
    public int position;


    public Integer type;
    /**
     * Expected to hold one of the TASK_STATE_* codes below.
     */
    public Integer state; // 0: 未完成 ; 1: 正在进行; 2：完成等待领取 ; 3：已经领取 ; -1:任务详情
    public long countDownTime; // 倒计时
    /**
     * Boxed Integer compared with int constants in getTaskIcon and getAwardColorStyle, so a null
     * currency throws NullPointerException there.
     */
    public Integer currency; // 货币类型，3:钻石 ；4：萤火虫；5：露水  ; 6 ：蓝瓶  ; 7 : 粉瓶
    public String icon; // 显示的图标

    public String taskDescription, tagValue, tagUrl;
    public int fulfill;
    public long startTime;
    public String jumpurl;
    public Integer classify, pid, succnum;
    public int taskType;

    public TaskBean() {
        // elapsedRealtime counts milliseconds since boot and ignores wall-clock changes, so
        // startTime is only meaningful against other elapsedRealtime readings.
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * 任务状态：未完成
     */
    public static final int TASK_STATE_TO_COMPLETE = 0;
    /**
     * 任务状态：正在进行
     */
    public static final int TASK_STATE_DOING = 1;
    /**
     * 任务状态：待领取
     */
    public static final int TASK_STATE_DONE = 2;
    /**
     * 任务状态：已领取
     */
    public static final int TASK_STATE_RECEIVED = 3;
    /**
     * 任务状态：任务详情
     */
    public static final int TASK_STATE_DETAILS = -1;

    /**
     * 任务奖励货币类型：无货币
     */
    public static final int TASK_CURRENCY_NONE = -1;
    /**
     * 任务奖励货币类型：钻石
     */
    public static final int TASK_CURRENCY_GEM = 3;
    /**
     * 任务奖励货币类型：萤火虫
     */
    public static final int TASK_CURRENCY_FIREFLY = 4;
    /**
     * 任务奖励货币类型：露珠
     */
    public static final int TASK_CURRENCY_DEW = 5;
    /**
     * 任务奖励货币类型：蓝瓶
     */
    public static final int TASK_CURRENCY_BLUE_BOTTLE = 6;
    /**
     * 任务奖励货币类型：粉瓶
     */
    public static final int TASK_CURRENCY_PINK_BOTTLE = 7;


    @Override
    public int position() {
        return position;
    }

    @Override
    public String targetUid() {
        return null;
    }

    @Override
    public long tid() {
        return tid;
    }

    @Override
    public String jumpUrl() {
        return jumpurl;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String getTargetParam() {
        return null;
    }


    public String getTaskIcon() {
        return currency == TASK_CURRENCY_PINK_BOTTLE ? "res://mipmap/" + R.mipmap.icon_award_pink_bottle : currency == TASK_CURRENCY_BLUE_BOTTLE ? "res://mipmap/" + R.mipmap.icon_award_blue_bottle : "res://mipmap/" + R.mipmap.icon_award_dew;
    }

    public int getAwardColorStyle() {
        // Only the pink bottle currency gets the plain award style; every other code gets the
        // purple one.
        return currency == TASK_CURRENCY_PINK_BOTTLE?R.style.style_daily_sign_award_num:R.style.style_daily_sign_award_num_purple;
    }
}
