/*
 * Binds one moment list item: cover image, level badge, nickname, time, like and comment counts,
 * and a like animation, with sizes that switch between a compact and a full variant. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings then takes
 * and clears those bits and recomputes only the groups of values whose bits are set before pushing
 * them onto the views. Clicks on the cover, the comment text and the animation view go through
 * three OnClickListener instances that carry ids 1 to 3. Each id reaches _internalCallbackOnClick,
 * which forwards to the HomepageListContract.View if one has been set.
 */
package com.ixtevo.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.Privilege;
import com.ixtevo.entity.main.list.Moment;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.generated.callback.OnClickListener;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

public class LayoutMomentCommonBindingImpl extends LayoutMomentCommonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 homepageListView, 0x2 position, 0x4 cover, 0x8 isMulti, 0x10 bean, 0x20 full
     * rebind; the starting value of -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final YzImageView mboundView4;

    public LayoutMomentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 9-slot array, one slot per bound view; with no includes and no id
        // map, views are found only through their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMomentCommonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrescoImageView) bindings[0]
            , (ImageView) bindings[6]
            , (FrescoImageView) bindings[2]
            , (TextView) bindings[1]
            , (YzTextView) bindings[5]
            , (YzTextView) bindings[8]
            , (TextView) bindings[3]
            , (WebpAnimationView2) bindings[7]
            );
        // Clears each located view's tag once it has been captured in the bindings array.
        this.ivCover.setTag(null);
        this.ivDewLike.setTag(null);
        this.ivLevel.setTag(null);
        this.mboundView4 = (YzImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nicknameTv.setTag(null);
        this.tvDynamicComment.setTag(null);
        this.tvDynamicLike.setTag(null);
        this.tvTime.setTag(null);
        this.webpDewShow.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the full-rebind bit set here is what attaches
        // them in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask that executeBindings tests (0x38, 0x28, 0x30,
                // 0x24, 0x20), so a plain assignment is enough to recompute every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.homepageListView == variableId) {
            setHomepageListView((HomepageListContract.View) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.cover == variableId) {
            setCover((java.lang.String) variable);
        }
        else if (BR.isMulti == variableId) {
            setIsMulti((java.lang.Boolean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepageListView(@Nullable HomepageListContract.View HomepageListView) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value.
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bits 0x1 and 0x2 do not appear in any mask that executeBindings tests; the listener
            // and position are read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable java.lang.String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }
    @Override
    public void setIsMulti(@Nullable java.lang.Boolean IsMulti) {
        this.mIsMulti = IsMulti;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMulti);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable Moment Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HomepageListContract.View homepageListView = mHomepageListView;
        java.lang.Integer position = mPosition;
        java.lang.String cover = mCover;
        java.lang.Boolean isMulti = mIsMulti;
        Moment bean = mBean;
        float nicknameTextSize = 0;
        float dewShowHeight = 0;
        float timeMarginEnd = 0;
        float likeTextSize = 0;
        int maxEms = 0;
        float timeTextSize = 0;
        float commentTextSize = 0;
        float commentMarginBottom = 0;
        Drawable dewDrawable = null;
        Drawable commentDrawable = null;
        long commentCount = 0;
        int selfUp = 0;
        int richLevel = 0;
        long updateTime = 0;
        Privilege privilege = null;
        java.lang.String nickname = null;
        long like = 0;
        boolean isShowNewsIcon = false;
        java.lang.String likeCount = null;
        int likeTextColor = 0;

        // 0x38 covers isMulti, bean and full rebind, because the drawables depend on both
        // variables.
        if ((dirtyFlags & 0x38L) != 0) {
            // safeUnbox turns a null isMulti into false, which selects the full-size variant.
            boolean multi = ViewDataBinding.safeUnbox(isMulti);
            // These values depend only on the multi flag; for example multi true gives nickname
            // size common_sp_12 and maxEms 3, and false gives common_sp_13 and maxEms 6.
            if ((dirtyFlags & 0x28L) != 0) {
                nicknameTextSize = nicknameTv.getResources().getDimension(multi ? R.dimen.common_sp_12 : R.dimen.common_sp_13);
                dewShowHeight = webpDewShow.getResources().getDimension(multi ? R.dimen.common_dp_40 : R.dimen.common_dp_55);
                timeMarginEnd = tvTime.getResources().getDimension(multi ? R.dimen.common_dp_4 : R.dimen.common_dp_15);
                likeTextSize = tvDynamicLike.getResources().getDimension(multi ? R.dimen.common_sp_9 : R.dimen.common_sp_13);
                maxEms = multi ? 3 : 6;
                timeTextSize = tvTime.getResources().getDimension(multi ? R.dimen.common_sp_7 : R.dimen.common_sp_9);
                commentTextSize = tvDynamicComment.getResources().getDimension(multi ? R.dimen.common_sp_9 : R.dimen.common_sp_13);
                commentMarginBottom = tvDynamicComment.getResources().getDimension(multi ? R.dimen.common_dp_10 : R.dimen.common_dp_13);
            }
            int dewDrawableId = 0;
            int commentDrawableId = 0;
            // With a null bean both drawable ids stay 0 and are still passed to
            // ResourceUtils.getDrawable.
            if (bean != null) {
                dewDrawableId = bean.getDewDrawableId(multi);
                commentDrawableId = bean.getCommentDrawableId(multi);
            }
            dewDrawable = ResourceUtils.getDrawable(dewDrawableId);
            commentDrawable = ResourceUtils.getDrawable(commentDrawableId);
            // 0x30 covers bean and full rebind; every value read from the bean is refreshed
            // together.
            if ((dirtyFlags & 0x30L) != 0) {
                if (bean != null) {
                    commentCount = bean.getComment();
                    selfUp = bean.getSelfUp();
                    richLevel = bean.getRichLevel();
                    updateTime = bean.getUpdateTime();
                    privilege = bean.getPrivilege();
                    nickname = bean.getNickname();
                    like = bean.getUp();
                    isShowNewsIcon = bean.getIsShowNewsIcon();
                }
                // Converts the count to text, for example 12 becomes "12"; a null bean leaves like
                // at 0 and gives "0".
                likeCount = "" + like;
                // liked by the current user is highlighted
                likeTextColor = getColorFromResource(tvDynamicLike, (selfUp == 1) ? R.color.prop_record : R.color.white);
            }
        }
        // 0x24 covers cover and full rebind; the cover string drives both the visibility and the
        // image load.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapter.invisibleIfEmpty(this.ivCover, cover);
            FrescoImageViewBindingAdapter.loadImage(this.ivCover, cover);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCover.setOnClickListener(mCallback28);
            this.tvDynamicComment.setOnClickListener(mCallback29);
            this.webpDewShow.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDewLike, dewDrawable);
            TextViewBindingAdapter.setDrawableStart(this.tvDynamicComment, commentDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            FrescoImageViewBindingAdapter.loadVipLevel(this.ivLevel, Integer.valueOf(richLevel), privilege);
            // isShowNewsIcon goes to the visibility adapter for the view at binding index 4.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, isShowNewsIcon);
            TextViewBindingAdapter.setText(this.nicknameTv, nickname);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToLargeNumber(this.tvDynamicComment, commentCount);
            TextViewBindingAdapter.setText(this.tvDynamicLike, likeCount);
            this.tvDynamicLike.setTextColor(likeTextColor);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.loadImage(this.tvTime, updateTime);
        }
        // Sizes, margins and maxEms are reapplied only when the multi flag changes or on a full
        // rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.nicknameTv.setMaxEms(maxEms);
            TextViewBindingAdapter.setTextSize(this.nicknameTv, nicknameTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginBottom(this.tvDynamicComment, commentMarginBottom);
            TextViewBindingAdapter.setTextSize(this.tvDynamicComment, commentTextSize);
            TextViewBindingAdapter.setTextSize(this.tvDynamicLike, likeTextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvTime, timeMarginEnd);
            TextViewBindingAdapter.setTextSize(this.tvTime, timeTextSize);
            LayoutAttributeBindingAdapter.setLayoutHeight(this.webpDewShow, dewShowHeight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                Moment bean = mBean;
                HomepageListContract.View homepageListView = mHomepageListView;
                // With no listener set, the click is ignored.
                if (homepageListView != null) {
                    homepageListView.goMoment(bean, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                Moment bean = mBean;
                HomepageListContract.View homepageListView = mHomepageListView;
                if (homepageListView != null) {
                    homepageListView.doComment(callbackArg_0, bean, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                Moment bean = mBean;
                HomepageListContract.View homepageListView = mHomepageListView;
                if (homepageListView != null) {
                    // doLike receives no position; only the clicked view and the bean are passed.
                    homepageListView.doLike(callbackArg_0, bean);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback29;
}
