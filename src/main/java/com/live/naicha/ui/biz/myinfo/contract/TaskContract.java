/*
 * Defines the task list roles: the model supplies the list as an observable wrapper, the view
 * receives it in getDataSuc, and refreshData is the hook that TaskAdapter's task items call to ask
 * the view to reload.
 */
package com.live.naicha.ui.biz.myinfo.contract;

import com.ixtevo.rx.ObservableWrapper;
import com.live.naicha.entity.net.TaskListBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface TaskContract {

   public interface Model extends BaseModel {
        ObservableWrapper<TaskListBean> requestTaskList();
    }

   public interface View extends BaseView {
        void getDataSuc(TaskListBean taskListBean);
        void refreshData();
    }

   public abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestTaskData();
    }

}
