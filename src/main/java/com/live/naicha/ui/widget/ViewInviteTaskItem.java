/*
 * A RelativeLayout row that shows one invite task. setData copies a TaskBean's icon, currency,
 * award and name into the inflated child views, and keeps the bean and a page path for later
 * clicks. Clicking the go-to-invite text looks up the bean's jumpurl in TaskHelper's jump table
 * and routes by the matched index. Clicking the animated know-all image opens the web host plus
 * the stored path. setData must run before either click, and both click paths use baseView, which
 * only the Context/BaseView constructor sets.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.live.naicha.R;
import com.live.naicha.entity.net.TopOneBean;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.settings.fragment.PhoneNumberBindFragment;
import com.live.naicha.ui.biz.startlive.createlive.StartStreamFragment;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.entity.task.TaskBean;
import com.ixnetor.common.helper.TaskHelper;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class ViewInviteTaskItem extends RelativeLayout implements View.OnClickListener {

    private YzTextView tvInviteNum;
    private YzTextView tvAwardTotalNum;
    private YzImageView iconTask;
    private YzTextView tvTaskName;
    private YzImageView iconAward;
    private YzTextView tvAwardNum;
    private YzImageView ivKnowAll;
    private YzTextView taskTitle;
    private YzTextView tvTaskTips;
    private YzTextView tvGoToInvite;
    /**
     * Null when the row is inflated from XML through the AttributeSet constructor; every
     * navigation call below passes it on unchecked.
     */
    private BaseView baseView;
    /**
     * Relative page path from setData; the know-all click puts the web host in front of it and
     * does nothing while it is null.
     */
    private String url;
    private TaskBean taskBean;
    private AnimationDrawable animationDrawable;

    public ViewInviteTaskItem(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
        initView(context);
    }

    public ViewInviteTaskItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the returned view is this layout and the children are found
        // inside it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_invite_task_item, this, true);
        tvInviteNum = (YzTextView) rootView.findViewById(R.id.tv_invite_num);
        tvAwardTotalNum = (YzTextView) rootView.findViewById(R.id.tv_award_total_num);
        iconTask = (YzImageView) rootView.findViewById(R.id.icon_task);
        tvTaskName = (YzTextView) rootView.findViewById(R.id.tv_task_name);
        iconAward = (YzImageView) rootView.findViewById(R.id.icon_award);
        tvAwardNum = (YzTextView) rootView.findViewById(R.id.tv_award_num);
        ivKnowAll = (YzImageView) rootView.findViewById(R.id.iv_know_all);
        taskTitle = (YzTextView) rootView.findViewById(R.id.task_title);
        tvTaskTips = (YzTextView) rootView.findViewById(R.id.tv_task_tips);
        tvGoToInvite = (YzTextView) rootView.findViewById(R.id.tv_go_to_invite);

        tvGoToInvite.setOnClickListener(this);
        ivKnowAll.setOnClickListener(this);
        // The cast requires the iv_know_all background in the layout to be an AnimationDrawable;
        // it is started once here and this class never stops it.
        animationDrawable = (AnimationDrawable) ivKnowAll.getBackground();
        animationDrawable.start();

    }

    /**
     * taskBean must be non-null. setAwardIcon runs before setAwardText, and currencyDrawable also
     * sets the award text colour as a side effect.
     */
    public void setData(TaskBean taskBean, String url) {
        this.taskBean = taskBean;
        this.url = url;
        setIconTask(taskBean.icon);
        setAwardIcon(taskBean.currency);
        setAwardText(taskBean.award);
        setTaskName(taskBean.taskName);
    }

    private void setTaskName(String activityName) {
        tvTaskName.setText(activityName);
    }

    private void setTvAwardTotalNum(int num, int totalNum) {
    }

    private void setIconTask(String url) {
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(url), iconTask);
    }

    private void setAwardIcon(int icon) {
        iconAward.setBackgroundResource(currencyDrawable(icon));
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle.setText(taskTitle);
    }

    private void setAwardText(String award) {
        tvAwardNum.setText(award);
    }

    public void setTaskTips(String taskTips) {
        tvTaskTips.setText(taskTips);
    }

    /**
     * Fills the #NUM# placeholder of invite_num with num and colours the number red when it parses
     * to 0 or less, blue for 1 to 3 and white from 4 up; for example "2" gives blue.
     */
    public void setInviteNum(String num) {
        String replaceStr = ResourceUtils.getString(R.string.invite_num);
        String tips = replaceStr.replace("#NUM#", num);
        SpannableString spannableString = new SpannableString(tips);
        int inviteNum = StringUtils.toInt(num);
        int color = R.color.white;
        if (inviteNum <= 0) {
            color = R.color.red;
        } else if (inviteNum < 4) {
            color = R.color.blue;
        }

        // The span runs from the last occurrence of num in the filled text to its end; for example
        // "12" marks the two characters of its final match.
        StringUtils.setClickSpan(tvInviteNum, tips.lastIndexOf(num), tips.lastIndexOf(num) + num.length(),
                spannableString, ResourceUtils.getColor(color), new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_to_invite:
                // Depends on setData having stored taskBean; otherwise this dereference fails.
                goToCompleteTask(taskBean.jumpurl);
                break;
            case R.id.iv_know_all:
                if (url != null)
                    GoWebHelper.getInstance().goWebDefault(baseView, HostManager.getInstance().get().getWeb() + url, true);
                break;
        }

    }

    /**
     * Linear search of the jump table where the first equal entry wins; with no match nothing
     * happens, and jumpUrl must be non-null because equals is called on it.
     */
    private void goToCompleteTask(String jumpUrl) {
        for (int i = 0; i < TaskHelper.INSTANCE.getTaskJump().length; i++) {
            if (jumpUrl.equals(TaskHelper.INSTANCE.getTaskJump()[i])) {
                jumpTask(i);
                break;
            }
        }
    }

    /**
     * 按任务跳转下标打开对应页面
     */
    private void jumpTask(int taskJumpIndex) {

        // The matched index picks the target: 0 is phone binding, 1 is normal streaming, 3 to 5
        // use the room lookup, 7 is the share web page, and any other index does nothing.
        switch (taskJumpIndex) {
            case 0:
                baseView.startFragment(PhoneNumberBindFragment.class);
                break;
            case 3:
            case 4:
            case 5:
                // The index is passed on so the room opened after the lookup receives it as an
                // argument.
                jumpToTopOne(taskBean.tid, taskJumpIndex);
                break;
            case 1:
                StartStreamFragment.startNormalStreaming(baseView);
                break;
            case 7:
                GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html"), true);
                break;
            default:
        }
    }

    /**
     * Asks the server for a room tied to the task id, then opens it as a normal room; roomid is
     * narrowed to int for the RoomEntity builder.
     */
    private void jumpToTopOne(long taskId, final int taskJumpIndex) {
        HttpUtils.requestTopOneRoom(taskId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<TopOneBean>() {
            @Override
            public void onSuccess(TopOneBean topOneBean) {
                if (topOneBean.httpRequestSuccess()) {
                    // A roomid of 0 means no room was returned, so a successful response opens
                    // nothing.
                    if (topOneBean.roomid != 0L)
                        BusinessHelper.getInstance().goNormalRoom(baseView, new RoomEntity.Builder().roomId((int) topOneBean.roomid).build(), null, null, null, 0, false,
                                taskJumpIndex, false,
                                null);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                super.onFailed(throwable);
                // Runs after the base failure handling, and any failure shows the not-connected
                // toast.
                YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected));
            }
        });
    }

    /**
     * 根据货币类型设置奖励文字颜色并返回对应图标
     */
    public int currencyDrawable(int currency) {
        // The gem icon is the fallback, so only currencies 4 and 5 change the icon; currency 3 and
        // unknown values share the diamond colour. For example, 5 gives task_chip_color and
        // icon_dew_45.
        int icon = R.mipmap.icon_gem_54;
        switch (currency) {
            case 3:
                tvAwardNum.setTextColor(ResourceUtils.getColor(R.color.task_diamand_color));
                break;
            case 4:
                tvAwardNum.setTextColor(ResourceUtils.getColor(R.color.task_yinghuo_color));
                icon = R.mipmap.icon_task_yinghuo;
                break;
            case 5:
                tvAwardNum.setTextColor(ResourceUtils.getColor(R.color.task_chip_color));
                icon = R.mipmap.icon_dew_45;
                break;
            default:
                tvAwardNum.setTextColor(ResourceUtils.getColor(R.color.task_diamand_color));
                break;
        }
        return icon;
    }

}
