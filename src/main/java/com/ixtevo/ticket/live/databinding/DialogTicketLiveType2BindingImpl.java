/*
 * Binds the dialog's two tappable text views to a RespLiveReady and sends their clicks to a
 * LiveTypeSelectorDialog, using the Android data binding library. Setters and invalidateAll record
 * what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and touches only the views whose inputs are marked. The ticket type's
 * title and description fill the two text views, while the dialog is read only when a click
 * arrives in _internalCallbackOnClick.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;

public class DialogTicketLiveType2BindingImpl extends DialogTicketLiveType2Binding implements com.ixtevo.ticket.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id rather than by binding tag to their slots in the bindings
     * array: title to 3 and type_icon to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
    }
    /**
     * Bit 0x1 marks a new dialog, 0x2 a new readyBean and 0x4 a full rebind; the start value -1L
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback19;

    public DialogTicketLiveType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the root: tagged views at 0 to 2 and the id-mapped
        // views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTicketLiveType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.liveType1Desc.setTag(null);
        this.liveTypeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings puts id 1 on liveTypeTitle and id 2 on liveType1Desc.
        mCallback19 = new com.ixtevo.ticket.live.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which attaches the listeners and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 remains; because the text branch tests mask
                // 0x6, which contains 0x4, both texts are still refreshed along with the
                // listeners.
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
        // Returns true only for the dialog and readyBean ids; a value of the wrong type fails the
        // cast with a ClassCastException.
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
            // No branch of executeBindings tests 0x1, so a new dialog changes no view; clicks
            // still use it because the callback reads mDialog when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    public void setReadyBean(com.ixtevo.entity.ticket.RespLiveReady ReadyBean) {
        this.mReadyBean = ReadyBean;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so the next executeBindings rereads the title and
            // description.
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
            // Reading and zeroing the flags in one synchronized step means a change made during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.LiveTypeSelectorDialog dialog = mDialog;
        com.ixtevo.entity.ticket.RespLiveReady readyBean = mReadyBean;
        java.lang.String ticketTypeTitle = null;
        java.lang.String ticketTypeDescribe = null;
        com.ixtevo.entity.ticket.LiveType ticketType = null;

        // Runs for a new readyBean or a full rebind; a null readyBean or null ticketType leaves
        // both strings null, which clears the two text views.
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
        // Listeners depend on no variable, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.liveType1Desc.setOnClickListener(mCallback20);
            this.liveTypeTitle.setOnClickListener(mCallback19);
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

        // Both ids call onLiveTypeSelected with 0, so tapping the title or the description has the
        // same effect; with no dialog set, the click is ignored.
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
