/*
 * Binds the single-chat input bar layout to a SingleChatMainView. On each rebind it reads six
 * observable fields of the view model and applies them to the views: the send button's enabled
 * state and visibility, the visibility of the two mode buttons, the input text, soft-input hiding
 * and the function layout's visibility. Dirty bits in a long record what must be refreshed. Bits
 * 0x1 to 0x20 belong to the six fields, 0x40 to the view model itself and 0x80 to the one-time
 * listener setup. Clicks and text-watcher events arrive through numbered callback objects and are
 * routed by source id to view-model methods, which are skipped while no view model is set. Edits
 * in the input box flow back into ofEtInputText through an inverse listener, which makes the text
 * binding two-way.
 */
package com.live.naicha.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.image.YzImageView;
import com.kelin.mvvmlight.base.CustomObservableBoolean;
import com.kelin.mvvmlight.base.CustomObservableField;
import com.kelin.mvvmlight.base.CustomObservableInt;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.generated.callback.AfterTextChanged;
import com.live.naicha.generated.callback.BeforeTextChanged;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnTextChanged;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;
import com.ixnetor.common.ui.widget.YzTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class LayoutChatInputSingleShatViewNewBindingImpl extends LayoutChatInputSingleShatViewNewBinding implements OnTextChanged.Listener, OnClickListener.Listener, AfterTextChanged.Listener, BeforeTextChanged.Listener {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 18 of the bindings array, so that mapBindings can place
        // views that carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.singlechat_bottom_tips, 14);
        sViewsWithIds.put(R.id.bottom_tips_one, 15);
        sViewsWithIds.put(R.id.bottom_tips_two, 16);
        sViewsWithIds.put(R.id.rl_input, 17);
        sViewsWithIds.put(R.id.sv_input, 18);
    }
    // variables
    private final TextViewBindingAdapter.OnTextChanged mCallback128;
    /**
     * Each click listener carries the source id given to it in the constructor, and
     * _internalCallbackOnClick switches on that id. Ids 1, 2 and 6 to 14 are clicks, 3 is
     * after-text, 4 is before-text and 5 is on-text.
     */
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback133;
    /**
     * Forwards the input box's afterTextChanged event as source id 3.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback126;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback130;
    /**
     * Forwards the input box's beforeTextChanged event as source id 4.
     */
    private final TextViewBindingAdapter.BeforeTextChanged mCallback127;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback131;
    // values
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the input box's text changes and copies the current string into
        // viewModel.ofEtInputText. It does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            //         is viewModel.ofEtInputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(etInput);
            SingleChatMainView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputText = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                CustomObservableField<java.lang.String> ofEtInputText = viewModel.ofEtInputText;

                viewModelOfEtInputText = (ofEtInputText) != (null);
                if (viewModelOfEtInputText) {
                    // Writes the field that executeBindings later pushes back into etInput under
                    // mask 0xc2.
                    ofEtInputText.set(callbackArg);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 19 views, indices 0 to 18, which the
     * private constructor then casts into the typed view fields.
     */
    public LayoutChatInputSingleShatViewNewBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 19, sIncludes, sViewsWithIds));
    }
    private LayoutChatInputSingleShatViewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (YzTextView) bindings[15]
            , (YzTextView) bindings[16]
            , (Button) bindings[6]
            , (YzImageView) bindings[7]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (EmojiconEditText) bindings[3]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[14]
            , (ScrollView) bindings[18]
            , (YzImageView) bindings[10]
            , (YzImageView) bindings[13]
            , (YzImageView) bindings[9]
            , (YzImageView) bindings[12]
            , (YzImageView) bindings[11]
            );
        // Clears the tags on the bound views once they have been located, so those tags are left
        // empty.
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.btnSetModeKeyboard.setTag(null);
        this.btnSetModeVoice.setTag(null);
        this.etInput.setTag(null);
        this.functionLayout.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.ivGift.setTag(null);
        this.sendMsgLayout.setTag(null);
        this.takeAlbum.setTag(null);
        this.takeGift.setTag(null);
        this.takePhoto.setTag(null);
        this.takeVideo.setTag(null);
        this.takeVoice.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnTextChanged(this, 5);
        // Source ids set here must match the cases in the callback methods. For example, id 1 is
        // btnSetModeVoice's listener and leads to readyRecording.
        mCallback124 = new OnClickListener(this, 1);
        mCallback136 = new OnClickListener(this, 13);
        mCallback132 = new OnClickListener(this, 9);
        mCallback129 = new OnClickListener(this, 6);
        mCallback137 = new OnClickListener(this, 14);
        mCallback125 = new OnClickListener(this, 2);
        mCallback133 = new OnClickListener(this, 10);
        mCallback126 = new AfterTextChanged(this, 3);
        mCallback134 = new OnClickListener(this, 11);
        mCallback130 = new OnClickListener(this, 7);
        mCallback127 = new BeforeTextChanged(this, 4);
        mCallback135 = new OnClickListener(this, 12);
        mCallback131 = new OnClickListener(this, 8);
        // Sets only bit 0x80. Every section mask in executeBindings includes 0x80, so the first
        // pass wires all listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. 0x80 alone
                // is enough because each section mask contains it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change sets a bit until executeBindings clears the bits
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 124, the same id notified in setViewModel, is accepted. Any other id
        // returns false so the caller knows the variable was not handled.
        if (124 == variableId) {
            setViewModel((SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SingleChatMainView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six field masks (0xc1 to 0xe0). A new view model therefore
            // re-reads and re-registers every field on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateRegistration for the observable that
        // changed. Ids outside 0 to 5 are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObBtnInputEnable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOfEtInputText((CustomObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOfKeyboardVisible((CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfNewBtnMenuVisible((CustomObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOfHideSoftInput((CustomObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOfSendVisible((CustomObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObBtnInputEnable(ObservableBoolean ViewModelObBtnInputEnable, int fieldId) {
        // fieldId 0 means the whole observable changed. Other property ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfEtInputText(CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfKeyboardVisible(CustomObservableInt ViewModelOfKeyboardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfNewBtnMenuVisible(CustomObservableInt ViewModelOfNewBtnMenuVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfHideSoftInput(CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfSendVisible(CustomObservableInt ViewModelOfSendVisible, int fieldId) {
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
        // Works on a local copy of the flags so that each section tests one consistent set of
        // bits.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfKeyboardVisibleGet = 0;
        int viewModelOfKeyboardVisibleGetInt0ViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelObBtnInputEnable = null;
        SingleChatMainView viewModel = mViewModel;
        boolean viewModelOfHideSoftInputGet = false;
        boolean viewModelObBtnInputEnableGet = false;
        boolean viewModelNullFalseViewModelObBtnInputEnableGet = false;
        int viewModelOfNewBtnMenuVisibleGet = 0;
        CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        CustomObservableInt viewModelOfKeyboardVisible = null;
        boolean viewModelNull = false;
        int viewModelOfSendVisibleGet = 0;
        CustomObservableInt viewModelOfNewBtnMenuVisible = null;
        CustomObservableBoolean viewModelOfHideSoftInput = null;
        CustomObservableInt viewModelOfSendVisible = null;

        // Skips every field read when none of the low eight bits (the six fields, the view model,
        // the initial setup) is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is 0x80, 0x40 and 0x02: the first pass, a new view model or a change to the
            // text field.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofEtInputText
                    viewModelOfEtInputText = viewModel.ofEtInputText;
                }
                // Watches the field now held by the view model under local id 1, so a later change
                // to it sets bit 0x2. A null field leaves slot 1 with nothing to watch.
                updateRegistration(1, viewModelOfEtInputText);


                if (viewModelOfEtInputText != null) {
                    // read viewModel.ofEtInputText.get()
                    viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                }
            }
            // 0xc1 covers the first pass, a new view model or a change to obBtnInputEnable.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel == null
                    viewModelNull = (viewModel) == (null);
                // Chooses an extra bit in the local flags. 0x100 (view model present) enables the
                // obBtnInputEnable read below, while 0x200 leaves it skipped. Example: bit 0x1 set
                // with a view model gives dirtyFlags | 0x100.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc4 covers the first pass, a new view model or a keyboard-visibility change.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofKeyboardVisible
                    viewModelOfKeyboardVisible = viewModel.ofKeyboardVisible;
                }
                updateRegistration(2, viewModelOfKeyboardVisible);


                if (viewModelOfKeyboardVisible != null) {
                    // read viewModel.ofKeyboardVisible.get()
                    viewModelOfKeyboardVisibleGet = viewModelOfKeyboardVisible.get();
                }
                // read viewModel.ofKeyboardVisible.get() == 0
                boolean viewModelOfKeyboardVisibleGetInt0 = (viewModelOfKeyboardVisibleGet) == (0);
                // Example: get() returns 0, so 0x800 is added and btnSetModeVoice becomes GONE.
                // Any other value adds 0x400 and makes it VISIBLE. The voice button is therefore
                // hidden exactly when this value is 0.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelOfKeyboardVisibleGetInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.ofKeyboardVisible.get() == 0 ? View.GONE : View.VISIBLE
                viewModelOfKeyboardVisibleGetInt0ViewGONEViewVISIBLE = ((viewModelOfKeyboardVisibleGetInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xc8 covers the first pass, a new view model or a change to ofNewBtnMenuVisible.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofNewBtnMenuVisible
                    viewModelOfNewBtnMenuVisible = viewModel.ofNewBtnMenuVisible;
                }
                updateRegistration(3, viewModelOfNewBtnMenuVisible);


                if (viewModelOfNewBtnMenuVisible != null) {
                    // read viewModel.ofNewBtnMenuVisible.get()
                    viewModelOfNewBtnMenuVisibleGet = viewModelOfNewBtnMenuVisible.get();
                }
            }
            // 0xd0 covers the first pass, a new view model or a change to ofHideSoftInput.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofHideSoftInput
                    viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
                }
                updateRegistration(4, viewModelOfHideSoftInput);


                if (viewModelOfHideSoftInput != null) {
                    // read viewModel.ofHideSoftInput.get()
                    viewModelOfHideSoftInputGet = viewModelOfHideSoftInput.get();
                }
            }
            // 0xe0 covers the first pass, a new view model or a change to ofSendVisible.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ofSendVisible
                    viewModelOfSendVisible = viewModel.ofSendVisible;
                }
                updateRegistration(5, viewModelOfSendVisible);


                if (viewModelOfSendVisible != null) {
                    // read viewModel.ofSendVisible.get()
                    viewModelOfSendVisibleGet = viewModelOfSendVisible.get();
                }
            }
        }

        // Reached only when a 0xc1 pass found a non-null view model. This is the only place where
        // obBtnInputEnable is read and registered under local id 0.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModel != null) {
                // read viewModel.obBtnInputEnable
                viewModelObBtnInputEnable = viewModel.obBtnInputEnable;
            }
            updateRegistration(0, viewModelObBtnInputEnable);


            if (viewModelObBtnInputEnable != null) {
                // read viewModel.obBtnInputEnable.get()
                viewModelObBtnInputEnableGet = viewModelObBtnInputEnable.get();
            }
        }

        // With no view model the send button gets false. Otherwise it gets the value just read,
        // which defaults to false when obBtnInputEnable is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            // viewModel == null ? false : viewModel.obBtnInputEnable.get()
            viewModelNullFalseViewModelObBtnInputEnableGet = ((viewModelNull) ? (false) : (viewModelObBtnInputEnableGet));
        }
        // Runs only on the pass that follows invalidateAll. The callback objects are final, so
        // they are wired once and never replaced.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnMore.setOnClickListener(mCallback131);
            this.btnSend.setOnClickListener(mCallback132);
            this.btnSetModeKeyboard.setOnClickListener(mCallback125);
            this.btnSetModeVoice.setOnClickListener(mCallback124);
            // Installs a single watcher that carries the before, on and after callbacks together
            // with the inverse listener. This one watcher drives both the view-model events and
            // the write-back into ofEtInputText.
            TextViewBindingAdapter.setTextWatcher(this.etInput, mCallback127, mCallback128, mCallback126, etInputandroidTextAttrChanged);
            this.ivFaceNormal.setOnClickListener(mCallback129);
            this.ivGift.setOnClickListener(mCallback130);
            this.takeAlbum.setOnClickListener(mCallback134);
            this.takeGift.setOnClickListener(mCallback137);
            this.takePhoto.setOnClickListener(mCallback133);
            this.takeVideo.setOnClickListener(mCallback136);
            this.takeVoice.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the combined value, so the button is disabled whenever the view model is
            // absent.
            this.btnSend.setEnabled(viewModelNullFalseViewModelObBtnInputEnableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the raw int from ofSendVisible. How that int maps to a visibility is up to
            // the mvvmlight adapter.
            ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The keyboard button gets the raw keyboard-visibility int, while the voice button
            // gets the derived GONE or VISIBLE.
            ViewBindingAdapter.setVisibility(this.btnSetModeKeyboard, viewModelOfKeyboardVisibleGet);
            ViewBindingAdapter.setVisibility(this.btnSetModeVoice, viewModelOfKeyboardVisibleGetInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The androidx adapter skips the update when the text is unchanged. This stops a
            // text-field change that came from the inverse listener from being written straight
            // back into etInput.
            TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the project's own adapter, which gets the current ofHideSoftInput value on each
            // pass that touches it.
            com.live.naicha.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The function layout's visibility comes straight from ofNewBtnMenuVisible.
            ViewBindingAdapter.setVisibility(this.functionLayout, viewModelOfNewBtnMenuVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The event is dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The view model receives the position and length values exactly as the TextWatcher
            // reported them.
            viewModel.onTextChanged(text, start, before, count);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SingleChatMainView viewModel = mViewModel;

        // The view model is read once, and dispatch stops before the switch when there is none.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (!viewModelJavaLangObjectNull) {
            return;
        }

        // Example: btnSend holds mCallback132 with id 9, so a tap leads to sendTextMessage. Ids 7
        // (ivGift) and 14 (takeGift) both call sendTheGift. Ids 12 (takeVoice) and 13 (takeVideo)
        // call makesureCallVideo with false and true.
        switch(sourceId) {
            case 1: {
                viewModel.readyRecording();
                break;
            }
            case 2: {
                viewModel.showkeyboard();
                break;
            }
            // Id 6 belongs to ivFaceNormal.
            case 6: {
                viewModel.showPanel();
                break;
            }
            case 7: {
                viewModel.sendTheGift();
                break;
            }
            // Id 8 belongs to btnMore.
            case 8: {
                viewModel.turnOnModeSelect();
                break;
            }
            case 9: {
                viewModel.sendTextMessage();
                break;
            }
            // Ids 10 and 11 belong to takePhoto and takeAlbum.
            case 10: {
                viewModel.selectedPhotoByCamera();
                break;
            }
            case 11: {
                viewModel.selectPicFromLocal();
                break;
            }
            case 12: {
                viewModel.makesureCallVideo(false);
                break;
            }
            case 13: {
                viewModel.makesureCallVideo(true);
                break;
            }
            case 14: {
                viewModel.sendTheGift();
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable editable) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SingleChatMainView viewModel = mViewModel;



        // The event is dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Gets the same Editable the watcher reported, after the inverse listener has already
            // stored the text for this change.
            viewModel.afterTextChanged(editable);
        }
    }
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId, java.lang.CharSequence charSequence, int start, int count, int after) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SingleChatMainView viewModel = mViewModel;



        // The event is dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Unlike the other two text callbacks, this one also passes the input view itself
            // along with the watcher arguments.
            viewModel.beforeTextChange(this.etInput, charSequence, start, count, after);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
