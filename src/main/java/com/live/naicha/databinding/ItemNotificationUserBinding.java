package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.appnotification.PushUser;
import com.live.naicha.R;

/**
 * Binding for the notification user row; the abstract setters are implemented in
 * ItemNotificationUserBindingImpl, which tracks changes with its dirty flags.
 */
public abstract class ItemNotificationUserBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final ImageView switcher;

    @Bindable
    protected PushUser mFollowUser;

    @Bindable
    protected Boolean mShowBottomLine;

    protected ItemNotificationUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, ImageView switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.switcher = switcher;
    }

    /**
     * Setting a new user marks the row dirty and schedules a rebind; views update on the next bind
     * pass, not during this call.
     */
    public abstract void setFollowUser(@Nullable PushUser followUser);

    @Nullable
    public PushUser getFollowUser() {
        return mFollowUser;
    }

    /**
     * Null is accepted and is treated as false when bound, so the bottom line is hidden.
     */
    public abstract void setShowBottomLine(@Nullable Boolean showBottomLine);

    @Nullable
    public Boolean getShowBottomLine() {
        return mShowBottomLine;
    }

    /**
     * Uses the default binding component; pass attachToRoot false when inflating rows for a
     * RecyclerView, whose adapter adds the view itself.
     */
    @NonNull
    public static ItemNotificationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemNotificationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is the concrete Impl class that matches this layout resource.
        return ViewDataBinding.<ItemNotificationUserBinding>inflateInternal(inflater, R.layout.item_notification_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNotificationUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @NonNull
    @Deprecated
    public static ItemNotificationUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNotificationUserBinding>inflateInternal(inflater, R.layout.item_notification_user, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_notification_user layout, otherwise the cast
     * in the overload below fails.
     */
    public static ItemNotificationUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is for {@link androidx.databinding.DataBindingComponent} implementation in annotation processor.
     * You do not need to call or override this method. Please use {@code null} as
     * {@code bindingComponent} parameter for the other methods in this class.
     */
    @Deprecated
    public static ItemNotificationUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNotificationUserBinding)bind(bindingComponent, view, R.layout.item_notification_user);
    }
}
