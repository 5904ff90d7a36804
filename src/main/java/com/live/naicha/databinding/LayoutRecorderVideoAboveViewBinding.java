/*
 * Holds the controls of the video recorder overlay layout so callers can reach them as typed
 * fields: a flash toggle, a chronometer, a label, a bottom layout, a cancel text, a record button
 * and a camera switch. The layout has no bindable variables, so behaviour is wired to these views
 * by the calling code. Every inflate and bind helper resolves to layout_recorder_video_above_view.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads.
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

public abstract class LayoutRecorderVideoAboveViewBinding extends ViewDataBinding {
    /**
     * All seven view fields are final and assigned only in the constructor, so each one refers to
     * a view in the single tree this binding was built from.
     */
    @NonNull
    public final android.widget.RelativeLayout bottmLayout;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView cancelRecorder;
    @NonNull
    public final com.ixtevo.image.YzImageView flashToggle;
    @NonNull
    public final com.ixtevo.image.YzImageView startRecorderBtn;
    @NonNull
    public final com.ixtevo.image.YzImageView switchCamera;
    @NonNull
    public final com.hyphenate.easeui.widget.MyChronometer timeCounter;
    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView videoText;

    protected LayoutRecorderVideoAboveViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottmLayout
        , com.ixnetor.common.ui.widget.YzTextView cancelRecorder
        , com.ixtevo.image.YzImageView flashToggle
        , com.ixtevo.image.YzImageView startRecorderBtn
        , com.ixtevo.image.YzImageView switchCamera
        , com.hyphenate.easeui.widget.MyChronometer timeCounter
        , com.ixnetor.common.ui.widget.YzTextView videoText
        ) {
        // _localFieldCount comes from the subclass. The constructor below passes 0, since nothing
        // is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottmLayout = bottmLayout;
        this.cancelRecorder = cancelRecorder;
        this.flashToggle = flashToggle;
        this.startRecorderBtn = startRecorderBtn;
        this.switchCamera = switchCamera;
        this.timeCounter = timeCounter;
        this.videoText = videoText;
    }

    @NonNull
    public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root is used
        // only for layout parameters, as LayoutInflater does.
        return ViewDataBinding.<LayoutRecorderVideoAboveViewBinding>inflateInternal(inflater, R.layout.layout_recorder_video_above_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRecorderVideoAboveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<LayoutRecorderVideoAboveViewBinding>inflateInternal(inflater, R.layout.layout_recorder_video_above_view, null, false, component);
    }
    @NonNull
    public static LayoutRecorderVideoAboveViewBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRecorderVideoAboveViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from layout_recorder_video_above_view.
        return (LayoutRecorderVideoAboveViewBinding)bind(component, view, R.layout.layout_recorder_video_above_view);
    }
}
