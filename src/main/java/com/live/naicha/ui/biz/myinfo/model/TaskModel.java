/*
 * Returns the task list request from HttpUtils unsubscribed, leaving subscription and result
 * handling to the caller.
 */
package com.live.naicha.ui.biz.myinfo.model;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.TaskListBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.myinfo.contract.TaskContract;

public class TaskModel implements TaskContract.Model{

	@Override public ObservableWrapper<TaskListBean> requestTaskList() {
		return HttpUtils.requestTaskList();
	}
}
