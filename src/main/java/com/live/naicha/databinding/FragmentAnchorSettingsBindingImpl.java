/*
 * Binds the anchor settings screen: a root LinearLayout holding two included layouts, a switcher
 * row and a settings row. setFragment and changes to the fragment's foldMessage LiveData set bits
 * in mDirtyFlags. executeBindings copies the fold state into the switcher's selected state and
 * sets the fixed titles and click callbacks on a full rebind. It then runs the included bindings.
 * Clicks return through _internalCallbackOnClick, which calls the fragment according to the
 * callback id.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.ui.biz.settings.fragment.AnchorSettingsFragment;

public class FragmentAnchorSettingsBindingImpl extends FragmentAnchorSettingsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes item_switcher in slot 1 and item_settings2 in slot 2 of the three-slot
    // array.
    sIncludes.setIncludes(0, 
        new String[] {"item_switcher", "item_settings2"},
        new int[] {1, 2},
        new int[] {R.layout.item_switcher, R.layout.item_settings2});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ItemSwitcherBinding mboundView0;

  @NonNull
  private final LinearLayout mboundView01;

  @NonNull
  private final ItemSettings2Binding mboundView02;

  public FragmentAnchorSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAnchorSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the foldMessage LiveData, registered in slot 0.
    super(bindingComponent, root, 1);
    this.mboundView0 = (ItemSwitcherBinding) bindings[1];
    // Registering the included binding as contained sends its rebind requests through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (ItemSettings2Binding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // listeners
    mCallback89 = new OnClickListener(this, 1);
    mCallback90 = new OnClickListener(this, 2);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the full-rebind bit; both masks in executeBindings include it.
        mDirtyFlags = 4;
    }
    // The included bindings are invalidated too, and their pending state is reported by
    // hasPendingBindings.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (43 == variableId) {
      setFragment((AnchorSettingsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable AnchorSettingsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bindings observe LiveData with the same owner.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentFoldMessage((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFragmentFoldMessage(MutableLiveData<Boolean> FragmentFoldMessage,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    AnchorSettingsFragment fragment = mFragment;

    Boolean fragmentFoldMessageGetValue = null;
    androidx.lifecycle.MutableLiveData<Boolean> fragmentFoldMessage = null;

    // 0x7 is every bit, so any change re-reads the fold state. Only the full-rebind bit also sets
    // the fixed texts below.
    if ((dirtyFlags & 0x7L) != 0) {



        if (fragment != null) {
          // read fragment.getFoldMessage()
          fragmentFoldMessage = fragment.getFoldMessage();
        }
        // LiveData is observed only while a lifecycle owner is set. Passing null drops the old
        // registration.
        updateLiveDataRegistration(0, fragmentFoldMessage);


        if (fragmentFoldMessage != null) {
          // read fragment.getFoldMessage().getValue()
          fragmentFoldMessageGetValue = fragmentFoldMessage.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // safeUnbox turns a null value, or a missing fragment, into false, so the switcher row is
      // then not selected.
      this.mboundView0.getRoot().setSelected(androidx.databinding.ViewDataBinding.safeUnbox(fragmentFoldMessageGetValue));
    }
    // These values never change after construction, so they are set only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setSubTitle(getRoot().getResources().getString(R.string.guanzhongjinruzhibojiandexitongxiaoxijiangbeizhedie));
      this.mboundView0.setSwitchClick(mCallback89);
      this.mboundView0.setTitle(getRoot().getResources().getString(R.string.guanzhongruchangxiaoxizhedie));
      this.mboundView02.getRoot().setOnClickListener(mCallback90);
      this.mboundView02.setBackground(true);
      this.mboundView02.setTitle(getRoot().getResources().getString(R.string.shengxunshixunshezhi));
    }
    // Runs after this binding's own updates, so the included rows apply the titles and callbacks
    // set above in the same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  // listeners
  private final View.OnClickListener mCallback89;

  private final View.OnClickListener mCallback90;

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // fragment
    AnchorSettingsFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;

    switch (sourceId) {
      // Id 2 is the settings row and id 1 the switcher; any other id does nothing.
      case 2: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.clickVchatSettings();
        }
        break;
      }
      case 1: {
        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

          fragment.switchFoldMessage();
        }
        break;
      }
    }
  }
  // dirty flag
  // flag mapping
  // flag 0 (0x1L): fragment.foldMessage
  // flag 1 (0x2L): fragment
  // flag 2 (0x4L): null
  // flag mapping end

}
