/*
 * Connects a chat input layout to a KeFuFragment view model. Five observable fields on that model
 * each drive one view property, edits in the text box are written back into the model's text
 * field, and taps and text-watcher events go to model methods. A long bitmask, mDirtyFlags,
 * records what changed: observable callbacks and setViewModel set bits under a lock, and
 * requestRebind schedules a pass. executeBindings then snapshots and clears the mask, and it reads
 * and applies only the values whose bits are set. Click and text handlers read the current model
 * when the event fires, so they are attached only on a full invalidation, not when the model
 * changes.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class LayoutChatInputBindingImpl extends LayoutChatInputBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.BeforeTextChanged.Listener, com.live.naicha.generated.callback.OnTextChanged.Listener, com.live.naicha.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id are placed in slots 5 and 6 of the bindings array that
        // mapBindings fills, and the constructor reads those slots as the LinearLayout and the
        // ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_input, 5);
        sViewsWithIds.put(R.id.sv_input, 6);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback239;
    /**
     * Each callback object carries a source id, set in the constructor, which it passes back to
     * the matching _internalCallback method; that method's switch uses the id to pick which model
     * method to call.
     */
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged mCallback237;
    @NonNull
    private final android.view.View.OnClickListener mCallback235;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback238;
    @NonNull
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback236;
    @NonNull
    private final android.view.View.OnClickListener mCallback234;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for seven view slots, indices 0 through 6, and hands the filled array to
     * the private constructor, which casts each slot to its view type.
     */
    public LayoutChatInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register; it must match cases 0
        // to 4 of onFieldChange and the slot numbers passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            );
        this.btnSend.setTag(null);
        this.etInput.setTag(null);
        this.ivCamera.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback237 = new com.live.naicha.generated.callback.BeforeTextChanged(this, 4);
        mCallback235 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback238 = new com.live.naicha.generated.callback.OnTextChanged(this, 5);
        mCallback236 = new com.live.naicha.generated.callback.AfterTextChanged(this, 3);
        mCallback234 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to attach every listener and to read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x40, a bit that every section of executeBindings
                // tests, so the next pass refreshes all values and also attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including bits set by observable changes that no
        // pass has consumed yet.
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
        // Only variable id 124 is accepted, the same id that setViewModel announces. Any other id
        // returns false and leaves the binding unchanged, and an object of the wrong type passed
        // with id 124 fails the cast.
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.fragment.KeFuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.fragment.KeFuFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // makes the next pass re-read and re-register all five observables, but it does not
            // re-attach the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the text, 1 the hide-keyboard
        // flag, 2 the send visibility, 3 the camera visibility and 4 send enabled. Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfCaremaBtVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOfSendEnable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        // Only fieldId 0 sets the text bit 0x1; a notification carrying any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2, 0x4, 0x8 and 0x10 follow the same fieldId 0 rule, for the hide-keyboard flag, send
     * visibility, camera visibility and send enabled.
     */
    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfCaremaBtVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCaremaBtVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfSendEnable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfSendEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while this pass runs
        // sets a fresh bit that the next pass handles instead of being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, 0 for both visibilities, false for both flags) are still
        // applied to the views when the model or one of its observables is null.
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfSendVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        int viewModelOfCaremaBtVisibleGet = 0;
        boolean viewModelOfHideSoftInputGet = false;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfSendEnable = null;
        boolean viewModelOfSendEnableGet = false;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCaremaBtVisible = null;
        // The model is read once so that the whole pass works on one model, even if setViewModel
        // runs at the same time.
        com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;

        // Bits 0x1 to 0x10 are the five observables, 0x20 is a model swap and 0x40 a full
        // invalidation; 0x7f covers all seven, so a pass with no bit set skips every read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so the text is re-read after a full invalidation, a model
            // swap or a change to the text observable; each of the other masks swaps 0x1 for 0x2,
            // 0x4, 0x8 or 0x10.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofEtInputText
                        viewModelOfEtInputText = viewModel.ofEtInputText;
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when that
                    // is null, so changes to a previous model's field no longer mark this binding
                    // dirty.
                    updateRegistration(0, viewModelOfEtInputText);


                    if (viewModelOfEtInputText != null) {
                        // read viewModel.ofEtInputText.get()
                        viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofHideSoftInput
                        viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
                    }
                    updateRegistration(1, viewModelOfHideSoftInput);


                    if (viewModelOfHideSoftInput != null) {
                        // read viewModel.ofHideSoftInput.get()
                        viewModelOfHideSoftInputGet = viewModelOfHideSoftInput.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendVisible
                        viewModelOfSendVisible = viewModel.ofSendVisible;
                    }
                    updateRegistration(2, viewModelOfSendVisible);


                    if (viewModelOfSendVisible != null) {
                        // read viewModel.ofSendVisible.get()
                        viewModelOfSendVisibleGet = viewModelOfSendVisible.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofCaremaBtVisible
                        viewModelOfCaremaBtVisible = viewModel.ofCaremaBtVisible;
                    }
                    updateRegistration(3, viewModelOfCaremaBtVisible);


                    if (viewModelOfCaremaBtVisible != null) {
                        // read viewModel.ofCaremaBtVisible.get()
                        viewModelOfCaremaBtVisibleGet = viewModelOfCaremaBtVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendEnable
                        viewModelOfSendEnable = viewModel.ofSendEnable;
                    }
                    updateRegistration(4, viewModelOfSendEnable);


                    if (viewModelOfSendEnable != null) {
                        // read viewModel.ofSendEnable.get()
                        viewModelOfSendEnableGet = viewModelOfSendEnable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // btnSend's enabled state (slot 4) and its visibility (slot 2) come from separate
            // observables and are updated independently of each other.
            this.btnSend.setEnabled(viewModelOfSendEnableGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are set only when bit 0x40 is present, because each handler reads
            // mViewModel when the event fires and needs no re-attachment after a model swap.
            this.btnSend.setOnClickListener(mCallback239);
            // Passing etInputandroidTextAttrChanged as the last argument makes edits in etInput
            // flow back into ofEtInputText, in addition to the three watcher callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)mCallback237, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback238, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback236, etInputandroidTextAttrChanged);
            this.ivCamera.setOnClickListener(mCallback235);
            this.ivFaceNormal.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This is the model-to-view half of the two-way text binding; the inverse listener at
            // the end of the class covers the view-to-model half.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.live.naicha.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivCamera, viewModelOfCaremaBtVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // An id with no case does nothing here; the before, on and after text ids go to their own
        // dispatch methods instead.
        switch (sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                // The null check and the call both use the local copy, so they see the same model,
                // and a tap made while no model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendTextMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showCamera();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showPanel();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg
            , int callbackArg_1
            , int callbackArg_2
            , int callbackArg_3) {

        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The model receives etInput itself along with the standard TextWatcher
                    // arguments: the text, the start, the count being replaced and the length of
                    // the new text.
                    viewModel.beforeTextChange(etInput, callbackArg, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg
            , int callbackArg_1
            , int callbackArg_2
            , int callbackArg_3) {

        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Arguments follow TextWatcher.onTextChanged: the text, the start, the length
                    // that was replaced and the length of the new text.
                    viewModel.onTextChanged(callbackArg, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg) {

        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Receives the live Editable rather than a copy of the text; when no model is
                    // set, the event is dropped.
                    viewModel.afterTextChanged(callbackArg);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of etInput as a String and stores it in ofEtInputText; when the
        // model or its text field is null, nothing is written and the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputTextJavaLangObjectNull = false;
            // viewModel.ofEtInputText
            com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.live.naicha.ui.biz.chat.fragment.KeFuFragment viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelOfEtInputText = viewModel.ofEtInputText;

                viewModelOfEtInputTextJavaLangObjectNull = (viewModelOfEtInputText) != (null);
                if (viewModelOfEtInputTextJavaLangObjectNull) {




                    viewModelOfEtInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
