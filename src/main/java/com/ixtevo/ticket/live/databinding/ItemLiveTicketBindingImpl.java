/*
 * Implements the ranking row binding. It records which inputs changed in a bit mask, and on each
 * rebind it copies TicketDataList fields and LiveTicketRankDialog drawables into the row's views.
 * setView and setBean store their value, set their bit and request a rebind, and invalidateAll
 * sets the full-refresh bit. executeBindings takes and clears the mask under the object's lock,
 * then runs only the update blocks whose bits are set. A click on the root view comes back through
 * _internalCallbackOnClick, which calls goZone on the dialog with the bean's user id and hide
 * flag.
 */
package com.ixtevo.ticket.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.generated.callback.OnClickListener;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

public class ItemLiveTicketBindingImpl extends ItemLiveTicketBinding implements
        OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are placed at fixed slots 8 and 9 of the
        // bindings array; mapBindings fills slots 0 to 7 from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rank, 8);
        sViewsWithIds.put(R.id.tv_name_container, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final YzImageView mboundView1;
    @NonNull
    private final YzTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Bit 0x1 marks mView changed, 0x2 marks mBean changed and 0x4 marks a full refresh; -1 leaves
     * everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Collects the layout's views into a 10-slot array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ItemLiveTicketBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false. The slot indices must match the layout: for example, slot 8 is iv_rank
        // and slot 9 is tv_name_container, as put into sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (com.ixtevo.image.widget.FrescoImageView) bindings[6]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
                , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
                , (com.ixtevo.image.YzImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.level.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalCount.setTag(null);
        this.yzFace.setTag(null);
        this.yzFaceRing.setTag(null);
        // Stores this binding on the root, so a later bind on the same root returns this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Runs after mCallback9 exists, because the first rebind (bit 0x4) installs it on the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone enables every block in executeBindings, since
            // each mask checked there (0x7, 0x6, 0x4) includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example after setBean and before the scheduled rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. Any other id returns false, telling the caller this layout has
        // no such variable; a value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.ticket.live.LiveTicketRankDialog) variable);
        } else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.ticket.TicketDataList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.ticket.live.LiveTicketRankDialog View) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that view changed, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.ixtevo.entity.ticket.TicketDataList Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // 0x2 refreshes both the bean fields and the rank drawables, because the drawables are
            // looked up with bean.getRank().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter that runs during this pass sets a fresh bit
        // and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Locals keep their defaults when bean is null, so the row binds rank 0, vip 0,
        // showRankNumberIcon false and null texts.
        com.ixtevo.ticket.live.LiveTicketRankDialog view = mView;
        com.ixtevo.entity.ticket.TicketDataList bean = mBean;
        java.lang.String beanNickname = null;
        boolean beanShowRankNumberIcon = false;
        int beanLevel = 0;
        java.lang.String beanScoreText = null;
        boolean viewhideRankTextBeanShowRankNumberIcon = false;
        java.lang.String beanRankText = null;
        android.graphics.drawable.Drawable viewRankNumberDrawableIconBeanRank = null;
        android.graphics.drawable.Drawable viewRankIconDrawableBeanRank = null;
        int beanRank = 0;
        java.lang.String beanFace = null;
        int beanVip = 0;
        boolean beanVipEqualsOne = false;

        // Mask 0x7 matches any change, since the drawables depend on both view and bean. With a
        // null view both drawables stay null, and the backgrounds are then set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (bean != null) {
                // read bean.rank
                beanRank = bean.getRank();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (view != null) {
                    // read view.getRankNumberDrawableIcon(beanRank)
                    viewRankNumberDrawableIconBeanRank = view.getRankNumberDrawableIcon(beanRank);
                    // read view.getRankIconDrawable(beanRank)
                    viewRankIconDrawableBeanRank = view.getRankIconDrawable(beanRank);
                }
            }
        }
        // Mask 0x6 covers a bean change or a full refresh; a view-only change (0x1) skips these
        // reads because none of them touch mView.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves showRankNumberIcon false, so the rank text view gets true and
                // the number icon view gets false. The vip flag is true only when getVip returns
                // exactly 1; for example, 2 gives false.
                if (bean != null) {
                    // read bean.showRankNumberIcon
                    beanShowRankNumberIcon = bean.isShowRankNumberIcon();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    // read bean.scoreText
                    beanScoreText = bean.getScoreText();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.vip
                    beanVip = bean.getVip();
                    // read bean.rankText
                    beanRankText = bean.getRankText();
                }


                // read !showRankNumberIcon
                viewhideRankTextBeanShowRankNumberIcon = !beanShowRankNumberIcon;
            // read (vip) == (1)
            beanVipEqualsOne = (beanVip) == (1);
        }
        // The two setViewShowOrGone calls get opposite booleans, so exactly one of mboundView1
        // (background: rank number drawable) and mboundView2 (the rank text) receives true.
        if ((dirtyFlags & 0x6L) != 0) {

            // The level image gets the bean's level together with whether vip equals 1.
            FrescoImageViewBindingAdapter.loadVipLevel(this.level, beanLevel, beanVipEqualsOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, beanShowRankNumberIcon);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, viewhideRankTextBeanShowRankNumberIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRankText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, beanScoreText);
            FrescoImageViewBindingAdapter.loadHeightImage(this.yzFace, beanFace);
        }
        // Only a full refresh sets the listener, since mCallback9 never changes. For example,
        // setBean alone gives 0x2 & 0x4 == 0 and leaves the installed listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        // Runs on any set bit; a null drawable passed to setBackground clears that view's
        // background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewRankNumberDrawableIconBeanRank);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.yzFaceRing, viewRankIconDrawableBeanRank);
        }
    }

    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        // view
        com.ixtevo.ticket.live.LiveTicketRankDialog view = mView;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean
        com.ixtevo.entity.ticket.TicketDataList bean = mBean;


        // Reads the fields at click time, not the values from the last rebind. A click before both
        // view and bean are non-null does nothing.
        beanJavaLangObjectNull = (bean) != (null);
        if (view != null && beanJavaLangObjectNull) {


            // Passes the bean's user id and hide flag to the dialog.
            view.goZone(bean.getUserId(), bean.isHide());
        }
    }

}
