/*
 * Concrete binding for fragment_single_chat_modify_layout. It has no variables, so its only job is
 * to place the two FrameLayouts into the parent's fields and track a dirty flag. That flag is set
 * in the constructor through invalidateAll and cleared when executeBindings runs.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentSingleChatModifyLayoutBindingImpl extends FragmentSingleChatModifyLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are located by id: the container with id
    // single_chat_view_container goes to slot 1 of the bindings array, and the root fills slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.single_chat_view_container, 1);
  }

  /**
   * All bits start set; the constructor immediately narrows this to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSingleChatModifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 2 sizes the array that mapBindings fills, matching slots 0 and 1 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentSingleChatModifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the tag mapBindings used to locate the root, freeing the view's tag for other use.
    rlChatRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  /**
   * Stores nothing and reports true for any variable id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
