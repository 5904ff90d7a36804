/*
 * Declares the banner item binding: one SampleBanner view plus two bindable variables, the
 * RespBanner data and the HomepageListContract.View that handles banner clicks. The static inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call the library's inflateInternal or bind with
 * R.layout.item_banner and cast the result.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.RespBanner;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixtevo.main.homepage.widget.SampleBanner;

public abstract class ItemBannerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SampleBanner banner;


    /**
     * Source of the banner list the subclass pushes into the banner view.
     */
    @Bindable
    protected RespBanner mBean;

    /**
     * Receiver for banner clicks; read when a click happens.
     */
    @Bindable
    protected HomepageListContract.View mHomepageListView;


    /**
     * The banner arrives already resolved and is only stored.
     */
    protected ItemBannerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull SampleBanner banner
        ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }

    /**
     * Implementations store the data and schedule a rebind so the banner shows the new list.
     */
    public abstract void setBean(@androidx.annotation.Nullable RespBanner Bean);

    @androidx.annotation.Nullable
    public RespBanner getBean() {
        return mBean;
    }



    /**
     * Implementations store the receiver and schedule a rebind.
     */
    public abstract void setHomepageListView(@androidx.annotation.Nullable HomepageListContract.View HomepageListView);

    @androidx.annotation.Nullable
    public HomepageListContract.View getHomepageListView() {
        return mHomepageListView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library constructing this layout's binding class.
        return (ItemBannerBinding)androidx.databinding.ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return (ItemBannerBinding)androidx.databinding.ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to construct around the existing
        // view.
        return (ItemBannerBinding)bind(bindingComponent, view, R.layout.item_banner);
    }
}
