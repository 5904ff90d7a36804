/*
 * Binds the notification settings list. On a full rebind it gives the RecyclerView a vertical
 * linear layout and wires its load-more hooks to two callbacks. The callbacks read the current
 * fragment at call time. setFragment therefore only records the value and sets a bit that
 * executeBindings never tests. No observable fields are registered, so onFieldChange always
 * returns false.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.generated.callback.AutoLoadMoreListener;
import com.live.naicha.generated.callback.CanGetNextPageListener;
import com.live.naicha.ui.biz.settings.fragment.NotificationSettingsFragment;
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter;

public class FragmentAppNotificationSettingsBindingImpl extends FragmentAppNotificationSettingsBinding implements AutoLoadMoreListener.Listener, CanGetNextPageListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAppNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAppNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields. The RecyclerView comes from slot 1 and the root LinearLayout from slot
    // 0.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback166 = new AutoLoadMoreListener(this, 2);
    mCallback165 = new CanGetNextPageListener(this, 1);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit and the only bit executeBindings tests.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setFragment((NotificationSettingsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable NotificationSettingsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Bit 0x1 is recorded, but no view reads the fragment, so the rebind this requests changes
      // nothing on screen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationSettingsFragment fragment = mFragment;

    // The layout manager and load-more hooks are set once per full rebind. The callbacks look up
    // mFragment only when they fire.
    if ((dirtyFlags & 0x2L) != 0) {

      com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.recyclerView, "vertical");
      com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAutoLoadMore(this.recyclerView, mCallback166, mCallback165);
    }
  }
  // listeners
  private final RecyclerViewBindingAdapter.AutoLoadMoreListener mCallback166;

  private final RecyclerViewBindingAdapter.CanGetNextPageListener mCallback165;

  @Override
  public final void _internalCallbackAutoLoadMore(int sourceId) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    NotificationSettingsFragment fragment = mFragment;

    // fragment != null
    fragmentJavaLangObjectNull = (fragment) != (null);
    // With no fragment, the request is dropped.
    if (fragmentJavaLangObjectNull) {

      fragment.getMoreData();
    }
  }

  @Override
  public final boolean _internalCallbackCanGetNextPageNow(int sourceId) {
    boolean replaceMethodResult = false;
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    NotificationSettingsFragment fragment = mFragment;

    // fragment != null
    fragmentJavaLangObjectNull = (fragment) != (null);
    // Returns the inverse of isGettingPage: if isGettingPage is true it returns false, so true
    // means no page fetch is in progress. With no fragment it stays false.
    if (fragmentJavaLangObjectNull) {

      replaceMethodResult = fragment.isGettingPage();
      replaceMethodResult = !replaceMethodResult;
    }
    return replaceMethodResult;
  }
  // dirty flag
  // flag mapping
  // flag 0 (0x1L): fragment
  // flag 1 (0x2L): null
  // flag mapping end

}
