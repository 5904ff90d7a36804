/*
 * Declares typed view handles for the view_zone_top_operate layout, plus static factories that
 * create them. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_zone_top_operate. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view instances through
 * the protected constructor.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.zone.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewZoneTopOperateBinding extends ViewDataBinding {
    @NonNull
    public final YzImageView ivZoneBack;
    @NonNull
    public final YzTextView tvZoneNickname;
    @NonNull
    public final WebpAnimationView2 webpOperate;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the three views
     * are stored as final fields.
     */
    protected ViewZoneTopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YzImageView ivZoneBack
        , YzTextView tvZoneNickname
        , WebpAnimationView2 webpOperate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZoneBack = ivZoneBack;
        this.tvZoneNickname = tvZoneNickname;
        this.webpOperate = webpOperate;
    }

    /**
     * Delegates to the four-argument form with the default binding component; root may be null.
     */
    @NonNull
    public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewZoneTopOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_zone_top_operate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewZoneTopOperateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewZoneTopOperateBinding inflate(@NonNull LayoutInflater inflater,
                                                    Object bindingComponent) {
        return (ViewZoneTopOperateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_zone_top_operate, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from view_zone_top_operate, using the default
     * component.
     */
    @NonNull
    public static ViewZoneTopOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewZoneTopOperateBinding bind(View view, Object bindingComponent) {
        return (ViewZoneTopOperateBinding) bind(bindingComponent, view, R.layout.view_zone_top_operate);
    }
}
