/*
 * Gives typed access to the three views of view_webview: the platform WebView, a
 * WebpAnimationView2 and a YzImageView close button. There are no data variables. A subclass
 * constructor finds the views and passes them to the protected constructor. The static inflate and
 * bind methods create the binding from the layout, or from a view already inflated from it.
 */
package com.ixtevo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.webview.R;

/**
 * Binding for the view_webview layout: YzWebView: the platform web view, the vehicle entrance animation and its close button.
 */
public abstract class ViewWebviewBinding extends ViewDataBinding {
    /**
     * The platform WebView in this layout, found by R.id.view_webView.
     */
    @NonNull
    public final WebView viewWebView;

    /**
     * Found by R.id.webp_zuojia_enter; nothing in the binding starts or stops it.
     */
    @NonNull
    public final WebpAnimationView2 webpZuojiaEnter;

    /**
     * Found by R.id.zuojia_close; no click is bound to it here, so any handler must be set in
     * code.
     */
    @NonNull
    public final YzImageView zuojiaClose;

    /**
     * The view arguments follow the subclass's slots 1 to 3.
     */
    protected ViewWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView viewWebView, WebpAnimationView2 webpZuojiaEnter, YzImageView zuojiaClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewWebView = viewWebView;
        this.webpZuojiaEnter = webpZuojiaEnter;
        this.zuojiaClose = zuojiaClose;
    }

    @NonNull
    public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, and the cast assumes the
        // layout maps to ViewWebviewBindingImpl.
        return (ViewWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root.
        return (ViewWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_webview, null, false, bindingComponent);
    }

    public static ViewWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from view_webview.
        return (ViewWebviewBinding) bind(bindingComponent, view, R.layout.view_webview);
    }
}
