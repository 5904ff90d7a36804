/*
 * Abstract data binding for item_search_history with no view fields and two bindable variables: a
 * SearchContract.SearchView and the Keyword shown in the row. The concrete subclass implements the
 * two setters, and the getters return the protected fields. The inflate and bind overloads all
 * resolve through ViewDataBinding with this layout's id, and the shorter ones fill in the default
 * component.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.search.entity.Keyword;
import com.ixtevo.main.search.vmp.SearchContract;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Null until setView is called; only the subclass assigns it.
   */
  @Bindable
  protected SearchContract.SearchView mView;

  @Bindable
  protected Keyword mBean;

  /**
   * Passes only the base arguments, because no view in this layout is exposed as a field.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable SearchContract.SearchView view);

  @Nullable
  public SearchContract.SearchView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable Keyword bean);

  @Nullable
  public Keyword getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an optional parent; attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is left unattached.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from item_search_history.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
