/*
 * Binds the dialog's two tappable text views to a RespLiveReady and routes their clicks to a
 * LiveTypeSelectorDialog with the Android data binding library. Each setter and invalidateAll ORs
 * or sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and zeroes the bits
 * under the lock, then updates only the views tied to them. Texts come from the ticket type's
 * title and description, and the dialog is looked up only when a click fires in
 * _internalCallbackOnClick.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogTicketLiveTypeBindingImpl extends DialogTicketLiveTypeBinding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slot numbers for the two views found by id: title at 3 and type_icon at 4, after the
     * three tagged views at 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
    }
    /**
     * Bit meanings: 0x1 dialog set, 0x2 readyBean set, 0x4 full rebind; -1L lasts only until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public DialogTicketLiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are filled because the layout holds three tagged views and two views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTicketLiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing here is observed, matching onFieldChange, which
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.liveType1Desc.setTag(null);
        this.liveTypeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Source id 1 goes on liveTypeTitle and id 2 on liveType1Desc when executeBindings first
        // runs.
        mCallback18 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Queues the first bind so listeners and texts get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4; the text branch uses mask 0x6, which
                // includes 0x4, so texts are rebound too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A known id is cast and forwarded to its setter; an unknown id returns false and stores
        // nothing.
        if (BR.dialog == variableId) {
            setDialog((com.ixtevo.ticket.live.LiveTypeSelectorDialog) variable);
        }
        else if (BR.readyBean == variableId) {
            setReadyBean((com.ixtevo.entity.ticket.RespLiveReady) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(com.ixtevo.ticket.live.LiveTypeSelectorDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 is tested by no branch of executeBindings; the new dialog takes effect through
            // the click callback, which reads mDialog at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setReadyBean(com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        this.mReadyBean = ReadyBean;
        synchronized(this) {
            // 0x2 is within mask 0x6, so the title and description are read again on the next
            // bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readyBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock keeps bits set by a concurrent setter for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.LiveTypeSelectorDialog dialog = mDialog;
        com.ixtevo.entity.ticket.RespLiveReady readyBean = mReadyBean;
        java.lang.String ticketTypeTitle = null;
        java.lang.String ticketTypeDescribe = null;
        com.ixtevo.entity.ticket.LiveType ticketType = null;

        // Each getter is guarded, so a null readyBean or ticketType yields null strings and empty
        // text views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (readyBean != null) {
                    // read readyBean.ticketType
                    ticketType = readyBean.getTicketType();
                }


                if (ticketType != null) {
                    // read readyBean.ticketType.title
                    ticketTypeTitle = ticketType.getTitle();
                    // read readyBean.ticketType.describe
                    ticketTypeDescribe = ticketType.getDescribe();
                }
        }
        // Listeners are set on a full rebind only, since they never change afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.liveType1Desc.setOnClickListener(mCallback18);
            this.liveTypeTitle.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveType1Desc, ticketTypeDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTypeTitle, ticketTypeTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.ixtevo.ticket.live.LiveTypeSelectorDialog dialog = mDialog;

        // Ids 1 and 2 both call onLiveTypeSelected(0), so either text view gives the same
        // selection; a missing dialog makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onLiveTypeSelected(0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onLiveTypeSelected(0);
                }
                break;
            }
        }
    }
}
