/*
 * Declares the view fields, the bindable SpecialGiftCdView variable and the factory methods for
 * the view_specail_gift layout; a concrete subclass supplies setView. The inflate methods create
 * the layout, optionally inside a parent, while bind wraps a view that is already inflated; when
 * no component is given, both use the default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.CircularProgress;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView;

public abstract class ViewSpecailGiftBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final CircularProgress progressCircular;

  @NonNull
  public final TextView tvFires;

  /**
   * Holds the variable that setView assigns and getView returns.
   */
  @Bindable
  protected SpecialGiftCdView mView;

  /**
   * Each view field is assigned once here from views the subclass found in the layout;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ViewSpecailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView countdownText, ImageView giftButton,
      CircularProgress progressCircular, TextView tvFires) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.countdownText = countdownText;
    this.giftButton = giftButton;
    this.progressCircular = progressCircular;
    this.tvFires = tvFires;
  }

  public abstract void setView(@Nullable SpecialGiftCdView view);

  @Nullable
  public SpecialGiftCdView getView() {
    return mView;
  }

  @NonNull
  public static ViewSpecailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root; otherwise root only serves as
    // its parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpecailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSpecailGiftBinding>inflateInternal(inflater, R.layout.view_specail_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSpecailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpecailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<ViewSpecailGiftBinding>inflateInternal(inflater, R.layout.view_specail_gift, null, false, component);
  }

  @NonNull
  public static ViewSpecailGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSpecailGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding tied to this layout id, which is cast
    // to this type.
    return (ViewSpecailGiftBinding)bind(component, view, R.layout.view_specail_gift);
  }
}
