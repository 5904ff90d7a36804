/*
 * Binds the dialog_someone_refuse_your_pk_invitation layout to a UiPkSomeoneRefuseBean and a
 * BasePkDialog. setBean, a bean-wide change, a change to bindable field 97 or invalidateAll sets
 * dirty bits. executeBindings then snapshots and clears them, reads oncemore, pkTips() and
 * ResultText from the bean, and sets tvCancel's visibility and the texts of yztvContent and
 * tvInviteOthers. Click listeners on tvInviteOthers, tvCancel and tvClose are attached on full
 * invalidation and forward to the dialog's doClick.
 */
package com.live.naicha.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.image.YzImageView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public class DialogSomeoneRefuseYourPkInvitationBindingImpl extends DialogSomeoneRefuseYourPkInvitationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views have ids but no bound expressions, so mapBindings stores them at indexes 5
    // and 6 and they skip tag clearing.
    sViewsWithIds.put(R.id.layout_content, 5);
    sViewsWithIds.put(R.id.iv_pk_title, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback17;

  @Nullable
  private final android.view.View.OnClickListener mCallback18;

  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  public DialogSomeoneRefuseYourPkInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers indexes 0 to 6 of the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogSomeoneRefuseYourPkInvitationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[3]
        , (YzImageView) bindings[4]
        , (TextView) bindings[2]
        , (YzTextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvClose.setTag(null);
    this.tvInviteOthers.setTag(null);
    this.yztvContent.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new OnClickListener(this, 2);
    mCallback18 = new OnClickListener(this, 3);
    mCallback16 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside mask 0xd, so a full invalidation refreshes every bean-derived value and
        // also attaches the listeners.
        mDirtyFlags = 0x8L;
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
    if (34 == variableId) {
      setDialog((BasePkDialog) variable);
    }
    else if (10 == variableId) {
      setBean((UiPkSomeoneRefuseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable BasePkDialog Dialog) {
    // No block tests 0x2, so a new dialog changes no view; clicks read mDialog at click time.
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable UiPkSomeoneRefuseBean Bean) {
    // Moves observation slot 0 to the new bean so its change notices reach onFieldChange.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeBean((UiPkSomeoneRefuseBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBean(UiPkSomeoneRefuseBean Bean, int fieldId) {
    switch (fieldId) {
      // Id 0 means all properties changed and re-marks the bean; ids other than 0 and 97 return
      // false and trigger no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      // 97 is the bindable id that sets 0x4. It refreshes tvInviteOthers' text, tips and cancel
      // visibility.
      case 97: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock keeps bits set during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UiPkSomeoneRefuseBean bean = mBean;
    int tvCancelVisibility = 0;
    SpannableString beanPkTips = null;
    CharSequence beanResultText = null;
    boolean beanOncemore = false;

    // 0xd covers bean, field 97 and initial bind. The nested check reads oncemore and pkTips on
    // bean replacement, a resultText change (field 97) or full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

            // With a null bean oncemore stays false, so tvCancel is VISIBLE and both texts are set
            // to null.
            if (bean != null) {
              // read bean.oncemore
              beanOncemore = bean.oncemore;
              // read bean.pkTips()
              beanPkTips = bean.pkTips();
            }

            // 0x10 and 0x20 record the oncemore branch but are never tested later.
            if(beanOncemore) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            // read oncemore ? View.GONE : View.VISIBLE
            tvCancelVisibility = ((beanOncemore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // ResultText is read under the same 0xd condition, so any of the three triggers rereads
        // all three bean values.
        if (bean != null) {
          // read bean.ResultText
          beanResultText = bean.getResultText();
        }
    }

    if ((dirtyFlags & 0xdL) != 0) {

      // A bean with oncemore true hides tvCancel (GONE) while tvInviteOthers stays in place.
      ViewBindingAdapter.setVisibility(this.tvCancel, tvCancelVisibility);
      TextViewBindingAdapter.setText(this.yztvContent, beanPkTips);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.tvCancel.setOnClickListener(mCallback17);
      this.tvClose.setOnClickListener(mCallback18);
      this.tvInviteOthers.setOnClickListener(mCallback16);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.tvInviteOthers, beanResultText);
    }
  }
  /**
   * Each case passes the clicked view to dialog.doClick and drops the click if no dialog is set;
   * the local copy keeps the check and the call on one reference.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // dialog
    com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;



    switch(sourceId) {
      case 2: {
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



          dialog.doClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



          dialog.doClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



          dialog.doClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): dialog
      flag 2 (0x4L): bean.oncemore
      flag 3 (0x8L): null
      flag 4 (0x10L): bean.oncemore ? View.GONE : View.VISIBLE
      flag 5 (0x20L): bean.oncemore ? View.GONE : View.VISIBLE
    flag mapping end*/
}
