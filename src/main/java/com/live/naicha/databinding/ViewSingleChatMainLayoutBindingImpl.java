/*
 * Binds a single-chat screen layout to a SingleChatMainView model. It passes that model to three
 * included child bindings and sets the visibility, text and selection state of the screen's own
 * views from the model's observable fields. Each observable field and each child binding owns one
 * bit in mDirtyFlags, as the flag mapping at the end lists. When a registered observable fires,
 * onFieldChange sets its bit and a rebind is scheduled. executeBindings then takes and clears the
 * bits, re-reads only the fields whose masks match, moves the listeners to the current observables
 * and pushes the values into views. setViewModel sets the model bit, invalidateAll sets the
 * initial-bind bit, and selections on the SelectableLayout reach the model through
 * _internalCallbackOnSelected.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.SelectableLayoutBindingAdapter;

/**
 * Implements the selection Listener so that the callback object built with source id 1 in the
 * constructor can call back into _internalCallbackOnSelected.
 */
public class ViewSingleChatMainLayoutBindingImpl extends ViewSingleChatMainLayoutBinding implements com.live.naicha.generated.callback.OnSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 23 slots, indexes 0 to 22, the same count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 (customLayout) hosts one include, the bottom layout, whose child
        // binding goes into slot 16; the three arrays are parallel, giving name, slot and layout
        // id per include.
        sIncludes.setIncludes(1
            , new String[] {"layout_chat_bottom_single_chat_view"}
            , new int[] {16}
            , new int[] { com.live.naicha.R.layout.layout_chat_bottom_single_chat_view});
        // The view in slot 2 (mboundView2) hosts two includes: the main layout in slot 14 and the
        // top layout in slot 15.
        sIncludes.setIncludes(2
            , new String[] {"layout_chat_main_single_chat_view", "layout_chat_top_single_chat_view"}
            , new int[] {14, 15}
            , new int[] { com.live.naicha.R.layout.layout_chat_main_single_chat_view,
                com.live.naicha.R.layout.layout_chat_top_single_chat_view});
        // Maps resource ids of views that carry no binding expression to their slots 17 to 22; for
        // example btn_expression lands in bindings[20], which the constructor passes on as an
        // ImageButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.extend_menu, 17);
        sViewsWithIds.put(com.live.naicha.R.id.emojicon_menu_container, 18);
        sViewsWithIds.put(com.live.naicha.R.id.tv_emoj, 19);
        sViewsWithIds.put(com.live.naicha.R.id.btn_expression, 20);
        sViewsWithIds.put(com.live.naicha.R.id.recall_tv_tips, 21);
        sViewsWithIds.put(com.live.naicha.R.id.iv_icon_record, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The mboundView fields hold views that have binding expressions but no public field; the
     * number in each name is the view's slot, so mboundView9 is bindings[9].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final com.ixnetor.common.ui.widget.SelectableLayout.OnSelectedListener mCallback142;

    /**
     * mapBindings walks the view tree under root and fills the 23-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then takes the views out of that array.
     */
    public ViewSingleChatMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewSingleChatMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the local field count, ids 0 to 12, which updateRegistration and onFieldChange
        // share with flag bits 0 to 12; the casts must follow the superclass constructor's
        // parameter order, since each slot is cast to the type expected at that position.
        super(bindingComponent, root, 13
            , (com.hyphenate.easeui.widget.EaseVoiceRecorderView) bindings[10]
            , (com.live.naicha.databinding.LayoutChatBottomSingleChatViewBinding) bindings[16]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (com.common.keyboard.CustomRootLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (com.hyphenate.easeui.widget.EaseChatExtendMenu) bindings[17]
            , (android.widget.FrameLayout) bindings[5]
            , (com.live.naicha.databinding.LayoutChatTopSingleChatViewBinding) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (com.ixnetor.common.ui.widget.SelectableLayout) bindings[8]
            , (com.live.naicha.databinding.LayoutChatMainSingleChatViewBinding) bindings[14]
            , (com.live.naicha.ui.widget.RecordTipsView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[19]
            );
        // Once a mapped view is held in a field, its tag is reset to null.
        this.EaseVoiceRecorderView.setTag(null);
        // Registers each included binding as a child of this one, so its pending work is tracked
        // here.
        setContainedBinding(this.bottomLayout);
        this.chatRootLayout.setTag(null);
        this.customLayout.setTag(null);
        this.extendMenuContainer.setTag(null);
        setContainedBinding(this.headLayout);
        this.iconRecallAudio.setTag(null);
        this.llSelectable.setTag(null);
        setContainedBinding(this.mainLayout);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlRecallTvTips.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback142 = new com.live.naicha.generated.callback.OnSelectedListener(this, 1);
        // Sets only the initial-bind bit 0x4000 and schedules a rebind; every mask tested in
        // executeBindings contains 0x4000, so the first pass reads every field and also attaches
        // the selection listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x4000 is part of every
                // mask in executeBindings, so no pending bit would be skipped.
                mDirtyFlags = 0x4000L;
        }
        // The child bindings are invalidated as well, so that a full rebind reaches the included
        // layouts too.
        mainLayout.invalidateAll();
        headLayout.invalidateAll();
        bottomLayout.invalidateAll();
        // Schedules executeBindings; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; for any other id nothing changes and false is returned, so the
        // caller learns that this layout has no such variable.
        if (124 == variableId) {
            // A variable of any other type fails this cast with a ClassCastException.
            setViewModel((com.live.naicha.ui.biz.chat.widget.SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel) {
        // 0x2000 is the model bit, and every mask that reads a field or hands the model to a child
        // includes it, so a new model re-reads all fields. With a null model every read is skipped
        // and the values fall back to 0, false or null, while each updateRegistration call drops
        // the listener on the old model's observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfRecallTXTVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOfRecallAudioVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOfModeMoreNullVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeHeadLayout((com.live.naicha.databinding.LayoutChatTopSingleChatViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOfPanelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 5 :
                return onChangeBottomLayout((com.live.naicha.databinding.LayoutChatBottomSingleChatViewBinding) object, fieldId);
            case 6 :
                return onChangeViewModelOfModeMoreVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOfRecallCancleVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelObCancelSelected((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMainLayout((com.live.naicha.databinding.LayoutChatMainSingleChatViewBinding) object, fieldId);
            case 10 :
                return onChangeViewModelOfAudioModelText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOfAudioModelVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelOfRecordIconVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the whole-object change; any other fieldId sets no bit
     * and returns false.
     */
    private boolean onChangeViewModelOfRecallTXTVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallTXTVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallAudioVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallAudioVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfModeMoreNullVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfModeMoreNullVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles a change reported by the head child binding; like the other child handlers it only
     * records a bit.
     */
    private boolean onChangeHeadLayout(com.live.naicha.databinding.LayoutChatTopSingleChatViewBinding HeadLayout, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfPanelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfPanelVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.live.naicha.databinding.LayoutChatBottomSingleChatViewBinding BottomLayout, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfModeMoreVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfModeMoreVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallCancleVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallCancleVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObCancelSelected(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelObCancelSelected, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLayout(com.live.naicha.databinding.LayoutChatMainSingleChatViewBinding MainLayout, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfAudioModelText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfAudioModelText, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfAudioModelVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfAudioModelVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecordIconVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecordIconVisible, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so that a change arriving while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfAudioModelTextGet = null;
        int viewModelOfAudioModelVisibleGet = 0;
        int viewModelOfRecordIconVisibleGet = 0;
        int viewModelOfModeMoreVisibleGet = 0;
        int viewModelOfRecallCancleVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecallTXTVisible = null;
        boolean viewModelObCancelSelectedGet = false;
        int viewModelOfModeMoreNullVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfPanelVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelObCancelSelected = null;
        int viewModelOfRecallAudioVisibleGet = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfAudioModelVisible = null;
        int viewModelOfRecallTXTVisibleGet = 0;
        // mViewModel is read once into a local, so that every read in this pass uses the same
        // model even if setViewModel runs meanwhile.
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfAudioModelText = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecordIconVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfModeMoreVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfModeMoreNullVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecallCancleVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecallAudioVisible = null;
        int viewModelOfPanelVisibleGet = 0;

        // 0x7dd7 is the OR of all field masks below. For example, when ofPanelVisible fires it
        // sets 0x10; 0x10 & 0x7dd7 is not zero, and only the 0x6010 block matches, so only
        // ofPanelVisible is re-read and only mboundView7 is updated.
        if ((dirtyFlags & 0x7dd7L) != 0) {


                // Each mask is field bit | model bit 0x2000 | initial bit 0x4000, so a block runs
                // when its own field fired, the model changed or this is the first bind; here
                // 0x6001 covers field 0.
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofRecallTXTVisible
                        viewModelOfRecallTXTVisible = viewModel.ofRecallTXTVisible;
                    }
                    // Runs even when the model is null: it moves the listener for local field 0
                    // onto the current observable, or removes it when that observable is null.
                    updateRegistration(0, viewModelOfRecallTXTVisible);

                    // A null observable leaves the default 0 in place.
                    if (viewModelOfRecallTXTVisible != null) {
                        // read viewModel.ofRecallTXTVisible.get()
                        viewModelOfRecallTXTVisibleGet = viewModelOfRecallTXTVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioVisible
                        viewModelOfRecallAudioVisible = viewModel.ofRecallAudioVisible;
                    }
                    updateRegistration(1, viewModelOfRecallAudioVisible);

                    if (viewModelOfRecallAudioVisible != null) {
                        // read viewModel.ofRecallAudioVisible.get()
                        viewModelOfRecallAudioVisibleGet = viewModelOfRecallAudioVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofModeMoreNullVisible
                        viewModelOfModeMoreNullVisible = viewModel.ofModeMoreNullVisible;
                    }
                    updateRegistration(2, viewModelOfModeMoreNullVisible);

                    if (viewModelOfModeMoreNullVisible != null) {
                        // read viewModel.ofModeMoreNullVisible.get()
                        viewModelOfModeMoreNullVisibleGet = viewModelOfModeMoreNullVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofPanelVisible
                        viewModelOfPanelVisible = viewModel.ofPanelVisible;
                    }
                    updateRegistration(4, viewModelOfPanelVisible);

                    if (viewModelOfPanelVisible != null) {
                        // read viewModel.ofPanelVisible.get()
                        viewModelOfPanelVisibleGet = viewModelOfPanelVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofModeMoreVisible
                        viewModelOfModeMoreVisible = viewModel.ofModeMoreVisible;
                    }
                    updateRegistration(6, viewModelOfModeMoreVisible);

                    if (viewModelOfModeMoreVisible != null) {
                        // read viewModel.ofModeMoreVisible.get()
                        viewModelOfModeMoreVisibleGet = viewModelOfModeMoreVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofRecallCancleVisible
                        viewModelOfRecallCancleVisible = viewModel.ofRecallCancleVisible;
                    }
                    updateRegistration(7, viewModelOfRecallCancleVisible);

                    if (viewModelOfRecallCancleVisible != null) {
                        // read viewModel.ofRecallCancleVisible.get()
                        viewModelOfRecallCancleVisibleGet = viewModelOfRecallCancleVisible.get();
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obCancelSelected
                        viewModelObCancelSelected = viewModel.obCancelSelected;
                    }
                    // A null observable leaves the flag at false.
                    updateRegistration(8, viewModelObCancelSelected);

                    if (viewModelObCancelSelected != null) {
                        // read viewModel.obCancelSelected.get()
                        viewModelObCancelSelectedGet = viewModelObCancelSelected.get();
                    }
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofAudioModelText
                        viewModelOfAudioModelText = viewModel.ofAudioModelText;
                    }
                    updateRegistration(10, viewModelOfAudioModelText);

                    // A null observable leaves the text null.
                    if (viewModelOfAudioModelText != null) {
                        // read viewModel.ofAudioModelText.get()
                        viewModelOfAudioModelTextGet = viewModelOfAudioModelText.get();
                    }
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofAudioModelVisible
                        viewModelOfAudioModelVisible = viewModel.ofAudioModelVisible;
                    }
                    updateRegistration(11, viewModelOfAudioModelVisible);

                    if (viewModelOfAudioModelVisible != null) {
                        // read viewModel.ofAudioModelVisible.get()
                        viewModelOfAudioModelVisibleGet = viewModelOfAudioModelVisible.get();
                    }
                }
                // 0x7000 follows the same pattern for bit 12 (0x1000), with the model and initial
                // bits added.
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ofRecordIconVisible
                        viewModelOfRecordIconVisible = viewModel.ofRecordIconVisible;
                    }
                    updateRegistration(12, viewModelOfRecordIconVisible);

                    if (viewModelOfRecordIconVisible != null) {
                        // read viewModel.ofRecordIconVisible.get()
                        viewModelOfRecordIconVisibleGet = viewModelOfRecordIconVisible.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7000L) != 0) {

            ViewBindingAdapter.setVisibility(this.EaseVoiceRecorderView, viewModelOfRecordIconVisibleGet);
        }
        // 0x6000 is just the model and initial bits, so the children receive the model on the
        // first bind and on each setViewModel, but not when a single field fires.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.bottomLayout.setViewModel(viewModel);
            this.headLayout.setViewModel(viewModel);
            this.mainLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            ViewBindingAdapter.setVisibility(this.extendMenuContainer, viewModelOfModeMoreVisibleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // One observable drives two views, the recall audio icon and mboundView9.
            ViewBindingAdapter.setVisibility(this.iconRecallAudio, viewModelOfRecallAudioVisibleGet);
            ViewBindingAdapter.setVisibility(this.mboundView9, viewModelOfRecallAudioVisibleGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            SelectableLayoutBindingAdapter.cancelSelected(this.llSelectable, viewModelObCancelSelectedGet);
        }
        // The selection listener is attached only on the initial bind, because mCallback142 is
        // final and never changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            SelectableLayoutBindingAdapter.setOnSelectedListener(this.llSelectable, mCallback142);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView13, viewModelOfRecallTXTVisibleGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView3, viewModelOfAudioModelVisibleGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, viewModelOfAudioModelTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView6, viewModelOfModeMoreNullVisibleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView7, viewModelOfPanelVisibleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            ViewBindingAdapter.setVisibility(this.rlRecallTvTips, viewModelOfRecallCancleVisibleGet);
        }
        // Child bindings run their pending work now, in the same pass and after this binding's own
        // views, so parent and included layouts are updated together.
        executeBindingsOn(mainLayout);
        executeBindingsOn(headLayout);
        executeBindingsOn(bottomLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnSelected(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;



        // The model is read into a local once; when no model is set, the selection event is
        // dropped. sourceId is not checked, because this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the selected view and its selected state unchanged.
            viewModel.onInputPanelSelected(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofRecallTXTVisible
        flag 1 (0x2L): viewModel.ofRecallAudioVisible
        flag 2 (0x4L): viewModel.ofModeMoreNullVisible
        flag 3 (0x8L): headLayout
        flag 4 (0x10L): viewModel.ofPanelVisible
        flag 5 (0x20L): bottomLayout
        flag 6 (0x40L): viewModel.ofModeMoreVisible
        flag 7 (0x80L): viewModel.ofRecallCancleVisible
        flag 8 (0x100L): viewModel.obCancelSelected
        flag 9 (0x200L): mainLayout
        flag 10 (0x400L): viewModel.ofAudioModelText
        flag 11 (0x800L): viewModel.ofAudioModelVisible
        flag 12 (0x1000L): viewModel.ofRecordIconVisible
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): initial bind
    flag mapping end*/
}
