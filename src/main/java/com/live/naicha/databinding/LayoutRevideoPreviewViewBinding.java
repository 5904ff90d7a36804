/*
 * Holds the controls of the video preview layout, two image views and two text views, as typed
 * final fields. The layout has no bindable variables, so callers attach behaviour to these views
 * themselves. Every inflate and bind helper resolves to layout_revideo_preview_view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class LayoutRevideoPreviewViewBinding extends ViewDataBinding {
    /**
     * The four view fields are final and set only in the constructor, each pointing into this
     * binding's own view tree.
     */
    @NonNull
    public final com.ixtevo.image.YzImageView backBtn;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView canelBtn;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView confirmBtn;
    @NonNull
    public final com.ixtevo.image.YzImageView playBtn;

    protected LayoutRevideoPreviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.image.YzImageView backBtn
        , com.ixnetor.common.ui.widget.YzTextView canelBtn
        , com.ixnetor.common.ui.widget.YzTextView confirmBtn
        , com.ixtevo.image.YzImageView playBtn
        ) {
        // The subclass passes 0 here, since no observable field is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.canelBtn = canelBtn;
        this.confirmBtn = confirmBtn;
        this.playBtn = playBtn;
    }

    @NonNull
    public static LayoutRevideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRevideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches to it only when attachToRoot is true.
        return ViewDataBinding.<LayoutRevideoPreviewViewBinding>inflateInternal(inflater, R.layout.layout_revideo_preview_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRevideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRevideoPreviewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a hierarchy.
        return ViewDataBinding.<LayoutRevideoPreviewViewBinding>inflateInternal(inflater, R.layout.layout_revideo_preview_view, null, false, component);
    }
    @NonNull
    public static LayoutRevideoPreviewViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRevideoPreviewViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view's tree coming from layout_revideo_preview_view.
        return (LayoutRevideoPreviewViewBinding)bind(component, view, R.layout.layout_revideo_preview_view);
    }
}
