/*
 * Declares the twelve view fields of the friend search layout and the static factories that
 * inflate R.layout.fragment_search_friend or bind an existing view of it. The search input, hint,
 * hot-search and record groups are each exposed as separate final fields. Callers reach them after
 * inflate or bind returns. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.widget.FrescoImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.live.naicha.R;
import com.live.naicha.ui.widget.SearchEditText;
import com.live.naicha.ui.widget.SearchFriendPullToRefreshListView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final SearchEditText etSearchAddFriend;

  @NonNull
  public final FlexboxLayout flxboxHotSearch;

  /**
   * linearSearchInput, llSearchFriendHint and rlHotSearch are all LinearLayout, so they are told
   * apart only by their place in the constructor's parameter list.
   */
  @NonNull
  public final LinearLayout linearSearchInput;

  @NonNull
  public final LinearLayout llSearchFriendHint;

  @NonNull
  public final FrescoImageView recordClear;

  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * The field keeps its spelling, recordRecylerview, which must match what the subclass passes and
   * what callers reference.
   */
  @NonNull
  public final RecyclerView recordRecylerview;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlHotSearch;

  @NonNull
  public final SearchFriendPullToRefreshListView searchFriendListview;

  @NonNull
  public final YzTextView yztvAddFriendHint;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Three LinearLayout and two RelativeLayout arguments share a type, so swapping two of
   * them still compiles but binds the wrong view. The subclass must pass them in exactly this
   * order.
   */
  protected FragmentSearchFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelSearch, SearchEditText etSearchAddFriend,
      FlexboxLayout flxboxHotSearch, LinearLayout linearSearchInput, LinearLayout llSearchFriendHint,
      FrescoImageView recordClear, RelativeLayout recordLayout, RecyclerView recordRecylerview,
      RelativeLayout rlHead, LinearLayout rlHotSearch,
      SearchFriendPullToRefreshListView searchFriendListview, YzTextView yztvAddFriendHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSearch = btnCancelSearch;
    this.etSearchAddFriend = etSearchAddFriend;
    this.flxboxHotSearch = flxboxHotSearch;
    this.linearSearchInput = linearSearchInput;
    this.llSearchFriendHint = llSearchFriendHint;
    this.recordClear = recordClear;
    this.recordLayout = recordLayout;
    this.recordRecylerview = recordRecylerview;
    this.rlHead = rlHead;
    this.rlHotSearch = rlHotSearch;
    this.searchFriendListview = searchFriendListview;
    this.yztvAddFriendHint = yztvAddFriendHint;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is attached to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal expands the fragment_search_friend layout and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the detached view's binding; the caller adds the root
    // to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, null, false, component);
  }

  public static FragmentSearchFriendBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_search_friend, since the lookup is
    // keyed by that layout id.
    return (FragmentSearchFriendBinding)bind(component, view, R.layout.fragment_search_friend);
  }
}
