/*
 * Loads the task list through the model and hands it to the view. It passes null when the response
 * has no data or the request fails, so the view handles both cases the same way.
 */
package com.live.naicha.ui.biz.myinfo.presenter;

import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.entity.net.TaskListBean;
import com.live.naicha.ui.biz.myinfo.contract.TaskContract;

public class TaskPresenter extends TaskContract.Presenter{

	/**
	 * Set true when a request starts and cleared again in onComplete.
	 */
	public boolean requesting;

	@Override public void requestTaskData() {
		if(!requesting){
			requesting = true;
		}
		model.requestTaskList().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TaskListBean>(){
			@Override public void onSuccess(TaskListBean taskListBean) {
				if(taskListBean.httpRequestHasData()){
					view.getDataSuc(taskListBean);
				}else{
					view.getDataSuc(null);
				}
			}

			@Override public void onFailed(Throwable throwable) {
				view.getDataSuc(null);
			}

			@Override public void onComplete() {
				requesting = false;
			}
		});
	}
}
