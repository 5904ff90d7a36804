/*
 * Declares the views of fragment_main2, the main screen with a tab container above a bottom bar of
 * tab buttons and a start-live image, as public final fields, along with a bindable fragment
 * variable. A subclass calls the constructor with views it has already looked up and implements
 * setView. The static inflate and bind overloads pass the fragment_main2 layout id to
 * ViewDataBinding and cast the result. The shorter overloads fill in DataBindingUtil's default
 * component, so all of them end in the same two library calls.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_main2, the main tabbed screen: the tab container above the bottom bar of tab buttons and the start-live button.
 */
public abstract class FragmentMain2Binding extends ViewDataBinding {
    /**
     * Holds the selected tab's content. The buttons below sit in bottomPanel.
     */
    @NonNull
    public final android.widget.FrameLayout mainContainer;

    @NonNull
    public final android.widget.LinearLayout bottomPanel;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnLive;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnLiveRooms;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnDate;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnShop;

    @NonNull
    public final android.widget.ImageView ivStartLive;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnMessage;

    @NonNull
    public final com.ixtevo.main.homepage.widget.MainBottomButton btnMine;

    /**
     * The fragment variable for layout expressions. It is null until setView is called.
     */
    @Bindable
    protected com.ixtevo.main.homepage.fragment.MainFragment2 mView;

    @Nullable
    public com.ixtevo.main.homepage.fragment.MainFragment2 getView() {
        // Returns the bound fragment, or null if none has been set.
        return mView;
    }

    /**
     * The view parameters follow the field order, not id order. btnLiveRooms comes second among
     * the buttons, so a caller must pass each view in its matching position.
     */
    protected FragmentMain2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.FrameLayout mainContainer
            , @NonNull android.widget.LinearLayout bottomPanel
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnLive
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnLiveRooms
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnDate
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnShop
            , @NonNull android.widget.ImageView ivStartLive
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnMessage
            , @NonNull com.ixtevo.main.homepage.widget.MainBottomButton btnMine) {
        // localFieldCount tells the base class how many observable fields to track. Subclasses
        // pass 0 for this layout.
        super(bindingComponent, root, localFieldCount);
        this.mainContainer = mainContainer;
        this.bottomPanel = bottomPanel;
        this.btnLive = btnLive;
        this.btnLiveRooms = btnLiveRooms;
        this.btnDate = btnDate;
        this.btnShop = btnShop;
        this.ivStartLive = ivStartLive;
        this.btnMessage = btnMessage;
        this.btnMine = btnMine;
    }

    /**
     * Implementations store the fragment and schedule a rebind.
     */
    public abstract void setView(@Nullable com.ixtevo.main.homepage.fragment.MainFragment2 view);

    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library inflates fragment_main2 and returns the binding it maps to that layout id.
        // The cast relies on that binding extending this class.
        return (FragmentMain2Binding)androidx.databinding.ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_main2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which is the same as the four-argument form with a null root
        // and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout parameters from the XML have no parent to be
        // created against, so the caller supplies them when adding the view.
        return (FragmentMain2Binding)androidx.databinding.ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_main2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (FragmentMain2Binding)bind(bindingComponent, view, com.ixtevo.main.R.layout.fragment_main2);
    }
}
