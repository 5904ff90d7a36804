/*
 * Abstract binding for the item_search_user layout. It exposes the row's five child views as
 * public final fields and holds the bindable search view and user bean. Static factories either
 * inflate the layout or attach to an already inflated view. A subclass passes the views through
 * the protected constructor and implements the two setters.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.main.R;

public abstract class ItemSearchUserBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixtevo.lib.ui.widget.FireflyButton follow;

  @NonNull
  public final com.ixtevo.image.widget.FrescoImageView recordFace;

  @NonNull
  public final com.ixtevo.image.widget.FrescoImageView recordLevelIcon;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView recordNickname;

  @NonNull
  public final com.ixtevo.image.widget.WebpAnimationView2 recordStatus;

  @Bindable
  protected com.ixtevo.main.search.vmp.SearchContract.SearchView mView;

  @Bindable
  protected com.ixtevo.entity.ISearchUser mBean;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtevo.lib.ui.widget.FireflyButton follow,
      com.ixtevo.image.widget.FrescoImageView recordFace,
      com.ixtevo.image.widget.FrescoImageView recordLevelIcon,
      com.ixnetor.common.ui.widget.YzTextView recordNickname,
      com.ixtevo.image.widget.WebpAnimationView2 recordStatus) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemSearchUserBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.follow = follow;
    this.recordFace = recordFace;
    this.recordLevelIcon = recordLevelIcon;
    this.recordNickname = recordNickname;
    this.recordStatus = recordStatus;
  }

  /**
   * Abstract, so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setView(@Nullable com.ixtevo.main.search.vmp.SearchContract.SearchView view);

  @Nullable
  public com.ixtevo.main.search.vmp.SearchContract.SearchView getView() {
    // Returns the value last passed to setView, or null before any call.
    return mView;
  }

  public abstract void setBean(@Nullable com.ixtevo.entity.ISearchUser bean);

  @Nullable
  public com.ixtevo.entity.ISearchUser getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_user and casts the binding it builds to this type.
    return (ItemSearchUserBinding)inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemSearchUserBinding)inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_search_user; the layout id tells the library
   * which binding to build.
   */
  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
