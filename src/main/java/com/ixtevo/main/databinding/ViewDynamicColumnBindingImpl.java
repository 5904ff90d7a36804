/*
 * Binds a 19-view column layout to two variables, a RespDynamicBean and a Boolean isMulti flag,
 * using Android data binding. Each setter stores its variable, sets a bit in a dirty mask and
 * requests a rebind. executeBindings later takes a copy of the masks and clears them under the
 * object lock, then pushes only the values whose inputs changed. isMulti alone drives text sizes,
 * margins, heights and which play-icon size is used. The bean drives text, colours and visibility,
 * and the dew, lock and comment drawables depend on both variables. Branch outcomes are recorded
 * as extra mask bits, so each colour or drawable resource is loaded only for the arm that is
 * actually used.
 */
package com.ixtevo.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RespDynamicBean;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.widget.Banner;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * Keeps as private fields the four layout views the base class does not expose; all other views
 * reach the base class through the super constructor.
 */
public class ViewDynamicColumnBindingImpl extends ViewDynamicColumnBinding {

  /**
   * Null because this layout includes no other layouts for mapBindings to resolve.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no extra views are mapped by id beyond the tagged ones that mapBindings collects.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Low word of the dirty mask: 0x1 means isMulti changed, 0x2 means the bean changed and 0x4
   * means a full invalidation. Higher bits are branch markers set during executeBindings. The -1
   * start value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  /**
   * Second mask word for branch markers beyond 64 bits, such as 0x2 and 0x4 for the text-dynamic
   * choice; invalidateAll resets it to zero.
   */
  private long mDirtyFlags_1 = -1L;

  /**
   * Animated view whose asset name follows the bean's movie or replay type and whose end margin
   * follows isMulti.
   */
  private final WebpAnimationView2 mboundView9;

  /**
   * Receives the drawable built from bean.getLock.
   */
  private final ImageView mboundView16;

  /**
   * Its height switches between common_width_60 and common_width_100 with isMulti, exactly as
   * mboundView4 does.
   */
  private final View mboundView3;

  private final View mboundView4;

  /**
   * mapBindings walks the layout and collects 19 views. Their array slots are the indexes the
   * private constructor reads, so the count must match the layout.
   */
  public ViewDynamicColumnBindingImpl(final DataBindingComponent bindingComponent, View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 19, sIncludes, sViewsWithIds));
  }

  /**
   * Slot 0 is the root. Slots 3, 4, 9 and 16 are kept in this class, and every other slot is
   * handed to the base class in the order its constructor declares.
   */
  private ViewDynamicColumnBindingImpl(final DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
      , (com.ixtevo.widget.Banner) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (com.ixtevo.image.YzImageView) bindings[6]
      , (com.ixtevo.image.YzImageView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
      , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
      , (com.ixnetor.common.ui.widget.YzTextView) bindings[15]
      , (com.ixnetor.common.ui.widget.YzTextView) bindings[18]
      , (android.widget.TextView) bindings[7]
      , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
      , (android.widget.ImageView) bindings[17]
      , (android.view.View) bindings[0]
      , (android.view.View) bindings[2]
      , (WebpAnimationView2) bindings[14]
      );
    // The tags were needed only for mapBindings. They are cleared on every bound view once the
    // references are held, so the tag slot is left empty for other code.
    this.bannerDynamic.setTag(null);
    this.ivDewLike.setTag(null);
    this.levelIcon.setTag(null);
    this.mboundView16 = (android.widget.ImageView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (WebpAnimationView2) bindings[9];
    this.mboundView9.setTag(null);
    this.newsIcon.setTag(null);
    this.nicknameTv.setTag(null);
    this.tvCenterContent.setTag(null);
    this.tvDynamicComment.setTag(null);
    this.tvDynamicLike.setTag(null);
    this.tvDynamicState.setTag(null);
    this.tvTime.setTag(null);
    this.tvTopContent.setTag(null);
    this.videoPlayIcon.setTag(null);
    this.viewClickItem.setTag(null);
    this.viewShadowColor.setTag(null);
    this.webpDewShow.setTag(null);
    // Links the root to this binding so it can later be looked up from the view.
    setRootTag(views);

    // Marks everything dirty so that the first pass applies every value, even while both variables
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The single 0x4 bit passes both the 0x5 and 0x6 tests in executeBindings, so every group is
    // recomputed. Clearing the second word drops branch markers, which are rebuilt on each pass
    // anyway.
    synchronized(this) {
      mDirtyFlags = 0x4L;
      mDirtyFlags_1 = 0x0L;
    }
    // This only schedules the pass; no view is updated inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Both words are checked, although between passes only the setters and invalidateAll leave
    // bits behind, and those land in the low word.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      if (mDirtyFlags_1 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.isMulti == variableId) {
      setIsMulti((java.lang.Boolean) variable);
    }
    else if (BR.bean == variableId) {
      setBean((com.ixtevo.entity.main.RespDynamicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsMulti(java.lang.Boolean IsMulti) {
    this.mIsMulti = IsMulti;
    synchronized(this) {
      // Bit 0x1 makes the next pass redo the isMulti-only sizes and also the three drawables that
      // depend on both variables.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isMulti);
    super.requestRebind();
  }

  @Override
  public void setBean(com.ixtevo.entity.main.RespDynamicBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x2 selects the bean group, meaning texts, colours and visibilities, plus the shared
      // drawables.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    long dirtyFlags_1 = 0;
    // The masks are copied and zeroed in one locked step. A setter that runs during the pass sets
    // fresh bits, and those are handled by the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      dirtyFlags_1 = mDirtyFlags_1;
      mDirtyFlags_1 = 0;
    }
    // Both variables are read once, so every value in this pass comes from the same pair even if a
    // setter runs midway.
    java.lang.Boolean isMulti = mIsMulti;
    RespDynamicBean bean = mBean;
    // These defaults are what a null bean produces. For example, a type of 0 makes videoPlayIcon
    // GONE, fromPhoto false keeps the nickname VISIBLE, and the texts stay null.
    boolean isMultiSafeUnboxIsMulti = false;
    boolean beanTextDynamic = false;
    boolean beanMovieOrReplayType = false;
    boolean beanColorBlue = false;
    boolean beanShowNewsIcon = false;
    boolean beanSelfUpIs1 = false;
    java.lang.String beanNickname = null;
    java.lang.String beanComment = null;
    java.lang.String beanUpNum = null;
    java.lang.String beanDynamicTitle = null;
    java.lang.String beanUpdateTimeText = null;
    Drawable beanDewDrawable = null;
    Drawable beanLockDrawable = null;
    Drawable beanCommentDrawable = null;
    int fromPhotoVisibility = 0;
    int movieOrReplayVisibility = 0;
    int videoPlayIconVisibility = 0;
    int tvDynamicCommentTextColor = 0;
    int tvTimeTextColor = 0;
    float tvDynamicCommentTextSize = 0f;
    float tvTimeMarginEnd = 0f;
    float nicknameTvTextSize = 0f;
    float mboundView4Height = 0f;
    float tvTimeTextSize = 0f;
    float tvDynamicStateMarginEnd = 0f;
    float webpDewShowHeight = 0f;
    float mboundView3Height = 0f;
    float tvDynamicStateMarginBottom = 0f;
    float tvTopContentTextSize = 0f;
    float tvDynamicCommentMarginBottom = 0f;
    float tvTopContentMarginTop = 0f;
    float tvDynamicLikeTextSize = 0f;
    float tvCenterContentTextSize = 0f;
    float tvCenterContentMargin = 0f;
    float tvTopContentMarginEnd = 0f;
    float mboundView9MarginEnd = 0f;
    float tvTopContentMarginStart = 0f;

    // Any change, including a bean-only change, goes into this block, because the drawables below
    // need the unboxed isMulti as well as the bean.
    if ((dirtyFlags & 0x7L) != 0) {
      isMultiSafeUnboxIsMulti = androidx.databinding.ViewDataBinding.safeUnbox(isMulti);
      // Each bit records which arm of an isMulti choice is needed, so later lines load only that
      // resource. For example, isMulti true sets 0x100, which makes the small video icon load, and
      // false sets 0x80, which loads the big one.
      if ((dirtyFlags & 0x5L) != 0) {
        if(isMultiSafeUnboxIsMulti) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x400000L;
                dirtyFlags |= 0x4000000L;
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x100000000L;
                dirtyFlags |= 0x400000000L;
                dirtyFlags |= 0x1000000000L;
                dirtyFlags |= 0x4000000000L;
                dirtyFlags |= 0x40000000000L;
                dirtyFlags |= 0x1000000000000L;
                dirtyFlags |= 0x4000000000000L;
                dirtyFlags |= 0x40000000000000L;
                dirtyFlags |= 0x1000000000000000L;
                dirtyFlags |= 0x4000000000000000L;
                dirtyFlags_1 |= 0x1L;
                dirtyFlags_1 |= 0x40L;
        } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x2000000L;
                dirtyFlags |= 0x8000000L;
                dirtyFlags |= 0x80000000L;
                dirtyFlags |= 0x200000000L;
                dirtyFlags |= 0x800000000L;
                dirtyFlags |= 0x2000000000L;
                dirtyFlags |= 0x20000000000L;
                dirtyFlags |= 0x800000000000L;
                dirtyFlags |= 0x2000000000000L;
                dirtyFlags |= 0x20000000000000L;
                dirtyFlags |= 0x800000000000000L;
                dirtyFlags |= 0x2000000000000000L;
                dirtyFlags |= 0x8000000000000000L;
                dirtyFlags_1 |= 0x20L;
        }
      }
      // Each dimension is read through the target view's own resources. For example, isMulti true
      // gives tvTopContent size_normal_13sp and a top margin of common_width_5, while false gives
      // size_bigger_25sp and common_width_52.
      if ((dirtyFlags & 0x5L) != 0) {
        // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_normal_13sp
        tvDynamicCommentTextSize = ((isMultiSafeUnboxIsMulti) ? tvDynamicComment.getResources().getDimension(R.dimen.size_smallest_9sp) : tvDynamicComment.getResources().getDimension(R.dimen.size_normal_13sp));
        // read isMulti ? @dimen/common_width_4 : @dimen/common_width_15
        tvTimeMarginEnd = ((isMultiSafeUnboxIsMulti) ? tvTime.getResources().getDimension(R.dimen.common_width_4) : tvTime.getResources().getDimension(R.dimen.common_width_15));
        // read isMulti ? @dimen/size_smaller_11sp : @dimen/size_normal_13sp
        nicknameTvTextSize = ((isMultiSafeUnboxIsMulti) ? nicknameTv.getResources().getDimension(R.dimen.size_smaller_11sp) : nicknameTv.getResources().getDimension(R.dimen.size_normal_13sp));
        // read isMulti ? @dimen/common_width_60 : @dimen/common_width_100
        mboundView4Height = ((isMultiSafeUnboxIsMulti) ? mboundView4.getResources().getDimension(R.dimen.common_width_60) : mboundView4.getResources().getDimension(R.dimen.common_width_100));
        // read isMulti ? @dimen/size_smallest_7sp : @dimen/size_smallest_9sp
        tvTimeTextSize = ((isMultiSafeUnboxIsMulti) ? tvTime.getResources().getDimension(R.dimen.size_smallest_7sp) : tvTime.getResources().getDimension(R.dimen.size_smallest_9sp));
        // read isMulti ? @dimen/common_width_5 : @dimen/common_width_11
        tvDynamicStateMarginEnd = ((isMultiSafeUnboxIsMulti) ? tvDynamicState.getResources().getDimension(R.dimen.common_width_5) : tvDynamicState.getResources().getDimension(R.dimen.common_width_11));
        // read isMulti ? @dimen/common_width_40 : @dimen/common_width_55
        webpDewShowHeight = ((isMultiSafeUnboxIsMulti) ? webpDewShow.getResources().getDimension(R.dimen.common_width_40) : webpDewShow.getResources().getDimension(R.dimen.common_width_55));
        // read isMulti ? @dimen/common_width_60 : @dimen/common_width_100
        mboundView3Height = ((isMultiSafeUnboxIsMulti) ? mboundView3.getResources().getDimension(R.dimen.common_width_60) : mboundView3.getResources().getDimension(R.dimen.common_width_100));
        // read isMulti ? @dimen/common_width_10 : @dimen/common_width_13
        tvDynamicStateMarginBottom = ((isMultiSafeUnboxIsMulti) ? tvDynamicState.getResources().getDimension(R.dimen.common_width_10) : tvDynamicState.getResources().getDimension(R.dimen.common_width_13));
        // read isMulti ? @dimen/size_normal_13sp : @dimen/size_bigger_25sp
        tvTopContentTextSize = ((isMultiSafeUnboxIsMulti) ? tvTopContent.getResources().getDimension(R.dimen.size_normal_13sp) : tvTopContent.getResources().getDimension(R.dimen.size_bigger_25sp));
        // read isMulti ? @dimen/common_width_10 : @dimen/common_width_13
        tvDynamicCommentMarginBottom = ((isMultiSafeUnboxIsMulti) ? tvDynamicComment.getResources().getDimension(R.dimen.common_width_10) : tvDynamicComment.getResources().getDimension(R.dimen.common_width_13));
        // read isMulti ? @dimen/common_width_5 : @dimen/common_width_52
        tvTopContentMarginTop = ((isMultiSafeUnboxIsMulti) ? tvTopContent.getResources().getDimension(R.dimen.common_width_5) : tvTopContent.getResources().getDimension(R.dimen.common_width_52));
        // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_normal_13sp
        tvDynamicLikeTextSize = ((isMultiSafeUnboxIsMulti) ? tvDynamicLike.getResources().getDimension(R.dimen.size_smallest_9sp) : tvDynamicLike.getResources().getDimension(R.dimen.size_normal_13sp));
        // read isMulti ? @dimen/size_normal_13sp : @dimen/size_bigger_25sp
        tvCenterContentTextSize = ((isMultiSafeUnboxIsMulti) ? tvCenterContent.getResources().getDimension(R.dimen.size_normal_13sp) : tvCenterContent.getResources().getDimension(R.dimen.size_bigger_25sp));
        // read isMulti ? @dimen/common_width_10 : @dimen/common_width_23
        tvCenterContentMargin = ((isMultiSafeUnboxIsMulti) ? tvCenterContent.getResources().getDimension(R.dimen.common_width_10) : tvCenterContent.getResources().getDimension(R.dimen.common_width_23));
        // read isMulti ? @dimen/common_width_7 : @dimen/common_width_23
        tvTopContentMarginEnd = ((isMultiSafeUnboxIsMulti) ? tvTopContent.getResources().getDimension(R.dimen.common_width_7) : tvTopContent.getResources().getDimension(R.dimen.common_width_23));
        // read isMulti ? @dimen/common_width_5 : @dimen/common_width_11
        mboundView9MarginEnd = ((isMultiSafeUnboxIsMulti) ? mboundView9.getResources().getDimension(R.dimen.common_width_5) : mboundView9.getResources().getDimension(R.dimen.common_width_11));
        // read isMulti ? @dimen/common_width_5 : @dimen/common_width_14
        tvTopContentMarginStart = ((isMultiSafeUnboxIsMulti) ? tvTopContent.getResources().getDimension(R.dimen.common_width_5) : tvTopContent.getResources().getDimension(R.dimen.common_width_14));
      }
      // The ids stay 0 when bean is null, yet the ResourceUtils calls below still run with those
      // zeros.
      int beanDewDrawableId = 0;
      int beanLockDrawableId = 0;
      int beanCommentDrawableId = 0;
      // The current uid is fetched on every pass so that getLock can compare the bean against the
      // signed-in account.
      if (bean != null) {
        // read bean.getDewDrawableId(isMulti)
        beanDewDrawableId = bean.getDewDrawableId(isMultiSafeUnboxIsMulti);
        // read bean.getLock(isMulti, uid)
        beanLockDrawableId = bean.getLock(isMultiSafeUnboxIsMulti, AccountInfoUtils.getCurrentUid());
        // read bean.getCommentDrawableId(isMulti)
        beanCommentDrawableId = bean.getCommentDrawableId(isMultiSafeUnboxIsMulti);
      }
      // The lock drawable goes through the CheckNull variant of ResourceUtils, while the dew and
      // comment drawables use plain getDrawable.
      beanDewDrawable = ResourceUtils.getDrawable(beanDewDrawableId);
      beanLockDrawable = ResourceUtils.getDrawableCheckNull(beanLockDrawableId);
      beanCommentDrawable = ResourceUtils.getDrawable(beanCommentDrawableId);
      // Everything that depends on the bean alone is computed here; when only isMulti changed,
      // these locals keep their defaults and are not applied.
      if ((dirtyFlags & 0x6L) != 0) {
        boolean beanFromPhoto = false;
        long beanUpdateTime = 0;
        int beanSelfUp = 0;
        int beanType = 0;
        // With a null bean every field read is skipped, so the defaults from the top of the method
        // flow through to the views.
        if (bean != null) {
          // read bean.comment
          beanComment = bean.getComment();
          // read bean.fromPhoto
          beanFromPhoto = bean.fromPhoto;
          // read bean.selfUp
          beanSelfUp = bean.selfUp;
          // read bean.getUpNum
          beanUpNum = bean.getUpNum();
          // read bean.updateTime
          beanUpdateTime = bean.updateTime;
          // read bean.isTextDynamic()
          beanTextDynamic = bean.isTextDynamic();
          // read bean.type
          beanType = bean.type;
          // read bean.nickname
          beanNickname = bean.nickname;
          // read bean.isMovieOrReplayType()
          beanMovieOrReplayType = bean.isMovieOrReplayType();
          // read bean.isDynamicColorBlue()
          beanColorBlue = bean.isDynamicColorBlue();
          // read bean.getDynamicTitle()
          beanDynamicTitle = bean.getDynamicTitle();
          // read bean.isShowDynamicNewsIcon()
          beanShowNewsIcon = bean.isShowDynamicNewsIcon();
        }
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanFromPhoto) {
                  dirtyFlags |= 0x1000000L;
          } else {
                  dirtyFlags |= 0x800000L;
          }
        }
        if ((dirtyFlags & 0x20L) != 0) {
          if(beanTextDynamic) {
                  dirtyFlags |= 0x40000000L;
          } else {
                  dirtyFlags |= 0x20000000L;
          }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
          if(beanTextDynamic) {
                  dirtyFlags |= 0x400000000000000L;
          } else {
                  dirtyFlags |= 0x200000000000000L;
          }
        }
        // The second word records whether the shadow background should come from the bean's own
        // colour (0x4) or the transparent resource (0x2); both are read after this block.
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanTextDynamic) {
                  dirtyFlags_1 |= 0x4L;
          } else {
                  dirtyFlags_1 |= 0x2L;
          }
        }
        // Marks the movie or replay choice. 0x10 triggers the asset-name lookup, while 0x20 and
        // 0x20000 enable the two text-dynamic visibility helpers used for non-movie beans.
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanMovieOrReplayType) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x40000L;
                  dirtyFlags |= 0x100000000000L;
          } else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x20000L;
                  dirtyFlags |= 0x80000000000L;
          }
        }
        // 0x400 loads black8 and 0x200 loads white for the nickname colour, so only the colour
        // that is picked is fetched.
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanColorBlue) {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x100000L;
                  dirtyFlags_1 |= 0x10L;
          } else {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x80000L;
                  dirtyFlags_1 |= 0x8L;
          }
        }
        if ((dirtyFlags & 0x80000000000000L) != 0) {
          if(beanColorBlue) {
                  dirtyFlags |= 0x10000000000L;
          } else {
                  dirtyFlags |= 0x8000000000L;
          }
        }
        // read beanFromPhoto ? View.GONE : View.VISIBLE
        fromPhotoVisibility = ((beanFromPhoto) ? View.GONE : View.VISIBLE);
        // read bean.selfUp == 1
        beanSelfUpIs1 = (beanSelfUp == 1);
        // This runs even for a null bean, in which case it formats an updateTime of 0.
        beanUpdateTimeText = DateUtils.formatDateTime1(beanUpdateTime);
        // read bean.type == 3
        boolean beanTypeIs3 = (beanType == 3);
        // read beanMovieOrReplayType ? View.GONE : View.VISIBLE
        movieOrReplayVisibility = ((beanMovieOrReplayType) ? View.GONE : View.VISIBLE);
        // read beanColorBlue ? @color/black9 : @color/white
        tvDynamicCommentTextColor = getColorFromResource(tvDynamicComment, (beanColorBlue) ? R.color.black9 : R.color.white);
        // read beanColorBlue ? @color/black8 : @color/white
        tvTimeTextColor = getColorFromResource(tvTime, (beanColorBlue) ? R.color.black8 : R.color.white);
        // 0x80000000000000 is set only when selfUp is not 1, and that bit alone triggers loading
        // the fallback like-count colour.
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanSelfUpIs1) {
                  dirtyFlags |= 0x100000000000000L;
          } else {
                  dirtyFlags |= 0x80000000000000L;
          }
        }
        // These branch bits are not read later in this method; the visibility below is computed
        // directly from beanTypeIs3.
        if ((dirtyFlags & 0x6L) != 0) {
          if(beanTypeIs3) {
                  dirtyFlags |= 0x10000000000000L;
          } else {
                  dirtyFlags |= 0x8000000000000L;
          }
        }
        // read beanTypeIs3 ? View.VISIBLE : View.GONE
        videoPlayIconVisibility = ((beanTypeIs3) ? View.VISIBLE : View.GONE);
      }
    }
    // The big icon loads only when isMulti is false; otherwise this stays null and the other arm
    // at the play-icon choice is used.
    Drawable videoBigDrawable = ((dirtyFlags & 0x80L) != 0) ? ResourceUtils.getDrawable(R.mipmap.icon_play_moment_video_big) : null;
    // For non-movie beans it gives GONE when the bean is not a text dynamic. Otherwise it defaults
    // to VISIBLE, a value tvCenterContent ignores for movie beans.
    int textDynamicVisibility = ((dirtyFlags & 0x20L) != 0 && !beanTextDynamic) ? View.GONE : View.VISIBLE;
    int beanDynamicBgColor = 0;
    // The bean's own background colour is read only for text dynamics, and it is 0 if bean is
    // null.
    if ((dirtyFlags_1 & 0x4L) != 0 && bean != null) {
      // read bean.dynamicBgColor
      beanDynamicBgColor = bean.dynamicBgColor;
    }
    // The transparent colour is fetched only when the bean is not a text dynamic, the only case
    // where it is used.
    int transparentColor = ((dirtyFlags_1 & 0x2L) != 0) ? ResourceUtils.getColor(R.color.transparent) : 0;
    int tvDynamicLikeColor = 0;
    // This colour is needed only when selfUp is not 1: it is black9 for blue-styled beans and
    // white otherwise.
    if ((dirtyFlags & 0x80000000000000L) != 0) {
      // read beanColorBlue ? @color/black9 : @color/white
      tvDynamicLikeColor = getColorFromResource(tvDynamicLike, (beanColorBlue) ? R.color.black9 : R.color.white);
    }
    java.lang.String webpAssetName = null;
    // Movie and replay beans get an animated asset; the nested check repeats the outer one and
    // only records which name was chosen.
    if ((dirtyFlags & 0x10L) != 0) {
      boolean beanMovieType = false;
      if (bean != null) {
        // read bean.isMovieType()
        beanMovieType = bean.isMovieType();
      }
      if ((dirtyFlags & 0x10L) != 0) {
        if(beanMovieType) {
                dirtyFlags |= 0x400000000000L;
        } else {
                dirtyFlags |= 0x200000000000L;
        }
      }
      // isMovieType picks between the two asset names; any other movie-or-replay bean gets
      // "dynamic_replay".
      webpAssetName = ((beanMovieType) ? "dynamic_movie" : "dynamic_replay");
    }
    // Loads white only when the nickname needs it, that is, when the bean is not blue-styled.
    int whiteColor = ((dirtyFlags & 0x200L) != 0) ? ResourceUtils.getColor(R.color.white) : 0;
    int black8Color = ((dirtyFlags & 0x400L) != 0) ? ResourceUtils.getColor(R.color.black8) : 0;
    // The inverse of the helper above: GONE for text dynamics, so tvTopContent shows only
    // non-text, non-movie beans.
    int textDynamicGoneVisibility = ((dirtyFlags & 0x20000L) != 0 && beanTextDynamic) ? View.GONE : View.VISIBLE;
    // The small play icon is loaded only when isMulti is true.
    Drawable videoDrawable = ((dirtyFlags & 0x100L) != 0) ? ResourceUtils.getDrawable(R.mipmap.icon_play_moment_video) : null;
    int tvCenterContentVisibility = 0;
    int tvTopContentVisibility = 0;
    int nicknameTvTextColor = 0;
    int tvDynamicLikeTextColor = 0;
    int viewShadowColorValue = 0;
    // These combined values need the branch-gated resources above, which is why they are computed
    // after them rather than inside the bean block.
    if ((dirtyFlags & 0x6L) != 0) {
      // Non-movie beans clear the animation with an empty name. The null in the else arm is never
      // applied, because the setter call is also guarded by 0x6.
      if (!beanMovieOrReplayType) {
        webpAssetName = "";
      }
      // tvCenterContent and tvTopContent show the same title and are mutually exclusive. For
      // example, a text dynamic that is not a movie gives centre VISIBLE and top GONE, a non-text
      // one gives centre GONE and top VISIBLE, and a movie gives both GONE.
      tvCenterContentVisibility = ((beanMovieOrReplayType) ? View.GONE : textDynamicVisibility);
      nicknameTvTextColor = ((beanColorBlue) ? black8Color : whiteColor);
      tvTopContentVisibility = ((!beanMovieOrReplayType) ? textDynamicGoneVisibility : View.GONE);
      // A selfUp of 1 overrides the like-count colour with prop_record; otherwise it uses the
      // black9 or white choice made earlier.
      tvDynamicLikeTextColor = ((beanSelfUpIs1) ? getColorFromResource(this.tvDynamicLike, R.color.prop_record) : tvDynamicLikeColor);
      // Text dynamics paint the shadow view with the bean's dynamicBgColor; every other bean gets
      // the transparent resource colour.
      viewShadowColorValue = ((beanTextDynamic) ? beanDynamicBgColor : transparentColor);
    } else {
      webpAssetName = null;
    }
    // The icon is chosen only when isMulti or a full invalidation is pending, because its size
    // follows isMulti alone; its visibility is set separately from the bean's type.
    Drawable videoPlayIconDrawable = ((dirtyFlags & 0x5L) != 0) ? ((isMultiSafeUnboxIsMulti) ? videoDrawable : videoBigDrawable) : null;
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // These three drawables take their ids from the bean but their variant from isMulti, so they
      // are reapplied when either variable changes.
      ImageViewBindingAdapter.setImageDrawable(this.ivDewLike, beanDewDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView16, beanLockDrawable);
      TextViewBindingAdapter.setDrawableStart(this.tvDynamicComment, beanCommentDrawable);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The dew icon, comment, like count and state views are all hidden together for movie and
      // replay beans.
      ViewBindingAdapter.setVisibility(this.ivDewLike, movieOrReplayVisibility);
      this.mboundView9.setAssetName(webpAssetName);
      ViewBindingAdapter.setViewShowOrGone(this.newsIcon, beanShowNewsIcon);
      TextViewBindingAdapter.setText(this.nicknameTv, beanNickname);
      this.nicknameTv.setTextColor(nicknameTvTextColor);
      // fromPhoto hides both the nickname and the time, sharing one visibility value.
      ViewBindingAdapter.setVisibility(this.nicknameTv, fromPhotoVisibility);
      TextViewBindingAdapter.setText(this.tvCenterContent, beanDynamicTitle);
      ViewBindingAdapter.setVisibility(this.tvCenterContent, tvCenterContentVisibility);
      ViewBindingAdapter.setVisibility(this.tvDynamicComment, movieOrReplayVisibility);
      TextViewBindingAdapter.setText(this.tvDynamicComment, beanComment);
      this.tvDynamicComment.setTextColor(tvDynamicCommentTextColor);
      ViewBindingAdapter.setVisibility(this.tvDynamicLike, movieOrReplayVisibility);
      TextViewBindingAdapter.setText(this.tvDynamicLike, beanUpNum);
      this.tvDynamicLike.setTextColor(tvDynamicLikeTextColor);
      ViewBindingAdapter.setVisibility(this.tvDynamicState, movieOrReplayVisibility);
      TextViewBindingAdapter.setText(this.tvTime, beanUpdateTimeText);
      this.tvTime.setTextColor(tvTimeTextColor);
      ViewBindingAdapter.setVisibility(this.tvTime, fromPhotoVisibility);
      TextViewBindingAdapter.setText(this.tvTopContent, beanDynamicTitle);
      ViewBindingAdapter.setVisibility(this.tvTopContent, tvTopContentVisibility);
      ViewBindingAdapter.setVisibility(this.videoPlayIcon, videoPlayIconVisibility);
      // Converters wraps the chosen colour in a ColorDrawable, so the background is replaced as a
      // whole on each bean change.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewShadowColor, Converters.convertColorToDrawable(viewShadowColorValue));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Only isMulti feeds this block, so a bean change never re-lays out these sizes and margins.
      LayoutAttributeBindingAdapter.setLayoutHeight(this.mboundView3, mboundView3Height);
      LayoutAttributeBindingAdapter.setLayoutHeight(this.mboundView4, mboundView4Height);
      LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.mboundView9, mboundView9MarginEnd);
      TextViewBindingAdapter.setTextSize(this.nicknameTv, nicknameTvTextSize);
      // The centre text uses one margin value for both start and end, so the two sides always
      // match.
      LayoutAttributeBindingAdapter.setLayoutMarginStart(this.tvCenterContent, tvCenterContentMargin);
      LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvCenterContent, tvCenterContentMargin);
      TextViewBindingAdapter.setTextSize(this.tvCenterContent, tvCenterContentTextSize);
      LayoutAttributeBindingAdapter.setLayoutMarginBottom(this.tvDynamicComment, tvDynamicCommentMarginBottom);
      TextViewBindingAdapter.setTextSize(this.tvDynamicComment, tvDynamicCommentTextSize);
      TextViewBindingAdapter.setTextSize(this.tvDynamicLike, tvDynamicLikeTextSize);
      LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvDynamicState, tvDynamicStateMarginEnd);
      LayoutAttributeBindingAdapter.setLayoutMarginBottom(this.tvDynamicState, tvDynamicStateMarginBottom);
      LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvTime, tvTimeMarginEnd);
      TextViewBindingAdapter.setTextSize(this.tvTime, tvTimeTextSize);
      LayoutAttributeBindingAdapter.setLayoutMarginStart(this.tvTopContent, tvTopContentMarginStart);
      LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvTopContent, tvTopContentMarginEnd);
      LayoutAttributeBindingAdapter.setLayoutMarginTop(this.tvTopContent, tvTopContentMarginTop);
      TextViewBindingAdapter.setTextSize(this.tvTopContent, tvTopContentTextSize);
      ImageViewBindingAdapter.setImageDrawable(this.videoPlayIcon, videoPlayIconDrawable);
      LayoutAttributeBindingAdapter.setLayoutHeight(this.webpDewShow, webpDewShowHeight);
    }
  }

  /**
   * No observable fields are registered in this class, so changes made inside a bean after setBean
   * show only after setBean or invalidateAll is called again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
