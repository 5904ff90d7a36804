/*
 * Declares the shop screen binding: direct references to four views of R.layout.fragment_shop and
 * a bindable ShopFragment that a subclass stores through setView. The static inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call the library's inflateInternal or bind with this layout's id
 * and cast the result.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.homepage.fragment.ShopFragment;
import com.ixtevo.webview.fragment.YzWebView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentShopBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout reFreshLayout;

    @NonNull
    public final YzWebView shopWebview;

    @NonNull
    public final YZTitleBar titleBar;


    /**
     * Holds the fragment last passed to setView; getView returns it without triggering any rebind.
     */
    @Bindable
    protected ShopFragment mView;

    @androidx.annotation.Nullable
    public ShopFragment getView() {
        return mView;
    }


    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already resolved and are only stored.
     */
    protected FragmentShopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.ProgressBar progressBar
            , @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout reFreshLayout
            , @NonNull YzWebView shopWebview
            , @NonNull YZTitleBar titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.reFreshLayout = reFreshLayout;
        this.shopWebview = shopWebview;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the fragment, mark the binding dirty and request a rebind.
     */
    public abstract void setView(@androidx.annotation.Nullable ShopFragment View);
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentShopBinding)androidx.databinding.ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Always inflates with no parent and without attaching, so the caller must add the
        // returned root to a container.
        return (FragmentShopBinding)androidx.databinding.ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_shop, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_shop, typically the root of an existing
        // fragment view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to construct for the view.
        return (FragmentShopBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.fragment_shop);
    }
}
