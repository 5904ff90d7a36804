/*
 * Declares the typed views of the item_home_title layout and the HomepageContract.View variable.
 * The views are the title container, a home icon, language, search and message icons, and two
 * plain views. Static factories inflate or bind that layout and cast the result to this type. A
 * subclass supplies the views through the protected constructor and implements setView. All the
 * inflate and bind variants end in the deprecated forms that take an explicit binding component.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageContract;
import com.ixnetor.common.ui.widget.MessageAnimView;

/**
 * Abstract because setView has no body here; instances come only from the inflate and bind
 * factories.
 */
public abstract class ItemHomeTitleBinding extends ViewDataBinding {

    @NonNull
    public final View fragmentLanguagePopupViewTag;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final MessageAnimView ivMessage;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final View topTitle;

    /**
     * Null until setView is called; getView returns it as it is.
     */
    @Bindable
    protected HomepageContract.View mView;

    /**
     * The seven view parameters are assigned to final fields, so a subclass must pass its mapped
     * views in exactly this order.
     */
    protected ItemHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View fragmentLanguagePopupViewTag, ImageView homeIcon, ImageView ivLanguage,
        MessageAnimView ivMessage, ImageView ivSearch, ConstraintLayout titleContainer,
        View topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLanguagePopupViewTag = fragmentLanguagePopupViewTag;
        this.homeIcon = homeIcon;
        this.ivLanguage = ivLanguage;
        this.ivMessage = ivMessage;
        this.ivSearch = ivSearch;
        this.titleContainer = titleContainer;
        this.topTitle = topTitle;
    }

    public abstract void setView( HomepageContract.View view);

    @Nullable
    public HomepageContract.View getView() {
        return mView;
    }

    @NonNull
    public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeTitleBinding)inflateInternal(inflater, R.layout.item_home_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeTitleBinding)inflateInternal(inflater, R.layout.item_home_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeTitleBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_home_title, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeTitleBinding)bind(bindingComponent, view, R.layout.item_home_title);
    }
}
