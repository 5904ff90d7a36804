/*
 * Shows a user's medal wall: a two-tab pager of achievement and glory medals under a header with
 * avatar, medal count and percentage, plus a celebration overlay for newly earned medals. initView
 * reads the launch values, builds the pager and tab strip, requests the medal list from the
 * presenter, and replays any new-medal messages cached in shared preferences. upDateMedalList
 * fills the header and hands the same response to both child fragments by their fixed pager
 * positions. The overlay plays medals one by one using the counter i, which the WebP stop callback
 * advances and the click handler jumps to the end.
 */
package com.ixtevo.medal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.medal.ui.adapter.AdapterViewPager;
import com.ixtevo.medal.ui.contract.MedalWallContract;
import com.ixtevo.medal.ui.model.MedalWallModel;
import com.ixtevo.medal.ui.presenter.MedalWallPresenter;
import com.ixtevo.medal.ui.view.MedalDetailShowView;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.CacheMedalMessageBean;
import com.ixnetor.common.entity.medal.entity.RespMedalInfoBean;
import com.ixnetor.common.entity.medal.entity.RespMedalListBean;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalWallBinding;
import com.ixnetor.medal.mvp.databinding.LayoutShowGetMedalBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MedalWallFragment extends YzBaseFragment<FragmentMedalWallBinding, MedalWallModel, MedalWallPresenter> implements
    MedalWallContract.View, View.OnClickListener {

  /**
   * Holds the last non-null response passed to upDateMedalList.
   */
  private RespMedalListBean mRespMedalListBean;
  private String userId;
  private boolean mIsFromOtherZone;
  /**
   * These keys are read from the FragmentIntent in initView.
   */
  public static final String UID = "UID";
  public static final String IS_OTHER_ZONE = "IS_OTHER_ZONE";
  public static final String USER_FACE = "USER_FACE";
  public static final String SKIP_TYPE = "SKIP_TYPE";
  private String mUserFace;
  //成就勋章与勋章荣耀切换
  private MagicIndicator mMagicIndicator;
  private ViewPager mViewPager;
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  /**
   * Titles are resolved when the field is initialised, and their order must match the order of
   * mFragments.
   */
  private final String[] mTitles = {
      ResourceUtils.getString(R.string.medal_achivement)
      , ResourceUtils.getString(R.string.medal_glory)
  };
  private AdapterViewPager mVpAdapter;
  //获得的勋章动效
  private View showMedalView;
  private LayoutShowGetMedalBinding showGetMedalBinding;
  private WebpAnimationView2 webpMedalAnim;
  private WebpAnimationView2 webpMedalAnimAperture;
  private RelativeLayout rlMedalDetailRoot;

  private YzImageView ivAvatar;
  private TextView mTvMedalcount;
  private TextView mTvWearMedal;
  private TextView mTvMedalPecentNUmber;
  /**
   * Index of the medal shown in the overlay. Each WebP stop advances it, and closing sets it to
   * newList.size() to mark the sequence finished.
   */
  private int i = 0;
  private String mSkipType;
  /**
   * Holds at most three medals, copied from the cached message list.
   */
  private List<RespMedalInfoBean> newList = new ArrayList<>();

  /**
   * Creates the fragment with an empty argument bundle, so this path sets none of the UID,
   * IS_OTHER_ZONE, USER_FACE or SKIP_TYPE values.
   */
  public static MedalWallFragment newInstance() {
    MedalWallFragment fragment = new MedalWallFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_medal_wall;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Without an intent, userId stays null and mIsFromOtherZone stays false, so the wear button is
    // shown and the list is requested with a null id.
    FragmentIntent fragmentIntent = getIntent();
    if (fragmentIntent != null) {
      userId = fragmentIntent.getString(UID);
      mIsFromOtherZone = fragmentIntent.getBoolean(IS_OTHER_ZONE);
      mUserFace = fragmentIntent.getString(USER_FACE);
      mSkipType = fragmentIntent.getString(SKIP_TYPE);
    }
    mTvMedalcount = binding.tvMedalCount;
    mTvWearMedal = binding.btnWearMedalWall;
    mTvMedalPecentNUmber = binding.tvMedalPecentNumber;
    mViewPager = binding.viewPager;
    ivAvatar = binding.ivAvatar;
    mMagicIndicator = binding.magicIndicator;
    // Has to run after mViewPager and mMagicIndicator are assigned, because initVPContent and
    // initMagicIndicator use both of them.
    initVPContent();
    mTvWearMedal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FragmentIntent fragmentIntent = new FragmentIntent(MedalWearFragment.class);
        startFragment(fragmentIntent);
      }
    });
    presenter.getMedalList(userId);
    TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_medalwall");
    // When viewing another user's wall, the entry to wear medals is hidden.
    if (mIsFromOtherZone) {
      mTvWearMedal.setVisibility(View.GONE);
    } else {
      mTvWearMedal.setVisibility(View.VISIBLE);
    }

    // Runs last, so the overlay is added to rootLayout after everything else is set up.
    initCacheNewMedalMessage();
  }

  private void initVPContent() {
    // Adding order fixes index 0 as MedalListFragment and index 1 as MedalGloryFragment, matching
    // mTitles and the casts in upDateMedalList.
    mFragments.add(new MedalListFragment());
    mFragments.add(new MedalGloryFragment());

    mVpAdapter = new AdapterViewPager(fragmentManager, mFragments, mTitles);
    mViewPager.setAdapter(mVpAdapter);
    initMagicIndicator();
    mVpAdapter.notifyDataSetChanged();
    // SKIP_TYPE "2" opens the glory tab. Null, empty or any other value opens the first tab, and
    // the isEmpty check keeps a null value from reaching equals.
    if (!TextUtils.isEmpty(mSkipType) && mSkipType.equals("2")) {
      mViewPager.setCurrentItem(1);
    } else {
      mViewPager.setCurrentItem(0);
    }
  }

  private void initMagicIndicator() {
    final List<String> titles = Arrays.asList(mTitles);
    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // Adjust mode spreads the two titles evenly across the strip.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(getResColor(R.color.footseen_gray5));
        colorTransitionPagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink4));
        colorTransitionPagerTitleView.setText(titles.get(index));
        colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mViewPager.setCurrentItem(index);
          }
        });
        return colorTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // With no indicator there is no underline, so the selected tab shows only through the
        // title colour transition.
        return null;
      }
    });
    mMagicIndicator.setNavigator(commonNavigator);
    // Binding keeps the tab strip in step with swipes on the pager. Tab clicks move the pager
    // through the listener above.
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
  }

  @Override
  public void upDateMedalList(RespMedalListBean respBase) {
    // A null response is ignored, and the header keeps its previous values.
    if (respBase != null) {
      respBase.setOtherZone(mIsFromOtherZone);
      // The avatar loads only when a face was passed in, as a 55dp square with a placeholder
      // image.
      if (!TextUtils.isEmpty(mUserFace)) {
        ImageLoaderHelper.getInstance()
            .showFixImage(UiTool.getSrcPic(mUserFace), ivAvatar, DensityUtil.dip2px(55),
                DensityUtil.dip2px(55), R.mipmap.avatar_circle_holder);
      }
      mRespMedalListBean = respBase;
      // Html.fromHtml lets the string resource carry markup, and the total is turned into a string
      // by concatenating it with "".
      mTvMedalcount.setText(
          Html.fromHtml(getResources().getString(R.string.medal_get_num,  "" + respBase.getResult().getTotal()))
      );
      // The "#number#" placeholder in the resource text is replaced with the percent value from
      // the response.
      mTvMedalPecentNUmber.setText(ResourceUtils
          .getString(R.string.medal_get_pecent_num)
          .replace("#number#", respBase.getPercent()));
      // Both glory and score data must be present before either child is updated. If either one is
      // null, only the header changes.
      if (!(mRespMedalListBean.getResult().getGloryData() == null)) {
        if (!(mRespMedalListBean.getResult().getScoreData() == null)) {
          MedalListFragment medalListFragment = (MedalListFragment) mFragments.get(0);
          medalListFragment.showMedalList(respBase);
          MedalGloryFragment medalGloryFragment = (MedalGloryFragment) mFragments.get(1);
          medalGloryFragment.showMedalList(respBase);
        }

      }
    }
  }


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Requests the list again each time the fragment becomes visible after being hidden.
    if (!hidden) {
      presenter.getMedalList(userId);
    }
  }


  private void initCacheNewMedalMessage() {
    // The cached messages are removed right after they are read, so they are replayed only once.
    String medalMessageListStr = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
        .getString("NEW_MEDAL_MESSAGE_LIST");
    YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext()).remove("NEW_MEDAL_MESSAGE_LIST");
    LogUtils.e("initCacheNewMedalMessage-->" + medalMessageListStr);
    if (TextUtils.isEmpty(medalMessageListStr)) {
      return;
    }
    newList.clear();
    CacheMedalMessageBean cacheMedalMessageBean = JsonUtils.getBean(CacheMedalMessageBean.class, medalMessageListStr);
    if (cacheMedalMessageBean.getMedalList() != null && !cacheMedalMessageBean.getMedalList().isEmpty()) {
      // For example, 5 cached medals give newList the first 3, while 2 cached medals give newList
      // both.
      if (cacheMedalMessageBean.getMedalList().size() > 3) {
        newList.addAll(cacheMedalMessageBean.getMedalList().subList(0, 3));
      } else {
        newList.addAll(cacheMedalMessageBean.getMedalList());
      }
      // The overlay is inflated with no parent, then added to rootLayout.
      showMedalView = LayoutInflater.from(getContext()).inflate(R.layout.layout_show_get_medal, null);
      showGetMedalBinding = DataBindingUtil.bind(showMedalView);
      rlMedalDetailRoot = showGetMedalBinding.rlMedalDetailRoot;
      binding.rootLayout.addView(showMedalView);

      MedalDetailShowView linearShowMedal = showGetMedalBinding.linearShowMedal;
      webpMedalAnim = showGetMedalBinding.webpMedalAnim;
      webpMedalAnimAperture = showGetMedalBinding.webpMedalAnimAperture;

      //勋章详情的放大缩小动画
      ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.anim_medal_scale);

      webpMedalAnim.setWebpAnimationListener(new WebpAnimationView2.WebpAnimationListener() {
        @Override
        public void onAnimationStart(AnimatedDrawable2 drawable) {

        }

        @Override
        public void onAnimationStop(AnimatedDrawable2 drawable) {
          //判断是不是最后一次动效
          //做动效循环，按照列表顺序进行播放
          i++;
          // A null panel means the overlay was already closed or finished, so nothing more is
          // played.
          if (rlMedalDetailRoot == null) {
            return;
          }
          if (i < newList.size()) {
            //做动效
            webpMedalAnim.startAnimation();
            webpMedalAnimAperture.startAnimation();
            linearShowMedal.setMedalData(newList.get(i));
          } else {
            //获取完最后一个勋章的动效
            webpMedalAnimAperture.setVisibility(View.GONE);
            rlMedalDetailRoot.startAnimation(scaleAnimation);
          }
        }
      });
      scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          // The check is needed because onClick may already have removed the panel and cleared the
          // field.
          if (rlMedalDetailRoot != null) {
            rlMedalDetailRoot.setVisibility(View.GONE);
            binding.rootLayout.removeView(rlMedalDetailRoot);
            rlMedalDetailRoot = null;
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      // The background and the aperture animations are started together, and both restart for each
      // later medal.
      webpMedalAnim.setAssetName("medal_get_bg1");
      webpMedalAnim.startAnimation();
      //光圈
      webpMedalAnimAperture.setAssetName("medal_aperture");
      webpMedalAnimAperture.startAnimation();
      //弹框
      linearShowMedal.setMedalData(newList.get(0));
      showGetMedalBinding.rlMedalDetailRoot.setOnClickListener(this);
      showGetMedalBinding.ivCloseAnim.setOnClickListener(this);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // These views are null when there were no cached messages, because the overlay was never
    // built.
    if (webpMedalAnim != null) {
      webpMedalAnim.stopAnimation();
    }
    if (webpMedalAnimAperture != null) {
      webpMedalAnimAperture.stopAnimation();
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Tapping either the close icon or the panel itself dismisses the whole sequence.
    if (id == R.id.iv_close_anim || id == R.id.rl_medal_detail_root) {
      //点击关闭动效
      i = newList.size();
      // The views are non-null here, because this listener is registered only after the overlay is
      // built.
      webpMedalAnim.stopAnimation();
      webpMedalAnimAperture.stopAnimation();
      if (rlMedalDetailRoot != null) {
        binding.rootLayout.removeView(rlMedalDetailRoot);
        rlMedalDetailRoot = null;
      }
    }

  }
}
