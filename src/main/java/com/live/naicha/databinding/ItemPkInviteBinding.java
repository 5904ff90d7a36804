package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInvitePkBean;
import com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog;
import com.live.naicha.ui.widget.FaceImageView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Binding for one PK invite row. The click handler is sent to the dialog, and the bean is observed
 * for changes to state and inviteText.
 */
public abstract class ItemPkInviteBinding extends ViewDataBinding {

    @NonNull
    public final FaceImageView headView;

    @NonNull
    public final RichBgWithIconView richBgWithIcon;

    @NonNull
    public final YzTextView text1;

    @NonNull
    public final YzTextView text2;

    @NonNull
    public final FireflyButton yztvInvite;

    @NonNull
    public final YzTextView yztvName;

    /**
     * Receives invite clicks; while it is null, clicks do nothing.
     */
    @Bindable
    protected PkInviteDialog mDialog;

    /**
     * Stored but never bound: changing it does not trigger a rebind.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected UiPkInvitePkBean.UiInvitePkUserBean mBean;

    protected ItemPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FaceImageView headView, RichBgWithIconView richBgWithIcon, YzTextView text1
        , YzTextView text2, FireflyButton yztvInvite, YzTextView yztvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.richBgWithIcon = richBgWithIcon;
        this.text1 = text1;
        this.text2 = text2;
        this.yztvInvite = yztvInvite;
        this.yztvName = yztvName;
    }

    /**
     * Only the click listener uses the dialog, and it reads the field when the click happens.
     */
    public abstract void setDialog(@Nullable PkInviteDialog dialog);

    @Nullable
    public PkInviteDialog getDialog() {
        return mDialog;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setBean(@Nullable UiPkInvitePkBean.UiInvitePkUserBean bean);

    @Nullable
    public UiPkInvitePkBean.UiInvitePkUserBean getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component; the other overloads inflate item_pk_invite.
     */
    @NonNull
    public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPkInviteBinding>inflateInternal(inflater, R.layout.item_pk_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemPkInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPkInviteBinding>inflateInternal(inflater, R.layout.item_pk_invite, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an item_pk_invite layout, otherwise the cast fails.
     */
    public static ItemPkInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @Deprecated
    public static ItemPkInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPkInviteBinding)bind(bindingComponent, view, R.layout.item_pk_invite);
    }
}
