/*
 * Binds the customer-service chat top bar and forwards each YZTitleBar click to the KeFuFragment
 * held as viewModel. The constructor maps the two views, creates a single OnTitlebarClickListener
 * with source id 1 and calls invalidateAll. That call sets only flag 0x2, so the first
 * executeBindings attaches the listener. setViewModel only stores the fragment and marks flag 0x1.
 * Because the click callback reads mViewModel at click time, swapping the fragment needs no new
 * listener.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.generated.callback.OnTitlebarClickListener;
import com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter;

public class LayoutChatKefuTopBindingImpl extends LayoutChatKefuTopBinding implements OnTitlebarClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private final com.ixnetor.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback8;

  public LayoutChatKefuTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: index 0 is the root RelativeLayout and index 1 is the
    // title bar, which the private constructor casts and passes up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutChatKefuTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.yzTitleBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new OnTitlebarClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones initial value, so only the listener pass (flag 0x2) is
        // pending; flag 0x1 on its own would attach nothing.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 124 is the id this binding uses for its viewModel variable, the same number passed to
    // notifyPropertyChanged below; any other id returns false.
    if (124 == variableId) {
        setViewModel((com.live.naicha.ui.biz.chat.fragment.KeFuFragment) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.fragment.KeFuFragment ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
    if ((dirtyFlags & 0x2L) != 0) {
      YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback8);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnTitlebarClick(int sourceId, android.view.View callbackArg_0, int callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is copied once into a local so the null check and the call see the same fragment;
    // while none is set the click is dropped. sourceId is not checked because this binding creates
    // just one callback, and only the int argument is forwarded.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.onTitlebarClick(callbackArg_1);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
