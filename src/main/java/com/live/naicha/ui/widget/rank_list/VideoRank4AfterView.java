/*
 * Shows one rank-list row: rank number, score, nickname with level and rich power, avatar, follow
 * button, live/video status animation, video success rate and average star mark. init() binds the
 * child views, and setData(data, position) fills them from a RankListEntity that it keeps in
 * rankData. Both the row click, which opens that user's zone, and the follow button read rankData.
 * Follow and unfollow go through HttpUtils, write the result back into the entity's isFollow, and
 * tell the optional OnCareListener the row position so the host can redraw. setData relies on the
 * views bound in init.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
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
import com.ixnetor.common.ui.widget.CustomStarWithMarkView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

public class VideoRank4AfterView extends BaseCommonItemView {

	/**
	 * isFollow value meaning the user is already followed; care() compares against it to choose
	 * unfollow over follow.
	 */
	private static final int ALREAD_CARE = 1;
	private static final int NO_RICHPOWER = 0;
	private RichBgWithIconView rich_bg_with_icon;
	private AnimationDrawable mAnimationDrawable;
	private View line_horizontal;
	private View relative_root_layout;

	public YzImageView mCare;
	/**
	 * Set only by the (Context, int) constructor; with the AttributeSet constructor it stays 0.
	 */
	public int mViewType;

	/**
	 * Server error codes: ALREADY_CARE and CANNOT_CARE_YOURSELF are matched against errorType in
	 * the follow failure callback, NO_CARE against the response code of the unfollow call.
	 */
	private final static int ALREADY_CARE = -11022;
	private final static int NO_CARE = -11023;
	private final static int CANNOT_CARE_YOURSELF = -20062;
	private CustomStarWithMarkView mCustomStar;

	private YzTextView mTvSuccessRate;
	public YzImageView mLineState;
	/**
	 * Optional; every callback site checks it for null, so the row works without a host listener.
	 */
	private OnCareListener mOnCareListener;

	public void setOnCareListener(OnCareListener mOnCareListener) {
		this.mOnCareListener = mOnCareListener;
	}

	/**
	 * careListener(position) fires once the follow state has settled, onOpenZone just before zone
	 * navigation, and onCountCare just before a follow request, whatever its outcome.
	 */
	public interface OnCareListener {
		void careListener(int position);

		void onOpenZone();

		void onCountCare();
	}


	public VideoRank4AfterView(Context context, int viewType) {
		super(context);
		mViewType = viewType;
	}

	public VideoRank4AfterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private YzTextView mFeatherText;
	/**
	 * Entity from the latest setData call; null until then, so the click handlers return early.
	 */
	private RankListEntity rankData;

	private YzTextView ytv_rank_top_num;
	private NickNameLevelView ytv_rank_name;

	private YzImageView yiv_rank_face;
	private SexAgeView mSexAgeView;

	private CircleTextView circle_tv_user_grade;

	private YzImageView yzImageViewNum;

	@Override
	public void init() {
		mFeatherText = (YzTextView) findViewById(R.id.feather_text);
		ytv_rank_top_num = (YzTextView) findViewById(R.id.ytv_rank_top_num);
		ytv_rank_name = (NickNameLevelView) findViewById(R.id.ytv_rank_name);
		yiv_rank_face = (YzImageView) findViewById(R.id.yiv_rank_face);
		rich_bg_with_icon = (RichBgWithIconView) findViewById(R.id.rich_bg_with_icon);
		relative_root_layout = findViewById(R.id.relative_root_layout);
		mCare = (YzImageView) findViewById(R.id.img_care);
		mLineState = (YzImageView) findViewById(R.id.line_state);
		mTvSuccessRate = (YzTextView) findViewById(R.id.tv_success_rate);
		mCustomStar = (CustomStarWithMarkView) findViewById(R.id.custom_star_with_mark);
		registerClick();
	}

	@Override
	public void setData(final Object data, final int position) {
		// Null data leaves the views showing whatever the previous bind put there.
		if (data == null) {
			return;
		}
		rankData = (RankListEntity) data;
		// The font size depends on how many digits the rank has: rankId 42 uses the first
		// dimension, 250 the second, and 1500 the third.
		if (rankData.rankId < 100) {
			ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_4_digit));
		} else if (rankData.rankId >= 100 && rankData.rankId < 1000) {
			ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_6_digit));
		} else {
			ytv_rank_top_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.Rank_list_num_font_big_over_5_digit));
		}
		ytv_rank_top_num.setText(rankData.rankId + "");
		mFeatherText.setText("" + rankData.score);
		ytv_rank_top_num.setVisibility(VISIBLE);

		// A null privilege passes rich power 0.
		ytv_rank_name.initData(rankData.nickname, rankData.getLevel(), rankData.privilege != null ? rankData.privilege.richPower : 0);
		ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(rankData.face), yiv_rank_face, R.mipmap.avatar_circle_holder);
		// Selected only when isFollow is exactly 1; any other value shows the button unselected.
		mCare.setSelected(rankData.isFollow == 1);
		// A new listener is set on each bind. It captures this bind's position but reads the
		// rankData field at click time.
		mCare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rankData == null) {
					return;
				}
				care(rankData, position);
			}
		});
		// Here img_live is mLineState, the same view whose drawable startLiveAnim animates.
		setAnimState(mLineState, rankData.liveState, rankData.videoState, rankData.chatWith.getVideoSwitch());
		// The success ratio is inserted into the localized format string.
		mTvSuccessRate.setText(String.format(ResourceUtils.getString(R.string.video_success_rate), rankData.chatWith.getSuccRatio()));
		mCustomStar.setCenterShow(true).setMark(rankData.chatWith.getAvgLevel());
	}

	public void setRootLayoutBackgroundResource(int resId) {
		relative_root_layout.setBackgroundResource(resId);
	}

	@Override
	public void onClick(View v) {
		// A row click before any data has been bound does nothing.
		if (rankData == null) {
			return;
		}
		final Context context = getContext();
		// The host hears of the navigation before it starts.
		if (mOnCareListener != null) {
			mOnCareListener.onOpenZone();
		}
		// The hosting context must implement BaseView, or this cast throws ClassCastException.
		BusinessHelper.getInstance().goOtherZone((BaseView) context, rankData.uid + "");
	}

	private void care(final RankListEntity rankListBean, final int position) {
		if (null == rankListBean) {
			return;
		}
		// isFollow equal to 1 sends an unfollow; every other value, including 0, sends a follow.
		if (ALREAD_CARE == rankListBean.isFollow) {//点击取关
			HttpUtils.cancelFollow(rankListBean.getUid()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
				@Override
				public void onSuccess(BaseBean baseBean) {
					// Code 1 means the unfollow succeeded: the entity is marked unfollowed before
					// the listener runs, then a toast confirms it.
					if (baseBean.getCode() == 1) {
						rankListBean.setIsFollow(0);
						if (mOnCareListener != null) {
							mOnCareListener.careListener(position);
						}
						YzToastUtils.show(ResourceUtils.getString(R.string.canceled_follow));
					} else if (baseBean.getCode() == NO_CARE) {
						if (mOnCareListener != null) {
							mOnCareListener.careListener(position);
						}
						rankListBean.setIsFollow(0);
					} else {
						// Any other code shows the server's detail message and leaves isFollow
						// unchanged.
						baseBean.toastDetail(getContext());
					}
				}

				@Override
				public void onFailed(Throwable throwable) {
					super.onFailed(throwable);
					// A transport failure leaves isFollow unchanged and shows the generic network
					// error.
					YzToastUtils.showNetWorkError();
				}
			});
		} else {//关注某人
			if (mOnCareListener != null) {
				mOnCareListener.onCountCare();
			}
			// This subscriber type reports failures as an errorType code plus text, which the
			// branches below compare against the constants.
			HttpUtils.followRoom(rankListBean.getUid()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
				@Override
				public void onSuccess(BaseBean baseBean) {
					// Only code 1 counts as followed. The listener is called before isFollow
					// becomes 1.
					if (baseBean.getCode() == 1) {
						if (mOnCareListener != null) {
							mOnCareListener.careListener(position);
						}
						rankListBean.setIsFollow(1);
						YzToastUtils.show(ResourceUtils.getString(R.string.flow_suc));
					} else {
						baseBean.toastDetail(getContext());
					}
				}

				@Override
				public void onFailed(int errorType, String errorStr) {
					super.onFailed(errorType, errorStr);
					// An "already followed" failure is treated as success without a toast, so the
					// entity catches up with the server.
					if (errorType == ALREADY_CARE) {
						if (mOnCareListener != null) {
							mOnCareListener.careListener(position);
						}
						rankListBean.setIsFollow(1);
					} else if (errorType == CANNOT_CARE_YOURSELF) {
						YzToastUtils.show(ResourceUtils.getString(R.string.cannot_care_yourself));
					} else {
						YzToastUtils.showNetWorkError();
					}
				}
			});
		}
	}

	/**
	 * 初始化live状态的动画
	 *
	 * @param img_live
	 * @param liveState
	 */
	public void setAnimState(YzImageView img_live, int liveState, int videoState, int videoSwitch) {
		// getUserState combines the three inputs into one state. Only 0 to 3 are handled, and any
		// other value leaves the icon as it was.
		int state = UserStateHelper.instance().getUserState(liveState, videoState, videoSwitch);
		switch (state) {
			case 0: //进行中
				img_live.setImageResource(R.drawable.anim_live_status);
				img_live.setVisibility(View.VISIBLE);
				startLiveAnim();
				break;
			case 1: //待机
				img_live.setImageResource(R.drawable.anim_waiting_status);
				img_live.setVisibility(View.VISIBLE);
				startLiveAnim();
				break;
			case 2: //通话
				img_live.setImageResource(R.drawable.anim_calling_status);
				img_live.setVisibility(View.VISIBLE);
				startLiveAnim();
				break;
			// No status: the icon is hidden, and startLiveAnim is not called.
			case 3: //none
				img_live.setVisibility(View.GONE);
				break;
		}
	}

	public void startLiveAnim() {
		// The drawable must be an AnimationDrawable or the cast throws. A null drawable casts
		// fine, and the check then skips start().
		mAnimationDrawable = (AnimationDrawable) mLineState.getDrawable();
		if (null != mAnimationDrawable) {
			mAnimationDrawable.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public int getLayoutId() {
		// Layout that BaseCommonItemView is given for this row.
		return R.layout.view_video_rank_4_after_view;
	}
}
