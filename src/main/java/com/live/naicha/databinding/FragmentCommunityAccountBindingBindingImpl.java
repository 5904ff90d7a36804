/*
 * Binds a settings screen to a CommunityAccountBindingFragment: a root LinearLayout with an
 * ImageView, a TextView and five included item_bind rows, each driven by its own ItemBindBinding.
 * Six LiveData objects fetched from the fragment, five Boolean and one String, are observed, and a
 * change to any of them sets its own bit in mDirtyFlags. executeBindings later reads only the
 * dirty values and pushes them into the rows and the two phone views. Bit 0x40 marks a new
 * fragment and 0x80 the first pass, and both are part of every read mask, so either one refreshes
 * all six values. The included bindings are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.CommunityAccountBindingFragment;

public class FragmentCommunityAccountBindingBindingImpl extends FragmentCommunityAccountBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; the five item_bind layouts are included under the
        // root (slot 0), and mapBindings puts their bindings in slots 3 to 7 in the order of this
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_bind", "item_bind", "item_bind", "item_bind", "item_bind"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.item_bind, R.layout.item_bind, R.layout.item_bind, R.layout.item_bind,
                R.layout.item_bind});
        // No view is looked up by id: the root, the ImageView and the TextView reach slots 0 to 2
        // through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The five rows by slot: mboundView01 is slot 3 (fed by getFacebookBinding), mboundView11 slot
     * 4 (getGoogleBinding), mboundView21 slot 5 (getWechatBinding), mboundView31 slot 6
     * (getLineBinding) and mboundView4 slot 7 (getTwitterBinding); the suffixes do not follow slot
     * order.
     */
    private final com.live.naicha.databinding.ItemBindBinding mboundView01;
    private final com.live.naicha.databinding.ItemBindBinding mboundView11;
    private final com.live.naicha.databinding.ItemBindBinding mboundView21;
    private final com.live.naicha.databinding.ItemBindBinding mboundView31;
    private final com.live.naicha.databinding.ItemBindBinding mboundView4;
    /**
     * Holds one bit per observed LiveData plus the fragment and first-pass bits; -1 marks
     * everything dirty only until the constructor's invalidateAll replaces it with 0x80. After
     * construction every read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1;

    public FragmentCommunityAccountBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 8-element array indexed by slot,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching the registration slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView01 = (com.live.naicha.databinding.ItemBindBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free.
        this.rootLayout.setTag(null);
        this.mboundView11 = (com.live.naicha.databinding.ItemBindBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView21 = (com.live.naicha.databinding.ItemBindBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (com.live.naicha.databinding.ItemBindBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (com.live.naicha.databinding.ItemBindBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // This must come after every field is set, because invalidateAll touches all five rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the first-pass bit is set, yet every mask in executeBindings includes 0x80. The
        // next pass therefore registers and reads all six LiveData values and also runs the
        // one-time icon and title setup; for example, 0x80 & 0xc1 is nonzero, so the
        // facebookBinding block runs.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The rows are invalidated as well, so each row's own views are rebound on the next pass.
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the rows are then asked
            // one by one, and any pending row makes the whole binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the fragment id is accepted; any other id returns false and changes nothing, while
        // a null variable clears the fragment.
        boolean variableSet = true;
        // 43 is the id of the "fragment" variable
        if (43 == variableId) {
            setFragment((CommunityAccountBindingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CommunityAccountBindingFragment Fragment) {
        // Setting 0x40 dirties all six read blocks, since each mask includes it, so the new
        // fragment's LiveData objects are fetched and re-registered. With a null fragment every
        // registration is dropped and the rows receive null.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Anyone observing this binding's own properties learns that the fragment changed before
        // the rebind is scheduled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row needs the same owner, because LiveData is only observed through a binding once
        // it has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 to 5 map to the six
        // LiveData getters; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentFacebookBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentWechatBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentGoogleBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFragmentTwitterBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFragmentLineBinding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFragmentPhoneBinding((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeFragmentFacebookBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentFacebookBinding, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only that id sets bit 0x1, and
        // any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentWechatBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentWechatBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentGoogleBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentGoogleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTwitterBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentTwitterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLineBinding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentLineBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPhoneBinding(androidx.lifecycle.MutableLiveData<java.lang.String> FragmentPhoneBinding, int fieldId) {
        // The same rule applies to the String LiveData, which owns bit 0x20 and drives both the
        // ImageView and the TextView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that lands while the
        // views are being updated therefore sets a fresh bit for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null or false, so a missing fragment, a null LiveData or an unset
        // value all flow through to the views as null.
        java.lang.Boolean fragmentFacebookBindingGetValue = null;
        java.lang.Boolean fragmentWechatBindingGetValue = null;
        java.lang.Boolean fragmentGoogleBindingGetValue = null;
        java.lang.Boolean fragmentTwitterBindingGetValue = null;
        java.lang.Boolean fragmentLineBindingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> fragmentPhoneBinding = null;
        boolean fragmentPhoneBindingGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentFacebookBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentWechatBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentGoogleBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentTwitterBinding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentLineBinding = null;
        java.lang.String fragmentPhoneBindingGetValue = null;
        com.live.naicha.ui.biz.settings.fragment.CommunityAccountBindingFragment fragment = mFragment;

        // 0xff covers all eight bits; when none of them is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x01: the first pass, a new fragment or a facebookBinding
            // change re-reads this value, while a change to phoneBinding (0x20) alone skips it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fragment != null) {
                        // read fragment.facebookBinding
                        fragmentFacebookBinding = fragment.getFacebookBinding();
                    }
                    // This runs even when the fragment is null: it moves the slot-0 observer onto
                    // the current LiveData, or removes it when that is null, so later changes
                    // reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, fragmentFacebookBinding);


                    if (fragmentFacebookBinding != null) {
                        // read fragment.facebookBinding.getValue()
                        fragmentFacebookBindingGetValue = fragmentFacebookBinding.getValue();
                    }
            }
            // Bit 0x2 belongs to wechatBinding, whose row is mboundView21, not mboundView11.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (fragment != null) {
                        // read fragment.wechatBinding
                        fragmentWechatBinding = fragment.getWechatBinding();
                    }
                    updateLiveDataRegistration(1, fragmentWechatBinding);


                    if (fragmentWechatBinding != null) {
                        // read fragment.wechatBinding.getValue()
                        fragmentWechatBindingGetValue = fragmentWechatBinding.getValue();
                    }
            }
            // 0xc4 is googleBinding's mask (bit 0x4), and its value is written to mboundView11.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (fragment != null) {
                        // read fragment.googleBinding
                        fragmentGoogleBinding = fragment.getGoogleBinding();
                    }
                    updateLiveDataRegistration(2, fragmentGoogleBinding);


                    if (fragmentGoogleBinding != null) {
                        // read fragment.googleBinding.getValue()
                        fragmentGoogleBindingGetValue = fragmentGoogleBinding.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (fragment != null) {
                        // read fragment.twitterBinding
                        fragmentTwitterBinding = fragment.getTwitterBinding();
                    }
                    updateLiveDataRegistration(3, fragmentTwitterBinding);


                    if (fragmentTwitterBinding != null) {
                        // read fragment.twitterBinding.getValue()
                        fragmentTwitterBindingGetValue = fragmentTwitterBinding.getValue();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the mask for lineBinding.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (fragment != null) {
                        // read fragment.lineBinding
                        fragmentLineBinding = fragment.getLineBinding();
                    }
                    updateLiveDataRegistration(4, fragmentLineBinding);


                    if (fragmentLineBinding != null) {
                        // read fragment.lineBinding.getValue()
                        fragmentLineBindingGetValue = fragmentLineBinding.getValue();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the mask for phoneBinding; this block also derives the
            // emptiness flag used by the ImageView.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (fragment != null) {
                        // read fragment.phoneBinding
                        fragmentPhoneBinding = fragment.getPhoneBinding();
                    }
                    updateLiveDataRegistration(5, fragmentPhoneBinding);


                    if (fragmentPhoneBinding != null) {
                        // read fragment.phoneBinding.getValue()
                        fragmentPhoneBindingGetValue = fragmentPhoneBinding.getValue();
                    }


                    // read fragment.phoneBinding.getValue().isEmpty()
                    fragmentPhoneBindingGetValueIsEmpty = (fragmentPhoneBindingGetValue) != null ? fragmentPhoneBindingGetValue.isEmpty() : false;
            }
        }
        // This runs only on the first pass: the five rows get their icons (loaded through
        // AppCompatResources with the root's context), their titles and a bottom line, and a new
        // fragment does not repeat it.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView01.setBottomLine(true);
                this.mboundView01.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_bind_facebook));
                this.mboundView01.setTitle("Facebook");
                this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_bind_google));
                this.mboundView11.setBottomLine(true);
                this.mboundView11.setTitle("Google");
                this.mboundView21.setBottomLine(true);
                this.mboundView21.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_bind_wechat));
                this.mboundView21.setTitle("WeChat");
                this.mboundView31.setBottomLine(true);
                this.mboundView31.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_bind_line));
                this.mboundView31.setTitle("Line");
                this.mboundView4.setBottomLine(true);
                this.mboundView4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_bind_twitter));
                this.mboundView4.setTitle("Twitter");
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setIsBind takes the Boolean as is, so it may be null when the fragment, the LiveData
            // or its value is missing.
            this.mboundView01.setIsBind(fragmentFacebookBindingGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView11.setIsBind(fragmentGoogleBindingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView21.setIsBind(fragmentWechatBindingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView31.setIsBind(fragmentLineBindingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView4.setIsBind(fragmentTwitterBindingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The ImageView is selected whenever the phone value is non-empty or null, and the
            // TextView shows the raw string.
            this.mboundView1.setSelected(!fragmentPhoneBindingGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentPhoneBindingGetValue);
        }
        // The rows run their pending bindings last, after this pass has pushed values into them,
        // so they show the new state in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView4);
    }
    /* flag mapping
        flag 0 (0x1L): fragment.facebookBinding
        flag 1 (0x2L): fragment.wechatBinding
        flag 2 (0x4L): fragment.googleBinding
        flag 3 (0x8L): fragment.twitterBinding
        flag 4 (0x10L): fragment.lineBinding
        flag 5 (0x20L): fragment.phoneBinding
        flag 6 (0x40L): fragment
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
