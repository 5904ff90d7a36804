/*
 * Binds one item in a feed of dynamic posts: a RespDynamicBean and an isMulti flag become the
 * texts, sizes, drawables and visibilities of 21 views. The two setters only store a value, set a
 * dirty bit and ask for a rebind. The data binding framework later calls executeBindings, which
 * reads the bits and recomputes and applies only the groups they cover. Bit 0x1 covers isMulti and
 * the compact or full sizing it selects. Bit 0x2 covers the bean's content, and bit 0x4, set by
 * invalidateAll, forces a full pass. The mDirtyFlags field is shared between the setters and the
 * binding pass and is guarded by synchronizing on this.
 */
package com.ixtevo.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.main.RespDynamicBean;
import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * Generated-style binding implementation. Each view reference it uses is a field of the
 * superclass, filled in through the super call in the private constructor.
 */
public class ViewDynamicColumnFlowBindingImpl extends ViewDynamicColumnFlowBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve; every bound view is found from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView6;

    // internal
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It collects the bound views into a 20-slot array and hands that array to
     * the private constructor.
     */
    public ViewDynamicColumnFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 20 matches the array slots 0 to 19 that the private constructor casts. It must
        // grow if the layout gains a bound view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private ViewDynamicColumnFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters. The index of
        // each slot ties to the view's position in the layout, not to this order; for example,
        // slot 0 is viewClickItem and slot 6 is the one view kept locally.
        super(bindingComponent, roots[0], 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (com.ixtevo.image.YzImageView) bindings[18]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ixtevo.gsyplayer.GsyPlayerView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[17]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[0]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[16]
            );
        // Clearing the binding tags stops them from being read later as layout markers. Views can
        // then carry other tags.
        this.imgDynamic.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivDewLike.setTag(null);
        this.ivLock.setTag(null);
        this.levelIcon.setTag(null);
        // Slot 6 has no superclass field, so it is stored here. Its height is bound in
        // executeBindings alongside topShadowBg.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.newsIcon.setTag(null);
        this.nicknameTv.setTag(null);
        this.playerView.setTag(null);
        this.topShadowBg.setTag(null);
        this.tvCenterContent.setTag(null);
        this.tvDynamicComment.setTag(null);
        this.tvDynamicLike.setTag(null);
        this.tvDynamicState.setTag(null);
        this.tvLock.setTag(null);
        this.tvTime.setTag(null);
        this.tvTopContent.setTag(null);
        this.videoPlayIcon.setTag(null);
        this.viewClickItem.setTag(null);
        this.webpDewShow.setTag(null);
        // The root tag must be set before invalidateAll, so that the framework can look up this
        // binding from the root view.
        setRootTag(roots);
        // Schedules the first bind with bit 0x4, so every group in executeBindings runs once, even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, which drops any pending 0x1 or 0x2. This loses nothing, because
     * 0x4 alone passes every mask tested in executeBindings (0x5, 0x6 and 0x7).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it. The
     * read is inside the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the framework. An id other than isMulti or bean returns false and
     * changes nothing. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMulti == variableId) {
            setIsMulti((Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((RespDynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x1. No view changes here; sizes and icons are applied on the
     * next executeBindings. A null value is later unboxed to false.
     */
    @Override
    public void setIsMulti(@Nullable Boolean isMulti) {
        this.mIsMulti = isMulti;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMulti);
        super.requestRebind();
    }

    /**
     * Stores the bean and marks bit 0x2, which makes the next pass reload every bean-derived text,
     * colour and visibility.
     */
    @Override
    public void setBean(@Nullable RespDynamicBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always returns false: no observable field of the variables is registered, so changes inside
     * an existing bean only show after setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. It works in three stages: compute values, derive extra
     * local bits that pick between alternatives, then apply each group whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while views are being
        // updated then marks fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMulti = mIsMulti;
        RespDynamicBean bean = mBean;
        int nicknameTvTextColor = 0;
        boolean isMultiBoolean = false;
        boolean beanIsMovieOrReplayType = false;
        boolean beanIsDynamicColorBlue = false;
        float tvTopContentTextSize = 0f;
        float tvCenterContentTextSize = 0f;
        Drawable beanCommentDrawable = null;
        java.lang.String beanUpdateTimeString = null;
        java.lang.String beanComment = null;
        java.lang.String beanUpNum = null;
        java.lang.String beanLockCount = null;
        java.lang.String beanFace = null;
        boolean beanIsShowLockCount = false;
        java.lang.String beanNickname = null;
        boolean beanIsShowDynamicNewsIcon = false;
        int tvLockTextColor = 0;
        float webpDewShowHeight = 0f;
        int selfUpFlag = 0;
        float mboundView6Height = 0f;
        float topShadowBgHeight = 0f;
        float tvCenterContentMargin = 0f;
        int nicknameTvVisibility = 0;
        float tvTimeTextSize = 0f;
        Drawable beanDewDrawable = null;
        float ivAvatarHeight = 0f;
        int tvDynamicCommentTextColor = 0;
        float nicknameTvTextSize = 0f;
        float tvDynamicCommentTextSize = 0f;
        float tvDynamicCommentMarginBottom = 0f;
        int videoPlayIconVisibility = 0;
        float tvTopContentMarginEnd = 0f;
        float tvDynamicLikeTextSize = 0f;
        Drawable beanLockDrawable = null;
        float tvTimeMarginEnd = 0f;
        float tvDynamicStateMarginBottom = 0f;
        int movieOrReplayVisibility = 0;
        java.lang.String beanDynamicTitle = null;
        float tvLockTextSize = 0f;

        // Bit 0x4 only comes from invalidateAll, so this colour is read and applied (at the end)
        // only on a full rebind, not on ordinary variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            nicknameTvTextColor = ResourceUtils.getColor(R.color.black8);
        }

        // Bits 0x1 to 0x4 together: any change needs isMulti, because the bean's drawable choices
        // below also depend on it.
        if ((dirtyFlags & 0x7L) != 0) {
                // read isMulti
                isMultiBoolean = ViewDataBinding.safeUnbox(isMulti);
            // Of the local bits derived here, the later code reads only 0x40 (multi) and 0x20
            // (single). Each loads one play icon size, so only the needed drawable is fetched.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMultiBoolean) {
                        dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x100000L | 0x4000000L
                                | 0x40000000L | 0x100000000L | 0x1000000000L | 0x10000000000L | 0x40000000000L
                                | 0x400000000000L | 0x4000000000000L | 0x40000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x2000000L
                                | 0x20000000L | 0x80000000L | 0x800000000L | 0x8000000000L | 0x20000000000L
                                | 0x200000000000L | 0x2000000000000L | 0x20000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // Each dimension is a compact or a full value picked by isMulti. For example, with
            // isMulti true tvTopContent gets size_normal_14sp and the avatar height
            // common_width_23. With isMulti false they get size_bigger_25sp and common_width_29.
            if ((dirtyFlags & 0x5L) != 0) {
                // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_normal_13sp
                tvLockTextSize = tvLock.getResources().getDimension(isMultiBoolean ? R.dimen.size_smallest_9sp : R.dimen.size_normal_13sp);
                // read isMulti ? @dimen/common_width_60 : @dimen/common_width_100
                mboundView6Height = mboundView6.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_60 : R.dimen.common_width_100);
                // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_normal_13sp
                tvDynamicCommentTextSize = tvDynamicComment.getResources().getDimension(isMultiBoolean ? R.dimen.size_smallest_9sp : R.dimen.size_normal_13sp);
                // read isMulti ? @dimen/common_width_4 : @dimen/common_width_15
                tvTimeMarginEnd = tvTime.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_4 : R.dimen.common_width_15);
                // read isMulti ? @dimen/size_smaller_11sp : @dimen/size_normal_13sp
                nicknameTvTextSize = nicknameTv.getResources().getDimension(isMultiBoolean ? R.dimen.size_smaller_11sp : R.dimen.size_normal_13sp);
                // read isMulti ? @dimen/size_normal_14sp : @dimen/size_bigger_25sp
                tvTopContentTextSize = tvTopContent.getResources().getDimension(isMultiBoolean ? R.dimen.size_normal_14sp : R.dimen.size_bigger_25sp);
                // read isMulti ? @dimen/common_width_60 : @dimen/common_width_100
                topShadowBgHeight = topShadowBg.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_60 : R.dimen.common_width_100);
                // read isMulti ? @dimen/common_width_40 : @dimen/common_width_55
                webpDewShowHeight = webpDewShow.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_40 : R.dimen.common_width_55);
                // read isMulti ? @dimen/common_width_10 : @dimen/common_width_13
                tvDynamicStateMarginBottom = tvDynamicState.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_10 : R.dimen.common_width_13);
                // read isMulti ? @dimen/common_width_10 : @dimen/common_width_13
                tvDynamicCommentMarginBottom = tvDynamicComment.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_10 : R.dimen.common_width_13);
                // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_small_12sp
                tvTimeTextSize = tvTime.getResources().getDimension(isMultiBoolean ? R.dimen.size_smallest_9sp : R.dimen.size_small_12sp);
                // read isMulti ? @dimen/size_smallest_9sp : @dimen/size_normal_13sp
                tvDynamicLikeTextSize = tvDynamicLike.getResources().getDimension(isMultiBoolean ? R.dimen.size_smallest_9sp : R.dimen.size_normal_13sp);
                // read isMulti ? @dimen/size_normal_13sp : @dimen/size_bigger_25sp
                tvCenterContentTextSize = tvCenterContent.getResources().getDimension(isMultiBoolean ? R.dimen.size_normal_13sp : R.dimen.size_bigger_25sp);
                // read isMulti ? @dimen/common_width_23 : @dimen/common_width_29
                ivAvatarHeight = ivAvatar.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_23 : R.dimen.common_width_29);
                // read isMulti ? @dimen/common_width_10 : @dimen/common_width_23
                tvCenterContentMargin = tvCenterContent.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_10 : R.dimen.common_width_23);
                // read isMulti ? @dimen/common_width_7 : @dimen/common_width_23
                tvTopContentMarginEnd = tvTopContent.getResources().getDimension(isMultiBoolean ? R.dimen.common_width_7 : R.dimen.common_width_23);
            }
            // The resource ids stay 0 when bean is null and are passed to ResourceUtils unchanged.
            // Each lookup passes the unboxed isMulti, so the icons follow the current layout mode.
            int beanDewDrawableId = 0;
            int beanLockResId = 0;
            int beanCommentDrawableId = 0;
        if(bean != null) {
            // read bean.getDewDrawableId(isMulti)
            beanDewDrawableId = bean.getDewDrawableId(isMultiBoolean);
            // read bean.getLock(isMulti, AccountInfoUtils.getCurrentUid())
            beanLockResId = bean.getLock(isMultiBoolean, AccountInfoUtils.getCurrentUid());
            // read bean.getCommentDrawableId(isMulti)
            beanCommentDrawableId = bean.getCommentDrawableId(isMultiBoolean);
        }
        // These three drawables are computed for any dirty bit and applied under the 0x7 mask at
        // the end, so they refresh when either variable changes.
        beanDewDrawable = ResourceUtils.getDrawable(beanDewDrawableId);
        beanLockDrawable = ResourceUtils.getDrawableCheckNull(beanLockResId);
        beanCommentDrawable = ResourceUtils.getDrawable(beanCommentDrawableId);
            // The bean-content group, reached on a bean change or a full rebind. When bean is
            // null, every local keeps its default (null, 0 or false) and those defaults are what
            // get bound.
            if ((dirtyFlags & 0x6L) != 0) {
                boolean beanFromPhoto = false;
                int beanSelfUp = 0;
                long beanUpdateTime = 0;
                int beanType = 0;
                int beanDynamicLockTimeColor = 0;
                if(bean != null) {
                    // read bean.getComment()
                    beanComment = bean.getComment();
                    // read bean.fromPhoto
                    beanFromPhoto = bean.fromPhoto;
                    // read bean.selfUp
                    beanSelfUp = bean.selfUp;
                    // read bean.getUpNum()
                    beanUpNum = bean.getUpNum();
                    // read bean.updateTime
                    beanUpdateTime = bean.updateTime;
                    // read bean.getLockCount()
                    beanLockCount = bean.getLockCount();
                    // read bean.type
                    beanType = bean.type;
                    // read bean.face
                    beanFace = bean.face;
                    // read bean.nickname
                    beanNickname = bean.nickname;
                    // read bean.isMovieOrReplayType()
                    beanIsMovieOrReplayType = bean.isMovieOrReplayType();
                    // read bean.isDynamicColorBlue()
                    beanIsDynamicColorBlue = bean.isDynamicColorBlue();
                    // read bean.isShowLockCount()
                    beanIsShowLockCount = bean.isShowLockCount();
                    // read bean.getDynamicLockTimeColor(AccountInfoUtils.getCurrentUid())
                    beanDynamicLockTimeColor = bean.getDynamicLockTimeColor(AccountInfoUtils.getCurrentUid());
                    // read bean.getDynamicTitle()
                    beanDynamicTitle = bean.getDynamicTitle();
                    // read bean.isShowDynamicNewsIcon()
                    beanIsShowDynamicNewsIcon = bean.isShowDynamicNewsIcon();
                }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(beanFromPhoto) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Only the not-movie-or-replay branch matters later. Its 0x80 and 0x20000 bits
                    // make the isTextDynamic check below run, and they pick which title view it
                    // hides.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(beanIsMovieOrReplayType) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(beanIsDynamicColorBlue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x800000000000L) != 0) {
                        if(beanIsDynamicColorBlue) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                // A photo-sourced item hides the nickname; all others show it.
                nicknameTvVisibility = beanFromPhoto ? View.GONE : View.VISIBLE;
                // Only a selfUp of exactly 1 counts as liked by the current user. Any other value,
                // including 0 from a null bean, uses the default like colour.
                selfUpFlag = (beanSelfUp == 1) ? 1 : 0;
                beanUpdateTimeString = DateUtils.formatDateTime1(beanUpdateTime);
                boolean beanIsVideoType = beanType == 3;
                movieOrReplayVisibility = beanIsMovieOrReplayType ? View.GONE : View.VISIBLE;
                // The comment text is black9 on the blue-style item and white otherwise.
                tvDynamicCommentTextColor = getColorFromResource(tvDynamicComment, beanIsDynamicColorBlue ? R.color.black9 : R.color.white);
                tvLockTextColor = ResourceUtils.getColor(beanDynamicLockTimeColor);
                    // When selfUpFlag is 0, bit 0x800000000000 is set, which is what later loads
                    // the default like colour.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(selfUpFlag != 0) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    // The two bits chosen here are not read later; videoPlayIconVisibility below
                    // carries the result.
                    if((dirtyFlags & 0x6L) != 0) {
                        if(beanIsVideoType) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                // A type of 3 shows the play icon over the media; any other type hides it.
                videoPlayIconVisibility = beanIsVideoType ? View.VISIBLE : View.GONE;
            }
        }

        Drawable bigPlayIconDrawable = null;
        // Bit 0x20 is set only when isMulti is false in this pass. The big icon is therefore
        // loaded only for the single-column layout.
        if ((dirtyFlags & 0x20L) != 0) {
            bigPlayIconDrawable = ResourceUtils.getDrawable(R.mipmap.icon_play_moment_video_big);
        }
        int tvCenterContentTextVisibility = 0;
        int tvTopContentTextVisibility = 0;
        // Runs only for items that are not movie or replay, since only that branch sets 0x80 and
        // 0x20000.
        if ((dirtyFlags & 0x20080L) != 0) {
            boolean beanIsTextDynamic = false;
            if (bean != null) {
                // read bean.isTextDynamic()
                beanIsTextDynamic = bean.isTextDynamic();
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (beanIsTextDynamic) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (beanIsTextDynamic) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // For non-movie items exactly one title view shows. A text dynamic hides tvTopContent
            // and keeps tvCenterContent; any other item hides tvCenterContent and keeps
            // tvTopContent.
            tvCenterContentTextVisibility = ((dirtyFlags & 0x80L) != 0 && !beanIsTextDynamic) ? View.GONE : View.VISIBLE;
            tvTopContentTextVisibility = ((dirtyFlags & 0x20000L) != 0 && beanIsTextDynamic) ? View.GONE : View.VISIBLE;
        }
        int tvDynamicLikeDefaultColor = 0;
        // Reached only when the item is not self-liked. The default like colour uses the same
        // black9 or white rule as the comment text.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            tvDynamicLikeDefaultColor = getColorFromResource(tvDynamicLike, beanIsDynamicColorBlue ? R.color.black9 : R.color.white);
        }
        Drawable smallPlayIconDrawable = null;
        // Bit 0x40 comes from the multi branch, so the small icon is loaded only for the compact
        // layout.
        if ((dirtyFlags & 0x40L) != 0) {
            smallPlayIconDrawable = ResourceUtils.getDrawable(R.mipmap.icon_play_moment_video);
        }
        Drawable videoPlayIconDrawable = null;
        // Exactly one of the two icons was loaded in this pass, and it is the one selected here.
        // For example, isMulti true sets 0x40, so smallPlayIconDrawable is non-null and chosen.
        if ((dirtyFlags & 0x5L) != 0) {
            videoPlayIconDrawable = isMultiBoolean ? smallPlayIconDrawable : bigPlayIconDrawable;
        }
        int tvDynamicLikeTextColor = 0;
        int tvCenterContentVisibility = 0;
        int tvTopContentVisibility = 0;
        // Movie or replay items hide both title views regardless of the text-dynamic check. A
        // self-liked item colours its like count with prop_record instead of the default.
        if ((dirtyFlags & 0x6L) != 0) {
            tvCenterContentVisibility = beanIsMovieOrReplayType ? View.GONE : tvCenterContentTextVisibility;
            tvTopContentVisibility = beanIsMovieOrReplayType ? View.GONE : tvTopContentTextVisibility;
            tvDynamicLikeTextColor = (selfUpFlag != 0) ? getColorFromResource(tvDynamicLike, R.color.prop_record) : tvDynamicLikeDefaultColor;
        }

        // Applies the sizes and margins from the isMulti group. A bean-only change skips this, so
        // the existing sizes stay in place.
        if ((dirtyFlags & 0x5L) != 0) {
            LayoutAttributeBindingAdapter.setLayoutHeight(ivAvatar, ivAvatarHeight);
            LayoutAttributeBindingAdapter.setLayoutHeight(mboundView6, mboundView6Height);
            TextViewBindingAdapter.setTextSize(nicknameTv, nicknameTvTextSize);
            LayoutAttributeBindingAdapter.setLayoutHeight(topShadowBg, topShadowBgHeight);
            LayoutAttributeBindingAdapter.setLayoutMarginStart(tvCenterContent, tvCenterContentMargin);
            LayoutAttributeBindingAdapter.setLayoutMarginEnd(tvCenterContent, tvCenterContentMargin);
            TextViewBindingAdapter.setTextSize(tvCenterContent, tvCenterContentTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginBottom(tvDynamicComment, tvDynamicCommentMarginBottom);
            TextViewBindingAdapter.setTextSize(tvDynamicComment, tvDynamicCommentTextSize);
            TextViewBindingAdapter.setTextSize(tvDynamicLike, tvDynamicLikeTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginBottom(tvDynamicState, tvDynamicStateMarginBottom);
            TextViewBindingAdapter.setTextSize(tvLock, tvLockTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginEnd(tvTime, tvTimeMarginEnd);
            TextViewBindingAdapter.setTextSize(tvTime, tvTimeTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginEnd(tvTopContent, tvTopContentMarginEnd);
            TextViewBindingAdapter.setTextSize(tvTopContent, tvTopContentTextSize);
            ImageViewBindingAdapter.setImageDrawable(videoPlayIcon, videoPlayIconDrawable);
            LayoutAttributeBindingAdapter.setLayoutHeight(webpDewShow, webpDewShowHeight);
        }
        // Applies the bean content. The comment and like views share the movie-or-replay
        // visibility with ivDewLike, so all three vanish together for those items.
        if ((dirtyFlags & 0x6L) != 0) {
            FrescoImageViewBindingAdapter.loadHeightImage(ivAvatar, beanFace);
            ViewBindingAdapter.setVisibility(ivDewLike, movieOrReplayVisibility);
            ViewBindingAdapter.setViewShowOrGone(newsIcon, beanIsShowDynamicNewsIcon);
            TextViewBindingAdapter.setText(nicknameTv, beanNickname);
            ViewBindingAdapter.setVisibility(nicknameTv, nicknameTvVisibility);
            TextViewBindingAdapter.setText(tvCenterContent, beanDynamicTitle);
            ViewBindingAdapter.setVisibility(tvCenterContent, tvCenterContentVisibility);
            ViewBindingAdapter.setVisibility(tvDynamicComment, movieOrReplayVisibility);
            TextViewBindingAdapter.setText(tvDynamicComment, beanComment);
            tvDynamicComment.setTextColor(tvDynamicCommentTextColor);
            ViewBindingAdapter.setVisibility(tvDynamicLike, movieOrReplayVisibility);
            TextViewBindingAdapter.setText(tvDynamicLike, beanUpNum);
            tvDynamicLike.setTextColor(tvDynamicLikeTextColor);
            tvLock.setTextColor(tvLockTextColor);
            ViewBindingAdapter.setViewShowOrGone(tvLock, beanIsShowLockCount);
            TextViewBindingAdapter.setText(tvLock, beanLockCount);
            TextViewBindingAdapter.setText(tvTime, beanUpdateTimeString);
            TextViewBindingAdapter.setText(tvTopContent, beanDynamicTitle);
            ViewBindingAdapter.setVisibility(tvTopContent, tvTopContentVisibility);
            ViewBindingAdapter.setVisibility(videoPlayIcon, videoPlayIconVisibility);
        }
        // The drawables depend on both variables, so they are reapplied for any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivDewLike, beanDewDrawable);
            ImageViewBindingAdapter.setImageDrawable(ivLock, beanLockDrawable);
            TextViewBindingAdapter.setDrawableStart(tvDynamicComment, beanCommentDrawable);
        }
        // Colours that never depend on a variable, set once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            nicknameTv.setTextColor(nicknameTvTextColor);
            tvTime.setTextColor(getColorFromResource(tvTime, R.color.black8));
        }
    }
}
