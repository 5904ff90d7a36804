/*
 * Supplies the concrete binding for the account dialog layout. It locates the root LinearLayout
 * and the seven views with ids, hands them to DialogBindingAccountOfNomalBinding, and keeps a
 * one-bit dirty flag. The layout has no expressions, so a binding pass does nothing but clear that
 * flag.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class DialogBindingAccountOfNomalBindingImpl extends DialogBindingAccountOfNomalBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 of the bindings array are filled from these view ids; slot 0 is the root, found
   * by its binding tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.yzTitleBar, 1);
    sViewsWithIds.put(R.id.tv_user_id, 2);
    sViewsWithIds.put(R.id.edt_pwd, 3);
    sViewsWithIds.put(R.id.iv_see_pwd, 4);
    sViewsWithIds.put(R.id.edt_sure_pwd, 5);
    sViewsWithIds.put(R.id.iv_see_pwd_2, 6);
    sViewsWithIds.put(R.id.tv_score, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Uses eight slots: the root plus the seven views in the id table.
   */
  public DialogBindingAccountOfNomalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 observed fields to the superclass, so onFieldChange never has a field to handle.
   */
  private DialogBindingAccountOfNomalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.live.naicha.ui.widget.CenterEditText) bindings[3]
        , (com.live.naicha.ui.widget.CenterEditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
        , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
        , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, so hasPendingBindings reports true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings zeroes the flag.
   */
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Holds no expressions; it only zeroes the flags under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
