/*
 * Concrete binding for the login-or-register layout that finds its views, wires in the included
 * item_third_login binding, and keeps the account field and the login view in step through a bit
 * mask of pending work. Setters store a value, OR in a bit under the lock, notify the property id
 * and request a rebind. executeBindings takes and clears the mask, pushes the account into
 * etAccount, installs the text watcher on a full pass and hands the login view to the included
 * binding. The inverse listener writes typed text back through setAccount, which closes the
 * two-way loop.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentUserLoginOrRegisterBindingImpl extends FragmentUserLoginOrRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots cover every bound view: slot 0 is the root, and its include of
        // item_third_login gets its binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_third_login"},
            new int[] {2},
            new int[] {R.layout.item_third_login});
        // Maps each view id to the slot where mapBindings stores the view; for example the view
        // with id btn_login lands in slot 8 and is passed on as btnLogin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yz_title_bar_phone_login, 3);
        sViewsWithIds.put(R.id.ll_select_country, 4);
        sViewsWithIds.put(R.id.tv_country_name, 5);
        sViewsWithIds.put(R.id.yztv_country_code, 6);
        sViewsWithIds.put(R.id.phone_clear, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.iv_adult, 9);
        sViewsWithIds.put(R.id.tv_adult, 10);
        sViewsWithIds.put(R.id.aww_view, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserLoginOrRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserLoginOrRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Slot 1, the account field, has no id entry above
        // and is found by its layout tag instead.
        super(bindingComponent, root, 0
            , (com.base.lib_check_email.AwwWebView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.live.naicha.databinding.ItemThirdLoginBinding) bindings[2];
        // Links the included binding to this one, so its pending work is run from this binding's
        // pass.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 rather than OR-ing into it. Every test in executeBindings
     * includes 0x8, so this one bit stands for a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged: 74 for password, 65 for
        // the login view and 1 for the account. Any other id returns false, and a value of the
        // wrong type fails the cast.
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

    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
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
     * Also called by the inverse listener as the user types, so edits set bit 0x4 and rebind;
     * TextViewBindingAdapter.setText skips text that is already equal, which keeps that round trip
     * from looping.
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
        // The included binding keeps its own owner, so the owner is forwarded to it as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share the setters' lock, so a setter running during the pass sets a
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String account = mAccount;
        com.live.naicha.ui.biz.login.fragment.IThirdLogin loginView = mLoginView;

        // 0xc is the account bit 0x4 plus the full-pass bit 0x8. After setAccount, 0x4 & 0xc is 4
        // and the text is pushed; after only setLoginView, 0x2 & 0xc is 0 and this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, account);
        }
        // Only a full pass installs the watcher, so it is attached once after construction rather
        // than on every account change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setView(loginView);
        }
        // Runs the included binding's pending work now, after it has received the login view.
        executeBindingsOn(mboundView01);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the field's current text as a String and stores it through setAccount, carrying user
     * edits back into mAccount.
     */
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

            bindingJavaLangObjectNull = (FragmentUserLoginOrRegisterBindingImpl.this) != (null);
            if (bindingJavaLangObjectNull) {

                setAccount(callbackArg_0);
            }
        }
    };

    @Nullable
    private final com.live.naicha.databinding.ItemThirdLoginBinding mboundView01;

}
