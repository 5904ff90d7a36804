/*
 * Declares the binding for the view_pk layout, exposing its views as public final fields. It holds
 * three bindable values, a UiPkBean, a PkView and an AnchorContract, whose setters are abstract
 * while the getters return whatever is stored in the matching field. The constructor only stores
 * the view references it receives. Every static inflate and bind overload fills in the default
 * binding component when none is given, ends in inflateInternal or the base bind with
 * R.layout.view_pk, and casts the result to this type.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkBean;
import com.live.naicha.ui.biz.live.contract.AnchorContract;
import com.live.naicha.ui.biz.live.widget.pk.PkView;

public abstract class ViewPkBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor, and callers can reach the views directly
     * without any data expression.
     */
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView btnRightName;
    @NonNull
    public final android.widget.FrameLayout clAvatarContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeftStartContainer;
    @NonNull
    public final android.widget.FrameLayout clPunishContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRightStartContainer;
    /**
     * A ConstraintLayout Group references its member views by id rather than containing them as
     * children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group ctProgressContainer;
    @NonNull
    public final View guideLine;
    @NonNull
    public final YzImageView ivCareLive;
    @NonNull
    public final android.widget.ImageView ivCenterResult;
    @NonNull
    public final com.live.naicha.ui.widget.WebpAnimationView ivLeftResult;
    @NonNull
    public final com.live.naicha.ui.widget.WebpAnimationView ivLight;
    @NonNull
    public final com.live.naicha.ui.widget.WebpAnimationView ivRightResult;
    @NonNull
    public final android.widget.ImageView ivTimeLeftIcon;
    @NonNull
    public final android.widget.LinearLayout ivTopBackground;
    @NonNull
    public final com.live.naicha.ui.widget.WebpAnimationView ivVs;
    /**
     * Two LiveView fields of the same type; the constructor tells them apart only by argument
     * position.
     */
    @NonNull
    public final com.live.naicha.ui.biz.live.widget.live.LiveView liveViewLocal;
    @NonNull
    public final com.live.naicha.ui.biz.live.widget.live.LiveView liveViewRemote;
    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView pkLeftHeadView;
    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView pkRightHeadView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDevotionRight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewLeftDevotion;
    @NonNull
    public final android.widget.RelativeLayout rlLeftIncrement;
    @NonNull
    public final android.widget.RelativeLayout rlRightIncrement;
    @NonNull
    public final android.widget.TextView tvLeftPoints;
    @NonNull
    public final com.ixtevo.lib.ui.widget.FireflyButton tvOnceAgain;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView tvPkAnchorNickname;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView tvPkRightNickname;
    @NonNull
    public final com.ixnetor.common.ui.widget.MarqueeView2 tvPunishContent;
    @NonNull
    public final android.widget.TextView tvRightPoints;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View vLeftProgress;
    @NonNull
    public final android.view.View vRightProgress;
    /**
     * The bean, the PkView and the presenter are each null until something stores a value in its
     * field.
     */
    @Bindable
    protected UiPkBean mBean;
    @Bindable
    protected PkView mPkview;
    @Bindable
    protected AnchorContract mPresenter;

    /**
     * Arguments are taken strictly by position, and several share a type: two LiveViews, two
     * FrescoImageViews, two RecyclerViews and four WebpAnimationViews. Swapping two of them still
     * compiles but ties the wrong view to a field.
     */
    protected ViewPkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.common.ui.widget.YzTextView btnRightName
        , android.widget.FrameLayout clAvatarContainer
        , androidx.constraintlayout.widget.ConstraintLayout clLeftStartContainer
        , android.widget.FrameLayout clPunishContainer
        , androidx.constraintlayout.widget.ConstraintLayout clRightStartContainer
        , androidx.constraintlayout.widget.Group ctProgressContainer
        , View guideLine
        , YzImageView ivCareLive
        , android.widget.ImageView ivCenterResult
        , com.live.naicha.ui.widget.WebpAnimationView ivLeftResult
        , com.live.naicha.ui.widget.WebpAnimationView ivLight
        , com.live.naicha.ui.widget.WebpAnimationView ivRightResult
        , android.widget.ImageView ivTimeLeftIcon
        , android.widget.LinearLayout ivTopBackground
        , com.live.naicha.ui.widget.WebpAnimationView ivVs
        , com.live.naicha.ui.biz.live.widget.live.LiveView liveViewLocal
        , com.live.naicha.ui.biz.live.widget.live.LiveView liveViewRemote
        , com.ixtevo.image.widget.FrescoImageView pkLeftHeadView
        , com.ixtevo.image.widget.FrescoImageView pkRightHeadView
        , androidx.recyclerview.widget.RecyclerView recyclerViewDevotionRight
        , androidx.recyclerview.widget.RecyclerView recyclerViewLeftDevotion
        , android.widget.RelativeLayout rlLeftIncrement
        , android.widget.RelativeLayout rlRightIncrement
        , android.widget.TextView tvLeftPoints
        , com.ixtevo.lib.ui.widget.FireflyButton tvOnceAgain
        , com.ixnetor.common.ui.widget.YzTextView tvPkAnchorNickname
        , com.ixnetor.common.ui.widget.YzTextView tvPkRightNickname
        , com.ixnetor.common.ui.widget.MarqueeView2 tvPunishContent
        , android.widget.TextView tvRightPoints
        , android.widget.TextView tvTime
        , android.view.View vLeftProgress
        , android.view.View vRightProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRightName = btnRightName;
        this.clAvatarContainer = clAvatarContainer;
        this.clLeftStartContainer = clLeftStartContainer;
        this.clPunishContainer = clPunishContainer;
        this.clRightStartContainer = clRightStartContainer;
        this.ctProgressContainer = ctProgressContainer;
        this.guideLine = guideLine;
        this.ivCareLive = ivCareLive;
        this.ivCenterResult = ivCenterResult;
        this.ivLeftResult = ivLeftResult;
        this.ivLight = ivLight;
        this.ivRightResult = ivRightResult;
        this.ivTimeLeftIcon = ivTimeLeftIcon;
        this.ivTopBackground = ivTopBackground;
        this.ivVs = ivVs;
        this.liveViewLocal = liveViewLocal;
        this.liveViewRemote = liveViewRemote;
        this.pkLeftHeadView = pkLeftHeadView;
        this.pkRightHeadView = pkRightHeadView;
        this.recyclerViewDevotionRight = recyclerViewDevotionRight;
        this.recyclerViewLeftDevotion = recyclerViewLeftDevotion;
        this.rlLeftIncrement = rlLeftIncrement;
        this.rlRightIncrement = rlRightIncrement;
        this.tvLeftPoints = tvLeftPoints;
        this.tvOnceAgain = tvOnceAgain;
        this.tvPkAnchorNickname = tvPkAnchorNickname;
        this.tvPkRightNickname = tvPkRightNickname;
        this.tvPunishContent = tvPunishContent;
        this.tvRightPoints = tvRightPoints;
        this.tvTime = tvTime;
        this.vLeftProgress = vLeftProgress;
        this.vRightProgress = vRightProgress;
    }
    /**
     * getBean returns mBean directly, so an implementation must store into mBean for the getter to
     * see the new value; the same holds for setPkview and setPresenter.
     */
    public abstract void setBean(@Nullable UiPkBean Bean);
    @Nullable
    public UiPkBean getBean() {
        return mBean;
    }
    public abstract void setPkview(@Nullable PkView Pkview);
    @Nullable
    public PkView getPkview() {
        return mPkview;
    }
    public abstract void setPresenter(@Nullable AnchorContract Presenter);
    @Nullable
    public AnchorContract getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ViewPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The variant taking an explicit component, used by the overload above with the default
        // one.
        return ((ViewPkBinding)ViewDataBinding.<ViewPkBinding>inflateInternal(inflater, R.layout.view_pk, root, attachToRoot, component));
    }
    @NonNull
    public static ViewPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root itself.
        return ((ViewPkBinding)ViewDataBinding.<ViewPkBinding>inflateInternal(inflater, R.layout.view_pk, null, false, component));
    }
    public static ViewPkBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from view_pk instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPkBinding)bind(component, view, R.layout.view_pk);
    }
}
