/*
 * Exposes one TaskBean field, task, holding the task data that response carries.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;
import com.ixnetor.common.entity.task.TaskBean;

/**
 * 用于领取奖励之后的结果
 */

public class TaskAwardBean extends BaseBean {
	public TaskBean task;
}
