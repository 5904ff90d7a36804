/*
 * Binds a UiPkBean to the views of a PK battle layout. setBean registers the bean as observed
 * field 0, and each property change reaches onFieldChange and onChangeBean, which set one bit in
 * mDirtyFlags. executeBindings later takes those flags, reads only the bean properties whose bits
 * are set, and pushes the values into text, visibility, background and image calls. invalidateAll
 * sets a bit that every mask in executeBindings includes, so the first pass after construction
 * writes every bound view. The pkview and presenter variables are stored but mark nothing dirty,
 * and every access to mDirtyFlags is synchronized on the instance.
 */
package com.live.naicha.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.widget.live.LiveView;
import com.live.naicha.ui.biz.live.widget.pk.PkView;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.widget.MarqueeView2;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.UiTool;

/**
 * Besides the views held by the superclass, it keeps the root ConstraintLayout and the
 * LinearLayout at slot 4, which have no public field but are written during binding.
 */
public class ViewPkBindingImpl extends ViewPkBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 22 to 33 of the bindings array; mapBindings fills the lower slots
        // from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_view_local, 22);
        sViewsWithIds.put(R.id.live_view_remote, 23);
        sViewsWithIds.put(R.id.iv_top_background, 24);
        sViewsWithIds.put(R.id.cl_left_start_container, 25);
        sViewsWithIds.put(R.id.cl_right_start_container, 26);
        sViewsWithIds.put(R.id.iv_vs, 27);
        sViewsWithIds.put(R.id.guide_line, 28);
        sViewsWithIds.put(R.id.v_left_progress, 29);
        sViewsWithIds.put(R.id.v_right_progress, 30);
        sViewsWithIds.put(R.id.iv_light, 31);
        sViewsWithIds.put(R.id.recycler_view_left_devotion, 32);
        sViewsWithIds.put(R.id.recycler_view_devotion_right, 33);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Its background is switched by bean.followOther in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 34 slots, indices 0 to 33, which matches the highest slot used in
     * sViewsWithIds.
     */
    public ViewPkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ViewPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observable local fields; only the bean, at field 0, is
        // observed.
        super(bindingComponent, root, 1
                , (YzTextView) bindings[5]
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[25]
                , (FrameLayout) bindings[14]
                , (ConstraintLayout) bindings[26]
                , (Group) bindings[13]
                , (View) bindings[28]
                , (YzImageView) bindings[6]
                , (ImageView) bindings[20]
                , (WebpAnimationView) bindings[18]
                , (WebpAnimationView) bindings[31]
                , (WebpAnimationView) bindings[19]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[24]
                , (WebpAnimationView) bindings[27]
                , (LiveView) bindings[22]
                , (LiveView) bindings[23]
                , (FrescoImageView) bindings[7]
                , (FrescoImageView) bindings[9]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[32]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[11]
                , (FireflyButton) bindings[21]
                , (YzTextView) bindings[8]
                , (YzTextView) bindings[10]
                , (MarqueeView2) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (View) bindings[29]
                , (View) bindings[30]
        );
        // mapBindings located these views through their layout tags; clearing the tags leaves each
        // view's tag free once the views are found.
        this.btnRightName.setTag(null);
        this.clAvatarContainer.setTag(null);
        this.clPunishContainer.setTag(null);
        this.ctProgressContainer.setTag(null);
        this.ivCareLive.setTag(null);
        this.ivCenterResult.setTag(null);
        this.ivLeftResult.setTag(null);
        this.ivRightResult.setTag(null);
        this.ivTimeLeftIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pkLeftHeadView.setTag(null);
        this.pkRightHeadView.setTag(null);
        this.rlLeftIncrement.setTag(null);
        this.rlRightIncrement.setTag(null);
        this.tvLeftPoints.setTag(null);
        this.tvOnceAgain.setTag(null);
        this.tvPkAnchorNickname.setTag(null);
        this.tvPkRightNickname.setTag(null);
        this.tvPunishContent.setTag(null);
        this.tvRightPoints.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view, even
        // before a bean is set.
        invalidateAll();
    }

    /**
     * Assigns 0x40000 outright rather than OR-ing it, which is enough because every mask tested in
     * executeBindings contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example after setBean and before the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id and returns false for ids this layout does not declare, so the
     * caller can tell the variable was not taken; a value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (83 == variableId) { // pkview
            setPkview((PkView) variable);
        } else if (85 == variableId) { // presenter
            setPresenter((AnchorContract) variable);
        } else if (10 == variableId) { // bean
            setBean((UiPkBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * does not read mPkview.
     */
    @Override
    public void setPkview(@Nullable PkView Pkview) {
        this.mPkview = Pkview;
    }

    /**
     * Stored the same way as pkview, with no dirty bit and no rebind request.
     */
    @Override
    public void setPresenter(@Nullable AnchorContract Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * updateRegistration drops the listener on the previous bean and listens to the new one as
     * local field 0. Bit 0x1 is part of every property mask, so one setBean refreshes all
     * bean-driven views; a null bean is accepted and makes executeBindings write default values.
     */
    @Override
    public void setBean(@Nullable UiPkBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Only local field 0, the bean, is registered, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((UiPkBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each bean property id to its own dirty bit and returns true so the base class schedules
     * a rebind; unknown ids return false and are ignored. For example, a leftPoints change (60)
     * sets 0x100, and in executeBindings only the mask 0x40101 passes, so tvLeftPoints alone is
     * rewritten.
     */
    private boolean onChangeBean(UiPkBean Bean, int fieldId) {
        // Field id 0 means every property may have changed, so it sets 0x1, the same bit a new
        // bean sets.
        if (fieldId == 0) { // _all
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 109) { // state
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 37) { // displayTime
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) { // followOther
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 100) { // rightName
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 98) { // rightAvatarUrl
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 60) { // leftPoints
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 101) { // rightPoints
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 78) { // pkProgressVisibility
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 87) { // punishBackgroundResource
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 89) { // punishTextResource
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 88) { // punishContent
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 82) { // pkResultVisible
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 80) { // pkResultLeftRes
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 81) { // pkResultRightRes
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 79) { // pkResultCenterVisible
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on rebind. It copies the flags, reads the needed bean values into locals, then writes
     * only the views whose masks match the copied flags.
     */
    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the same lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once; when it is null, every local keeps its default of null, 0 or
        // false. Since 0 equals View.VISIBLE, result views stay visible, texts are cleared, and
        // state 0 hides clAvatarContainer.
        UiPkBean bean = mBean;
        String beanRightName = null;
        int beanPunishTextResource = 0;
        String beanLeftPoints = null;
        Drawable drawableSh = null;
        int beanOneMoreButtonVisibility = 0;
        boolean beanFollowOther = false;
        int ivCareLiveVisibility = 0;
        String beanAnchorAvatarUrl = null;
        String srcPicAnchorAvatarUrl = null;
        int beanPkResultCenterVisible = 0;
        int beanState = 0;
        int incrementVisibility = 0;
        int clPunishContainerVisibility = 0;
        int ivTimeLeftIconVisibility = 0;
        int clAvatarContainerVisibility = 0;
        String beanPunishContent = null;
        String beanRightPoints = null;
        int beanPkProgressVisibility = 0;
        String beanRightAvatarUrl = null;
        String beanAnchorName = null;
        String beanDisplayTime = null;
        int beanPunishBackgroundResource = 0;
        String beanPkResultRightRes = null;
        int beanPkResultVisible = 0;
        String beanPkResultLeftRes = null;

        // 0x7fff9 is the union of bit 0x1, every property bit and the invalidate bit 0x40000, so
        // the reads are skipped when only other bits are set.
        if ((dirtyFlags & 0x7fff9L) != 0) {

            // pkResultCenterVisible has its own bit, 0x20000, so it is reread without touching the
            // other properties.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (bean != null) {
                        // read bean.pkResultCenterVisible
                        beanPkResultCenterVisible = bean.getPkResultCenterVisible();
                    }
            }
            // Derives four visibilities from one state value. Tracing state 1: the avatar
            // container is VISIBLE, the punish container GONE, the time icon VISIBLE and both
            // increment layouts VISIBLE; state 2 instead shows the punish container and hides the
            // increments.
            if ((dirtyFlags & 0x40009L) != 0) {
                    if (bean != null) {
                        // read bean.state
                        beanState = bean.getState();
                    }

                    boolean beanStateEquals2 = beanState == 2;
                    boolean beanStateEquals1 = beanState == 1;
                    boolean beanStateEquals0 = beanState == 0;
                if ((dirtyFlags & 0x40009L) != 0) {
                    if (beanStateEquals2) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x40009L) != 0) {
                    if (beanStateEquals1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x40009L) != 0) {
                    if (beanStateEquals0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read (bean.state) == (2) ? View.GONE : View.VISIBLE
                    incrementVisibility = beanStateEquals2 ? View.GONE : View.VISIBLE;
                    // read (bean.state) == (2) ? View.VISIBLE : View.GONE
                    clPunishContainerVisibility = beanStateEquals2 ? View.VISIBLE : View.GONE;
                    // read (bean.state) == (1) ? View.VISIBLE : View.GONE
                    ivTimeLeftIconVisibility = beanStateEquals1 ? View.VISIBLE : View.GONE;
                    // read (bean.state) == (0) ? View.GONE : View.VISIBLE
                    clAvatarContainerVisibility = beanStateEquals0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                    if (bean != null) {
                        // read bean.pkProgressVisibility
                        beanPkProgressVisibility = bean.getPkProgressVisibility();
                    }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                    if (bean != null) {
                        // read bean.rightName
                        beanRightName = bean.getRightName();
                    }
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                    if (bean != null) {
                        // read bean.punishTextResource
                        beanPunishTextResource = bean.getPunishTextResource();
                    }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                    if (bean != null) {
                        // read bean.leftPoints
                        beanLeftPoints = bean.getLeftPoints();
                    }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                    if (bean != null) {
                        // read bean.pkResultLeftRes
                        beanPkResultLeftRes = bean.getPkResultLeftRes();
                    }
            }
            // oneMoreButtonVisibility, anchorAvatarUrl and anchorName have no change bit of their
            // own, so they refresh only on setBean, a field 0 notification or invalidateAll.
            // getSrcPic is called even when the bean is null, with a null url.
            if ((dirtyFlags & 0x40001L) != 0) {
                    if (bean != null) {
                        // read bean.oneMoreButtonVisibility
                        beanOneMoreButtonVisibility = bean.getOneMoreButtonVisibility();
                        // read bean.anchorAvatarUrl
                        beanAnchorAvatarUrl = bean.getAnchorAvatarUrl();
                        // read bean.anchorName
                        beanAnchorName = bean.getAnchorName();
                    }
                    // read UiTool.getSrcPic(bean.anchorAvatarUrl)
                    srcPicAnchorAvatarUrl = UiTool.getSrcPic(beanAnchorAvatarUrl);
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                    if (bean != null) {
                        // read bean.punishContent
                        beanPunishContent = bean.getPunishContent();
                    }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                    if (bean != null) {
                        // read bean.rightPoints
                        beanRightPoints = bean.getRightPoints();
                    }
            }
            // When followOther is true, the LinearLayout gets no background and ivCareLive is
            // GONE; when it is false, it gets shape_pk_right_avatar and the icon is VISIBLE.
            if ((dirtyFlags & 0x40021L) != 0) {
                    if (bean != null) {
                        // read bean.followOther
                        beanFollowOther = bean.getFollowOther();
                    }
                if ((dirtyFlags & 0x40021L) != 0) {
                    if (beanFollowOther) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read bean.followOther ? null : @drawable/shape_pk_right_avatar
                    drawableSh = beanFollowOther ? null : ResourceUtils.getDrawable(R.drawable.shape_pk_right_avatar);
                    // read bean.followOther ? View.GONE : View.VISIBLE
                    ivCareLiveVisibility = beanFollowOther ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                    if (bean != null) {
                        // read bean.pkResultVisible
                        beanPkResultVisible = bean.getPkResultVisible();
                    }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                    if (bean != null) {
                        // read bean.displayTime
                        beanDisplayTime = bean.getDisplayTime();
                    }
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                    if (bean != null) {
                        // read bean.pkResultRightRes
                        beanPkResultRightRes = bean.getPkResultRightRes();
                    }
            }
            // The variable is overwritten with the getSrcPic result, so pkRightHeadView receives
            // the converted url rather than the raw one.
            if ((dirtyFlags & 0x40081L) != 0) {
                    if (bean != null) {
                        // read bean.rightAvatarUrl
                        beanRightAvatarUrl = bean.getRightAvatarUrl();
                    }
                    // read UiTool.getSrcPic(bean.rightAvatarUrl)
                    beanRightAvatarUrl = UiTool.getSrcPic(beanRightAvatarUrl);
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                    if (bean != null) {
                        // read bean.punishBackgroundResource
                        beanPunishBackgroundResource = bean.getPunishBackgroundResource();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // with a value read in this pass. Both right-name views share one value.
        if ((dirtyFlags & 0x40041L) != 0) {
            TextViewBindingAdapter.setText(this.btnRightName, beanRightName);
            TextViewBindingAdapter.setText(this.tvPkRightNickname, beanRightName);
        }
        // Both increment layouts get the same visibility, so they always show or hide together.
        if ((dirtyFlags & 0x40009L) != 0) {
            ViewBindingAdapter.setVisibility(this.clAvatarContainer, clAvatarContainerVisibility);
            ViewBindingAdapter.setVisibility(this.clPunishContainer, clPunishContainerVisibility);
            ViewBindingAdapter.setVisibility(this.ivTimeLeftIcon, ivTimeLeftIconVisibility);
            ViewBindingAdapter.setVisibility(this.rlLeftIncrement, incrementVisibility);
            ViewBindingAdapter.setVisibility(this.rlRightIncrement, incrementVisibility);
        }
        // With a null bean the resource is 0, which leaves the punish container without a
        // background.
        if ((dirtyFlags & 0x40801L) != 0) {
            this.clPunishContainer.setBackgroundResource(beanPunishBackgroundResource);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            ViewBindingAdapter.setVisibility(this.ctProgressContainer, beanPkProgressVisibility);
        }
        if ((dirtyFlags & 0x40021L) != 0) {
            ViewBindingAdapter.setVisibility(this.ivCareLive, ivCareLiveVisibility);
            // setBackground exists only from API 16, so below that level this background is left
            // unchanged.
            if (getBuildSdkInt() >= 16) {
                this.mboundView4.setBackground(drawableSh);
            }
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindingAdapter.setVisibility(this.ivCenterResult, beanPkResultCenterVisible);
        }
        // Left and right result views share one visibility value, while their animation assets
        // below follow separate bits.
        if ((dirtyFlags & 0x44001L) != 0) {
            ViewBindingAdapter.setVisibility(this.ivLeftResult, beanPkResultVisible);
            ViewBindingAdapter.setVisibility(this.ivRightResult, beanPkResultVisible);
        }
        // Left and right assets have separate bits (0x8000 and 0x10000), so changing one side does
        // not reload the other.
        if ((dirtyFlags & 0x48001L) != 0) {
            this.ivLeftResult.setAssetName(beanPkResultLeftRes);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            this.ivRightResult.setAssetName(beanPkResultRightRes);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            // The anchor avatar, the once-again button and the anchor nickname all depend on the
            // bits-less properties read above.
            FrescoImageViewBindingAdapter.loadImage(this.pkLeftHeadView, srcPicAnchorAvatarUrl);
            ViewBindingAdapter.setVisibility(this.tvOnceAgain, beanOneMoreButtonVisibility);
            TextViewBindingAdapter.setText(this.tvPkAnchorNickname, beanAnchorName);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
            FrescoImageViewBindingAdapter.loadImage(this.pkRightHeadView, beanRightAvatarUrl);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeftPoints, beanLeftPoints);
        }
        // The punish background and the punish text use separate bits, so either can change
        // without rewriting the other.
        if ((dirtyFlags & 0x41001L) != 0) {
            this.tvPunishContent.setBackgroundResource(beanPunishTextResource);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            this.tvPunishContent.setText(beanPunishContent);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightPoints, beanRightPoints);
        }
        // displayTime has its own bit, 0x10, so timer updates rewrite only tvTime.
        if ((dirtyFlags & 0x40011L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, beanDisplayTime);
        }
    }
}
