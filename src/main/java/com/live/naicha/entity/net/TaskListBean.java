package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.util.List;

/**
 * 任务列表 包含新手 邀请 每日任务的分组
 */

public class TaskListBean extends BaseBean {
	/**
	 * 每日任务可以领取的奖励的个数
	 */
	public int dailyWaitReceiveTotal;
	/**
	 * Groups of tasks, one TasDataBean per task type.
	 */
	public List<TasDataBean> tasks;
}
