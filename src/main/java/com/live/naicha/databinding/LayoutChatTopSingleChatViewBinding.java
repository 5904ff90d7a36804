/*
 * Declares the typed holder for the chat top bar layout: a settings image view, a YZTitleBar and a
 * bindable SingleChatMainView. Subclasses receive the already-mapped views through the protected
 * constructor and must implement setViewModel. Every inflate and bind helper resolves to
 * layout_chat_top_single_chat_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;

public abstract class LayoutChatTopSingleChatViewBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtevo.image.YzImageView singlechatSetting;
    @NonNull
    public final com.ixnetor.common.ui.widget.YZTitleBar yzTitleBar;
    /**
     * Written only by a subclass's setViewModel. getViewModel returns null until that has run.
     */
    @Bindable
    protected SingleChatMainView mViewModel;

    protected LayoutChatTopSingleChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.image.YzImageView singlechatSetting
        , com.ixnetor.common.ui.widget.YZTitleBar yzTitleBar
        ) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.singlechatSetting = singlechatSetting;
        this.yzTitleBar = yzTitleBar;
    }
    /**
     * Implementations must store the value in mViewModel for getViewModel to see it.
     */
    public abstract void setViewModel(@Nullable SingleChatMainView viewModel);
    @Nullable
    public SingleChatMainView getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root. When attachToRoot is true, the result is added to root
        // as LayoutInflater would add it.
        return ViewDataBinding.<LayoutChatTopSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_top_single_chat_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChatTopSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return ViewDataBinding.<LayoutChatTopSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_top_single_chat_view, null, false, component);
    }
    @NonNull
    public static LayoutChatTopSingleChatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutChatTopSingleChatViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from layout_chat_top_single_chat_view.
        return (LayoutChatTopSingleChatViewBinding)bind(component, view, R.layout.layout_chat_top_single_chat_view);
    }
}
