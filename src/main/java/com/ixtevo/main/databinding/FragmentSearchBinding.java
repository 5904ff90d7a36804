/*
 * Declares the abstract binding for the fragment_search layout. It holds the nine views that have
 * ids as final fields, plus the SearchContract.SearchView variable that the layout's expressions
 * read. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass. The forms without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Callers supply the view through setView, which the
 * subclass implements and which also schedules the rebind.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.search.vmp.SearchContract;
import com.ixtevo.main.search.widget.SearchEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView back;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final View cover;

  @NonNull
  public final SearchEditText edittext;

  @NonNull
  public final YzImageView iconSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout oderPop;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read by the subclass on each rebind and by its click callbacks. Assign it only through
   * setView, so that dirty flags are set and a rebind is scheduled.
   */
  @Bindable
  protected SearchContract.SearchView mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are taken from the already mapped layout and are non-null.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView back, View bgSearch, View cover, SearchEditText edittext, YzImageView iconSearch,
      MagicIndicator magicIndicator, LinearLayout oderPop, TextView tvSearch, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bgSearch = bgSearch;
    this.cover = cover;
    this.edittext = edittext;
    this.iconSearch = iconSearch;
    this.magicIndicator = magicIndicator;
    this.oderPop = oderPop;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  public abstract void setView(@Nullable SearchContract.SearchView view);

  @Nullable
  public SearchContract.SearchView getView() {
    return mView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; with a null root the layout is
    // inflated detached.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a fragment_search tree that is already inflated instead of inflating a new one.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
