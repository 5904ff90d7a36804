/*
 * Custom view for one of the top three places on a rank list. Construction inflates the layout
 * into this view, looks up its children, applies background, grade and crown images from XML
 * attributes, and wires the head and care images to report clicks through a single listener.
 * Callers then fill it through the setters: text, stars, award, crown sizing, level badge
 * animation and live-state indicator, while reset clears the per-entry parts. The VIP animation
 * helper bound to the crown image is released before each new level is applied and when the view
 * leaves the window.
 */
package com.live.naicha.biz_rank_list.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.biz_rank_list.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.ixnetor.common.helper.UserStateHelper;
import com.ixnetor.common.helper.VIPRichAnimPlayHelper;
import com.ixnetor.common.ui.widget.CustomStarWithMarkView;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class RankThreeTopItem extends RelativeLayout {
    public static final int WHITE_FLOWER_START = 16;//开始飘花的等级 16~20为白色的
    public static final String PREFIX = "{reward}";//替换奖励内容
    /**
     * Values passed as which to OnItemClickListener: the head image reports 0 and the care image
     * reports 1.
     */
    public static final int CLICK_HEAD = 0;
    public static final int CLICK_care = 1;

    private YzImageView mBg;
    private YzImageView mRank;
    private YzImageView mHead;
    private YzImageView mCare;
    private YzImageView mIvRankLabel;
    private YzTextView mName;
    private YzTextView mScore;
    private StrokeTextView tv_viewer_level;
    private ImageView mHeadLight;
    private ImageView mIvCrown;
    private CustomStarWithMarkView mCustomStar;
    private YzTextView mTvAward;
    private VIPRichAnimPlayHelper mVIPRichAnimPlayHelper;
    private WebpAnimationView2 mLineState;
    /**
     * Set from the line-state view's drawable by startLiveAnim.
     */
    private AnimationDrawable mAnimationDrawable;


    /**
     * Clears the award and level text and hides the line state, star rating and care button; the
     * crown, name, score and images stay as they are.
     */
    public void reset() {
        mTvAward.setText("");
        tv_viewer_level.setText("");
        mLineState.setVisibility(GONE);
        mCustomStar.setVisibility(GONE);
        mCare.setVisibility(GONE);
    }

    public RankThreeTopItem(Context context) {
        this(context, null);
    }

    public RankThreeTopItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankThreeTopItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_rank_3top_item, this, true);
        mBg = (YzImageView) view.findViewById(R.id.img_bg);
        mRank = (YzImageView) view.findViewById(R.id.img_rank);
        mHead = (YzImageView) view.findViewById(R.id.cv_head);
        mCare = (YzImageView) view.findViewById(R.id.img_care);
        mName = (YzTextView) view.findViewById(R.id.tv_name);
        mIvRankLabel = (YzImageView) view.findViewById(R.id.iv_rank_label);
        mScore = (YzTextView) view.findViewById(R.id.tv_score);
        mHeadLight = (ImageView) view.findViewById(R.id.iv_top_head_light);
        mIvCrown = (ImageView) view.findViewById(R.id.iv_crown);
        tv_viewer_level = (StrokeTextView) view.findViewById(R.id.tv_viewer_level);
        mCustomStar = (CustomStarWithMarkView) view.findViewById(R.id.custom_star_with_mark);
        mTvAward = (YzTextView) view.findViewById(R.id.tv_award);
        mLineState = (WebpAnimationView2) view.findViewById(R.id.line_state);
        // The crown view must be a SimpleDraweeView in the layout, because the helper takes it in
        // that type.
        mVIPRichAnimPlayHelper = new VIPRichAnimPlayHelper((SimpleDraweeView) mIvCrown);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Rank3TopItem);

        // A resource id of 0 means the attribute was not set, so the layout's own image stays.
        int id = a.getResourceId(R.styleable.Rank3TopItem_rank_bg, 0);
        if (id != 0) {
            mBg.setImageResource(id);
        }
        id = a.getResourceId(R.styleable.Rank3TopItem_rank_grade, 0);
        if (id != 0) {
            mRank.setImageResource(id);
        }

        id = a.getResourceId(R.styleable.Rank3TopItem_rank_crown, 0);
        if (id != 0) {
            mIvCrown.setImageResource(id);
        }


        // Care reports which 1 (CLICK_care) and head reports which 0 (CLICK_HEAD).
        setViewOnClick(mCare, 1);
        setViewOnClick(mHead, 0);
        // Recycled only after every attribute read above; the TypedArray must not be touched
        // afterwards.
        a.recycle();
    }

    private void setViewOnClick(View view, int which) {
        if (view != null) {
            view.setOnClickListener(new OnClickListener(which));
        }
    }

    public YzImageView getLabelView() {
        return mIvRankLabel;
    }

    /**
     * Resizes the head light, crown and head images through their current layout params. Level 1
     * uses the first light image as a background, with a 100dp light height, a 100dp square crown
     * and an 81dp square head. Every other level uses the second light image as the image source,
     * with a 90dp light, a 76dp crown and a 58dp head.
     */
    public void setCrownLevel(int crownLevel) {
        LayoutParams params = (LayoutParams) mHeadLight.getLayoutParams();
        LayoutParams paramsCrown = (LayoutParams) mIvCrown.getLayoutParams();
        LayoutParams paramsHead = (LayoutParams) mHead.getLayoutParams();

        if (crownLevel == 1) {
            mHeadLight.setBackgroundResource(R.mipmap.icon_rank_head_light1);
            params.height = DensityUtil.dip2px(100);
            paramsCrown.height = DensityUtil.dip2px(100);

            paramsCrown.width = DensityUtil.dip2px(100);
            paramsHead.height = DensityUtil.dip2px(81);
            paramsHead.width = DensityUtil.dip2px(81);
        } else if (crownLevel == 2) {
            mHeadLight.setImageResource(R.mipmap.icon_rank_head_light2);
            params.height = DensityUtil.dip2px(90);

            paramsCrown.height = DensityUtil.dip2px(76);
            paramsCrown.width = DensityUtil.dip2px(76);
            paramsHead.height = DensityUtil.dip2px(58);
            paramsHead.width = DensityUtil.dip2px(58);
        } else {
            mHeadLight.setImageResource(R.mipmap.icon_rank_head_light2);
            params.height = DensityUtil.dip2px(90);

            paramsCrown.height = DensityUtil.dip2px(76);
            paramsCrown.width = DensityUtil.dip2px(76);
            paramsHead.height = DensityUtil.dip2px(58);
            paramsHead.width = DensityUtil.dip2px(58);
        }
    }

    /**
     * 设置头像的等级成就
     *
     * @param mHeadLevel
     */
    public void setHeadLevelAnim(int mHeadLevel) {
        // Stops any animation from the previous level first. Levels below 16 hide the crown and
        // level text; from 16 up the crown is shown and plays the animation for that level, and
        // setNormalLevelPosition places the level badge.
        mVIPRichAnimPlayHelper.release();
        if (mHeadLevel < 16) {
            tv_viewer_level.setVisibility(View.INVISIBLE);
            mIvCrown.setVisibility(View.INVISIBLE);
        } else {
            mIvCrown.setVisibility(View.VISIBLE);
            mVIPRichAnimPlayHelper.playAnim(mHeadLevel);
            setNormalLevelPosition(mHeadLevel);
        }
    }

    /**
     * 设置头像的动画
     *
     * @param mBaseBean
     */
    public void setLineState(RankListEntity mBaseBean) {
        // A null entity changes nothing; otherwise liveState, videoState and the chatWith video
        // switch decide the indicator, so chatWith must be set.
        if (mBaseBean != null) {
            setAnimState(mLineState, mBaseBean.liveState, mBaseBean.videoState, mBaseBean.chatWith.getVideoSwitch());
        }
    }

    public void setRankBg(int id) {
        // An id of 0 is ignored, so the current background stays.
        if (id != 0) {
            mBg.setImageResource(id);
        }
    }

    public void setHead(int id) {
        mHead.setImageResource(id);
    }


    public void setCare(boolean isSelect) {
        mCare.setSelected(isSelect);
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setScore(String score) {
        mScore.setText(score);
    }

    /**
     * The listener is looked up at click time, so it may be set or replaced after construction;
     * with no listener set, clicks are dropped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public YzImageView getHead() {
        return mHead;
    }

    public YzImageView getCare() {
        return mCare;
    }

    public YzTextView getName() {
        return mName;
    }

    public YzTextView getScore() {
        return mScore;
    }

    public CustomStarWithMarkView getCustomStar() {
        return mCustomStar;
    }

    public void setStar(float total) {
        // Shows the score and the star view, then centres the stars and sets the mark to total.
        mScore.setVisibility(VISIBLE);
        mCustomStar.setVisibility(VISIBLE);
        mCustomStar.setCenterShow(true).setMark(total);
    }

    public YzTextView getTvAward() {
        return mTvAward;
    }

    public void setAwardState(String award, String vaule) {
        //奖励显示
        if (!TextUtils.isEmpty(award) && !TextUtils.isEmpty(vaule)) {
            mTvAward.setVisibility(INVISIBLE);
            // String.replace swaps every {reward} in award for the value, so award "Top {reward}"
            // with value "50" gives "Top 50"; nothing changes unless both strings are non-empty.
            String pre = award.replace(PREFIX, vaule);
            mTvAward.setText(pre);
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the crown animation helper whenever the view leaves the window.
        if (mVIPRichAnimPlayHelper != null) {
            mVIPRichAnimPlayHelper.release();
        }
    }

    public SimpleDraweeView getIvCrown() {
        return null;
    }

    /**
     * 普通等级时候  tv 设置值
     */
    private void setNormalLevelPosition(int viewerLevel) {
        // Level text is shown only for levels above 10. Its top margin and its text and stroke
        // colours then follow the ranges 11–20, 21–30, 31–40, 41–45 and 46–50; level 51 has its
        // own values, and any level above 51 uses the vip_52 set. For example, 47 gives a 50.69dp
        // margin with the vip_46_50 colours.
        LayoutParams layoutParams = (LayoutParams) tv_viewer_level.getLayoutParams();
        if (viewerLevel>10) {
            tv_viewer_level.setVisibility(View.VISIBLE);
            // Appending an empty string turns the level number into its decimal text, so 23
            // becomes "23".
            tv_viewer_level.setText(viewerLevel+"");
            tv_viewer_level.setStrokeWidth(DensityUtil.dip2px(1));
        } else {
            tv_viewer_level.setVisibility(View.GONE);
        }
        // Returns before any margin or colour change when the level text was hidden above.
        if (viewerLevel <= 10 || tv_viewer_level.getVisibility() == View.GONE) {
            return;
        } else if (viewerLevel > 10 && viewerLevel <= 20 ) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 52.42f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_11_20_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_11_20));
        } else if (viewerLevel > 20 && viewerLevel <= 30) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 52.42f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_21_30_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_21_30));
        } else if (viewerLevel > 30 && viewerLevel <= 40) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 51.63f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_31_40_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_31_40));
        } else if (viewerLevel > 40 && viewerLevel <= 45) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 51.0f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_41_45_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_41_45));
        } else if (viewerLevel > 45 && viewerLevel <= 50) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 50.69f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_46_50_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_46_50));
        } else if (viewerLevel == 51) {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 54.38f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_51_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_51));
        } else {
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 53.94f);
            tv_viewer_level.setTextColor(ResourceUtils.getColor(R.color.vip_52_text));
            tv_viewer_level.setStrokeColor(ResourceUtils.getColor(R.color.vip_52));
        }
    }

    public void startLiveAnim() {

        // The line-state view must hold an AnimationDrawable or nothing; when it has no drawable,
        // no animation starts.
        mAnimationDrawable = (AnimationDrawable) mLineState.getDrawable();
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }


    public interface OnItemClickListener {
        void onClickListener(View view, int which);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Remembers which control it was attached to and forwards that value along with the clicked
     * view.
     */
    private class OnClickListener implements View.OnClickListener {
        private int which;

        public OnClickListener(int which) {
            this.which = which;
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClickListener(view, which);
            }
        }
    }

    /**
     * 状态 0 显示，状态 3 隐藏，其余不变
     *
     * @param liveState
     * @param videoState
     * @param state
     */
    public void setAnimState(WebpAnimationView2 mLineState, int liveState, int videoState, int state) {
        // Acts on the view passed in, whose name shadows the field of the same name; setLineState
        // passes the field itself.
        UserStateHelper mUserStateHelper = UserStateHelper.instance();
        int lineState = mUserStateHelper.getUserState(liveState, videoState, state);
        switch (lineState) {
            case 0:
                mLineState.setVisibility(VISIBLE);
                break;
            case 3:
                mLineState.setVisibility(GONE);
                break;
        }
    }
}
