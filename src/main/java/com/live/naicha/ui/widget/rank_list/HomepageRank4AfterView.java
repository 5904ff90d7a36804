/*
 * Binds one ranking row from a RankListEntity: rank number, nickname with level, avatar, grade,
 * score, follow button, live-state icon and an optional label icon, and it sends follow or
 * unfollow requests over HTTP. init looks up the child views and registers the row click, and
 * setData then fills them. setData also rebinds the follow button with the row position, which
 * care() passes back through OnCareListener.careListener once the server answers. mViewType, set
 * only by the (Context, int) constructor, picks how the score is shown. setLabelData must be
 * called before setData for the label icon to be considered.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.main.RespLabelFilterBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.widget.BaseCommonItemView;
import com.live.naicha.ui.widget.CircleTextView;
import com.live.naicha.ui.widget.NickNameLevelView;
import com.live.naicha.util.BusinessHelper;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.UserStateHelper;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.common.util.ViewUtils;

public class HomepageRank4AfterView extends BaseCommonItemView {
    /**
     * isFollow value that means the user is followed; it sets the follow button's selected state
     * in setData.
     */
    private static final int ALREAD_CARE = 1;
    /**
     * Server result codes: NO_CARE is handled in the unfollow onSuccess, and ALREADY_CARE and
     * CANNOT_CARE_YOURSELF in the follow onFailed.
     */
    private static final int ALREADY_CARE = -11022;
    private static final int NO_CARE = -11023;
    private static final int CANNOT_CARE_YOURSELF = -20062;
    private static final int NO_RICHPOWER = 0;

    private RankListEntity rankData;
    public YzImageView mCare, mLineState;

    private YzTextView ytv_rank_score;
    private YzTextView ytv_rank_top_num;
    private NickNameLevelView ytv_rank_name;
    private View line_horizontal;
    private YzImageView yiv_rank_face;
    private YzImageView yzImageViewNum;
    private YzImageView mItemIcon;
    private RichBgWithIconView rich_bg_with_icon;
    private CircleTextView circle_tv_user_grade;
    /**
     * Stays 0 when the AttributeSet constructor is used, so such a view takes the last score
     * branch in setData.
     */
    public int mViewType;
    private OnCareListener mOnCareListener;
    private WebpAnimationView2 mWebpLiveState;
    private SexAgeView mSexAgeView;
    private RespLabelFilterBean mLabelBean;
    private YzImageView iv_rank_label;
    /**
     * Filled only by startLiveAnim, which reads it from mLineState's drawable.
     */
    private AnimationDrawable mAnimationDrawable;

    public void setOnCareListener(OnCareListener careListener) {
        mOnCareListener = careListener;
    }

    public HomepageRank4AfterView(Context context, int viewType) {
        super(context);
        this.mViewType = viewType;
    }

    public HomepageRank4AfterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_popularity_rich_4_after_view;
    }


    @Override
    public void init() {
        ytv_rank_top_num = findViewById(R.id.ytv_rank_top_num);
        ytv_rank_name = findViewById(R.id.ytv_rank_name);
        iv_rank_label = findViewById(R.id.iv_rank_label);
        ytv_rank_score = findViewById(R.id.ytv_rank_score);
        yiv_rank_face = findViewById(R.id.yiv_rank_face);
        rich_bg_with_icon = findViewById(R.id.rich_bg_with_icon);
        circle_tv_user_grade = findViewById(R.id.circle_tv_user_grade);
        line_horizontal = findViewById(R.id.line_horizontal);
        mCare = findViewById(R.id.img_care);
        mSexAgeView = findViewById(R.id.sv_sex_age);
        mWebpLiveState = (WebpAnimationView2) findViewById(R.id.line_state);
        registerClick();
    }


    /**
     * A null data leaves every child view showing whatever it held before, which matters when rows
     * are recycled.
     */
    @Override
    public void setData(Object data, final int position) {
        if (data == null) {
            return;
        }
        rankData = (RankListEntity) data;
        mSexAgeView.setSexAge(rankData.sex, rankData.age);
        // Text size is picked from the rank's range. For example, rankId 42 takes the first dimen,
        // 250 takes the second, and 1500 takes the third; a negative id also falls into the first
        // branch.
        if (rankData.rankId < 100) {
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
        } else if (rankData.rankId >= 100 && rankData.rankId < 1000) {
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_6_digit));
        } else {
            ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_5_digit));
        }
        ytv_rank_top_num.setText(rankData.rankId + "");
        ytv_rank_top_num.setVisibility(VISIBLE);
        ytv_rank_name.initData(rankData.nickname, rankData.getLevel(), NO_RICHPOWER);
        ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);
        circle_tv_user_grade.setTextContent(rankData.lev + "");

        // For type 4 and type 5 the raw score gets a leading icon, and type 5 also turns pink. Any
        // other type removes the icon and puts the score into the pk_win_times template in place
        // of "#number#". Type 4 never sets a text color, so a recycled view keeps its earlier one.
        if (mViewType == 4) {
            ytv_rank_score.setText(rankData.score + "");
            ViewUtils.setDrawableLeft(ytv_rank_score, R.mipmap.icon_rank_yinghuo);
        } else if (mViewType == 5) {
            ytv_rank_score.setText(rankData.score + "");
            ViewUtils.setDrawableLeft(ytv_rank_score, R.mipmap.icon_gem_45);
            ytv_rank_score.setTextColor(getContext().getResources().getColor(R.color.footseen_pink3));
        } else {

            ViewUtils.setDrawableLeft(ytv_rank_score, 0);
            ytv_rank_score.setText(ResourceUtils.getString(R.string.pk_win_times).replace("#number#", rankData.score + ""));
            ytv_rank_score.setTextColor(getContext().getResources().getColor(R.color.gray30_color));
        }
        int followState = rankData.isFollow;
        // Only isFollow == 1 shows the selected state; any other value shows as not followed.
        mCare.setSelected(followState == ALREAD_CARE);
        // The listener is replaced on each bind so the click reports this row's position. It reads
        // the rankData field when clicked, so it acts on the entity bound most recently.
        mCare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rankData == null) {
                    return;
                }
                care(rankData, position);
            }
        });
        // chatWith is dereferenced with no check, so it must be non-null for every entity bound
        // here.
        setAnimState(mWebpLiveState, rankData.liveState, rankData.videoState, rankData.chatWith.getVideoSwitch());
        // The label icon is hidden first, so a recycled row only shows one when a label matches
        // below.
        iv_rank_label.setVisibility(View.GONE);
        // The label icon is looked up only for type 4 with a non-empty label list. The first label
        // whose id equals rankData.labelId wins, and return skips the rest.
        if (mLabelBean != null && !CollectionsUtils.isEmpty(mLabelBean.getLabels()) && mViewType == 4) {
            for (RespLabelFilterBean.LabelsBean labelsBean : mLabelBean.getLabels()) {
                if (rankData.labelId == labelsBean.getLabelId()) {
                    iv_rank_label.setVisibility(VISIBLE);
                    ImageLoaderHelper.getInstance().showFixImage(ResourceUrlGetter.getSrcPic(labelsBean.getRankIcon()), iv_rank_label, DensityUtil.dip2px(17), DensityUtil.dip2px(17));
                    return;
                }
            }
        }
    }

    /**
     * Row click: the listener's onOpenZone runs before navigation. The view's Context must be a
     * BaseView, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        if (rankData == null) {
            return;
        }
        Context context = getContext();
        if (mOnCareListener != null) {
            mOnCareListener.onOpenZone();
        }

        BusinessHelper.getInstance().goZonePage((BaseView) context, rankData.uid + "");
    }

    /**
     * Writes the right margin into the divider's existing params, which must be RelativeLayout
     * params. It does not call setLayoutParams.
     */
    public void setBottomLineMargin(int margin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) line_horizontal.getLayoutParams();
        layoutParams.rightMargin = margin;
    }

    /**
     * 关注/取消关注
     *
     * @param user
     */
    private void care(final RankListEntity user, final int position) {
        if (user == null) {
            return;
        }
        if (1 == user.isFollow) {
            HttpUtils.cancelFollow(user.getUid()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // Code 1 sets isFollow to 0 before careListener runs, so the listener sees the
                    // new value.
                    if (baseBean.getCode() == 1) {
                        user.setIsFollow(0);
                        if (mOnCareListener != null) {
                            mOnCareListener.careListener(position);
                        }
                        YzToastUtils.show(ResourceUtils.getString(R.string.canceled_follow));
                    } else if (baseBean.getCode() == NO_CARE) {
                        if (mOnCareListener != null) {
                            mOnCareListener.careListener(position);
                        }
                        user.setIsFollow(0);
                    } else {
                        baseBean.toastDetail(getContext());
                    }
                }

                @Override
                public void onFailed(Throwable ex) {
                    super.onFailed(ex);
                    YzToastUtils.showNetWorkError();
                }
            });
        } else {
            // onCountCare fires before the follow request, whatever the result turns out to be.
            if (mOnCareListener != null) {
                mOnCareListener.onCountCare();
            }
            // roomID传的是用户ID
            HttpUtils.followRoom(user.getUid()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // Here careListener runs before setIsFollow(1), so it still sees the old
                    // value.
                    if (baseBean.getCode() == 1) {
                        if (mOnCareListener != null) {
                            mOnCareListener.careListener(position);
                        }
                        user.setIsFollow(1);
                        YzToastUtils.show(ResourceUtils.getString(R.string.flow_suc));
                    } else {
                        baseBean.toastDetail(getContext());
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    // ALREADY_CARE takes the same path as a successful follow but shows no toast.
                    // CANNOT_CARE_YOURSELF shows its own message, and any other code shows the
                    // network error toast.
                    if (code == ALREADY_CARE) {
                        if (mOnCareListener != null) {
                            mOnCareListener.careListener(position);
                        }
                        user.setIsFollow(1);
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
     * Callbacks from this row: onOpenZone before the zone page opens, onCountCare before a follow
     * request, and careListener(position) after a follow or unfollow answer changes the state.
     */
    public interface OnCareListener {
        void onOpenZone();

        void onCountCare();

        void careListener(int position);
    }

    /**
     * 设置动画状态
     */
    public void setAnimState(WebpAnimationView2 stateIcon, int liveState, int videoState, int videoSwitchState) {
        // The icon is hidden first and shown only when UserStateHelper reports state 0. State 3
        // and all other states leave it hidden.
        stateIcon.setVisibility(GONE);
        int state = UserStateHelper.instance().getUserState(liveState, videoState, videoSwitchState);
        switch (state) {
            case 0:
                stateIcon.setVisibility(VISIBLE);
                break;
            case 3:
                stateIcon.setVisibility(GONE);

                break;
            default:
                break;
        }
    }

    /**
     * mLineState's drawable must be an AnimationDrawable or the cast throws. A null drawable is
     * skipped.
     */
    public void startLiveAnim() {
        mAnimationDrawable = (AnimationDrawable) mLineState.getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Takes effect on the next setData call only, since the label lookup happens there.
     */
    public void setLabelData(RespLabelFilterBean respLabelFilterBean) {
        mLabelBean = respLabelFilterBean;
    }


}
