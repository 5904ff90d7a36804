/*
 * Maps the phone binding layout's views and keeps three of them in step with the bindable
 * variables using a bit mask of dirty flags. Each setter stores its value, sets its bit and asks
 * for a rebind; executeBindings takes the flags under a lock and updates only the views whose mask
 * bits are set. Bit 0x8 marks a full invalidation, set by the constructor through invalidateAll,
 * and only then is the text watcher attached to the SMS code field. That watcher sends edits back
 * through setCode, so the code value and the field stay in step both ways.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.naicha.R;

public class FragmentPhoneNumberBindLayoutBindingImpl extends FragmentPhoneNumberBindLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions appear here, in slots 4 to 16; slots 1 to 3 hold the
        // country name, country code and SMS code views, which carry bindings and are found by
        // their tags instead.
        sViewsWithIds.put(R.id.YZTitleBar, 4);
        sViewsWithIds.put(R.id.bind_success_root_view, 5);
        sViewsWithIds.put(R.id.bind_success, 6);
        sViewsWithIds.put(R.id.bind_root_view, 7);
        sViewsWithIds.put(R.id.ll_choose_country, 8);
        sViewsWithIds.put(R.id.edtPhoneNumber, 9);
        sViewsWithIds.put(R.id.phone_clear, 10);
        sViewsWithIds.put(R.id.tv_getsmscode, 11);
        sViewsWithIds.put(R.id.code_clear, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.password_clear, 14);
        sViewsWithIds.put(R.id.iv_see_pwd, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }
    /**
     * The root view from slot 0, which has no entry in the id table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhoneNumberBindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the three bound views at 1 to 3, and the thirteen id-table
        // views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberBindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, so
        // onFieldChange never matches a case.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[16]
            , (com.ixtevo.image.YzImageView) bindings[12]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[9]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[13]
            , (com.live.naicha.ui.widget.CenterEditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[14]
            , (com.ixtevo.image.YzImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        // Tags on the bound views and the root are cleared after mapBindings has used them to
        // locate those views.
        this.etSmscode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentCountry.setTag(null);
        this.yztvCountrycode.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x8; it still selects every update block,
                // because the masks 0x9 and 0xa both include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the id the corresponding setter passes to
        // notifyPropertyChanged; any other id returns false and leaves the state as it was.
        if (66 == variableId) {
            setMPhoneBind((com.live.naicha.entity.biz.PhoneBindEntity) variable);
        }
        else if (19 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the country name and code views on the next executeBindings run.
     */
    public void setMPhoneBind(@Nullable com.live.naicha.entity.biz.PhoneBindEntity MPhoneBind) {
        this.mMPhoneBind = MPhoneBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind request, so observers see the new entity
        // even before the views are updated.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the SMS code text update: for example flags 0x2 give 0x2 & 0xa = 0x2 to
     * set the text, while 0x2 & 0x9 = 0 leaves the country views alone.
     */
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stores the value only; no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mAccount, so no view changes from this call.
     */
    public void setAccount(@Nullable String Account) {
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a setter that runs during the
        // update leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass uses the same values.
        com.live.naicha.entity.biz.PhoneBindEntity mPhoneBind = mMPhoneBind;
        java.lang.String Code = mCode;
        java.lang.String MPhoneBindCountryName = null;
        java.lang.String MPhoneBindCountryCode = null;

        // 0x9 is 0x1 plus 0x8: the entity is read on an entity change or a full invalidation; a
        // null entity leaves both strings null, which clears both text views.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mPhoneBind != null) {
                    // read MPhoneBind.countryName
                    MPhoneBindCountryName = mPhoneBind.countryName;
                    // read MPhoneBind.countryCode
                    MPhoneBindCountryCode = mPhoneBind.countryCode;
                }
        }
        // 0xa is 0x2 plus 0x8, so the SMS code text is set on a code change or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, Code);
        }
        // The watcher is attached only on a full invalidation, so ordinary setter calls do not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmscode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmscodeandroidTextAttrChanged);
        }
        // Uses the strings read under the same 0x9 mask above, so they are never stale here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCountry, MPhoneBindCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvCountrycode, MPhoneBindCountryCode);
        }
    }
    // writes the edited SMS code text back into mCode
    private InverseBindingListener etSmscodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the SMS code field's text changes; it reads the current text and sends it
        // through setCode, which sets bit 0x2 and requests a rebind.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSmscode);
            java.lang.String mCode = FragmentPhoneNumberBindLayoutBindingImpl.this.mCode;
            setCode(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPhoneBind
        flag 1 (0x2L): Code
        flag 3 (0x8L): null
    flag mapping end*/
}
