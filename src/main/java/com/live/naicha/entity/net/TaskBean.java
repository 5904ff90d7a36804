/*
 * Represents one task entry with its state, reward currency and display data. It maps the reward
 * currency to a local icon URI and an award text style. Both mapping methods branch on currency,
 * and startTime is stamped when the object is created.
 */
package com.live.naicha.entity.net;

import android.os.SystemClock;

import com.live.naicha.R;

public class TaskBean {

    public static final int TASK_STATE_TO_COMPLETE = 0;//待完成
    public static final int TASK_STATE_DOING = 1;//待领奖
    public static final int TASK_STATE_DONE = 2;//领奖完成

    public static final int TASK_STATE_RECEIVED = 3;//已领取

    public static final int TASK_CURRENCY_GEM = 3;
    public static final int TASK_CURRENCY_FIREFLY = 4;
    public static final int TASK_CURRENCY_DEW = 5;//萤火草露
    public static final int TASK_CURRENCY_BLUE_BOTTLE = 6;//蓝色瓶体
    public static final int TASK_CURRENCY_PINK_BOTTLE = 7;//粉色瓶体

    /**
     * 任务id
     */
    public Long tid;
    /**
     * 前端位置标识
     */
    public int position;
    /**
     * 是否显示角标
     */
    public int fulfill;
    /**
     * 奖励类型
     */
    public Integer currency;
    /**
     * 奖励值
     */
    public String award;
    /**
     * 任务标题
     */
    public String taskName;
    /**
     * 描述
     */
    public String taskDescription;
    /**
     * 1-可领取 2-已领取
     */
    public Integer state;
    /**
     * 父类id
     */
    public Integer pid;
    /**
     * 任务说明
     */
    public String taskContent;
    /**
     * 类型：0-自动完成的任务 1-默认流程任务 2-自动领取任务
     */
    public int taskType;
    /**
     * 前端展示类型
     */
    public Integer type;
    /**
     * 任务完成份数
     */
    public Integer succnum;
    /**
     * 副标题
     */
    public String getTips;
    /**
     * 图标地址
     */
    public String icon;
    /**
     * 跳转地址
     */
    public String url;
    public String jumpurl;


    /**
     * 点击到回调的时间，用于动画
     */
    public long startTime = SystemClock.elapsedRealtime();

    public long countDownTime;

    public String getTaskIcon() {

        if (currency == TASK_CURRENCY_PINK_BOTTLE) {
            return "res://mipmap/" + R.mipmap.daily_icon_pink_bottle;
        } else if (currency == TASK_CURRENCY_BLUE_BOTTLE) {
            return "res://mipmap/" + R.mipmap.daily_icon_blu_bottle;
        } else {
            return "res://mipmap/" + R.mipmap.daily_icon_dew;
        }

    }

    /**
     * Only currency 7 selects the pink award style, and every other value gets the purple one.
     * currency must be non-null here, as in getTaskIcon.
     */
    public int getAwardColorStyle() {

        if (currency == TASK_CURRENCY_PINK_BOTTLE) {
            return R.style.style_daily_sign_award_num;
        } else {
            return R.style.style_daily_sign_award_num_purple;
        }

    }

}
