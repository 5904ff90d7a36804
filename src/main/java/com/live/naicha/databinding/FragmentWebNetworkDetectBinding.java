/*
 * Declares the views of the fragment_web_network_detect layout, a YzWebView and a YZTitleBar, as
 * public final fields. It also provides static entry points that either inflate that layout or
 * bind a view already inflated from it, each returning this binding type. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentWebNetworkDetectBinding extends ViewDataBinding {
    @NonNull
    public final YzWebView webNetDetect;
    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * The concrete subclass passes in views it has already cast; _localFieldCount is the number of
     * observed fields the base class tracks.
     */
    protected FragmentWebNetworkDetectBinding(Object _bindingComponent, View _root, int _localFieldCount, YzWebView webNetDetect, YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webNetDetect = webNetDetect;
        this.yzTitleBar = yzTitleBar;
    }

    @NonNull
    public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebNetworkDetectBinding>inflateInternal(inflater, R.layout.fragment_web_network_detect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWebNetworkDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view itself.
        return ViewDataBinding.<FragmentWebNetworkDetectBinding>inflateInternal(inflater, R.layout.fragment_web_network_detect, null, false, component);
    }
    public static FragmentWebNetworkDetectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebNetworkDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_web_network_detect.
        return (FragmentWebNetworkDetectBinding)bind(component, view, R.layout.fragment_web_network_detect);
    }
}
