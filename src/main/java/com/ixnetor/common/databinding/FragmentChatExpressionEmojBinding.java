/*
 * Declares the binding type for the fragment_chat_expression_emoj layout, exposing its
 * RtlViewPager and the CirclePageIndicator beside it. The layout has no variables. Every static
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with this layout
 * id. When no component is given, the DataBindingUtil default component is used.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixnetor.common.R;

public abstract class FragmentChatExpressionEmojBinding extends ViewDataBinding {
    @NonNull
    public final CirclePageIndicator pagerIndicator;
    @NonNull
    public final RtlViewPager vpFace;
    /**
     * _localFieldCount is handed to the base class unchanged; the implementation passes 0, since
     * it observes nothing.
     */
    protected FragmentChatExpressionEmojBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CirclePageIndicator pagerIndicator, RtlViewPager vpFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.vpFace = vpFace;
    }
    @NonNull
    public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the base class pick the matching binding implementation for
        // the inflated view.
        return ViewDataBinding.<FragmentChatExpressionEmojBinding>inflateInternal(inflater, R.layout.fragment_chat_expression_emoj, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatExpressionEmojBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters declared on the layout's root element are not
        // resolved against a container.
        return ViewDataBinding.<FragmentChatExpressionEmojBinding>inflateInternal(inflater, R.layout.fragment_chat_expression_emoj, null, false, component);
    }
    public static FragmentChatExpressionEmojBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatExpressionEmojBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_chat_expression_emoj, so
        // the lookup yields this binding type.
        return (FragmentChatExpressionEmojBinding)bind(component, view, R.layout.fragment_chat_expression_emoj);
    }
}
