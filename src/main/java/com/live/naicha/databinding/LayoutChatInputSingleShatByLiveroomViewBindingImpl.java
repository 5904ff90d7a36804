/*
 * Binds a chat input bar to a SingleChatMainView view model through Android data binding. The
 * constructor maps the inflated views, clears their tags and builds listener objects that each
 * carry a numeric source id. When any of the view model's six observables changes, or the view
 * model is replaced, a bit is set in mDirtyFlags and a rebind is requested. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose inputs changed. User input
 * goes the other way: click and text-watcher callbacks reach the view model through the
 * _internalCallback methods, and edits to etInput are copied into ofEtInputText by an inverse
 * listener. Every callback does nothing while the view model is null.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.generated.callback.AfterTextChanged;
import com.live.naicha.generated.callback.BeforeTextChanged;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnTextChanged;

/**
 * Implements all four generated listener interfaces, so this one object receives every click and
 * text callback; the source id each listener was built with tells them apart.
 */
public class LayoutChatInputSingleShatByLiveroomViewBindingImpl extends
        LayoutChatInputSingleShatByLiveroomViewBinding implements OnClickListener.Listener, BeforeTextChanged.Listener, AfterTextChanged.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids of views that have an id but no binding expression to their slots, 11 to 15,
     * in the array built by mapBindings. The views touched by bindings take slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.singlechat_bottom_tips, 11);
        sViewsWithIds.put(R.id.bottom_tips_one, 12);
        sViewsWithIds.put(R.id.bottom_tips_two, 13);
        sViewsWithIds.put(R.id.rl_input, 14);
        sViewsWithIds.put(R.id.sv_input, 15);
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x20 are the six observables in local-field order, 0x1
     * for obBtnInputEnable through 0x20 for ofKeyboardVisible. Bit 0x40 means a new view model and
     * 0x80 a full rebind. executeBindings also derives 0x100 (view model present) and 0x200
     * (absent), but only in its local copy. The field starts at -1, all bits set, until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public LayoutChatInputSingleShatByLiveroomViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the number of views this binding tracks, matching indices 0 to 15 in the array
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutChatInputSingleShatByLiveroomViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, matching local field ids
        // 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6, (com.ixnetor.common.ui.widget.YzTextView) bindings[12],
                (com.ixnetor.common.ui.widget.YzTextView) bindings[13],
                (android.widget.ImageView) bindings[4],
                (android.widget.Button) bindings[5],
                (com.ixtevo.image.YzImageView) bindings[6],
                (android.widget.Button) bindings[1],
                (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[2], (android.widget
                        .LinearLayout) bindings[7],
                (android.widget.ImageView) bindings[3],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.RelativeLayout) bindings[11], (android.widget.ScrollView)
                        bindings[15], (com.ixtevo.image.YzImageView) bindings[9],
                (com.ixtevo.image.YzImageView) bindings[10],
                (com.ixtevo.image.YzImageView) bindings[8]
        );
        // Clearing the tags removes the markers data binding used to find the bound views in the
        // layout. setRootTag then links the root view back to this binding.
        this.btnGift.setTag(null);
        this.btnMore.setTag(null);
        this.btnSend.setTag(null);
        this.btnSetModeKeyboard.setTag(null);
        this.etInput.setTag(null);
        this.functionLayout.setTag(null);
        this.ivFaceNormal.setTag(null);
        this.sendMsgLayout.setTag(null);
        this.takeAlbum.setTag(null);
        this.takeGift.setTag(null);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 11);
        mCallback5 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 7);
        mCallback17 = new OnClickListener(this, 5);
        mCallback27 = new BeforeTextChanged(this, 3);
        mCallback26 = new AfterTextChanged(this, 2);
        mCallback15 = new OnClickListener(this, 10);
        mCallback20 = new OnClickListener(this, 8);
        mCallback19 = new OnClickListener(this, 6);
        mCallback28 = new OnTextChanged(this, 4);
        // Must come after the listeners are built, because the first executeBindings, run under
        // flag 0x80, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops the initial -1 and any pending bits. 0x80 alone is
        // enough because every mask tested in executeBindings includes it.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag means executeBindings still has work to do. The lock matches the one
        // taken by every writer of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the variable id of viewModel; setViewModel passes the same id to
        // notifyPropertyChanged. Any other id is ignored and reported as false, so the caller
        // knows the variable does not belong to this layout.
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.widget.SingleChatMainView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel) {
        // The field itself is written outside the lock, which guards only mDirtyFlags. Bit 0x40
        // makes the next executeBindings re-read every observable from the new view model and move
        // the registrations to them. notifyPropertyChanged then tells observers of this binding
        // about the change.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is
        // obBtnInputEnable, slot 1 ofEtInputText, and so on. Returning true tells the base class
        // that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObBtnInputEnable((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOfEtInputText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOfNewBtnMenuVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelOfHideSoftInput((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelOfSendVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelOfKeyboardVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObBtnInputEnable(ObservableBoolean ViewModelObBtnInputEnable, int fieldId) {
        // fieldId 0 means the observable's whole value changed, and other property ids are
        // ignored. Each of these methods ORs in its own bit, so several changes made before the
        // next rebind add up.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfEtInputText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfEtInputText, int fieldId) {
        // Bit 0x2 drives the text of etInput; typing can also set it when the inverse listener
        // writes into this field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfNewBtnMenuVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfNewBtnMenuVisible, int fieldId) {
        // Bit 0x4 drives the visibility of functionLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfHideSoftInput(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfHideSoftInput, int fieldId) {
        // Bit 0x8 drives the hideSoftInput call on etInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfSendVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSendVisible, int fieldId) {
        // Bit 0x10 drives the visibility of btnSend.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfKeyboardVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfKeyboardVisible, int fieldId) {
        // Bit 0x20 drives the visibility of btnSetModeKeyboard.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this method runs
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOfNewBtnMenuVisibleGet = 0;
        boolean viewModelOfHideSoftInputGet = false;
        int viewModelOfSendVisibleGet = 0;
        boolean viewModelObBtnInputEnableGet = false;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfNewBtnMenuVisible = null;
        ObservableBoolean viewModelObBtnInputEnable = null;
        // Read once into a local so the whole pass works on one view model, even if setViewModel
        // runs meanwhile.
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        java.lang.String viewModelOfEtInputTextGet = null;
        int viewModelOfKeyboardVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSendVisible = null;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfEtInputText = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean btnSendEnabled = false;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfHideSoftInput = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfKeyboardVisible = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Each block runs when its own bit or 0x40/0x80 is set; for example, 0xc2 is 0x80 |
            // 0x40 | 0x2. It reads the observable from the current view model, or leaves it null
            // if there is none.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofEtInputText
                        viewModelOfEtInputText = viewModel.ofEtInputText;
                    }
                    // Moves this binding's listener for slot 1 to the current observable. After a
                    // view model swap, changes to the old field no longer cause rebinds, and a
                    // null observable leaves the slot listening to nothing.
                    updateRegistration(1, viewModelOfEtInputText);


                    if (viewModelOfEtInputText != null) {
                        // read viewModel.ofEtInputText.get()
                        viewModelOfEtInputTextGet = viewModelOfEtInputText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofNewBtnMenuVisible
                        viewModelOfNewBtnMenuVisible = viewModel.ofNewBtnMenuVisible;
                    }
                    updateRegistration(2, viewModelOfNewBtnMenuVisible);


                    if (viewModelOfNewBtnMenuVisible != null) {
                        // read viewModel.ofNewBtnMenuVisible.get()
                        viewModelOfNewBtnMenuVisibleGet = viewModelOfNewBtnMenuVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofHideSoftInput
                        viewModelOfHideSoftInput = viewModel.ofHideSoftInput;
                    }
                    updateRegistration(3, viewModelOfHideSoftInput);


                    if (viewModelOfHideSoftInput != null) {
                        // read viewModel.ofHideSoftInput.get()
                        viewModelOfHideSoftInputGet = viewModelOfHideSoftInput.get();
                    }
            }
            // Decides whether obBtnInputEnable may be read: 0x100 marks a present view model and
            // 0x200 an absent one. Example: setViewModel(vm) sets 0x40; vm is non-null, so 0x100
            // is added and the block below reads vm.obBtnInputEnable.
            if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel == null
                        viewModelJavaLangObjectNull = viewModel == null;
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofSendVisible
                        viewModelOfSendVisible = viewModel.ofSendVisible;
                    }
                    updateRegistration(4, viewModelOfSendVisible);


                    if (viewModelOfSendVisible != null) {
                        // read viewModel.ofSendVisible.get()
                        viewModelOfSendVisibleGet = viewModelOfSendVisible.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofKeyboardVisible
                        viewModelOfKeyboardVisible = viewModel.ofKeyboardVisible;
                    }
                    updateRegistration(5, viewModelOfKeyboardVisible);


                    if (viewModelOfKeyboardVisible != null) {
                        // read viewModel.ofKeyboardVisible.get()
                        viewModelOfKeyboardVisibleGet = viewModelOfKeyboardVisible.get();
                    }
            }
        }

        // Runs only through the derived 0x100 bit, so obBtnInputEnable is read and registered only
        // when a view model exists.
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
        // Example: obBtnInputEnable turns false while a view model is set. Bit 0x1 passes mask
        // 0xc1, 0x100 is derived, false is read, and btnSend is disabled.
        if ((dirtyFlags & 0xc1L) != 0) {
            // the send button stays disabled without a view model
            btnSendEnabled = viewModelJavaLangObjectNull ? false : viewModelObBtnInputEnableGet;
        }
        // Listeners are attached only on a full rebind, which the constructor triggers; later
        // observable changes leave them alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnGift.setOnClickListener(mCallback19);
            this.btnMore.setOnClickListener(mCallback21);
            this.btnSend.setOnClickListener(mCallback20);
            this.btnSetModeKeyboard.setOnClickListener(mCallback5);
            // Installs one TextWatcher on etInput that combines the before, on and after callbacks
            // with the inverse listener that copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.etInput, mCallback27, mCallback28, mCallback26, etInputTextAttrChanged);
            this.ivFaceNormal.setOnClickListener(mCallback17);
            this.takeAlbum.setOnClickListener(mCallback15);
            this.takeGift.setOnClickListener(mCallback1);
            this.takePhoto.setOnClickListener(mCallback16);
        }
        // Each view update below is guarded by the same mask as the block that computed its value,
        // so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnSend.setEnabled(btnSendEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int from ofSendVisible goes unchanged to the visibility adapter; it is 0 when
            // there is no view model or field.
            ViewBindingAdapter.setVisibility(this.btnSend, viewModelOfSendVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnSetModeKeyboard, viewModelOfKeyboardVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null text, from a missing view model or field, is passed straight to setText.
            TextViewBindingAdapter.setText(this.etInput, viewModelOfEtInputTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The boolean from ofHideSoftInput is handed to the app's hideSoftInput adapter; it is
            // false when there is no view model or field.
            com.live.naicha.ui.bindingadapter.ViewBindingAdapter.hideSoftInput(this.etInput, viewModelOfHideSoftInputGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setVisibility(this.functionLayout, viewModelOfNewBtnMenuVisibleGet);
        }
    }
    /**
     * Called by the text watcher installed in executeBindings when etInput changes. It copies the
     * current text into viewModel.ofEtInputText. If that field notifies its listeners,
     * onFieldChange sets bit 0x2 and a rebind writes the text back to etInput. If the view model
     * or its field is null, the change is silently dropped.
     */
    private InverseBindingListener etInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ofEtInputText.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ofEtInputText != null
            boolean viewModelOfEtInputTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOfEtInputTextJavaLangObjectNull = (viewModel.ofEtInputText) != (null);
                if (viewModelOfEtInputTextJavaLangObjectNull) {




                    viewModel.ofEtInputText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * sourceId is the id each OnClickListener was given in the constructor; the clicked view
     * argument is not used. Cases 11 and 6 both call sendTheGift, so takeGift and btnGift do the
     * same thing. An id with no case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.sendTheGift()
                    viewModel.sendTheGift();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.showkeyboard()
                    viewModel.showkeyboard();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.selectedPhotoByCamera()
                    viewModel.selectedPhotoByCamera();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.turnOnModeSelect()
                    viewModel.turnOnModeSelect();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.showPanel()
                    viewModel.showPanel();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.sendTheGift()
                    viewModel.sendTheGift();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.selectPicFromLocal()
                    viewModel.selectPicFromLocal();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.sendTextMessage()
                    viewModel.sendTextMessage();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only one BeforeTextChanged listener exists. etInput itself is
     * passed first, followed by the watcher's text, start, count and after values unchanged.
     */
    @Override
    public final void _internalCallbackBeforeTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1,
                int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.beforeTextChange(etInput, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Forwards the Editable from the text watcher to afterTextChanged; it is dropped when there is
     * no view model.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    /**
     * Forwards the watcher's text, start, before and count values unchanged to onTextChanged;
     * sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1,
                int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // Listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built once in the constructor and attached on a full rebind; being final, the same instances
     * are set again if invalidateAll runs later.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback17;
    private final TextViewBindingAdapter.BeforeTextChanged mCallback27;
    private final TextViewBindingAdapter.AfterTextChanged mCallback26;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback19;
    private final TextViewBindingAdapter.OnTextChanged mCallback28;
}
