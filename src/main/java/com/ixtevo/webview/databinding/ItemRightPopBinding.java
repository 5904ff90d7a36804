/*
 * Holds the four variables of one item_right_pop entry: the handling WebViewFragment and the
 * entry's json, icon and text strings. There are no public view fields, because the subclass keeps
 * its views private. Each setter is abstract, so the subclass can set its own dirty bit and
 * schedule a rebind, while the getters return the stored field. The static inflate and bind
 * methods create the binding from the layout, or from a view already inflated from it.
 */
package com.ixtevo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtevo.webview.R;
import com.ixtevo.webview.fragment.WebViewFragment;

/**
 * Binding for the item_right_pop layout: one entry of the web title menu popup; it holds the entry json, its icon and text and the fragment that handles clicks.
 */
public abstract class ItemRightPopBinding extends ViewDataBinding {
    /**
     * Receives clickTitleMenu when the entry is clicked; while it is null, clicks do nothing.
     */
    @Nullable
    protected WebViewFragment mWebViewFragment;

    /**
     * Passed unchanged to clickTitleMenu on click and never shown.
     */
    @Nullable
    protected String mJson;

    /**
     * Loaded into the entry's FrescoImageView through setImageUrl.
     */
    @Nullable
    protected String mIcon;

    /**
     * Set as the entry's TextView text.
     */
    @Nullable
    protected String mText;

    protected ItemRightPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each setter below is implemented by the subclass with its own dirty bit (0x1, 0x2, 0x4, 0x8)
     * and a requestRebind call.
     */
    public abstract void setWebViewFragment(@Nullable WebViewFragment webViewFragment);

    @Nullable
    public WebViewFragment getWebViewFragment() {
        return mWebViewFragment;
    }

    public abstract void setJson(@Nullable String json);

    @Nullable
    public String getJson() {
        return mJson;
    }

    public abstract void setIcon(@Nullable String icon);

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate, so a list adapter would pass
        // its parent with attachToRoot false.
        return (ItemRightPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_pop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRightPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ItemRightPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_right_pop, null, false, bindingComponent);
    }

    public static ItemRightPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRightPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from item_right_pop.
        return (ItemRightPopBinding) bind(bindingComponent, view, R.layout.item_right_pop);
    }
}
