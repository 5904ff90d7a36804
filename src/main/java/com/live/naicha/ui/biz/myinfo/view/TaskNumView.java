/*
 * Shows one task's title, tips and progress, and once progress is complete turns the gift button
 * into an animated, clickable claim that requests the reward over HTTP and then opens a
 * non-cancelable success dialog. setTaskData must run before the gift can be tapped, because
 * onClick reads the parent id from the stored bean. setTaskNum decides both the gift's look and
 * whether it listens for clicks.
 */
package com.live.naicha.ui.biz.myinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringReplaceHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewTaskLayoutBinding;
import com.live.naicha.entity.net.TasDataBean;
import com.live.naicha.entity.net.TaskAwardBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.widget.dialog.TaskSucDialog;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.HashMap;

/**
 * 任务完成显示控件
 */
public class TaskNumView extends LinearLayout implements View.OnClickListener {
    private ViewTaskLayoutBinding mBinding;
    private TasDataBean tasDataBean;
    private BaseView baseView;

    public TaskNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskNumView(Context context, BaseView baseView) {
        super(context);
        // baseView is set only by this constructor; a reward dialog needs it, so the other
        // constructors fall back to the context when it is a BaseView.
        this.baseView = baseView;
        initView();
    }

    public TaskNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_task_layout, this, true);
        // binding variable id for this view
        mBinding.setVariable(115, this);
        mBinding.executePendingBindings();
    }

    public void setLayoutContentVisible(int visible) {
        mBinding.llTaskNumContainer.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_gift_bg:
                // The claim request uses the task's parent id, converted to int and widened to the
                // long that receiveTask takes.
                receiveTask(tasDataBean.parent.intValue());
                // The analytics event is sent with an empty parameter map.
                HashMap<String, String> params = new HashMap<>();
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_taskcenter_receivereward", params);
                break;

            default:
                break;
        }
    }

    public void setTaskNum(int currentNum, int totalNum) {
        mBinding.taskProgress.setTaskData(currentNum, totalNum);
        // Completion means exact equality; for example 3 of 3 switches to the animated gift, while
        // 2 of 3 shows the grey icon.
        if (currentNum == totalNum) {
            mBinding.btnGiftBg.setVisibilityEnd(View.VISIBLE);
            // Plays the bundled webp animation from the app's assets in the gift button.
            mBinding.btnGiftBg.start("asset:///webp/task_egg.webp", -1);
        } else {
            mBinding.btnGiftBg.setImageResource(R.mipmap.icon_gift_task_bg_grag);
        }
        // The listener is removed whenever the task is incomplete, so the grey gift cannot send a
        // claim request.
        mBinding.btnGiftBg.setOnClickListener(currentNum == totalNum ? this : null);

    }

    public void setTaskData(TasDataBean taskData) {
        tasDataBean = taskData;
        // The task name goes through StringReplaceHelper before display, while the tips are shown
        // as received.
        mBinding.taskTitle.setText(StringReplaceHelper.replaceString(taskData.name));
        mBinding.tvTaskTips.setText(taskData.remarks);
    }

    private void receiveTask(long taskID) {
        HttpUtils.receiveTask(taskID).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TaskAwardBean>() {
            @Override
            public void onSuccess(TaskAwardBean result) {
                Context context = TaskNumView.this.getContext();
                // Picks the dialog host, using the explicit BaseView if present, else the view's
                // context if it is a BaseView, else none.
                BaseView view = baseView != null ? baseView
                        : context instanceof BaseView ? (BaseView) context : null;
                // With an unsuccessful response or no host the claim finishes silently, with no
                // dialog and no toast.
                if (result.httpRequestSuccess() && view != null) {
                    TaskSucDialog taskSucDialog = TaskSucDialog.newInstance(view, result.task);
                    // Not cancelable, so the back key cannot dismiss the reward dialog.
                    taskSucDialog.setCancelable(false);
                    view.showDialog(taskSucDialog, DialogID.TASK_SUC_DIALOG);
                }
            }

            @Override
            public void onFailed(Throwable t) {
                // The base handler runs first, then the network-error toast appears for any
                // failure, whatever its cause.
                super.onFailed(t);
                YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
            }
        });
    }

}
