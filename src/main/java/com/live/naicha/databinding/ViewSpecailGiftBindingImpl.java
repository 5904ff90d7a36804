/*
 * Keeps the views of one special-gift layout in step with five LiveData values from a
 * SpecialGiftCdView: a gift source string, a countdown number, a fire text, a send-icon flag and a
 * send-button progress. setView stores the widget and raises one dirty bit, and each LiveData
 * change arrives through onFieldChange and raises a bit of its own. executeBindings later copies
 * the bits, re-reads only the affected LiveData and writes the results into the views. Every read
 * or write of mDirtyFlags happens under the instance lock, because setters and LiveData callbacks
 * can arrive while a rebind is already scheduled.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSpecailGiftBindingImpl extends ViewSpecailGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ixtevo.image.widget.WebpAnimationView2 mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The roots arrive as an array, and mapBindings walks all of them to collect the six bound
     * views into an array indexed 0 to 5.
     */
    public ViewSpecailGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSpecailGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots and matches cases 0 to 4 in
        // onFieldChange; index 1 is not passed to the superclass and is kept here as mboundView1.
        super(bindingComponent, root[0], 5
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtevo.lib.ui.widget.CircularProgress) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // no bound view keeps a stale tag.
        this.background.setTag(null);
        this.countdownText.setTag(null);
        this.giftButton.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.WebpAnimationView2) bindings[1];
        this.mboundView1.setTag(null);
        this.progressCircular.setTag(null);
        this.tvFires.setTag(null);
        // setRootTag links every root view back to this binding so the binding can later be looked
        // up from those views.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which runs even while
        // the view variable is still null and then falls back to defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards earlier bits, which loses nothing because
                // 0x40 is inside every mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70),
                // so each view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change after the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 123 is the variable id that setView also announces through notifyPropertyChanged; any
        // other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (123 == variableId) {
            setView((com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView View) {
        this.mView = View;
        synchronized(this) {
            // 0x20 is inside all five masks, so a new widget makes executeBindings fetch every
            // LiveData again and move each observation slot to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration,
        // so slot 0 is the gift source and slot 4 the progress; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewGiftSource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewDataCountdownText((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewDataFireText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewSendGiftIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewSendButtonProgress((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewGiftSource(androidx.lifecycle.MutableLiveData<java.lang.String> ViewGiftSource, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit;
        // returning true tells the base class to schedule a rebind. The four handlers below repeat
        // this pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataCountdownText(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewDataCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataFireText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewDataFireText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSendGiftIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewSendGiftIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewSendButtonProgress(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewSendButtonProgress, int fieldId) {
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
        // Copying and clearing in one locked step means a change that lands while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start values are what the views receive when the widget or a LiveData is missing:
        // null strings, a false Boolean and 0f for the progress.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewGiftSourceGetValue = null;
        com.live.naicha.ui.biz.live.widget.live.SpecialGiftCdView view = mView;
        java.lang.Long androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewDataFireTextGetValue = null;
        java.lang.String androidxDatabindingViewDataCountdownTextGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewGiftSource = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewDataCountdownText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValueInt0L = false;
        int viewDataCountdownTextInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewSendGiftIconVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewDataFireText = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewSendButtonProgress = null;
        java.lang.Float androidxDatabindingViewDataBindingSafeUnboxViewSendButtonProgressGetValue = 0f;

        // 0x7f covers bits 0x1 through 0x40, so the read phase runs whenever any slot, the view or
        // a full invalidation is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the gift-source bit plus the view bit and the full-invalidation bit; 0x62,
            // 0x64, 0x68 and 0x70 have the same shape for the other four slots.
            if ((dirtyFlags & 0x61L) != 0) {
                    viewGiftSource = null;
                if (view != null) {
                    // read view.giftSource
                    viewGiftSource = view.getGiftSource();
                }
                // Registering null when no widget is set drops the observer on slot 0, so later
                // changes to the previous widget's LiveData no longer reach this binding.
                updateLiveDataRegistration(0, viewGiftSource);


                if (viewGiftSource != null) {
                    // read view.giftSource.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewGiftSourceGetValue = viewGiftSource.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    viewDataCountdownText = null;
                if (view != null) {
                    // read view.dataCountdownText
                    viewDataCountdownText = view.getDataCountdownText();
                }
                updateLiveDataRegistration(1, viewDataCountdownText);


                // The countdown text is the number followed by "s", so 12 becomes "12s"; safeUnbox
                // then turns a missing number into 0L, and the visibility becomes 0 (visible) only
                // when the number is above zero, else 8 (gone), so 12 shows the text while 0, a
                // negative value or a missing value hides it.
                if (viewDataCountdownText != null) {
                    // read view.dataCountdownText.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue = viewDataCountdownText.getValue();
                }

                    // read (view.dataCountdownText.getValue()).toString() + "s"
                    androidxDatabindingViewDataCountdownTextGetValueToString = (androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue != null ? androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue.toString() : null) + "s";
                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.dataCountdownText.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.dataCountdownText.getValue()) > 0L
                    androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValueInt0L = (long) androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValue > 0L;
                // 0x100 or 0x80 is added to the local copy only, recording which side of the
                // countdown test was taken; mDirtyFlags is not changed here.
                if ((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValueInt0L) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // visible only while the countdown is positive
                    viewDataCountdownTextInt = ((androidxDatabindingViewDataBindingSafeUnboxViewDataCountdownTextGetValueInt0L) ? (0x0) : (0x8));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    viewDataFireText = null;
                if (view != null) {
                    // read view.dataFireText
                    viewDataFireText = view.getDataFireText();
                }
                updateLiveDataRegistration(2, viewDataFireText);


                if (viewDataFireText != null) {
                    // read view.dataFireText.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewDataFireTextGetValue = viewDataFireText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    viewSendGiftIconVisible = null;
                if (view != null) {
                    // read view.sendGiftIconVisible
                    viewSendGiftIconVisible = view.getSendGiftIconVisible();
                }
                updateLiveDataRegistration(3, viewSendGiftIconVisible);


                // safeUnbox below turns a null Boolean into false, so with no widget or no value
                // the flag passed to the views is false.
                if (viewSendGiftIconVisible != null) {
                    // read view.sendGiftIconVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue = viewSendGiftIconVisible.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.sendGiftIconVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    viewSendButtonProgress = null;
                if (view != null) {
                    // read view.sendButtonProgress
                    viewSendButtonProgress = view.getSendButtonProgress();
                }
                updateLiveDataRegistration(4, viewSendButtonProgress);


                // A missing LiveData or null value ends up as 0f after safeUnbox, so the progress
                // view then receives zero.
                if (viewSendButtonProgress != null) {
                    // read view.sendButtonProgress.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewSendButtonProgressGetValue = viewSendButtonProgress.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(view.sendButtonProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewSendButtonProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewSendButtonProgressGetValue);
            }
        }
        // Each view is written only when its own slot, the view bit or the full-invalidation bit
        // is dirty, using the same masks as the read phase so every value written here was
        // computed above.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, androidxDatabindingViewDataCountdownTextGetValueToString);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.countdownText, viewDataCountdownTextInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // giftButton and progressCircular receive the same flag, so both always get the same
            // value from setViewShowOrGone.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.giftButton, androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.progressCircular, androidxDatabindingViewDataBindingSafeUnboxViewSendGiftIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1 receives the gift source string as read, which is null when no widget or
            // value is present.
            this.mboundView1.setUrl(androidxDatabindingViewDataBindingSafeUnboxViewGiftSourceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.progressCircular.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewSendButtonProgressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFires, androidxDatabindingViewDataBindingSafeUnboxViewDataFireTextGetValue);
        }
    }
}
