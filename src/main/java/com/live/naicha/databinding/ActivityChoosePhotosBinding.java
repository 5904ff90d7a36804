/*
 * Holds typed references to the views of the activity_choose_photos layout, plus three bound
 * variables: a photo grid adapter, an album list adapter and a ChoosePhotosActivity that serves as
 * the view model. The static inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with that layout id, and the binding component decides which concrete
 * subclass is returned. The setters are abstract, and the subclass stores each value into the
 * protected fields that the getters here read back.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity;
import com.live.naicha.ui.biz.photo.adapter.ChooseAlbumAdapter;
import com.live.naicha.ui.biz.photo.adapter.ChoosePhotosAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ActivityChoosePhotosBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final YzTextView tvPreview;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected ChooseAlbumAdapter mAlbumAdapter;

  @Bindable
  protected ChoosePhotosAdapter mPhotosAdapter;

  @Bindable
  protected ChoosePhotosActivity mViewModel;

  /**
   * Receives the views the subclass has already located and keeps them as final public fields.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
   */
  protected ActivityChoosePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, GridView gridView, ListView listView, YzTextView tvPreview,
      YzTextView tvSending, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.gridView = gridView;
    this.listView = listView;
    this.tvPreview = tvPreview;
    this.tvSending = tvSending;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Implemented by the subclass, which also flags the view model for rebinding. Null is accepted,
   * and the views that depend on the view model are then rebound from a null source.
   */
  public abstract void setViewModel(@Nullable ChoosePhotosActivity viewModel);

  @Nullable
  public ChoosePhotosActivity getViewModel() {
    return mViewModel;
  }

  public abstract void setAlbumAdapter(@Nullable ChooseAlbumAdapter albumAdapter);

  @Nullable
  public ChooseAlbumAdapter getAlbumAdapter() {
    return mAlbumAdapter;
  }

  public abstract void setPhotosAdapter(@Nullable ChoosePhotosAdapter photosAdapter);

  @Nullable
  public ChoosePhotosAdapter getPhotosAdapter() {
    return mPhotosAdapter;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePhotosBinding>inflateInternal(inflater, R.layout.activity_choose_photos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  @NonNull
  public static ActivityChoosePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePhotosBinding>inflateInternal(inflater, R.layout.activity_choose_photos, null, false, component);
  }

  /**
   * The view must have been inflated from activity_choose_photos, because the cast in the
   * two-argument overload assumes that layout.
   */
  public static ActivityChoosePhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  public static ActivityChoosePhotosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChoosePhotosBinding)bind(component, view, R.layout.activity_choose_photos);
  }
}
