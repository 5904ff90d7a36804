/*
 * Carries a list of TaskBean items with the number of daily rewards still waiting.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixnetor.common.entity.task.TaskBean;

import java.util.List;

public class RoomTaskListBean extends BaseBean {
	/**
	 * 每日任务可以领取的奖励的个数
	 */
	public int dailyWaitReceiveTotal;
	public List<TaskBean> tasklist;
}
