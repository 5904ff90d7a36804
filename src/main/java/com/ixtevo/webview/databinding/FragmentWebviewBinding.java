/*
 * Gives typed access to the views of fragment_webview and to its single data variable,
 * mWebViewFragment. The views are the title bar and its title, the close view, three menu icons, a
 * popup background and a RecyclerView popup, the progress bar, the container frame,
 * DefualtLayoutView and YzWebView. A subclass constructor finds each view and passes it to the
 * protected constructor. setWebViewFragment is abstract so the subclass can record the change in
 * its dirty flags and schedule a rebind. The static inflate and bind methods create the binding
 * from the layout, or from a view already inflated from it.
 */
package com.ixtevo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.webview.R;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.ixtevo.webview.fragment.YzWebView;

/**
 * Binding for the fragment_webview layout: the web page fragment: title bar, title menu buttons, progress bar, the web view and its error view.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final View close;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final DefualtLayoutView defualtView;

    /**
     * The subclass sends clicks on this view to the fragment's dismissRightPop.
     */
    @NonNull
    public final View popBg;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The popup list; the bindings here only keep the reference and fill in no data.
     */
    @NonNull
    public final RecyclerView rightPop;

    @NonNull
    public final TextView title;

    /**
     * The three title menu icons are plain references; nothing in these bindings loads an image
     * into them.
     */
    @NonNull
    public final FrescoImageView titleMenu1;

    @NonNull
    public final FrescoImageView titleMenu2;

    @NonNull
    public final FrescoImageView titleMenu3;

    /**
     * YzWebView is the view whose own layout, view_webview, ViewWebviewBinding describes.
     */
    @NonNull
    public final YzWebView webView;

    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * Null until setWebViewFragment or setVariable(BR.webViewFragment) supplies it; while null,
     * clicks on popBg do nothing.
     */
    @Nullable
    protected WebViewFragment mWebViewFragment;

    /**
     * The view arguments come in the same order as the subclass's slots 1 to 12, so adding a view
     * means changing both lists together.
     */
    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, FrameLayout container, DefualtLayoutView defualtView, View popBg, ProgressBar progressBar, RecyclerView rightPop, TextView title, FrescoImageView titleMenu1, FrescoImageView titleMenu2, FrescoImageView titleMenu3, YzWebView webView, YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.container = container;
        this.defualtView = defualtView;
        this.popBg = popBg;
        this.progressBar = progressBar;
        this.rightPop = rightPop;
        this.title = title;
        this.titleMenu1 = titleMenu1;
        this.titleMenu2 = titleMenu2;
        this.titleMenu3 = titleMenu3;
        this.webView = webView;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * Abstract so the concrete binding can mark bit 0x1 dirty and call requestRebind; the getter
     * only returns the stored field.
     */
    public abstract void setWebViewFragment(@Nullable WebViewFragment webViewFragment);

    @Nullable
    public WebViewFragment getWebViewFragment() {
        return mWebViewFragment;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the cast assumes the
        // layout maps to FragmentWebviewBindingImpl.
        return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, bindingComponent);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from fragment_webview.
        return (FragmentWebviewBinding) bind(bindingComponent, view, R.layout.fragment_webview);
    }
}
