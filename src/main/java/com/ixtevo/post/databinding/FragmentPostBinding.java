/*
 * Declares the binding type for the fragment_post layout, holding a final reference to each view
 * the layout exposes and the PostDynamicsFragment bound as viewModel. The static inflate and bind
 * factories inflate or attach fragment_post through the data binding library, which returns the
 * concrete subclass. That subclass fills these fields through the protected constructor and
 * implements setViewModel.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.fragment.PostDynamicsFragment;
import com.ixtevo.post.helper.RichEditor;
import com.ixtevo.post.widget.DynamicPriceRecylerView;
import com.ixnetor.common.ui.widget.SelectableLayout;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.SettingItem;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * Every view field is final and set once in the constructor, so it stays the same view for the
 * binding's lifetime.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {
    @NonNull
    public final SelectableLayout panelSelector;
    @NonNull
    public final YzImageView postAlbum;
    @NonNull
    public final YzImageView postAt;
    @NonNull
    public final RichEditor postContent;
    @NonNull
    public final LinearLayout postFunction;
    @NonNull
    public final View postLine;
    @NonNull
    public final SettingItem postLocation;
    @NonNull
    public final YzImageView postPanel;
    @NonNull
    public final RelativeLayout postPanelRoot;
    @NonNull
    public final DynamicPriceRecylerView postPriceRecyclerView;
    @NonNull
    public final YzImageView postRedo;
    @NonNull
    public final YzImageView postRevert;
    @NonNull
    public final TextView postTextPrice;
    @NonNull
    public final EmojiconEditText postTitle;
    @NonNull
    public final YzTextView postTitleWarn;
    @NonNull
    public final YzTextView titleCancel;
    @NonNull
    public final FrescoImageView titleLogo;
    @NonNull
    public final YzTextView titlePost;
    @NonNull
    public final ImageButton tvEmoj;
    @NonNull
    public final TextView tvPostPrice;
    @NonNull
    public final RtlViewPager viewPager;
    /**
     * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until
     * a view model is set.
     */
    @Bindable
    protected PostDynamicsFragment mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * the views are positional, so a subclass must pass them in exactly this order.
     */
    protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectableLayout panelSelector,
        YzImageView postAlbum, YzImageView postAt, RichEditor postContent, LinearLayout postFunction,
        View postLine, SettingItem postLocation, YzImageView postPanel, RelativeLayout postPanelRoot,
        DynamicPriceRecylerView postPriceRecyclerView, YzImageView postRedo, YzImageView postRevert,
        TextView postTextPrice, EmojiconEditText postTitle, YzTextView postTitleWarn,
        YzTextView titleCancel, FrescoImageView titleLogo, YzTextView titlePost, ImageButton tvEmoj,
        TextView tvPostPrice, RtlViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelSelector = panelSelector;
        this.postAlbum = postAlbum;
        this.postAt = postAt;
        this.postContent = postContent;
        this.postFunction = postFunction;
        this.postLine = postLine;
        this.postLocation = postLocation;
        this.postPanel = postPanel;
        this.postPanelRoot = postPanelRoot;
        this.postPriceRecyclerView = postPriceRecyclerView;
        this.postRedo = postRedo;
        this.postRevert = postRevert;
        this.postTextPrice = postTextPrice;
        this.postTitle = postTitle;
        this.postTitleWarn = postTitleWarn;
        this.titleCancel = titleCancel;
        this.titleLogo = titleLogo;
        this.titlePost = titlePost;
        this.tvEmoj = tvEmoj;
        this.tvPostPrice = tvPostPrice;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views update on
     * the next pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable PostDynamicsFragment viewModel);

    @Nullable
    public PostDynamicsFragment getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_post with the given component and returns the
        // binding the library creates for that layout.
        return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.fragment_post, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.fragment_post, null, false, component);
    }
    /**
     * For a view already inflated from fragment_post; it uses the default binding component.
     */
    public static FragmentPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (FragmentPostBinding)bind(component, view, com.ixtevo.post.R.layout.fragment_post);
    }
}
