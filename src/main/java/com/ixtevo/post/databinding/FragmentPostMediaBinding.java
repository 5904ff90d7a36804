/*
 * Declares typed handles to the views of the fragment_post_media layout, along with the static
 * calls that create them. Callers either inflate the layout with an inflate overload or attach to
 * an inflated root with bind. Both routes go through the ViewDataBinding base, which builds the
 * concrete binding for the layout id and fills these fields through the protected constructor. The
 * layout binds no variables, so the fields are plain view handles.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.widget.DynamicPriceRecylerView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.SettingItem;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * Every field is final and set once in the constructor, so one binding always points at the views
 * of the single hierarchy it was made for.
 */
public abstract class FragmentPostMediaBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem postAutoBlur;

  @NonNull
  public final View postBtmView;

  @NonNull
  public final SettingItem postLocation;

  @NonNull
  public final RecyclerView postMedia;

  @NonNull
  public final YzImageView postOpenAlbum;

  @NonNull
  public final DynamicPriceRecylerView postPriceRecyclerView;

  @NonNull
  public final LinearLayout postScrollView;

  @NonNull
  public final SettingItem postSynAlbum;

  @NonNull
  public final EmojiconEditText postTitle;

  @NonNull
  public final YzTextView testIcon;

  @NonNull
  public final YzTextView titleCancel;

  @NonNull
  public final View titleLine;

  @NonNull
  public final FrescoImageView titleLogo;

  @NonNull
  public final YzTextView titlePost;

  @NonNull
  public final TextView tvPostPrice;

  /**
   * Argument order must match the subclass's call. Several parameters share a type (three
   * SettingItem, three YzTextView, two View), so swapping two of them would still compile but
   * would hand out the wrong view.
   */
  protected FragmentPostMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem postAutoBlur, View postBtmView, SettingItem postLocation, RecyclerView postMedia,
      YzImageView postOpenAlbum, DynamicPriceRecylerView postPriceRecyclerView,
      LinearLayout postScrollView, SettingItem postSynAlbum, EmojiconEditText postTitle,
      YzTextView testIcon, YzTextView titleCancel, View titleLine, FrescoImageView titleLogo,
      YzTextView titlePost, TextView tvPostPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postAutoBlur = postAutoBlur;
    this.postBtmView = postBtmView;
    this.postLocation = postLocation;
    this.postMedia = postMedia;
    this.postOpenAlbum = postOpenAlbum;
    this.postPriceRecyclerView = postPriceRecyclerView;
    this.postScrollView = postScrollView;
    this.postSynAlbum = postSynAlbum;
    this.postTitle = postTitle;
    this.testIcon = testIcon;
    this.titleCancel = titleCancel;
    this.titleLine = titleLine;
    this.titleLogo = titleLogo;
    this.titlePost = titlePost;
    this.tvPostPrice = tvPostPrice;
  }

  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so a component installed through DataBindingUtil
    // also applies to bindings made here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true. With a null root, no parent
    // layout params are generated for the inflated view.
    return ViewDataBinding.<FragmentPostMediaBinding>inflateInternal(inflater, R.layout.fragment_post_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentPostMediaBinding>inflateInternal(inflater, R.layout.fragment_post_media, null, false, component);
  }

  public static FragmentPostMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_post_media hierarchy, since the cast relies on the
    // base returning the binding for that layout id.
    return (FragmentPostMediaBinding)bind(component, view, R.layout.fragment_post_media);
  }
}
