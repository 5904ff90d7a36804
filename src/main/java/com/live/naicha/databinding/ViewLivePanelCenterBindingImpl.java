/*
 * Concrete binding for the live-room center panel: on construction it walks the inflated tree
 * once, gathers views by id and the included ticket-banner layout into an array, and passes them
 * to the abstract parent. The layout declares no variables, so its only binding work is keeping
 * the nested ticket banner in step. Invalidation, pending checks, the lifecycle owner and each
 * rebind pass are forwarded to it. A single dirty-flag long, guarded by synchronizing on this,
 * records what needs work between requestRebind and executeBindings.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.BR;

public class ViewLivePanelCenterBindingImpl extends ViewLivePanelCenterBinding {

    /**
     * The include table says the view in slot 1 (chatAndLinkContainer) holds a view_tickets_banner
     * layout whose binding goes into slot 2; 18 is the slot count used throughout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"view_tickets_banner"},
            new int[] {2},
            new int[] {com.live.naicha.R.layout.view_tickets_banner});
        // Only slots 3 to 17 are mapped by id. Slot 0 (the root), slot 1 (the include's parent)
        // and slot 2 (the include itself) are filled without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.naicha.R.id.live_countdown_view, 3);
        sViewsWithIds.put(com.live.naicha.R.id.intercept_group, 4);
        sViewsWithIds.put(com.live.naicha.R.id.live_chat_recyclerview, 5);
        sViewsWithIds.put(com.live.naicha.R.id.view_room_text_link, 6);
        sViewsWithIds.put(com.live.naicha.R.id.verticalContainer, 7);
        sViewsWithIds.put(com.live.naicha.R.id.verticalWebView, 8);
        sViewsWithIds.put(com.live.naicha.R.id.horizontalContainer, 9);
        sViewsWithIds.put(com.live.naicha.R.id.horizontalWebView, 10);
        sViewsWithIds.put(com.live.naicha.R.id.icon_room_ticket, 11);
        sViewsWithIds.put(com.live.naicha.R.id.tv_room_new_message, 12);
        sViewsWithIds.put(com.live.naicha.R.id.room_active_view, 13);
        sViewsWithIds.put(com.live.naicha.R.id.view_zuojia_enter, 14);
        sViewsWithIds.put(com.live.naicha.R.id.live_box_view, 15);
        sViewsWithIds.put(com.live.naicha.R.id.iv_panelcenter_game2_enter, 16);
        sViewsWithIds.put(com.live.naicha.R.id.cdGiftView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 18 slots run from index 0 to 17, the same size given to sIncludes and read by the
     * private constructor.
     */
    public ViewLivePanelCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the number of observed local fields: slot 0, the ticket
     * banner, which onFieldChange handles. Each array slot is cast to the type of the parameter it
     * fills.
     */
    private ViewLivePanelCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtevo.gift.dialog.widget.CdGiftView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixtevo.webview.fragment.YzWebView) bindings[10]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (com.live.naicha.ui.biz.live.widget.InterceptViewGroup) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[16]
            , (com.ixtevo.gembox.widget.LiveGemBoxView) bindings[15]
            , (com.live.naicha.ui.biz.live.widget.YzLiveChatRecyclerView) bindings[5]
            , (com.live.naicha.ui.biz.live.widget.LiveCountdownView) bindings[3]
            , (com.live.naicha.ui.biz.live.widget.RoomActiveView) bindings[13]
            , (com.ixtevo.ticket.live.databinding.ViewTicketsBannerBinding) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ixtevo.webview.fragment.YzWebView) bindings[8]
            , (com.live.naicha.ui.widget.LiveTextLinkView) bindings[6]
            , (com.live.naicha.ui.widget.ZuojiaEnterView) bindings[14]
            );
        // The tags on the include's parent and the root were read while building the array and are
        // cleared now that the views are found.
        this.chatAndLinkContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the ticket banner as a child of this binding, so that the methods below can
        // forward their work to it.
        setContainedBinding(this.ticketBanner);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of building another.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 (0x2, full rebind) remains and any
                // pending flag 0 is dropped, because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The banner keeps its own dirty flags, so it must be invalidated separately or its views
        // would not refresh.
        ticketBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending while the banner has work, even when this binding's own
        // flags are zero.
        if (ticketBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner binding is handed the same owner; it would not otherwise receive it.
        ticketBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the ticket banner; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTicketBanner((com.ixtevo.ticket.live.databinding.ViewTicketsBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketBanner(com.ixtevo.ticket.live.databinding.ViewTicketsBannerBinding ticketBanner, int fieldId) {
        // Only a whole-object change (BR._all) marks the banner slot dirty; changes to its single
        // properties return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in flag 0 (0x1), so a full-rebind flag already set by invalidateAll is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once because the layout has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings inside this pass, so both layouts update together.
        executeBindingsOn(ticketBanner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and the value is dropped, since this layout declares no
        // variables.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
