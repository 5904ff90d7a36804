/*
 * Binds the phone-registration screen's layout to its variables: the phone and code text fields,
 * the country name and code, whether a row is shown, and an included third-party-login layout.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies the change and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * overlaps them. The two text fields are two-way, so their watchers push typed text back through
 * setAccount and setPassword. Bit 0x80 means a full refresh, and it is the state the constructor
 * starts from via invalidateAll.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.naicha.R;
import com.live.naicha.entity.biz.RegisterBean;
import com.live.naicha.ui.biz.login.contract.RegisterInputPhoneContract;
import com.live.naicha.ui.biz.login.fragment.IThirdLogin;
import com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment;

public class FragmentRegisterInputPhoneBindingImpl extends FragmentRegisterInputPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for the 24 slots of the bindings array; only the view in slot 1 holds an include,
        // item_third_login, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
                new String[]{"item_third_login"},
                new int[]{7},
                new int[]{R.layout.item_third_login});
        // Views looked up by id take slots 8 to 23; slots 0 to 6 are found through their layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yzTitleBar, 8);
        sViewsWithIds.put(R.id.ll_choose_country, 9);
        sViewsWithIds.put(R.id.phone_clear, 10);
        sViewsWithIds.put(R.id.tv_getsmscode, 11);
        sViewsWithIds.put(R.id.check_clear, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.password_clear, 14);
        sViewsWithIds.put(R.id.iv_see_pwd, 15);
        sViewsWithIds.put(R.id.register_code, 16);
        sViewsWithIds.put(R.id.yaoqing_code, 17);
        sViewsWithIds.put(R.id.inviter_container, 18);
        sViewsWithIds.put(R.id.inviter_name, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
        sViewsWithIds.put(R.id.tv_to_login, 21);
        sViewsWithIds.put(R.id.tv_adult, 22);
        sViewsWithIds.put(R.id.aww_view, 23);
    }
    // views
    @NonNull
    private final com.common.keyboard.KeyboardHideRootLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.live.naicha.databinding.ItemThirdLoginBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mAccount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPhoneNumber);
            java.lang.String mAccount = FragmentRegisterInputPhoneBindingImpl.this.mAccount;
            FragmentRegisterInputPhoneBindingImpl binding = FragmentRegisterInputPhoneBindingImpl.this;
            if (binding != null) {
                binding.setAccount(callbackArg_0);
            }
        }
    };

    /**
     * Same two-way path for the code field, feeding setPassword and bit 0x8.
     */
    private InverseBindingListener etSmscodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSmscode);
            java.lang.String mPassword = FragmentRegisterInputPhoneBindingImpl.this.mPassword;
            FragmentRegisterInputPhoneBindingImpl binding = FragmentRegisterInputPhoneBindingImpl.this;
            if (binding != null) {
                binding.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterInputPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array indexed as in sIncludes
        // and sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterInputPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; the only one,
        // viewModel.ofRegisterCodeVisible, is registered as local id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (com.base.lib_check_email.AwwWebView) bindings[23]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[20]
                , (com.ixtevo.image.YzImageView) bindings[12]
                , (com.live.naicha.ui.widget.CenterEditText) bindings[4]
                , (com.live.naicha.ui.widget.CenterEditText) bindings[13]
                , (com.live.naicha.ui.widget.CenterEditText) bindings[5]
                , (android.widget.LinearLayout) bindings[18]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[19]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ixtevo.image.YzImageView) bindings[14]
                , (com.ixtevo.image.YzImageView) bindings[10]
                , (com.live.naicha.ui.widget.CenterEditText) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (com.live.naicha.ui.widget.CenterEditText) bindings[17]
                , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[8]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.edtPhoneNumber.setTag(null);
        this.etSmscode.setTag(null);
        this.mboundView0 = (com.common.keyboard.KeyboardHideRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a contained binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        this.mboundView11 = (com.live.naicha.databinding.ItemThirdLoginBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCurrentCountry.setTag(null);
        this.yztvCountrycode.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so no view shows bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit: every mask in executeBindings includes it, so all
            // views are rewritten and the text watchers are reinstalled; the include is
            // invalidated as well.
            mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or if the included binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps variable ids to setters; each id equals the one that setter passes to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (65 == variableId) {
            setLoginView((IThirdLogin) variable);
        } else if (85 == variableId) {
            setPresenter((RegisterInputPhoneContract) variable);
        } else if (74 == variableId) {
            setPassword((String) variable);
        } else if (92 == variableId) {
            setRegisterBean((RegisterBean) variable);
        } else if (1 == variableId) {
            setAccount((String) variable);
        } else if (124 == variableId) {
            setViewModel((RegisterInputPhoneFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2; executeBindings passes the value on to the included layout's setView.
     */
    public void setLoginView(@Nullable IThirdLogin LoginView) {
        this.mLoginView = LoginView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Only stores the presenter: no bit is set, nothing is notified and executeBindings never
     * reads it.
     */
    public void setPresenter(@Nullable RegisterInputPhoneContract Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Bit 0x8 drives the code field etSmscode; this setter is also reached from that field's own
     * watcher.
     */
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Bit 0x10 drives both country views; a null bean writes null text to both.
     */
    public void setRegisterBean(@Nullable RegisterBean RegisterBean) {
        this.mRegisterBean = RegisterBean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives the phone field; this setter is also reached from that field's own watcher.
     */
    public void setAccount(@Nullable String Account) {
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40 makes executeBindings re-read viewModel.ofRegisterCodeVisible and re-register its
     * listener.
     */
    public void setViewModel(@Nullable RegisterInputPhoneFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOfRegisterCodeVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfRegisterCodeVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRegisterCodeVisible, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class to rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        com.live.naicha.ui.biz.login.fragment.IThirdLogin loginView = mLoginView;
        java.lang.String password = mPassword;
        java.lang.String registerBeanCountryName = null;
        com.live.naicha.entity.biz.RegisterBean registerBean = mRegisterBean;
        java.lang.String registerBeanCountryCode = null;
        int viewModelOfRegisterCodeVisibleGet = 0;
        java.lang.String account = mAccount;
        com.live.naicha.ui.biz.login.fragment.RegisterInputPhoneFragment viewModel = mViewModel;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRegisterCodeVisible = null;

        // 0x90 is registerBean (0x10) or a full refresh (0x80).
        if ((dirtyFlags & 0x90L) != 0) {
                if (registerBean != null) {
                    // read registerBean.countryName
                    registerBeanCountryName = registerBean.countryName;
                    // read registerBean.countryCode
                    registerBeanCountryCode = registerBean.countryCode;
                }
        }
        // 0xc1 covers viewModel (0x40), a full refresh (0x80) and the observable's own change
        // (0x1). updateRegistration runs even when the observable is null, which drops the
        // listener on the old one; visibility then stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ofRegisterCodeVisible
                    viewModelOfRegisterCodeVisible = viewModel.ofRegisterCodeVisible;
                }
                updateRegistration(0, viewModelOfRegisterCodeVisible);

                if (viewModelOfRegisterCodeVisible != null) {
                    // read viewModel.ofRegisterCodeVisible.get()
                    viewModelOfRegisterCodeVisibleGet = viewModelOfRegisterCodeVisible.get();
                }
        }
        // Example: after setAccount alone the flags are 0x20, and 0x20 & 0xa0 is nonzero, so the
        // phone text is written; 0x20 masked with 0x88, 0x82, 0xc1 or 0x90 gives 0, so no other
        // view changes.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.edtPhoneNumber, account);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Watchers are attached only on a full refresh, so they are installed at construction
            // rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, null, null, null, edtPhoneNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSmscode, null, null, null, etSmscodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.etSmscode, password);
        }
        // 0x82 is loginView (0x2) or a full refresh.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView11.setView(loginView);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView6, viewModelOfRegisterCodeVisibleGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentCountry, registerBeanCountryName);
            TextViewBindingAdapter.setText(this.yztvCountrycode, registerBeanCountryCode);
        }
        // Runs the included layout's pending bindings after this layout's own updates.
        executeBindingsOn(mboundView11);
    }
}
