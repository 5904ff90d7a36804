/*
 * Binds the single-chat bottom layout to a SingleChatMainView. It maps the inflated views into
 * fields and watches four observable fields on the view model, turning their values into
 * visibility for the gift panel, the recall area, the two input bars and the recall timer views.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags, and
 * requestRebind later runs executeBindings. executeBindings clears the flags and updates only the
 * views whose bits are set. The view model also goes to the three nested bindings, which are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;

public class LayoutChatBottomSingleChatViewBindingImpl extends LayoutChatBottomSingleChatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Reserves ten slots for mapBindings and records that the root at index 0 includes three
        // layouts, whose bindings land at indices 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[]{"layout_chat_input_single_shat_view_new", "layout_chat_input_single_shat_by_liveroom_view", "layout_chat_panel_single_chat_view"},
            new int[]{6, 7, 8},
            new int[]{R.layout.layout_chat_input_single_shat_view_new,
                R.layout.layout_chat_input_single_shat_by_liveroom_view, R.layout.layout_chat_panel_single_chat_view});
        // tv_sixty_second is the only view found by its id, placed at index 9; the views at
        // indices 0 to 5 are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sixty_second, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    /**
     * Bit map of pending work: 0x1, 0x2 and 0x8 mark the nested panel, live-room input and input
     * bindings; 0x4, 0x10, 0x20 and 0x40 mark the observed view-model fields; 0x80 marks a new
     * view model; 0x100 marks a full invalidation. It starts at -1, and the constructor's
     * invalidateAll then sets it to exactly 0x100.
     */
    private long mDirtyFlags = -1L;

    public LayoutChatBottomSingleChatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the ten-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutChatBottomSingleChatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, ids 0 to 6, used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 7
            , (com.ixtevo.gift.dialog.widget.SingleChtGiftPannelView) bindings[1]
            , (com.live.naicha.databinding.LayoutChatInputSingleShatViewNewBinding) bindings[6]
            , (com.live.naicha.databinding.LayoutChatInputSingleShatByLiveroomViewBinding) bindings[7]
            , (com.live.naicha.databinding.LayoutChatPanelSingleChatViewBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.hyphenate.easeui.widget.MyChronometer) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on each view located by tag; tvSixtySecond is left out because it was
        // found by id.
        this.giftPannelView.setTag(null);
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutInputLiveroom);
        setContainedBinding(this.layoutPanel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recallAnimationBottom.setTag(null);
        this.recallTime.setTag(null);
        this.tvTipsCancle.setTag(null);
        setRootTag(root);
        // Flags the whole layout so the first executeBindings pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set with the
                // full-invalidation bit; every mask tested in executeBindings contains 0x100, so
                // each branch still runs.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated too, so one call refreshes the whole tree.
        layoutInput.invalidateAll();
        layoutInputLiveroom.invalidateAll();
        layoutPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use; the children are checked
            // afterwards, so any pending child makes this true even when this binding has nothing
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        if (layoutInputLiveroom.hasPendingBindings()) {
            return true;
        }
        if (layoutPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is recognised; any other id returns false. A value that is not a
        // SingleChatMainView makes the cast throw ClassCastException.
        if (124 == variableId) {
            setViewModel((SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleChatMainView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x80, so a new view model re-reads all four
            // observed fields and is passed on to the nested bindings.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners with the same id 124; requestRebind schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested layouts observe with the same lifecycle as this
        // binding.
        layoutInput.setLifecycleOwner(lifecycleOwner);
        layoutInputLiveroom.setLifecycleOwner(lifecycleOwner);
        layoutPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration: 2, 4, 5 and 6 match the
        // updateRegistration calls in executeBindings. A true result tells the base class a rebind
        // is needed, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPanel((com.live.naicha.databinding.LayoutChatPanelSingleChatViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInputLiveroom((com.live.naicha.databinding.LayoutChatInputSingleShatByLiveroomViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOfRecallAudioVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeLayoutInput((com.live.naicha.databinding.LayoutChatInputSingleShatViewNewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOfRecallAudioDetialVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelOfNewGiftPanelView((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelOfComeFromLiveRoomVisible((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPanel(com.live.naicha.databinding.LayoutChatPanelSingleChatViewBinding LayoutPanel, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id sets no bit and returns false, as
        // in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInputLiveroom(com.live.naicha.databinding.LayoutChatInputSingleShatByLiveroomViewBinding LayoutInputLiveroom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallAudioVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallAudioVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-runs only the recall-area branch, mask 0x184, in executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(com.live.naicha.databinding.LayoutChatInputSingleShatViewNewBinding LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfRecallAudioDetialVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfRecallAudioDetialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 re-runs the branch for the recall animation, timer and cancel tip,
                    // mask 0x190.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfNewGiftPanelView(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfNewGiftPanelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 re-runs only the gift-panel branch, mask 0x1a0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfComeFromLiveRoomVisible(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfComeFromLiveRoomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 re-runs the branch that picks between the two input bars, mask
                    // 0x1c0.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults: 0 is View.VISIBLE and false selects the regular input bar. So
        // a null view model or null observable shows the gift panel, recall area and timer views,
        // shows layoutInput and hides layoutInputLiveroom.
        int viewModelOfNewGiftPanelViewJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        boolean viewModelOfComeFromLiveRoomVisibleJavaLangBooleanFalse = false;
        int layoutInputLiveroomViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecallAudioDetialVisible = null;
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        int viewModelOfRecallAudioVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfComeFromLiveRoomVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfNewGiftPanelView = null;
        int viewModelOfRecallAudioDetialVisible1 = 0;
        int layoutInputViewVISIBLEViewGONE = 0;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfRecallAudioVisible = null;

        // 0x1f4 is the union of the four field masks, so the reads are skipped when only the
        // nested-binding bits 0x1, 0x2 or 0x8 are set.
        if ((dirtyFlags & 0x1f4L) != 0) {


            // 0x184 covers a full invalidation, a new view model or a change in
            // ofRecallAudioVisible.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioVisible
                        viewModelOfRecallAudioVisible = viewModel.ofRecallAudioVisible;
                    }
                    // Re-registers slot 2 on the current observable so later changes reach
                    // onFieldChange; it runs with null when viewModel is null.
                    updateRegistration(2, viewModelOfRecallAudioVisible);


                    if (viewModelOfRecallAudioVisible != null) {
                        // read viewModel.ofRecallAudioVisible.get()
                        viewModelOfRecallAudioVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = viewModelOfRecallAudioVisible.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofRecallAudioDetialVisible
                        viewModelOfRecallAudioDetialVisible = viewModel.ofRecallAudioDetialVisible;
                    }
                    updateRegistration(4, viewModelOfRecallAudioDetialVisible);


                    if (viewModelOfRecallAudioDetialVisible != null) {
                        // read viewModel.ofRecallAudioDetialVisible.get()
                        viewModelOfRecallAudioDetialVisible1 = viewModelOfRecallAudioDetialVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofNewGiftPanelView
                        viewModelOfNewGiftPanelView = viewModel.ofNewGiftPanelView;
                    }
                    updateRegistration(5, viewModelOfNewGiftPanelView);


                    if (viewModelOfNewGiftPanelView != null) {
                        // read viewModel.ofNewGiftPanelView.get()
                        viewModelOfNewGiftPanelViewJavaLangBooleanFalseViewVISIBLEViewGONE = viewModelOfNewGiftPanelView.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofComeFromLiveRoomVisible
                        viewModelOfComeFromLiveRoomVisible = viewModel.ofComeFromLiveRoomVisible;
                    }
                    updateRegistration(6, viewModelOfComeFromLiveRoomVisible);


                    if (viewModelOfComeFromLiveRoomVisible != null) {
                        // read viewModel.ofComeFromLiveRoomVisible.get()
                        viewModelOfComeFromLiveRoomVisibleJavaLangBooleanFalse = viewModelOfComeFromLiveRoomVisible.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelOfComeFromLiveRoomVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.ofComeFromLiveRoomVisible.get() ? View.GONE : View.VISIBLE
                    layoutInputViewVISIBLEViewGONE = ((viewModelOfComeFromLiveRoomVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !viewModel.ofComeFromLiveRoomVisible.get() ? View.GONE : View.VISIBLE
                    layoutInputLiveroomViewVISIBLEViewGONE = ((!viewModelOfComeFromLiveRoomVisibleJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is updated only when its own mask matches: a new view model (0x80) touches
        // every branch, while a change to ofNewGiftPanelView alone (0x20) updates only
        // giftPannelView.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.giftPannelView, viewModelOfNewGiftPanelViewJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Visibility is set on the root views of the included layouts, not on views inside
            // them.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutInput.getRoot(), layoutInputViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.layoutInputLiveroom.getRoot(), layoutInputLiveroomViewVISIBLEViewGONE);
        }
        // The nested bindings receive the view model only on bit 0x80 or 0x100, never on a plain
        // field change.
        if ((dirtyFlags & 0x180L) != 0) {

            this.layoutInput.setViewModel(viewModel);
            this.layoutInputLiveroom.setViewModel(viewModel);
            this.layoutPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView2 is the RelativeLayout at index 2, which ofRecallAudioVisible shows or
            // hides as a whole.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView2, viewModelOfRecallAudioVisibleJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One value drives all three recall views, so they appear and disappear together.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.recallAnimationBottom, viewModelOfRecallAudioDetialVisible1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.recallTime, viewModelOfRecallAudioDetialVisible1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvTipsCancle, viewModelOfRecallAudioDetialVisible1);
        }
        // The nested bindings run after receiving the view model above, so they bind against the
        // current value in this same pass.
        executeBindingsOn(layoutInput);
        executeBindingsOn(layoutInputLiveroom);
        executeBindingsOn(layoutPanel);
    }
}
