/*
 * Shows the room's task list in a dialog. initView sets up the list and fetches tasks through
 * HttpUtils. The response handler drops share and third-party binding tasks. When nothing is left
 * to claim, it broadcasts a completion event, and then it gives the list to the shared
 * TaskAdapter. Each row gets refreshCallBack, so a row action runs requestTaskData again and
 * rebuilds the whole list. The subscriptions are kept in rxManage.
 */
package com.live.naicha.ui.biz.live.widget

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.event.bus.EventBus
import com.ixtevo.entity.eventbus.TaskCompleteEvent
import com.ixtevo.rx.NetRxCallback
import com.ixtevo.rx.RxManage
import com.ixtevo.widget.CustomDialog
import com.live.naicha.R
import com.live.naicha.entity.net.RoomTaskListBean
import com.live.naicha.entity.net.TasDataBean
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.widget.ViewTaskItem1
import com.ixnetor.common.base.BaseRecyclerAdapter
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.task.TaskBean
import com.ixnetor.common.helper.TaskHelper

class RoomTaskDialog(val baseView: BaseView, context: Context) : CustomDialog<ViewDataBinding>(
    R.layout.dialog_room_task, context,
    R.style.transparent_dialog
) {
    /**
     * Made lazily, so refreshCallBack, which is declared below, is already set when the adapter is
     * first built on a response.
     */
    val roomTaskAdapter: TaskAdapter by lazy {
        TaskAdapter(baseView, context, refreshCallBack)
    }
    private val rxManage: RxManage by lazy { RxManage() }
    private val refreshCallBack: () -> Unit = {
        requestTaskData()
    }

    override fun initView() {
        super.initView()
        this.findViewById<RecyclerView>(R.id.recycler_task).layoutManager = LinearLayoutManager(context)
        requestTaskData()
    }

    private fun requestTaskData() {
        rxManage.add(
            HttpUtils.requestRoomTaskList()
                .subscribeUiHttpRequest(object : NetRxCallback<RoomTaskListBean>() {
                    override fun accept(taskBean: RoomTaskListBean) {
                        // A null or empty list leaves the adapter and RecyclerView as they were,
                        // so nothing is filtered or posted.
                        if (taskBean?.tasklist?.isNotEmpty() == true) {
                            // Walking backwards lets removeAt run without shifting entries that
                            // are still unchecked. For example, removing index 3 of 5 leaves
                            // indices 0 to 2 where they were.
                            for (i in taskBean.tasklist.indices.reversed()) {
                                if (taskBean.tasklist[i].tid == TasDataBean.TYPE_SHARE_TID || taskBean.tasklist[i].tid == TasDataBean.TYPE_FIRST_SHARE || taskBean.tasklist[i].tid == TasDataBean.TYPE_BIND_THIRD) {
                                    taskBean.tasklist.removeAt(i)
                                }
                            }
                            //任务全都领完了
                            if (taskBean.dailyWaitReceiveTotal == 0) {
                                // This runs on every refresh, so each reload with a zero count
                                // clears the mark and posts the event again.
                                TaskHelper.taskClearUnread(1)
                                val event = TaskCompleteEvent()
                                event.taskType = -1
                                EventBus.get().post(event)
                            }
                            roomTaskAdapter.setData(taskBean.tasklist)
                            // The same adapter instance is set again after each response, and its
                            // contents are replaced by setData.
                            this@RoomTaskDialog.findViewById<RecyclerView>(R.id.recycler_task).adapter =
                                roomTaskAdapter
                        }
                    }
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    class TaskAdapter(
        val baseView: BaseView,
        context: Context,
        private val refreshCallBack: () -> Unit
    ) : BaseRecyclerAdapter<TaskBean>(context) {

        override fun onBindViewHolder(holder: ViewHolder, item: TaskBean?, position: Int) {
            val llTaskContainer = holder.get<FrameLayout>(R.id.ll_task_container)
            // Each bind clears the container and builds a new ViewTaskItem1, so a reused holder
            // never keeps the view of an earlier task.
            llTaskContainer.removeAllViews()
            val roomTaskItem = ViewTaskItem1(baseView, item, context, null)
            roomTaskItem.refreshCallBack = refreshCallBack
            llTaskContainer.addView(roomTaskItem)
        }

        override fun getItemViewType(position: Int): Int {
            // There is only one row type, and its layout id is used as the view type.
            return R.layout.item_recycle_room_daily_task
        }
    }
}
