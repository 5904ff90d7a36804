/*
 * Renders each task group as one row whose container is rebuilt on every bind. The old children
 * are removed, then either invite-task items or ordinary task items are built from the bean's task
 * list, depending on its type. Ordinary groups get a count header plus one view per task; each
 * task view's refresh callback asks the host, cast to TaskContract.View, to reload. The host
 * binding and BaseView are kept for the adapter's lifetime and handed to every child view, and the
 * last row is stretched to the recycler view's measured height.
 */
package com.live.naicha.ui.biz.myinfo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.live.naicha.R;
import com.live.naicha.databinding.FragmentTaskBinding;
import com.live.naicha.entity.net.TasDataBean;
import com.live.naicha.ui.biz.myinfo.contract.TaskContract;
import com.live.naicha.ui.biz.myinfo.view.TaskNumView;
import com.live.naicha.ui.widget.ViewInviteTaskItem;
import com.live.naicha.ui.widget.ViewTaskItem1;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.task.TaskBean;

public class TaskAdapter extends BaseRecyclerAdapter<TasDataBean> {

    private FragmentTaskBinding binding;
    private BaseView baseView;

    public TaskAdapter(FragmentTaskBinding binding, BaseView baseView) {
        super(binding.getRoot().getContext());
        this.baseView = baseView;
        this.binding = binding;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, TasDataBean bean, int position) {
        // Children are cleared first because a recycled holder still contains the views of the
        // bean it showed before.
        LinearLayout parent = (LinearLayout) holder.get(R.id.ll_task_container);
        parent.removeAllViews();
        // The position is stored on the bean so showRookiesItem can copy it into each TaskBean.
        bean.position = position;
        // Types 1, 3 and 4 share the ordinary layout and type 2 uses invite items; any other type
        // leaves the row empty.
        if (bean.type == 1) { //1 = 新手任务
            showRookiesItem(bean, parent);
        }else if (bean.type == 2) { //2 = 邀请才有任务

            showInviteTaskItem(bean, parent);
        }else if (bean.type == 3) { //3 = 新手任务
            showRookiesItem(bean, parent);
        }else if (bean.type == 4) { //4 = 新手任务
            showRookiesItem(bean, parent);
        }
        // Only the last row is resized, to the list's height as measured at bind time; before the
        // list has been measured this value is 0.
        if (position == getItemCount() - 1) {
            holder.itemView.getLayoutParams().height = binding.recyclerView.getMeasuredHeight();
        }
    }

    private void showRookiesItem(TasDataBean bean, LinearLayout parent) {
        LinearLayout view = createTaskContainer();

        TaskNumView taskNumView = new TaskNumView(getContext(),baseView);
        // The count content shows only for beans whose parent is non-null and non-zero; for
        // example parent 5 shows succnum out of num, while parent 0 or null hides it.
        if (bean.parent != null && bean.parent != 0){//不是跟节点taskNumView才显示出来。
            taskNumView.setLayoutContentVisible(View.VISIBLE);
            taskNumView.setTaskNum(bean.succnum,bean.num);
        }else {
            taskNumView.setLayoutContentVisible(View.GONE);
        }
        taskNumView.setTaskData(bean);
        view.addView(taskNumView);

        // tasklist is read without a null check, so it must be non-null for every bean of type 1,
        // 3 or 4.
        if (bean.tasklist.size() > 0) {
            for (int i = 0; i < bean.tasklist.size(); i++) {
                TaskBean taskBean = bean.tasklist.get(i);
                taskBean.taskType = bean.type;
                taskBean.position = bean.position;
                ViewTaskItem1 childItem = new ViewTaskItem1(baseView,taskBean,getContext(),null);
                // The cast assumes the BaseView given to the constructor implements
                // TaskContract.View; the lambda returns null only to satisfy its declared return
                // type.
                childItem.setRefreshCallBack(() -> {
                    ((TaskContract.View)baseView).refreshData();
                    return null;
                });
                view.addView(childItem);
            }
        }

        parent.addView(view);
    }

    private void showInviteTaskItem(TasDataBean bean, LinearLayout parent) {
        LinearLayout view = createTaskContainer();

        // One invite item is added per tasklist entry, and each repeats the group's name, success
        // count, remarks and url; an empty list adds an empty container.
        if (bean.tasklist.size() > 0) {
            for (int i = 0; i < bean.tasklist.size(); i++) {
                ViewInviteTaskItem childItem = new ViewInviteTaskItem(getContext(),baseView);
                childItem.setTaskTitle(bean.name);
                childItem.setInviteNum(bean.succnum+"");
                childItem.setTaskTips(bean.remarks);
                childItem.setData(bean.tasklist.get(i),bean.url);
                view.addView(childItem);
            }
        }

        parent.addView(view);
    }

    /**
     * A new vertical, full-width, wrap-content container with a white background is built for
     * every bind.
     */
    private LinearLayout createTaskContainer(){
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams taskbarParentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(taskbarParentParams);
        linearLayout.setBackgroundResource(R.color.white);
        return linearLayout;
    }

    /**
     * Every position reports the same layout resource as its view type, so all rows share one
     * holder layout.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_task_layout;
    }
}
