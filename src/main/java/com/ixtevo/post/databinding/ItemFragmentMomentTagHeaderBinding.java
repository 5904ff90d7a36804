/*
 * Declares the binding for a tag header layout. It gives public handles to the eye icon and the
 * tag text, holds the bindable tag-detail view, and offers static factories that either inflate
 * the layout or attach to a root that is already inflated. The subclass supplies setTagView and
 * the logic that copies values into the views.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentTagDetailContract;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemFragmentMomentTagHeaderBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivEye;

  @NonNull
  public final YzTextView tvTag;

  /**
   * The contract view whose LiveData supplies the header texts; the subclass writes it in
   * setTagView.
   */
  @Bindable
  protected MomentTagDetailContract.View mTagView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ItemFragmentMomentTagHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView ivEye, YzTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEye = ivEye;
    this.tvTag = tvTag;
  }

  public abstract void setTagView(@Nullable MomentTagDetailContract.View tagView);

  @Nullable
  public MomentTagDetailContract.View getTagView() {
    return mTagView;
  }

  @NonNull
  public static ItemFragmentMomentTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMomentTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ItemFragmentMomentTagHeaderBinding>inflateInternal(inflater, R.layout.item_fragment_moment_tag_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentMomentTagHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentMomentTagHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemFragmentMomentTagHeaderBinding>inflateInternal(inflater, R.layout.item_fragment_moment_tag_header, null, false, component);
  }

  public static ItemFragmentMomentTagHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentMomentTagHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_fragment_moment_tag_header for the returned binding to
    // match it.
    return (ItemFragmentMomentTagHeaderBinding)bind(component, view, R.layout.item_fragment_moment_tag_header);
  }
}
