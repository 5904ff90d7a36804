/*
 * Binds the single-chat main screen to a SingleChatMainView. It tracks five observable fields of
 * that view model and pushes their values into the message RecyclerView and the add-friend tip
 * bar; touch, scroll and click events go back to the view model. The constructor maps ten views,
 * creates five callbacks with source ids 1 to 5 and calls invalidateAll. Each change source sets
 * its own bit in mDirtyFlags, as listed in the flag mapping at the end. executeBindings clears the
 * flags under the lock and re-reads and re-applies only the values whose mask matches. Callbacks
 * read mViewModel at event time, so they keep working after a view model swap.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnScrollChangedListener;
import com.live.naicha.generated.callback.OnScrollStateChangedListener;
import com.live.naicha.generated.callback.OnTouchListener;
import com.live.naicha.ui.biz.chat.widget.SampleProgress;
import com.ixnetor.common.ui.widget.YzTextView;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutChatMainSingleChatViewBindingImpl extends LayoutChatMainSingleChatViewBinding
        implements OnTouchListener.Listener, OnScrollStateChangedListener.Listener, OnClickListener.Listener,
        OnScrollChangedListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression get array slots 5 to 9; slots 0 to 4 are the
    // root and the four views that carry bindings.
    sViewsWithIds.put(R.id.layout_intimacy, 5);
    sViewsWithIds.put(R.id.text_intimacy, 6);
    sViewsWithIds.put(R.id.intimacy_progress, 7);
    sViewsWithIds.put(R.id.intimacy_num, 8);
    sViewsWithIds.put(R.id.intimacy_num_total, 9);
  }
  // views
  @NonNull
  private final com.live.naicha.ui.widget.HookRelativeLayout mboundView0;
  private final android.view.View.OnTouchListener mCallback27;
  private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollStateChangedListener mCallback29;
  private final android.view.View.OnClickListener mCallback30;
  private final com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.OnScrollChangedListener mCallback28;
  private final android.view.View.OnClickListener mCallback31;

  public LayoutChatMainSingleChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutChatMainSingleChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 reserves local field ids 0 to 4, one for each observable field registered in
    // executeBindings.
    super(bindingComponent, root, 5
      , (YzTextView) bindings[4]
      , (ConstraintLayout) bindings[2]
      , (YzTextView) bindings[8]
      , (YzTextView) bindings[9]
      , (SampleProgress) bindings[7]
      , (ImageView) bindings[3]
      , (RelativeLayout) bindings[5]
      , (RecyclerView) bindings[1]
      , (YzTextView) bindings[6]
      );
    this.addFriend.setTag(null);
    this.chatTips.setTag(null);
    this.ivChatTipsClose.setTag(null);
    this.lvMessageRecord.setTag(null);
    this.mboundView0 = (com.live.naicha.ui.widget.HookRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new OnTouchListener(this, 1);
    mCallback29 = new OnScrollStateChangedListener(this, 3);
    mCallback30 = new OnClickListener(this, 4);
    mCallback28 = new OnScrollChangedListener(this, 2);
    mCallback31 = new OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets only flag 6, but every mask in executeBindings includes bit 0x40. So the first
        // pass attaches the listeners and also reads and registers all five fields; for example,
        // 0x40 & 0x61 is non-zero.
        mDirtyFlags = 0x40L;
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
    if (124 == variableId) {
        setViewModel((com.live.naicha.ui.biz.chat.widget.SingleChatMainView) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70) and of 0x60. A new
        // view model therefore re-reads every field and rebinds the onTouch handlers, but does not
        // re-attach the listeners, which only 0x40 triggers.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration for that field; each handler marks its
    // own dirty bit and returns true so the change leads to a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelOfOnMessageRecycleViewPreDrawListener((androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.widget.SingleChatMainView.OnMessageRecycleViewPreDrawListener>) object, fieldId);
        case 1 :
            return onChangeViewModelOfScrollPosition((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        case 2 :
            return onChangeViewModelOfAdapter((androidx.databinding.ObservableField<ssss.HeaderAndFooterWrapper>) object, fieldId);
        case 3 :
            return onChangeViewModelChatAddFriendTips((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        case 4 :
            return onChangeViewModelOfLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOfOnMessageRecycleViewPreDrawListener(androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.widget.SingleChatMainView.OnMessageRecycleViewPreDrawListener> ViewModelOfOnMessageRecycleViewPreDrawListener, int fieldId) {
      // fieldId 0 means the observable reported a change of its whole value; any other property id
      // returns false and causes no rebind.
      if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
      }

    return false;
  }
  private boolean onChangeViewModelOfScrollPosition(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfScrollPosition, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
      }

    return false;
  }
  private boolean onChangeViewModelOfAdapter(androidx.databinding.ObservableField<ssss.HeaderAndFooterWrapper> ViewModelOfAdapter, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
      }

    return false;
  }
  private boolean onChangeViewModelChatAddFriendTips(com.kelin.mvvmlight.base.CustomObservableInt ViewModelChatAddFriendTips, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
      }

    return false;
  }
  private boolean onChangeViewModelOfLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> ViewModelOfLayoutManager, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
      }

    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and resetting inside the lock means a change that arrives while bindings run
        // sets fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These locals keep their 0 or null defaults when the view model or a field is null, and those
    // defaults are what gets applied to the views.
    int viewModelChatAddFriendTipsGet = 0;
    androidx.databinding.ObservableField<com.live.naicha.ui.biz.chat.widget.SingleChatMainView.OnMessageRecycleViewPreDrawListener> viewModelOfOnMessageRecycleViewPreDrawListener = null;
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
    com.kelin.mvvmlight.base.CustomObservableInt viewModelOfScrollPosition = null;
    androidx.recyclerview.widget.LinearLayoutManager viewModelOfLayoutManagerGet = null;
    androidx.databinding.ObservableField<ssss.HeaderAndFooterWrapper> viewModelOfAdapter = null;
    int viewModelOfScrollPositionGet = 0;
    androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> viewModelOfLayoutManager1 = null;
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView.OnMessageRecycleViewPreDrawListener viewModelOfOnMessageRecycleViewPreDrawListenerGet = null;
    ssss.HeaderAndFooterWrapper viewModelOfAdapterGet = null;
    com.kelin.mvvmlight.base.CustomObservableInt viewModelChatAddFriendTips = null;

    // 0x7f covers all seven flags; the blocks below read only the fields whose bits are set.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofOnMessageRecycleViewPreDrawListener
                    viewModelOfOnMessageRecycleViewPreDrawListener = viewModel.ofOnMessageRecycleViewPreDrawListener;
                }
                // Registering even a null field matters, because it drops the listener on the
                // previous view model's observable; otherwise that observable could still mark
                // this binding dirty.
                updateRegistration(0, viewModelOfOnMessageRecycleViewPreDrawListener);


                if (viewModelOfOnMessageRecycleViewPreDrawListener != null) {
                    // read viewModel.ofOnMessageRecycleViewPreDrawListener.get()
                    viewModelOfOnMessageRecycleViewPreDrawListenerGet = viewModelOfOnMessageRecycleViewPreDrawListener.get();
                }
        }
        // Mask 0x62 combines the field's own bit 0x2 with the view model bit 0x20 and the
        // full-invalidate bit 0x40. A change of ofScrollPosition alone (flags 0x2) runs just this
        // read and the scrollToPosition call at the end.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofScrollPosition
                    viewModelOfScrollPosition = viewModel.ofScrollPosition;
                }
                updateRegistration(1, viewModelOfScrollPosition);


                if (viewModelOfScrollPosition != null) {
                    // read viewModel.ofScrollPosition.get()
                    viewModelOfScrollPositionGet = viewModelOfScrollPosition.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofAdapter
                    viewModelOfAdapter = viewModel.ofAdapter;
                }
                updateRegistration(2, viewModelOfAdapter);


                if (viewModelOfAdapter != null) {
                    // read viewModel.ofAdapter.get()
                    viewModelOfAdapterGet = viewModelOfAdapter.get();
                }
        }
        // chatAddFriendTips yields an int that is passed to setVisibility on the tip bar below;
        // with no view model it stays 0.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chatAddFriendTips
                    viewModelChatAddFriendTips = viewModel.chatAddFriendTips;
                }
                updateRegistration(3, viewModelChatAddFriendTips);


                if (viewModelChatAddFriendTips != null) {
                    // read viewModel.chatAddFriendTips.get()
                    viewModelChatAddFriendTipsGet = viewModelChatAddFriendTips.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofLayoutManager
                    viewModelOfLayoutManager1 = viewModel.ofLayoutManager;
                }
                updateRegistration(4, viewModelOfLayoutManager1);


                if (viewModelOfLayoutManager1 != null) {
                    // read viewModel.ofLayoutManager.get()
                    viewModelOfLayoutManagerGet = viewModelOfLayoutManager1.get();
                }
        }
    }
    // These listener objects never change, so they are attached only on a full invalidate.
    if ((dirtyFlags & 0x40L) != 0) {

        this.addFriend.setOnClickListener(mCallback31);
        this.ivChatTipsClose.setOnClickListener(mCallback30);
        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChange(this.lvMessageRecord, mCallback28, mCallback29);
        com.live.naicha.ui.bindingadapter.HookRelativeLayoutViewBindingAdapter.setOnHookTouchListener(this.mboundView0, mCallback27);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.chatTips, viewModelChatAddFriendTipsGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setAdapter(this.lvMessageRecord, viewModelOfAdapterGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.setLayoutManager(this.lvMessageRecord, viewModelOfLayoutManagerGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onPreDrawListener(this.lvMessageRecord, viewModelOfOnMessageRecycleViewPreDrawListenerGet);
    }
    // 0x60 holds no field bit because onTouch receives the view model itself, so it reruns only
    // after invalidateAll or setViewModel.
    if ((dirtyFlags & 0x60L) != 0) {

        com.live.naicha.ui.bindingadapter.ViewBindingAdapter.onTouch(this.lvMessageRecord, viewModel);
        com.live.naicha.ui.bindingadapter.ViewBindingAdapter.onTouch(this.mboundView0, viewModel);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // In a pass that also sets the adapter or the layout manager, those calls come earlier in
        // this method, so they are applied before the scroll.
        com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.scrollToPosition(this.lvMessageRecord, viewModelOfScrollPositionGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final boolean _internalCallbackOnTouch(int sourceId, android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
    // localize variables for thread safety
    // viewModel
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.onHookTouch(callbackArg_1)
    boolean viewModelOnHookTouchCallbackArg1Boolean = false;



    // mViewModel is copied to a local so the null check and the call see the same object. With no
    // view model the method returns false, which an OnTouchListener treats as the event not being
    // consumed.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModelOnHookTouchCallbackArg1Boolean = viewModel.onHookTouch(callbackArg_1);
    }
    return viewModelOnHookTouchCallbackArg1Boolean;
  }


  @Override
  public final void _internalCallbackOnScrollStateChanged(int sourceId, int newState) {
    // localize variables for thread safety
    // viewModel
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // newState is passed straight through; nothing happens while no view model is set.
        viewModel.onMessageRecyclerViewScrollStateChanged(newState);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    // sourceId picks the action: 4 is the listener on ivChatTipsClose and 5 the one on addFriend;
    // any other id does nothing.
    switch(sourceId) {
      case 4: {
        // viewModel
        viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeChatAddFriendTips();
        }
        break;
      }
      case 5: {
        // viewModel
        viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.addFriend();
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnScroll(int sourceId, int dx, int dy) {
    // localize variables for thread safety
    // viewModel
    com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // dx and dy are forwarded unchanged; sourceId is not checked because only the scroll
        // listener with id 2 reaches this method.
        viewModel.onMessageRecylerViewScroll(dx, dy);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.ofOnMessageRecycleViewPreDrawListener
        flag 1 (0x2L): viewModel.ofScrollPosition
        flag 2 (0x4L): viewModel.ofAdapter
        flag 3 (0x8L): viewModel.chatAddFriendTips
        flag 4 (0x10L): viewModel.ofLayoutManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
