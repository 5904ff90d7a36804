/*
 * Shows the top three entries of a ranking list in three RankThreeTopItem slots, each with an
 * avatar, name, score, follow button and optional label icon. setData (or setDataForVideo, which
 * also sets a star level) clears all slots, sends each entry to a slot by its rankId, and keeps it
 * in top1Data to top3Data. Award text from a second list is then applied to the slots by position.
 * Tapping a slot either opens that entry's zone page or toggles the follow state through
 * HttpUtils, updating both the stored entity and the slot's care button. setRestTime runs a
 * RankCountDownHelper whose finish posts a RankHourEvent for view types 4 and 5.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.common.event.bus.EventBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.biz_rank_list.entity.RankOtherEntity;
import com.live.naicha.biz_rank_list.widget.RankThreeTopItem;
import com.live.naicha.entity.eventbus.RankHourEvent;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.ranklist.contract.OnListTabClickListener;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.RankCountDownHelper;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class RichCharmTopThreeView extends BaseCommonItemView {
    /**
     * All these views are children of the three RankThreeTopItem slots, cached in init; every
     * setter and clear method works through these fields.
     */
    private YzImageView cv_Top1, cv_Top2, cv_Top3, care_Top1, care_Top2, care_Top3;
    private YzImageView iv_rank_label1, iv_rank_label2, iv_rank_label3;
    private YzTextView ytv_top1_name, ytv_top1_score, ytv_top2_name, ytv_top2_score,
            ytv_top3_name, ytv_top3_score;
    private RankThreeTopItem mRankFirstItem, mRankSecondItem, mRankThreeItem;
    private RespLabelFilterBean mLabelBean;
    /**
     * The entity now shown in each slot, or null when the slot is empty; click handlers read these
     * at tap time, so a tap on an empty slot does nothing.
     */
    private RankListEntity top3Data, top2Data, top1Data;
    private SimpleDraweeView mAnim1, mAnim2, mAnim3;
    /**
     * Selects per-type behaviour: 7 formats scores as win-count text and sets slot backgrounds, 4
     * turns on label icons and a purple score colour, and 4 or 5 post an event when the countdown
     * ends.
     */
    private int viewType;
    private YzTextView mRestTimeTips;
    public RankCountDownHelper countDownHelper;
    /**
     * Server result codes checked in care(): ALREADY_CARE and NO_CARE are treated as if the follow
     * or unfollow request had succeeded.
     */
    private static final int ALREADY_CARE = -11022;
    private static final int NO_CARE = -11023;
    private static final int CANNOT_CARE_YOURSELF = -20062;
    private OnListTabClickListener onTabClickListener;
    private static final int NOT_SHOW_RICH_POWER_LEVEL = 0;
    private static final int RICH_POWER = 1;
    /**
     * Used twice: as the labelId meaning "no label" and as the restTimeType that selects the first
     * countdown text pair.
     */
    private static final int RANK_UNLOCK = 0;
    private Context mContext;
    private OnCareListener mOnCareListener;

    /**
     * This constructor leaves viewType at 0, so none of the type 4, 5 or 7 branches apply.
     */
    public RichCharmTopThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public RichCharmTopThreeView(int viewType, Context context) {
        super(context);
        this.viewType = viewType;
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_popularity_rich_top_three;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void init() {
        // Caches the slot views and their children; the other methods assume this has run.
        mRankFirstItem = findViewById(R.id.rank_item_first);
        mRankSecondItem = findViewById(R.id.rank_item_second);
        mRankThreeItem = findViewById(R.id.rank_item_three);
        mRestTimeTips = findViewById(R.id.rest_time_tips);
        cv_Top1 = mRankFirstItem.getHead();
        cv_Top2 = mRankSecondItem.getHead();
        cv_Top3 = mRankThreeItem.getHead();
        iv_rank_label1 = mRankFirstItem.getLabelView();
        iv_rank_label2 = mRankSecondItem.getLabelView();
        iv_rank_label3 = mRankThreeItem.getLabelView();
        care_Top1 = mRankFirstItem.getCare();
        care_Top2 = mRankSecondItem.getCare();
        care_Top3 = mRankThreeItem.getCare();
        ytv_top1_name = mRankFirstItem.getName();
        ytv_top2_name = mRankSecondItem.getName();
        ytv_top3_name = mRankThreeItem.getName();
        ytv_top1_score = mRankFirstItem.getScore();
        ytv_top2_score = mRankSecondItem.getScore();
        ytv_top3_score = mRankThreeItem.getScore();
        mAnim1 = mRankFirstItem.getIvCrown();
        mAnim2 = mRankSecondItem.getIvCrown();
        mAnim3 = mRankThreeItem.getIvCrown();
        mRankFirstItem.setOnItemClickListener(new RankThreeTopItem.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int clickId) {
                // clickId 0 opens the entry's zone and 1 toggles follow; any other id is ignored.
                switch (clickId) {
                    case 0:
                        goToZone(top1Data);
                        break;
                    case 1:
                        care(top1Data, careOne.top1);
                        break;
                }
            }
        });

        mRankSecondItem.setOnItemClickListener(new RankThreeTopItem.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int clickId) {
                switch (clickId) {
                    case 0:
                        goToZone(top2Data);
                        break;
                    case 1:
                        care(top2Data, careOne.top2);
                        break;
                }
            }
        });

        mRankThreeItem.setOnItemClickListener(new RankThreeTopItem.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int clickId) {
                switch (clickId) {
                    case 0:
                        goToZone(top3Data);
                        break;
                    case 1:
                        care(top3Data, careOne.top3);
                        break;
                }
            }
        });
    }

    /**
     * Same as setData, then also sets the star level for ranks 1 to 3; like setData it skips the
     * loop for an empty or null list.
     */
    public void setDataForVideo(List<RankListEntity> data, List<RankOtherEntity> othersData) {
        setData(data, othersData);
        if (CollectionsUtils.isEmpty(data)) return;
        for (int x = 0; x < data.size(); x++) {
            // Reads data.chatWith, so each entry up to rank 3 needs it set.
            setTopThreeInfo(data.get(x).rankId, data.get(x));
            if (data.get(x).rankId >= 3) {
                break;
            }
        }
    }

    @Override
    public void setData(Object object, int pos) {

    }

    public void setData(List<RankListEntity> data, List<RankOtherEntity> othersData) {
        // Clearing first means slots missing from the new list show empty rather than old entries;
        // with an empty or null list the view stays cleared.
        cleanHeaderView();
        if (CollectionsUtils.isEmpty(data)) return;
        setDefaultCrownLevel();
        // Expects entries in rank order: the loop stops after the first entry whose rankId is 3 or
        // more. For rankIds [1, 2, 3, 4] it fills three slots and breaks; for [1, 2] the third
        // slot stays clear.
        for (int x = 0; x < data.size(); x++) {
            setInfo(data.get(x).rankId, data.get(x));
            if (data.get(x).rankId >= 3) {
                break;
            }
        }
        // Awards are matched by list position, not by rankId.
        setAward(data, othersData);
    }

    private void setDefaultCrownLevel() {
        mRankFirstItem.setCrownLevel(1);
        mRankSecondItem.setCrownLevel(2);
        mRankThreeItem.setCrownLevel(3);
    }

    /**
     * Chooses the slot from rankId; values outside 1 to 3 are ignored and leave the stored
     * entities unchanged.
     */
    private void setInfo(int rankId, RankListEntity data) {
        switch (rankId) {
            case 1:
                top1Data = data;
                setTopThreeData(data,
                        mRankFirstItem,
                        cv_Top1,
                        ytv_top1_name,
                        ytv_top1_score,
                        care_Top1,
                        mAnim1, iv_rank_label1);
                break;
            case 2:
                top2Data = data;
                setTopThreeData(
                        data,
                        mRankSecondItem,
                        cv_Top2,
                        ytv_top2_name,
                        ytv_top2_score,
                        care_Top2,
                        mAnim2, iv_rank_label2);
                break;
            case 3:
                top3Data = data;
                setTopThreeData(
                        data,
                        mRankThreeItem,
                        cv_Top3,
                        ytv_top3_name,
                        ytv_top3_score,
                        care_Top3,
                        mAnim3, iv_rank_label3);
                break;
        }
    }

    private void setAward(List<RankListEntity> data, List<RankOtherEntity> othersData) {
        // Apache CollectionUtils.isEmpty is true for null, so a missing award list is skipped.
        // othersData[i] goes to slot i+1 while i+1 is within data's size: with 2 entries and 3
        // awards, slots 1 and 2 get awards and the loop returns at x = 3.
        if (CollectionUtils.isEmpty(data) || CollectionUtils.isEmpty(othersData)) return;
        for (int x = 1; x <= othersData.size(); x++) {
            if (x <= data.size()) {
                setAwardInfo(x, othersData.get(x - 1));
            } else {
                return;
            }
        }
    }

    /**
     * An index above 3 matches no case, so extra award entries are ignored.
     */
    private void setAwardInfo(int rankId, RankOtherEntity data) {
        switch (rankId) {
            case 1:
                setAwardValue(mRankFirstItem, data);
                break;
            case 2:
                setAwardValue(mRankSecondItem, data);
                break;
            case 3:
                setAwardValue(mRankThreeItem, data);
                break;
        }
    }

    private void setAwardValue(RankThreeTopItem item, RankOtherEntity data) {
        item.setAwardState(data.describe, data.reward);
    }

    private void setTopThreeInfo(int rankId, RankListEntity data) {
        switch (rankId) {
            case 1:
                setTopThreeStar(mRankFirstItem, data);
                break;
            case 2:
                setTopThreeStar(mRankSecondItem, data);
                break;
            case 3:
                setTopThreeStar(mRankThreeItem, data);
                break;
        }
    }

    private void setTopThreeStar(RankThreeTopItem pkRankThreeItem, RankListEntity data) {
        pkRankThreeItem.setStar(data.chatWith.getAvgLevel());
    }

    private void setTopThreeData(
            final RankListEntity data,
            RankThreeTopItem rankThreeTopItem,
            YzImageView yzImageView,
            YzTextView yztName,
            YzTextView yztScore,
            YzImageView careView,
            SimpleDraweeView crownView,
            YzImageView medalView) {
        yzImageView.setVisibility(View.VISIBLE);
        // The face path is turned into a source URL, and avatar_circle_holder is shown until the
        // image loads.
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.face), yzImageView, R.mipmap.avatar_circle_holder);
        yztName.setVisibility(View.VISIBLE);
        yztScore.setVisibility(View.VISIBLE);
        yztName.setText(data.nickname);
        // For type 7 the score replaces "#number#" in the pk_win_times string, so a score of 12
        // puts "12" at that spot; other types show the bare number.
        if (viewType == 7) {
            yztScore.setText(ResourceUtils.getString(R.string.pk_win_times).replace("#number#", data.score + ""));
        } else {
            yztScore.setText(data.score + "");
        }
        // The care button is selected only when isFollow equals 1.
        careView.setSelected(data.isFollow == 1);
        careView.setVisibility(View.VISIBLE);
        rankThreeTopItem.setLineState(data);
        setScoreTextColor();
        // Hidden by default. It is shown only for type 4, with labels given through setLabelData
        // and a non-zero labelId that matches one of them. For example, labelId 5 shows the rank
        // icon of the label whose id is 5, at 17dp square.
        medalView.setVisibility(View.GONE);
        if (mLabelBean != null && !CollectionsUtils.isEmpty(mLabelBean.getLabels())) {
            if (viewType == 4) {
                if (data.labelId != RANK_UNLOCK) {
                    // show the icon of the label matching this entry
                    for (RespLabelFilterBean.LabelsBean item : mLabelBean.getLabels()) {
                        if (data.labelId == item.getLabelId()) {
                            medalView.setVisibility(View.VISIBLE);
                            ImageLoaderHelper.getInstance().showFixImage(
                                    ResourceUrlGetter.getSrcPic(item.getRankIcon()),
                                    medalView, DensityUtil.dip2px(17), DensityUtil.dip2px(17));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the slots keep their places while
     * empty.
     */
    private void cleanTopThreeData(YzImageView yzImageView, YzTextView yzTextView, YzTextView yzTextScore, SimpleDraweeView crownView, YzImageView medalView) {
        yzImageView.setImageResource(0);
        yzImageView.setVisibility(View.INVISIBLE);
        yzTextView.setVisibility(View.INVISIBLE);
        yzTextScore.setVisibility(View.INVISIBLE);
        yzTextView.setText("");
        yzTextScore.setText("");
        medalView.setVisibility(View.GONE);
    }

    /**
     * Resets each slot and drops the stored entities, so later taps on these slots do nothing
     * until setData runs again.
     */
    public void cleanHeaderView() {
        mRankFirstItem.reset();
        mRankSecondItem.reset();
        mRankThreeItem.reset();
        cleanTopThreeData(cv_Top1, ytv_top1_name, ytv_top1_score, mAnim1, iv_rank_label1);
        cleanTopThreeData(cv_Top2, ytv_top2_name, ytv_top2_score, mAnim2, iv_rank_label2);
        cleanTopThreeData(cv_Top3, ytv_top3_name, ytv_top3_score, mAnim3, iv_rank_label3);
        top3Data = top2Data = top1Data = null;
    }

    /**
     * The listener is told before navigating. The context is cast to BaseActivity, so this view
     * must sit in such an activity.
     */
    private void goToZone(RankListEntity model) {
        if (null == model) return;
        if (mOnCareListener != null) {
            mOnCareListener.onOpenZone();
        }
        BusinessHelper.getInstance().goZonePage(((BaseActivity) getContext()), model.uid + "");
    }

    public void setTimeOnTabClickListener(OnListTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * The final visibility depends only on restTime: shown when it is above zero. A countdown
     * starts only when isWeek is true and restTime is not zero.
     */
    public void setRestTime(long restTime, boolean isWeek, int restTimeType) {
        mRestTimeTips.setVisibility(isWeek ? VISIBLE : INVISIBLE);
        if (restTime <= 0) {
            mRestTimeTips.setVisibility(INVISIBLE);
        } else {
            mRestTimeTips.setVisibility(VISIBLE);
        }
        if (isWeek) {
            if (restTime == 0) {
                return;
            }
            if (isWeek) {
                startGetSMSCodeCountdown(restTime, mRestTimeTips, restTimeType);
            }
        }
    }

    /**
     * Here rankId is a drawable resource id, with -1 meaning none; the same drawable goes at the
     * start of all three score texts.
     */
    public void setBgScoreUI(int rankId) {
        setScoreTextColor();
        Drawable drawable;
        if (rankId != -1) {
            drawable = getResources().getDrawable(rankId);
        } else {
            drawable = null;
        }
        ytv_top1_score.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        ytv_top2_score.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        ytv_top3_score.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        // Type 7 overrides the colour just set by setScoreTextColor, which is the same colour, and
        // also sets each slot's background.
        if (viewType == 7) {
            ytv_top1_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
            ytv_top2_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
            ytv_top3_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
            mRankFirstItem.setRankBg(R.mipmap.icon_rank_3top_first_bg);
            mRankSecondItem.setRankBg(R.mipmap.icon_rank_3top_second_bg);
            mRankThreeItem.setRankBg(R.mipmap.icon_rank_3top_third_bg);
        }
    }

    /**
     * Type 4 uses a fixed purple; every other type uses the firefly_text_color resource.
     */
    public void setScoreTextColor() {
        if (viewType == 4) {
            ytv_top1_score.setTextColor(Color.parseColor("#FF925EEB"));
            ytv_top2_score.setTextColor(Color.parseColor("#FF925EEB"));
            ytv_top3_score.setTextColor(Color.parseColor("#FF925EEB"));
        } else {
            ytv_top1_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
            ytv_top2_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
            ytv_top3_score.setTextColor(mContext.getResources().getColor(R.color.firefly_text_color));
        }
    }

    /**
     * The direction comes from the entity's own isFollow, so the request matches what the button
     * shows.
     */
    private void care(final RankListEntity model, final careOne careOne) {
        if (model == null) return;
        if (1 == model.isFollow) {
            // Code 1 unfollows and shows a toast. NO_CARE means the user was already not followed,
            // so the state is synced without a toast. Other codes show the server's detail.
            HttpUtils.cancelFollow(model.getUid())//
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean response) {
                            if (response.getCode() == 1) {
                                careState(careOne, false);
                                // Updating the entity makes the next tap send the opposite
                                // request.
                                model.setIsFollow(0);
                                YzToastUtils.show(ResourceUtils.getString(R.string.canceled_follow));
                            } else if (response.getCode() == NO_CARE) {
                                careState(careOne, false);
                                model.setIsFollow(0);
                            } else {
                                response.toastDetail(getContext());
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            super.onFailed(e);
                            YzToastUtils.showNetWorkError();
                        }
                    });
        } else {
            // The listener is counted before the request, whatever its result.
            if (mOnCareListener != null) {
                mOnCareListener.onCountCare();
            }
            HttpUtils.followRoom(model.getUid())//
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean response) {
                            if (response.getCode() == 1) {
                                careState(careOne, true);
                                model.setIsFollow(1);
                                YzToastUtils.show(ResourceUtils.getString(R.string.flow_suc));
                            } else {
                                response.toastDetail(getContext());
                            }
                        }

                        @Override
                        public void onFailed(int code, String data) {
                            super.onFailed(code, data);
                            // ALREADY_CARE syncs the slot to followed. Following oneself gets its
                            // own message; any other failure shows a network error.
                            if (code == ALREADY_CARE) {
                                careState(careOne, true);
                                model.setIsFollow(1);
                            } else if (code == CANNOT_CARE_YOURSELF) {
                                YzToastUtils.show(ResourceUtils.getString(R.string.cannot_care_yourself));
                            } else {
                                YzToastUtils.showNetWorkError();
                            }
                        }
                    });
        }
    }

    /**
     * Maps the slot enum to its care button and makes that button visible, whatever its state was.
     */
    private void careState(careOne careOne, boolean care) {
        switch (careOne) {
            case top1:
                care_Top1.setSelected(care);
                care_Top1.setVisibility(View.VISIBLE);
                break;
            case top2:
                care_Top2.setSelected(care);
                care_Top2.setVisibility(View.VISIBLE);
                break;
            case top3:
                care_Top3.setSelected(care);
                care_Top3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The old helper is destroyed first, so only one timer updates the tips text.
     */
    private void startGetSMSCodeCountdown(long time, YzTextView ytv_verify, int restTimeType) {
        if (countDownHelper != null) {
            countDownHelper.onDestroy();
        }
        // RANK_UNLOCK uses the same string for the running text and the end text; other types use
        // the new tips pair. The "#Number#" placeholder is appended to the running text.
        if (restTimeType == RANK_UNLOCK) {
            countDownHelper = new RankCountDownHelper(time, ytv_verify, ResourceUtils.getString(R.string.rank_rest_time_tis) + "#Number#", ResourceUtils.getString(R.string.rank_rest_time_tis));
        } else {
            countDownHelper = new RankCountDownHelper(time, ytv_verify, ResourceUtils.getString(R.string.rank_new_rest_time_tips) + "#Number#", ResourceUtils.getString(R.string.rank_new_rest_time_end_tips));
        }
        countDownHelper.setFinishListener(new RankCountDownHelper.FinishListener() {
            @Override
            public void onFinish() {
                // Only types 4 and 5 post RankHourEvent when the countdown ends, carrying the view
                // type.
                if (viewType == 4 || viewType == 5) {
                    EventBus.get().post(new RankHourEvent(viewType));
                }
            }
        });
        countDownHelper.startTimer();
    }

    /**
     * Read only in setTopThreeData, so it must be set before setData for label icons to appear.
     */
    public void setLabelData(RespLabelFilterBean labelBean) {
        this.mLabelBean = labelBean;
    }

    /**
     * The listener hears onCountCare when a follow request starts and onOpenZone before going to a
     * zone.
     */
    public void setOnCareListener(OnCareListener careListener) {
        this.mOnCareListener = careListener;
    }

    /**
     * Names the slot whose care button careState should update.
     */
    enum careOne {
        top1,
        top2,
        top3
    }

    public interface OnCareListener {
        void onCountCare();

        void onOpenZone();
    }
}
