/*
 * Shows one medal level as a page. newInstance packs the level's ResultBean into the fragment
 * arguments, initView reads it back and binds the layout's views, and initData fills in the icon,
 * title, condition, obtain date, and either the expiry line or the progress block. The parent
 * pager calls showGetMedalAnim and hideGetMedalAnim as pages are selected, and onDestroy stops
 * both animations. Levels with state above zero get the animations and the expiry line; state 0
 * shows the progress block instead.
 */
package com.ixtevo.medal.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.FrescoImageLoader;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.medal.ui.view.PercentTaskProgressBar;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean.ResultBean;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderWebView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalDetailSonBinding;

public class MedalDetailSonFragment extends
    YzBaseFragment<FragmentMedalDetailSonBinding, NullModel, NullPresenter>
    implements WebpAnimationView2.WebpAnimationListener {

  private WebpAnimationView2 mWebpMedalAnimAperture;
  private WebpAnimationView2 mWebpMedalBg;
  private FrescoImageView mIvMedal;
  private TextView mTvMedalName;
  private TextView mTvMedalLevel;
  private TextView mTvMedalFetCondition;
  private TextView mTvDetailExpired;
  private ConstraintLayout mLinearNoGetMedal;
  private PercentTaskProgressBar mPbTask;
  private TextView mTvProgress;
  private TextView mTvActiveDetail;
  private TextView mTvMedalGetData;
  /**
   * Null when no arguments were supplied, in which case initData and both animation methods do
   * nothing.
   */
  private ResultBean mResultBean;  //该fragment中显示的数据


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_medal_detail_son;
  }

  public static MedalDetailSonFragment newInstance(ResultBean resultBean) {
    MedalDetailSonFragment fragment = new MedalDetailSonFragment();
    Bundle args = new Bundle();
    // The bean travels as a Serializable under the key "bean", so it is kept with the fragment
    // arguments; initView must read back the same key.
    args.putSerializable("bean", resultBean);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  protected void initView(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      mResultBean = (ResultBean) arguments.getSerializable("bean");
    }
    mWebpMedalBg = binding.webpMedalAnimBg;
    mWebpMedalAnimAperture = binding.webpMedalAnimAperture;
    mWebpMedalAnimAperture.setWebpAnimationListener(this);
    mIvMedal = binding.ivMedalPic;
    mTvMedalName = binding.tvMedalName;
    mTvMedalLevel = binding.tvMedalLevel;
    mTvMedalFetCondition = binding.tvMedalGetCondition;
    mTvDetailExpired = binding.tvDetailsExpired;
    mLinearNoGetMedal = binding.linearNoGet;
    mPbTask = binding.pbTask;
    mTvProgress = binding.tvProgressText;
    mTvActiveDetail = binding.tvActiveDetail;
    mTvMedalGetData = binding.tvMedalGetDate;

    initData();
  }

  private void initData() {
    if (mResultBean == null) {
      return;
    }
    FrescoImageLoader.INSTANCE.showAnimWithDraweeView(mIvMedal,ResourceUrlGetter.getSrcPic(mResultBean.getIcon()));

    mTvMedalName.setText(mResultBean.getTitle());
    mTvMedalFetCondition.setText(mResultBean.getContent());
    // The activity-detail link is hidden for medal type 1 or when there is no URL; the parent sets
    // medalType on each bean before creating this page.
    if (mResultBean.getMedalType() == 1 || TextUtils.isEmpty(mResultBean.getUrl())) {
      mTvActiveDetail.setVisibility(View.GONE);
    }

    // The obtain date is written only when the time is positive; zero leaves the date text as laid
    // out.
    if (mResultBean.getObtainTime() > 0) {
      mTvMedalGetData
          .setText(DateUtils.formatDateTime5(mResultBean.getObtainTime()) + " " + ResourceUtils
              .getString(R.string.medal_get));
    }
    // 判断是否过期
    String strExpired = "";
    // A non-positive expire time is shown as a validity period of getPurview() days, a past time
    // shows the stale text, and a future time shows the formatted date; an expire time exactly
    // equal to the current millisecond matches no branch and leaves the text empty.
    if (mResultBean.getExpireTime() <= 0) {
      strExpired =
          ResourceUtils.getString(R.string.medal_validaty_date) + mResultBean.getPurview()
              + ResourceUtils.getString(R.string.day_single);
    } else if (mResultBean.getExpireTime() < System.currentTimeMillis()) {
      strExpired = ResourceUtils.getString(R.string.medal_validaty) + ResourceUtils
          .getString(R.string.medal_stale);
    } else if (mResultBean.getExpireTime() > System.currentTimeMillis()) {
      strExpired = ResourceUtils.getString(R.string.medal_validaty) + DateUtils
          .formatDateTime5(mResultBean.getExpireTime());
    }
    mTvDetailExpired.setText(strExpired);

    // State 0 hides the expiry line and shows the not-obtained block, and a schedule of 0 also
    // hides the bar and its text.
    if (mResultBean.getState() == 0) {
      mTvDetailExpired.setVisibility(View.GONE);
      mLinearNoGetMedal.setVisibility(View.VISIBLE);
      if (mResultBean.getSchedule() == 0) {
        mPbTask.setVisibility(View.GONE);
        mTvProgress.setVisibility(View.GONE);
      } else {
        mPbTask.setVisibility(View.VISIBLE);
        mTvProgress.setVisibility(View.VISIBLE);
      }

      mPbTask.setMaxCount(mResultBean.getSchedule());
      mPbTask.setCurrentCount(mResultBean.getCompletedSchedule());
      mResultBean.getSchedule();
      // The template's #completed# and #schedule# placeholders are replaced literally; with 3 of 5
      // done they become 3 and 5.
      mTvProgress.setText(
          ResourceUtils.getString(R.string.medal_current_progress).replace("#completed#",
              "" + mResultBean.getCompletedSchedule())
              .replace("#schedule#", "" + mResultBean.getSchedule()));
      // The link logs an analytics event, then opens the bean's URL through the shared web view
      // provider.
      mTvActiveDetail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TalkingDataHelper.getINSTANCE().onEvent(getContext(),
              "me_medalwall_glorymedaldetails_activitydetails");
          SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class)
              .goWebDefault(MedalDetailSonFragment.this, mResultBean.getUrl(), true);
        }
      });
    } else {
      mTvDetailExpired.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The null checks cover a destroy that happens before initView has assigned the views.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mWebpMedalAnimAperture != null) {
      mWebpMedalAnimAperture.stopAnimation();
    }
    if (mWebpMedalBg != null) {
      mWebpMedalBg.stopAnimation();
    }
  }

  /**
   * Called by the parent when this page becomes current; only levels with state above zero play
   * the aperture and background assets.
   */
  public void showGetMedalAnim() {
    if (mResultBean != null && mResultBean.getState() > 0) {
      mWebpMedalAnimAperture.setAssetName("medal_aperture");
      mWebpMedalAnimAperture.startAnimation();
      mWebpMedalBg.setAssetName("medal_get_bg1");
      mWebpMedalBg.startAnimation();
    }
  }

  /**
   * Called when the page loses focus, with the same state guard, so pages that never started an
   * animation are left alone.
   */
  public void hideGetMedalAnim() {
    if (mResultBean != null && mResultBean.getState() > 0) {
      mWebpMedalAnimAperture.stopAnimation();
      mWebpMedalBg.stopAnimation();
    }
  }

  @Override
  public void onAnimationStart(AnimatedDrawable2 animatedDrawable) {

  }

  @Override
  public void onAnimationStop(AnimatedDrawable2 animatedDrawable) {

  }
}
