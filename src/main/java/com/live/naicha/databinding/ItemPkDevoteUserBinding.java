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

/**
 * Binding for one PK contributor avatar row. Its bean is observed, so a notifyChange on the bean
 * triggers a rebind.
 */
public abstract class ItemPkDevoteUserBinding extends ViewDataBinding {

    /**
     * Only used to map the view: the bindings never write to this avatar.
     */
    @NonNull
    public final YzImageView yzIvAvatarOuter;

    @Bindable
    protected UiPkBean.DevoteUser mBean;

    protected ItemPkDevoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YzImageView yzIvAvatarOuter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.yzIvAvatarOuter = yzIvAvatarOuter;
    }

    /**
     * The previous bean's listener is dropped and the new bean is registered as observable field
     * 0.
     */
    public abstract void setBean(@Nullable UiPkBean.DevoteUser bean);

    @Nullable
    public UiPkBean.DevoteUser getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component; the other overloads follow the same inflate path through
     * item_pk_devote_user.
     */
    @NonNull
    public static ItemPkDevoteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemPkDevoteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPkDevoteUserBinding>inflateInternal(inflater, R.layout.item_pk_devote_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPkDevoteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemPkDevoteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPkDevoteUserBinding>inflateInternal(inflater, R.layout.item_pk_devote_user, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an item_pk_devote_user layout, otherwise the cast fails.
     */
    public static ItemPkDevoteUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @Deprecated
    public static ItemPkDevoteUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPkDevoteUserBinding)bind(bindingComponent, view, R.layout.item_pk_devote_user);
    }
}
