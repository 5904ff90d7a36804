/*
 * Lets the user rate one video call with one to five stars and sends the rating to the server.
 * init binds the views and registers this dialog for clicks and star changes. onStarChange shows
 * the explanation for the chosen score and marks the submit button selected. Submit sends callId
 * and the star count, and only a successful server response records the score before closing.
 * Every dismiss reports callId, the success flag and the score to the CommentListener, so
 * setCallId should be called before showing.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * 单视频－星星评论
 */

public class SingleLiveStarBarCommentDialog extends CustomDialog implements View.OnClickListener, CustomStarBar
        .OnStarChangeListener {
    //评论按钮
    private Button btnSubmit;
    //评论星级
    private CustomStarBar customStarBar;
    //星级评论描述
    private YzTextView yztvScoreDescribe;
    //评论动画
    private int[] animaResList = {
            R.mipmap.icon_comment_full_star_01, R.mipmap.icon_comment_full_star_02,
            R.mipmap.icon_comment_full_star_03, R.mipmap.icon_comment_full_star_04,
            R.mipmap.icon_comment_full_star_05
    };
    //评论说明
    private String[] commentStarExplainList = {
            ResourceUtils.getString(R.string.one_star_comment_explain),
            ResourceUtils.getString(R.string.two_star_comment_explain),
            ResourceUtils.getString(R.string.three_star_comment_explain),
            ResourceUtils.getString(R.string.four_star_comment_explain),
            ResourceUtils.getString(R.string.five_star_comment_explain)
    };
    //评论说明view
    private YzTextView yztvCommentExplain;
    //关闭dialog
    private View viewDialogClose;
    //回调
    private CommentListener commentListener;
    //单视频通话id
    private long callId;
    //是否评论成功了
    private boolean isCommentSuccess = false;
    //评分
    private int starCommentNum = 0;
    /**
     * When set, showing and closing go through this view with a fixed dialog id; when null, the
     * dialog shows and dismisses itself.
     */
    private BaseView baseView;

    public SingleLiveStarBarCommentDialog(Context context) {
        // This constructor leaves baseView null, so the dialog manages its own showing.
        this(R.layout.dialog_single_live_star_bar_evaluate, context, R.style.animation_from_bottom_dialog);
    }

    public SingleLiveStarBarCommentDialog(BaseView baseView) {
        this(R.layout.dialog_single_live_star_bar_evaluate, baseView.getContext(), R.style.animation_from_bottom_dialog);
        this.baseView = baseView;
    }

    public SingleLiveStarBarCommentDialog(int layoutResID, Context context, int themeResId) {
        super(layoutResID, context, themeResId);
    }

    //设置回调
    public interface CommentListener {
        /**
         * starGoal stays 0 and isCommentSuccess false unless a submission succeeded while this
         * dialog was open.
         */
        void onComplete(long callId, boolean isCommentSuccess, int starGoal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        customStarBar = (CustomStarBar) findViewById(R.id.custom_star_bar);
        yztvScoreDescribe = (YzTextView) findViewById(R.id.yztv_score_describe);
        yztvCommentExplain = (YzTextView) findViewById(R.id.yztv_comment_explain);
        viewDialogClose = findViewById(R.id.view_close);

        btnSubmit.setOnClickListener(this);
        // The selected state tracks whether a score of at least one star is chosen.
        btnSubmit.setSelected(false);

        customStarBar.setAnimaResList(animaResList);
        customStarBar.setIntegerMark(true);
        customStarBar.setCanClick(true);
        customStarBar.setOnStarChangeListener(this);

        viewDialogClose.setOnClickListener(this);
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        if (baseView != null) {
            // Showing can go through baseView, so the reset below runs after showing in both
            // paths.
            baseView.showDialog(this, DialogID.SINGLE_LIVE_COMMENT_DIALOG);
        } else {
            this.show();
        }
        // a reused dialog holds no result of the call it rated before
        isCommentSuccess = false;
        starCommentNum = 0;
        // The null checks cover a dialog whose onCreate has not run yet, so its views are not
        // bound.
        if (customStarBar != null) {
            customStarBar.setStarMark(0);
        }
        if (btnSubmit != null) {
            btnSubmit.setSelected(false);
            // The text colour returns to translucent until onStarChange sets it white.
            btnSubmit.setTextColor(ResourceUtils.getColor(R.color.translucent_white_50));
        }
        // Makes the window fill the screen, centred, and the decor padding is removed so the
        // layout reaches the edges.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//控制图片靠边放
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:   //点击评论按钮
                // The float mark is truncated, for example 3.0 gives 3. A mark below one sends
                // nothing, so the dialog stays open.
                int starNum = (int) customStarBar.getStarMark();
                if (starNum > 0) {
                    submitComment(callId, starNum);
                }
                break;
            case R.id.view_close:   //退出评论
                if (baseView != null) {
                    // Closing without submitting reports isCommentSuccess false and a score of 0
                    // through dismiss.
                    baseView.cancelDialog(DialogID.SINGLE_LIVE_COMMENT_DIALOG);
                } else {
                    this.dismiss();
                }
                break;
        }
    }


    /**
     * 请求服务器提交单视频的评论
     *
     * @param callId
     * @param starNum
     */
    private void submitComment(long callId, final int starNum) {
        HttpUtils.requestSendSingleLiveComment(callId, starNum)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A delivered response can still carry a server-side failure. In that case
                        // its detail is toasted and the dialog stays open for another try.
                        if (baseBean.httpRequestSuccess()) {
                            // Both fields must be set before closing, because dismiss reads them
                            // for the listener.
                            isCommentSuccess = true;
                            starCommentNum = starNum;
                            ToastUtils.show(ResourceUtils.getString(R.string.single_live_comment_success));
                            if (baseView != null) {
                                baseView.cancelDialog(DialogID.SINGLE_LIVE_COMMENT_DIALOG);
                            } else {
                                SingleLiveStarBarCommentDialog.this.dismiss();
                            }
                        } else {
                            baseBean.toastDetail(SingleLiveStarBarCommentDialog.this.getContext());
                        }
                    }


                    @Override
                    public void onFailed(Throwable e) {
                        // A network error only shows a toast; the result fields are untouched and
                        // the dialog stays open.
                        YzToastUtils.showNetWorkError();
                    }
                });
    }

    @Override
    public void onStarChange(float goal) {
        //解析星级数确定下星级的评论等级
        int starGoal = (int) goal - 1;
        // The goal maps to an explanation index, for example 3.0 gives 2 and the third text. 2.5
        // truncates to 1, the second text, and goals above 5 leave the text unchanged.
        if (starGoal >= 0 && starGoal < commentStarExplainList.length) {
            //设置评论说明
            yztvCommentExplain.setVisibility(View.VISIBLE);
            yztvCommentExplain.setText(commentStarExplainList[starGoal]);
        }

        //设置对应星级,无星级时隐藏说明
        if (starGoal == -1) {
            // A goal below one gives index -1, so the explanation is hidden.
            yztvCommentExplain.setVisibility(View.GONE);
        }

        //如果评论分数大于等于1 则设置提交按钮为可用状态
        if (goal >= 1) {
            // Submission itself is decided in onClick from the bar's mark, not from this selected
            // state.
            btnSubmit.setSelected(true);
        } else {
            btnSubmit.setSelected(false);
        }
        // The colour becomes white for every goal, including zero.
        btnSubmit.setTextColor(ResourceUtils.getColor(R.color.white_text_color));
    }

    @Override
    public void dismiss() {
        // The listener hears of every dismiss call, whether from the close view, a successful
        // submit or the finish path through baseView.
        super.dismiss();
        if (commentListener != null) {
            commentListener.onComplete(callId, isCommentSuccess, starCommentNum);
        }
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
}
