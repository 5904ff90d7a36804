/*
 * Exposes the sixteen views of the fragment_phone_number_bind_layout layout together with three
 * bindable variables: a PhoneBindEntity, an account string and a code string. Callers inflate or
 * bind through the static factories, then push data with the abstract setters, which the concrete
 * subclass implements to mark dirty flags and refresh views. The getters return the last values
 * stored in the protected fields, which are written only by those setters.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentPhoneNumberBindLayoutBinding extends ViewDataBinding {
    /**
     * The field has the same name as its type, so inside this class a bare YZTitleBar used as a
     * value means this field.
     */
    @NonNull
    public final YZTitleBar YZTitleBar;
    @NonNull
    public final LinearLayout bindRootView;
    @NonNull
    public final ImageView bindSuccess;
    @NonNull
    public final RelativeLayout bindSuccessRootView;
    @NonNull
    public final YzTextView btnOk;
    @NonNull
    public final YzImageView codeClear;
    @NonNull
    public final CenterEditText edtPhoneNumber;
    @NonNull
    public final CenterEditText etPassword;
    @NonNull
    public final CenterEditText etSmscode;
    @NonNull
    public final ImageView ivSeePwd;
    @NonNull
    public final LinearLayout llChooseCountry;
    @NonNull
    public final YzImageView passwordClear;
    @NonNull
    public final YzImageView phoneClear;
    @NonNull
    public final TextView tvCurrentCountry;
    @NonNull
    public final TextView tvGetsmscode;
    @NonNull
    public final YzTextView yztvCountrycode;
    /**
     * Backing fields for the three variables; the subclass setters write them and executeBindings
     * reads them, so they should not be assigned directly from elsewhere.
     */
    @Bindable
    protected com.live.naicha.entity.biz.PhoneBindEntity mMPhoneBind;
    @Bindable
    protected String mAccount;
    @Bindable
    protected String mCode;

    /**
     * View arguments come in alphabetical field order; the subclass maps each one from its binding
     * slot.
     */
    protected FragmentPhoneNumberBindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YZTitleBar YZTitleBar, LinearLayout bindRootView, ImageView bindSuccess,
        RelativeLayout bindSuccessRootView, YzTextView btnOk, YzImageView codeClear,
        CenterEditText edtPhoneNumber, CenterEditText etPassword, CenterEditText etSmscode,
        ImageView ivSeePwd, LinearLayout llChooseCountry, YzImageView passwordClear,
        YzImageView phoneClear, TextView tvCurrentCountry, TextView tvGetsmscode,
        YzTextView yztvCountrycode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.YZTitleBar = YZTitleBar;
        this.bindRootView = bindRootView;
        this.bindSuccess = bindSuccess;
        this.bindSuccessRootView = bindSuccessRootView;
        this.btnOk = btnOk;
        this.codeClear = codeClear;
        this.edtPhoneNumber = edtPhoneNumber;
        this.etPassword = etPassword;
        this.etSmscode = etSmscode;
        this.ivSeePwd = ivSeePwd;
        this.llChooseCountry = llChooseCountry;
        this.passwordClear = passwordClear;
        this.phoneClear = phoneClear;
        this.tvCurrentCountry = tvCurrentCountry;
        this.tvGetsmscode = tvGetsmscode;
        this.yztvCountrycode = yztvCountrycode;
    }
    /**
     * The subclass implements this so that a new entity refreshes the country name and code text
     * views.
     */
    public abstract void setMPhoneBind(@Nullable com.live.naicha.entity.biz.PhoneBindEntity mPhoneBind);
    /**
     * Returns whatever the last setMPhoneBind call stored, or null if it was never called.
     */
    @Nullable
    public com.live.naicha.entity.biz.PhoneBindEntity getMPhoneBind() {
        return mMPhoneBind;
    }

    public abstract void setAccount(@Nullable String Account);
    @Nullable
    public String getAccount() {
        return mAccount;
    }

    /**
     * Reflects the last value from setCode, including text typed into the SMS code field, because
     * the inverse listener in the subclass writes edits back through setCode.
     */
    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is
     * added to root or root only supplies layout parameters.
     */
    public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (FragmentPhoneNumberBindLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_phone_number_bind_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached.
     */
    public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneNumberBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentPhoneNumberBindLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_phone_number_bind_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPhoneNumberBindLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneNumberBindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding type is looked up for the view.
        return (FragmentPhoneNumberBindLayoutBinding) bind(component, view, R.layout.fragment_phone_number_bind_layout);
    }
    /**
     * Implemented in the subclass, which also calls it from the SMS code field's text listener.
     */
    public abstract void setCode(@Nullable String Code);
}
