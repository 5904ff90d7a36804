/*
 * Declares the binding type for the view_rank_top_3 layout. It exposes ten of the layout's views
 * as public final fields and keeps the listEntity and presenter variables, whose setters are left
 * abstract. It also offers static inflate and bind helpers. Each helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_rank_top_3, and the variants without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.biz.ranklist.presenter.ZoneRankListPresenter;
import com.live.naicha.ui.widget.CircleTextView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Callers reach a concrete instance through inflate or bind, which cast the base binding to this
 * type.
 */
public abstract class ViewRankTop3Binding extends ViewDataBinding {

    public final CircleTextView circleTvUserGrade;
    public final RichBgWithIconView richBgWithIcon;
    public final YzImageView yivRankFace;
    public final YzImageView yivRankLeftIcon;
    public final YzTextView ytvRankName;
    public final YzTextView ytvRankTime;
    public final YzTextView ytvRankTopNum;
    public final YzTextView ytvRankTopText;
    public final YzTextView ytvRightNumText;
    public final YzTextView ytvRightTipText;
    @Bindable
    protected RankListEntity mListEntity;
    @Bindable
    protected ZoneRankListPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register;
     * the view arguments are stored unchanged.
     */
    protected ViewRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleTextView circleTvUserGrade
            , RichBgWithIconView richBgWithIcon
            , YzImageView yivRankFace
            , YzImageView yivRankLeftIcon
            , YzTextView ytvRankName
            , YzTextView ytvRankTime
            , YzTextView ytvRankTopNum
            , YzTextView ytvRankTopText
            , YzTextView ytvRightNumText
            , YzTextView ytvRightTipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleTvUserGrade = circleTvUserGrade;
        this.richBgWithIcon = richBgWithIcon;
        this.yivRankFace = yivRankFace;
        this.yivRankLeftIcon = yivRankLeftIcon;
        this.ytvRankName = ytvRankName;
        this.ytvRankTime = ytvRankTime;
        this.ytvRankTopNum = ytvRankTopNum;
        this.ytvRankTopText = ytvRankTopText;
        this.ytvRightNumText = ytvRightNumText;
        this.ytvRightTipText = ytvRightTipText;
    }

    public abstract void setListEntity(@Nullable RankListEntity ListEntity);

    @Nullable
    public RankListEntity getListEntity() {
        return mListEntity;
    }

    public abstract void setPresenter(@Nullable ZoneRankListPresenter Presenter);

    @Nullable
    public ZoneRankListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ViewRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewRankTop3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_top_3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view somewhere
     * itself.
     */
    @NonNull
    public static ViewRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewRankTop3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_rank_top_3, null, false, component);
    }

    /**
     * Works on a view already inflated from view_rank_top_3, and casts the result to this type.
     */
    public static ViewRankTop3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankTop3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewRankTop3Binding) bind(component, view, R.layout.view_rank_top_3);
    }
}
