/*
 * Declares the binding for the view_notification_settings_header layout. It holds the
 * AppNotificationHeader view plus two bindable values, a NotificationSettingsFragment and a
 * RespPushConfig, whose setters are abstract. Every static inflate and bind overload ends in
 * inflateInternal or the base bind with this layout id and casts the result to this type. The
 * shorter overloads fill in DataBindingUtil's default component.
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

import com.ixtevo.entity.appnotification.RespPushConfig;
import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment;

public abstract class ViewNotificationSettingsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtevo.notification.app.AppNotificationHeader appNotificationHeader;
    /**
     * Last fragment passed to setFragment, returned by getFragment; it is null until one is set.
     */
    @Bindable
    protected NotificationSettingsFragment mFragment;
    /**
     * Last config passed to setConfig, returned by getConfig; it is null until one is set.
     */
    @Bindable
    protected RespPushConfig mConfig;

    protected ViewNotificationSettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.notification.app.AppNotificationHeader appNotificationHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // The header view is fixed at construction and never reassigned.
        this.appNotificationHeader = appNotificationHeader;
    }
    public abstract void setFragment(@Nullable NotificationSettingsFragment fragment);
    @Nullable
    public NotificationSettingsFragment getFragment() {
        return mFragment;
    }
    public abstract void setConfig(@Nullable RespPushConfig config);
    @Nullable
    public RespPushConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static ViewNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater meaning: when it is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewNotificationSettingsHeaderBinding)ViewDataBinding.<ViewNotificationSettingsHeaderBinding>inflateInternal(inflater, R.layout.view_notification_settings_header, root, attachToRoot, component));
    }
    @NonNull
    public static ViewNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNotificationSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ((ViewNotificationSettingsHeaderBinding)ViewDataBinding.<ViewNotificationSettingsHeaderBinding>inflateInternal(inflater, R.layout.view_notification_settings_header, null, false, component));
    }
    public static ViewNotificationSettingsHeaderBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewNotificationSettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNotificationSettingsHeaderBinding)bind(component, view, R.layout.view_notification_settings_header);
    }
}
