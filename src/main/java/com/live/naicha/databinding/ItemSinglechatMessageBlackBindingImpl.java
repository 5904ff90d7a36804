/*
 * Concrete binding for the black single-chat notice row, which fills tvContent from the message,
 * display name and BaseView through ChatNoticeMessageBindingAdapter.setDefriendNotice. The setters
 * for those three values set a dirty bit, notify listeners and request a rebind, while setPosition
 * and setViewModel only store their value. executeBindings takes and clears the flags under the
 * lock, then makes a single adapter call when any relevant bit is set.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.naicha.ui.bindingadapter.ChatNoticeMessageBindingAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.sflin.csstextview.CSSTextView;
import com.ixnetor.common.base.BaseView;

public class ItemSinglechatMessageBlackBindingImpl extends ItemSinglechatMessageBlackBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits in use: 1 displayName, 4 baseView, 16 message, and 32 for a full refresh.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unrecognised id returns false; each setter that notifies passes the same id to
        // notifyPropertyChanged.
        if (36 == variableId) {
            setDisplayName((String) variable);
        } else if (84 == variableId) {
            // Unboxing expects a non-null Integer; a null variable here throws a
            // NullPointerException.
            setPosition(((Integer) variable).intValue());
        } else if (9 == variableId) {
            setBaseView((BaseView) variable);
        } else if (124 == variableId) {
            setViewModel((SingleChatMessageAdapterViewModel) variable);
        } else if (67 == variableId) {
            setMessage((SingleNoticeMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemSinglechatMessageBlackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds two views: index 0 is the FrameLayout and index 1 becomes tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSinglechatMessageBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CSSTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        setRootTag(root);
        // Sets bit 32, so the first pass calls the adapter even before any value has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setDisplayName(String DisplayName) {
        this.mDisplayName = DisplayName;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        // With no dirty bit or notification, a new position does not by itself start a binding
        // pass, and executeBindings never reads it.
        this.mPosition = Position;
    }

    public void setBaseView(BaseView BaseView) {
        this.mBaseView = BaseView;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setViewModel(SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setMessage(SingleNoticeMessage Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String displayName = this.mDisplayName;
        BaseView baseView = this.mBaseView;
        SingleNoticeMessage message = this.mMessage;
        // Mask 53 is 32 | 16 | 4 | 1. For example, setMessage alone leaves the flags at 16, and 16
        // & 53 is non-zero, so the notice text is rebuilt with all three current values.
        if ((dirtyFlags & 53) != 0) {
            ChatNoticeMessageBindingAdapter.setDefriendNotice(this.tvContent, message, displayName, baseView);
        }
    }
}
