/*
 * Concrete binding for the phone login layout that locates fifteen views, wires in the included
 * item_third_login binding, and syncs two text fields with the account and password values. Each
 * setter stores its value, sets its own bit in a dirty mask under the lock, notifies the property
 * id and requests a rebind. executeBindings snapshots and clears that mask, then pushes account
 * into etAccount and password into etSmscode, installs both text watchers on a full pass and
 * passes the login view to the included binding. Two inverse listeners send typed text back
 * through setAccount and setPassword.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentUserPhoneLoginBindingImpl extends FragmentUserPhoneLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the include of item_third_login sits inside slot 1, the RelativeLayout,
        // and its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_third_login"},
            new int[] {4},
            new int[] {R.layout.item_third_login});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot index; for example yztv_forget_pwd goes to slot 13 and
        // becomes yztvForgetPwd.
        sViewsWithIds.put(R.id.yz_title_bar_phone_login, 5);
        sViewsWithIds.put(R.id.ll_select_country, 6);
        sViewsWithIds.put(R.id.tv_country_name, 7);
        sViewsWithIds.put(R.id.yztv_country_code, 8);
        sViewsWithIds.put(R.id.phone_clear, 9);
        sViewsWithIds.put(R.id.password_clear, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.yztv_register, 12);
        sViewsWithIds.put(R.id.yztv_forget_pwd, 13);
        sViewsWithIds.put(R.id.aww_view, 14);
    }
    @NonNull
    private final com.common.keyboard.KeyboardHideRootLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentUserPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Slots 2 and 3, the account and SMS code fields,
        // have no id entries above and are found by their layout tags.
        super(bindingComponent, root, 0
            , (com.base.lib_check_email.AwwWebView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[11]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[2]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[10]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAccount.setTag(null);
        this.etSmscode.setTag(null);
        this.mboundView0 = (com.common.keyboard.KeyboardHideRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.live.naicha.databinding.ItemThirdLoginBinding) bindings[4];
        // Links the included binding to this one so its pending work runs within this binding's
        // pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 marks a full pass, because every test in executeBindings
                // includes that bit.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this mask is non-zero or the included binding still has
        // its own.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74, 65 and 1 are the same ids the setters below pass to notifyPropertyChanged; unknown
        // ids return false.
        if (74 == variableId) {
            setPassword((String) variable);
        }
        else if (65 == variableId) {
            setLoginView((com.live.naicha.ui.biz.login.fragment.IThirdLogin) variable);
        }
        else if (1 == variableId) {
            setAccount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the password as changed, so the next pass copies it into etSmscode.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setLoginView(@Nullable com.live.naicha.ui.biz.login.fragment.IThirdLogin LoginView) {
        this.mLoginView = LoginView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the account as changed; the account inverse listener also calls this as the
     * user types.
     */
    public void setAccount(@Nullable String Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner because the included binding keeps its own.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the setters' lock means a change arriving mid-pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = mPassword;
        com.live.naicha.ui.biz.login.fragment.IThirdLogin loginView = mLoginView;
        java.lang.String account = mAccount;

        // 0xc is account 0x4 plus full pass 0x8; a mask of 0x1 from setPassword gives 0x1 & 0xc =
        // 0 and skips this step.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, account);
        }
        // Both watchers are installed only on a full pass, so each field gets its listener once.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmscode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmscodeandroidTextAttrChanged);
        }
        // 0x9 is password 0x1 plus 0x8; after setPassword, 0x1 & 0x9 is 1 and etSmscode is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, password);
        }
        // 0xa is login view 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setView(loginView);
        }
        // Runs the included binding's pending work after it has received the login view.
        executeBindingsOn(mboundView11);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account
            //         is account = ((com.live.naicha.ui.widget.CenterEditText) etAccount).getText()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // account
            String account = mAccount;
            // binding != null
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (FragmentUserPhoneLoginBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                setAccount(callbackArg_0);
            }
        }
    };
    /**
     * Reads etSmscode's text and stores it through setPassword, which sets bit 0x1; setText skips
     * equal text on the next pass, so the edit does not loop.
     */
    private InverseBindingListener etSmscodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password
            //         is password = ((com.live.naicha.ui.widget.CenterEditText) etSmscode).getText()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmscode);
            // localize variables for thread safety
            // password
            String password = mPassword;
            // binding != null
            boolean bindingJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (FragmentUserPhoneLoginBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                setPassword(callbackArg_0);
            }
        }
    };

    @Nullable
    private final com.live.naicha.databinding.ItemThirdLoginBinding mboundView11;

}
