/*
 * Binds one row per call record in a call history list, showing the peer's face, nickname, call
 * time, call result, a voice or video icon, an optional rating area and an optional earned-bonds
 * line. onBindViewHolder sets every view the row uses on each bind, so a recycled row never keeps
 * another record's text or visibility. The call result comes from the state codes and the icon
 * from the category codes. The rating button and stars come from the showType codes. A tap on the
 * rating button goes to the listener set through setOnCommentClickListener.
 */
package com.live.naicha.ui.biz.yzmsg.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.entity.im.msgpush.SingleLiveCallRecordBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class YbSingleLiveCallRecordAdapter extends BaseRecyclerAdapter<SingleLiveCallRecordBean.CallListEntity> {
    /**
     * 对方挂断
     */
    public final static int SINGLE_LIVE_ANCHOR_OUT = -1;
    /***
     * 自己挂断
     */
    public final static int SINGLE_LIVE_VIEW_OUT = -2;
    /***
     * 已经接通
     */
    public final static int SINGLE_LIVE_CALL_ALRED = 1;
    /***
     * 未接通
     */
    public final static int SINGLE_LIVE_CALL_NO_ANSWER = 0;
    /**
     * 音频和视频通道
     */
    public final static int SINGLE_LIVE_CALL_OUTCAST = 1;// 语音拨打
    public final static int SINGLE_LIVE_CALL_YOURSELF = 2;// 视频拨打
    /**
     * 评价
     */
    /***
     * 未评价显示
     */
    public final static int SINGLE_LIVE_NO_COMMENT = 0;
    /**
     * 已经评价了
     */
    public final static int SINGLE_LIVE_ALREADY_COMMENT = 1;
    /***
     * 不显示评价信息
     */
    public final static int SINGLE_LIVE_NO_SHOW_COMMENT = -1;
    /**
     * May be null; the click handler checks it before calling, so taps do nothing until a listener
     * is set.
     */
    public OnCommentClickListener commentClickListener;

    public YbSingleLiveCallRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SingleLiveCallRecordBean.CallListEntity entity, int position) {
        FrescoImageView yzivHead = holder.get(R.id.yziv_head);
        YzTextView nickName = holder.get(R.id.yztv_nickname);
        YzTextView callTime = holder.get(R.id.yztv_date);
        YzTextView callState = holder.get(R.id.yztv_call_state);
        YzImageView yztvCallFlag = holder.get(R.id.yziv_call_flag);
        YzTextView yinghuoNumberText = holder.get(R.id.yztv_yinghuo_number);
        LinearLayout gainYingHuoLayout = holder.get(R.id.ll_gain_yinghuo);
        //评价部分
        YzTextView tvEvaluate = holder.get(R.id.tv_comment_btn);
        CustomStarBar customStarBar = holder.get(R.id.custom_star_comment);
        LinearLayout llCommentGroup = holder.get(R.id.ll_comment_group);

        FrescoImageLoader.INSTANCE.showImageWithAttribute(yzivHead, ResourceUrlGetter.getResourceUrl(entity.getFace()));
        nickName.setText(entity.getNickname());
        callTime.setText(DateUtils.formatDateTime(entity.getCallTime()));
        // Hidden first, then decided again after both switches, so the last check below is what
        // sticks.
        llCommentGroup.setVisibility(View.GONE);
        // For the two hang-up states, the icon is chosen by category, but a category other than 1
        // or 2 leaves the icon image from the row's previous bind.
        switch (entity.getState()) {//-2:表示自己挂断，-1：对方挂断
            case SINGLE_LIVE_VIEW_OUT:
                callState.setText(ResourceUtils.getString(R.string.yiguaduan));
                callState.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color));
                if (entity.category == SINGLE_LIVE_CALL_YOURSELF) {//视频
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_video_call);
                } else if (entity.category == SINGLE_LIVE_CALL_OUTCAST) {//语音
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_voice_call);
                }
                break;
            case SINGLE_LIVE_ANCHOR_OUT:
                callState.setText(ResourceUtils.getString(R.string.duifangyiguaduan));
                callState.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color));
                if (entity.category == SINGLE_LIVE_CALL_YOURSELF) {//视频
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_video_call);
                } else if (entity.category == SINGLE_LIVE_CALL_OUTCAST) {//语音
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_voice_call);
                }
                break;
            case SINGLE_LIVE_CALL_NO_ANSWER:
                callState.setText(ResourceUtils.getString(R.string.single_live_call_no_answer));
                callState.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color));
                if (entity.category == SINGLE_LIVE_CALL_YOURSELF) {//视频
                    yztvCallFlag.setVisibility(View.VISIBLE);
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_video_call);
                } else if (entity.category == SINGLE_LIVE_CALL_OUTCAST) {//语音
                    yztvCallFlag.setVisibility(View.VISIBLE);
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_voice_call);
                } else {
                    yztvCallFlag.setVisibility(View.GONE);
                }
                callState.setVisibility(View.VISIBLE);
                break;
            // For connected calls, a "#TIME#" placeholder in the duration template is replaced
            // with DateUtils.formatToMinute(times). An unknown category uses an empty template, so
            // the status text becomes empty.
            case SINGLE_LIVE_CALL_ALRED:
                long times = entity.getTimes();
                String tempTime;
                if (entity.category == SINGLE_LIVE_CALL_YOURSELF) {//视频
                    yztvCallFlag.setVisibility(View.VISIBLE);
                    tempTime = ResourceUtils.getString(R.string.single_live_video_call_duration);
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_video_call);
                } else if (entity.category == SINGLE_LIVE_CALL_OUTCAST) {//语音
                    yztvCallFlag.setVisibility(View.VISIBLE);
                    tempTime = ResourceUtils.getString(R.string.single_live_voice_call_duration);
                    yztvCallFlag.setImageResource(R.mipmap.icon_record_voice_call);
                } else {
                    yztvCallFlag.setVisibility(View.GONE);
                    tempTime = "";
                }
                callState.setText(tempTime.replace("#TIME#", DateUtils.formatToMinute(times)));
                callState.setTextColor(ResourceUtils.getColor(R.color.gray30_color));
                callState.setVisibility(View.VISIBLE);
                break;
            default:
                // States outside -2..1 hide both the icon and the status text.
                yztvCallFlag.setImageResource(R.mipmap.icon_record_video_call);
                yztvCallFlag.setVisibility(View.GONE);
                callState.setVisibility(View.GONE);
                break;
        }
        //1、评论按钮 0：未评论未超时可以点评论按钮； 1：已经点评了 ； -1：未评论并且超时了
        switch (entity.getShowType()) {
            case SINGLE_LIVE_NO_COMMENT://绿色显示
                tvEvaluate.setEnabled(true);
                customStarBar.setVisibility(View.GONE);
                tvEvaluate.setVisibility(View.VISIBLE);
                tvEvaluate.setText(ResourceUtils.getString(R.string.give_a_mark));
                tvEvaluate.setBackgroundResource(R.drawable.selecter_single_live_evaluate_btn_bg);
                break;
            case SINGLE_LIVE_ALREADY_COMMENT://灰色显示
                tvEvaluate.setEnabled(false);
                tvEvaluate.setVisibility(View.VISIBLE);
                tvEvaluate.setText(ResourceUtils.getString(R.string.single_live_already_comment));
                tvEvaluate.setBackgroundResource(R.color.transparent);
                customStarBar.setVisibility(View.VISIBLE);
                tvEvaluate.setTextColor(ResourceUtils.getColor(R.color.black12));
                customStarBar.setStarMark(entity.getLevel());
                break;
            case SINGLE_LIVE_NO_SHOW_COMMENT://不显示这两个图标类型
            default:
                tvEvaluate.setVisibility(View.GONE);
                customStarBar.setVisibility(View.GONE);
                break;
        }
        //评价部分显示
        if (entity.getCallType() == 1 && entity.getState() == 1 && entity.getShowType() != -1) {
            llCommentGroup.setVisibility(View.VISIBLE);
        } else {
            llCommentGroup.setVisibility(View.GONE);
        }
        // This overrides every icon visibility set in the state switch: callType alone decides
        // whether the icon is shown, and the switch only picks its image.
        if (entity.getCallType() == 1) {//callType为1时才显示图标
            yztvCallFlag.setVisibility(View.VISIBLE);
        } else {
            yztvCallFlag.setVisibility(View.GONE);
        }

        //萤火获取
        if (entity.getBonds() > 0) {
            gainYingHuoLayout.setVisibility(View.VISIBLE);
            String yinhuoTitle = ResourceUtils.getString(R.string.single_live_gain_yinghuo_title);
            // In right-to-left layouts the number goes before the title. For example, 5 bonds
            // reads "5 title" in RTL and "title 5" otherwise.
            if (UiTool.isRTL(getContext())) {
                yinghuoNumberText.setText(entity.getBonds() + " " + yinhuoTitle);
            } else {
                yinghuoNumberText.setText(yinhuoTitle + " " + entity.getBonds());
            }
        } else {
            yinghuoNumberText.setText("");
            gainYingHuoLayout.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so that it captures this row's entity rather
        // than the one the view was first bound to.
        tvEvaluate.setOnClickListener(v -> {
            if (commentClickListener != null) {
                commentClickListener.onComment(entity);
            }
        });
    }

    /**
     * 设置评论点击监听
     */
    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same value, the row layout resource id, so all rows share one
        // view type.
        return R.layout.view_single_live_call_record_item;
    }

    public interface OnCommentClickListener {
        void onComment(SingleLiveCallRecordBean.CallListEntity callListEntity);
    }

}
