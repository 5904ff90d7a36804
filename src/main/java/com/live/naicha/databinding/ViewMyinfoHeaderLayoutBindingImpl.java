package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the profile header: it finds the header's views once, then sends taps on seven of them to
 * the bound MyInfoHeaderView. The constructor creates seven click listeners, each carrying a
 * source id from 1 to 7, and executeBindings attaches them only on a full rebind. Every tap
 * returns through _internalCallbackOnClick, which reads the current header view at tap time and
 * calls its onClick. Setting the header view through setMyInfoHeaderView or setVariable sets a
 * dirty flag and schedules a rebind, with the flags guarded by synchronizing on this. Because
 * listeners read the field on each tap, replacing the header view takes effect without reattaching
 * them.
 */
public class ViewMyinfoHeaderLayoutBindingImpl extends ViewMyinfoHeaderLayoutBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included in the header, so there is no include table.
        sIncludes = null;
        // Only slots 8 to 16 are mapped by id. Slots 0 to 7, the root and the seven views that get
        // click listeners, are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.avatar_layout, 8);
        sViewsWithIds.put(com.live.naicha.R.id.nick_name_tv, 9);
        sViewsWithIds.put(com.live.naicha.R.id.norrazo_number_tv, 10);
        sViewsWithIds.put(com.live.naicha.R.id.norrazo_number_tv_copy, 11);
        sViewsWithIds.put(com.live.naicha.R.id.level_icon, 12);
        sViewsWithIds.put(com.live.naicha.R.id.friend_count, 13);
        sViewsWithIds.put(com.live.naicha.R.id.care_count, 14);
        sViewsWithIds.put(com.live.naicha.R.id.fans_count, 15);
        sViewsWithIds.put(com.live.naicha.R.id.yz_fans_follow_unread_num, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each listener is created once and reused on every rebind. The number in a field's name is
     * not its source id; for example, mCallback100 carries 5.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * The 17 slots run from index 0 to 16 and cover the root and every mapped view.
     */
    public ViewMyinfoHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewMyinfoHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.MessageAnimView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[16]
            );
        // The tags on the root and the seven clickable views were read while building the array
        // and are cleared now.
        this.careLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.friendLayout.setTag(null);
        this.headerAvatar.setTag(null);
        this.headerBgIv.setTag(null);
        this.ivMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightIconToZone.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback102 = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        mCallback100 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback99 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag, so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the only flag executeBindings acts on; assigning it also drops a
                // pending flag 0, which needs no work of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts, including flag 0 from setMyInfoHeaderView, even though
            // executeBindings does nothing for flag 0 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71 is the id this binding uses for the header view, the same one notifyPropertyChanged
        // sends below; any other id returns false.
        if (71 == variableId) {
            setMyInfoHeaderView((com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInfoHeaderView(@Nullable com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView MyInfoHeaderView) {
        // The listeners read this field on every tap, so the new value takes effect at once
        // without reattaching them.
        this.mMyInfoHeaderView = MyInfoHeaderView;
        synchronized(this) {
            // ORs in flag 0 (0x1) so a pending full-rebind flag survives; flag 0 alone makes
            // executeBindings attach nothing.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 71 changed.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set on another thread during
        // this pass is kept for the next pass instead of lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView myInfoHeaderView = mMyInfoHeaderView;
        // Listeners are attached only on a full rebind. For example, after setMyInfoHeaderView
        // alone the flags are 0x1, 0x1 & 0x2 is 0, and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.careLayout.setOnClickListener(mCallback101);
            this.fansLayout.setOnClickListener(mCallback102);
            this.friendLayout.setOnClickListener(mCallback100);
            this.headerAvatar.setOnClickListener(mCallback99);
            this.headerBgIv.setOnClickListener(mCallback96);
            this.ivMessage.setOnClickListener(mCallback97);
            this.rightIconToZone.setOnClickListener(mCallback98);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myInfoHeaderView
        com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView myInfoHeaderView = mMyInfoHeaderView;
        // myInfoHeaderView != null
        boolean myInfoHeaderViewJavaLangObjectNull = false;


        // myInfoHeaderView != null
        myInfoHeaderViewJavaLangObjectNull = (myInfoHeaderView) != (null);
        // Ids 1 to 7 all do the same thing, so the header view must tell taps apart by the view it
        // receives. Ids outside that range do nothing, and when no header view is set, each tap is
        // ignored.
        switch(sourceId) {
            // Source 1 comes from headerBgIv.
            case 1: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from ivMessage.
            case 2: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 comes from rightIconToZone.
            case 3: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4 comes from headerAvatar.
            case 4: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 comes from friendLayout.
            case 5: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 comes from careLayout.
            case 6: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
            // Source 7 comes from fansLayout.
            case 7: {
                if (myInfoHeaderViewJavaLangObjectNull) {
                    myInfoHeaderView.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfoHeaderView
        flag 1 (0x2L): null
    flag mapping end*/
}
