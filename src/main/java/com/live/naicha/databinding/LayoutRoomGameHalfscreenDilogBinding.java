/*
 * Holds the views of the half-screen room game layout, a DefualtLayoutView, two RelativeLayouts
 * and a YzWebView, as typed final fields. No bindable variables are declared, so the fields are
 * filled once through the protected constructor and used directly by callers. Every inflate and
 * bind helper resolves to layout_room_game_halfscreen_dilog. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads.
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

public abstract class LayoutRoomGameHalfscreenDilogBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.common.ui.widget.DefualtLayoutView defualtView;
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.ixtevo.webview.fragment.YzWebView webViewHalfScreen;

    protected LayoutRoomGameHalfscreenDilogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.common.ui.widget.DefualtLayoutView defualtView
        , android.widget.RelativeLayout rlParent
        , android.widget.RelativeLayout rootLayout
        , com.ixtevo.webview.fragment.YzWebView webViewHalfScreen
        ) {
        // _localFieldCount is whatever the subclass reports for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.defualtView = defualtView;
        this.rlParent = rlParent;
        this.rootLayout = rootLayout;
        this.webViewHalfScreen = webViewHalfScreen;
    }

    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. The view is added to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutRoomGameHalfscreenDilogBinding>inflateInternal(inflater, R.layout.layout_room_game_halfscreen_dilog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached and must be added to a hierarchy by the caller.
        return ViewDataBinding.<LayoutRoomGameHalfscreenDilogBinding>inflateInternal(inflater, R.layout.layout_room_game_halfscreen_dilog, null, false, component);
    }
    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutRoomGameHalfscreenDilogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from layout_room_game_halfscreen_dilog.
        return (LayoutRoomGameHalfscreenDilogBinding)bind(component, view, R.layout.layout_room_game_halfscreen_dilog);
    }
}
