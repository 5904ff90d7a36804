/*
 * Binds the my-info content layout and routes clicks on each of its item rows to one
 * MyInfoContentView. Construction maps the layout into a 30-slot view array, fills the base fields
 * from it, retags the rows and creates 24 listeners, each carrying a source id from 1 to 24. It
 * then calls invalidateAll, and the later executeBindings pass attaches those listeners. A click
 * on any row enters _internalCallbackOnClick, which forwards the clicked view to the current
 * variable's onClick. A bit mask in mDirtyFlags, read and cleared under the object lock, records
 * what still needs rebinding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ViewMyinfoViewContentLayoutBindingImpl extends ViewMyinfoViewContentLayoutBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed array slots 25 to
        // 29. Slots 0 to 24 hold the root and the views that carry expressions, found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_container, 25);
        sViewsWithIds.put(R.id.num_feather, 26);
        sViewsWithIds.put(R.id.text_gain_feather, 27);
        sViewsWithIds.put(R.id.num_diamond, 28);
        sViewsWithIds.put(R.id.text_send_diamond, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each listener field's number is its source id plus 249. For example, mCallback257 carries id
     * 8 and is attached to itemTask.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback273;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback271;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;
    @Nullable
    private final android.view.View.OnClickListener mCallback272;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    /**
     * The 30 passed to mapBindings is the array length, covering slots 0 through 29. Every index
     * used below must stay under it.
     */
    public ViewMyinfoViewContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The array slots are cast in the base constructor's parameter order. For example, bindings[6]
     * becomes itemDew and bindings[1] becomes itemGainFeather.
     */
    private ViewMyinfoViewContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[6]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[3]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[15]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[23]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[11]
            , (com.live.naicha.ui.widget.ViewZoneInviteItem) bindings[10]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[20]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[19]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[21]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[17]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[9]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[4]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[22]
            , (com.live.naicha.ui.widget.ViewZoneNewTaskItem) bindings[8]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[24]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[18]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[14]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[12]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[13]
            , (com.live.naicha.ui.widget.ViewZoneItem) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[28]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // Replaces the tag the mapping step read from each view. Rows get either the string
        // "footSeenIcon" or null, and that is what any later getTag() on a row returns.
        this.itemDew.setTag("footSeenIcon");
        this.itemDiamondAccount.setTag("footSeenIcon");
        this.itemDiamondSend.setTag(null);
        this.itemFireflyIncome.setTag(null);
        this.itemFireflyWithdraw.setTag("footSeenIcon");
        this.itemGainFeather.setTag(null);
        this.itemGuard.setTag("footSeenIcon");
        this.itemHelp.setTag("footSeenIcon");
        this.itemInvite.setTag("footSeenIcon");
        this.itemInviteCode.setTag("footSeenIcon");
        this.itemLevel.setTag("footSeenIcon");
        this.itemMedalWall.setTag("footSeenIcon");
        this.itemMyLiving.setTag("footSeenIcon");
        this.itemPhoto.setTag("footSeenIcon");
        this.itemReward.setTag(null);
        this.itemSendDiamond.setTag(null);
        this.itemSetting.setTag("footSeenIcon");
        this.itemTask.setTag("footSeenIcon");
        this.itemTestLatLng.setTag("footSeenIcon");
        this.itemVideo.setTag(null);
        this.itemVideoCall.setTag("footSeenIcon");
        this.itemVip.setTag("footSeenIcon");
        this.itemVoiceCall.setTag("footSeenIcon");
        this.itemZuojia.setTag("footSeenIcon");
        // Slot 0 is the root ScrollView. Its tag is cleared like the others, and then setRootTag
        // marks it with this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so that a later lookup on the same root view finds
        // this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback269 = new com.live.naicha.generated.callback.OnClickListener(this, 20);
        // Each listener pairs this binding with a fixed source id. On a click it calls back
        // _internalCallbackOnClick with that id and the view; for example, id 20 (mCallback269)
        // goes on itemLevel.
        mCallback257 = new com.live.naicha.generated.callback.OnClickListener(this, 8);
        mCallback265 = new com.live.naicha.generated.callback.OnClickListener(this, 16);
        mCallback253 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback261 = new com.live.naicha.generated.callback.OnClickListener(this, 12);
        mCallback273 = new com.live.naicha.generated.callback.OnClickListener(this, 24);
        mCallback258 = new com.live.naicha.generated.callback.OnClickListener(this, 9);
        mCallback254 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback266 = new com.live.naicha.generated.callback.OnClickListener(this, 17);
        mCallback250 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.live.naicha.generated.callback.OnClickListener(this, 13);
        mCallback270 = new com.live.naicha.generated.callback.OnClickListener(this, 21);
        mCallback259 = new com.live.naicha.generated.callback.OnClickListener(this, 10);
        mCallback267 = new com.live.naicha.generated.callback.OnClickListener(this, 18);
        mCallback255 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback263 = new com.live.naicha.generated.callback.OnClickListener(this, 14);
        mCallback251 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback271 = new com.live.naicha.generated.callback.OnClickListener(this, 22);
        mCallback256 = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        mCallback268 = new com.live.naicha.generated.callback.OnClickListener(this, 19);
        mCallback252 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback264 = new com.live.naicha.generated.callback.OnClickListener(this, 15);
        mCallback272 = new com.live.naicha.generated.callback.OnClickListener(this, 23);
        mCallback260 = new com.live.naicha.generated.callback.OnClickListener(this, 11);
        // Must come last, after every listener field is assigned. It sets flag 0x2 so that the
        // first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops a pending 0x1 flag, which does no harm
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id this binding accepts, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false to tell the caller the variable is not
        // part of this layout.
        if (70 == variableId) {
            setMyInfoContentView((com.live.naicha.ui.biz.myinfo.view.MyInfoContentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyInfoContentView(@Nullable com.live.naicha.ui.biz.myinfo.view.MyInfoContentView MyInfoContentView) {
        this.mMyInfoContentView = MyInfoContentView;
        synchronized(this) {
            // Flag 0x1 alone leads to no view updates in executeBindings. The listeners already
            // read mMyInfoContentView at click time, so the new value works without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Schedules executeBindings. Setting the variable several times before that pass runs
        // leads to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no field
        // change ever causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter call made during this
            // pass raises its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;
        // Only a full invalidation attaches listeners. For example, dirtyFlags 0x1 from
        // setMyInfoContentView skips this block, while 0x2 from invalidateAll or 0x3 runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemDew.setOnClickListener(mCallback255);
            this.itemDiamondAccount.setOnClickListener(mCallback254);
            this.itemDiamondSend.setOnClickListener(mCallback251);
            this.itemFireflyIncome.setOnClickListener(mCallback252);
            this.itemFireflyWithdraw.setOnClickListener(mCallback256);
            this.itemGainFeather.setOnClickListener(mCallback250);
            this.itemGuard.setOnClickListener(mCallback264);
            this.itemHelp.setOnClickListener(mCallback272);
            this.itemInvite.setOnClickListener(mCallback260);
            this.itemInviteCode.setOnClickListener(mCallback259);
            this.itemLevel.setOnClickListener(mCallback269);
            this.itemMedalWall.setOnClickListener(mCallback268);
            this.itemMyLiving.setOnClickListener(mCallback270);
            this.itemPhoto.setOnClickListener(mCallback266);
            this.itemReward.setOnClickListener(mCallback258);
            this.itemSendDiamond.setOnClickListener(mCallback253);
            this.itemSetting.setOnClickListener(mCallback271);
            this.itemTask.setOnClickListener(mCallback257);
            this.itemTestLatLng.setOnClickListener(mCallback273);
            this.itemVideo.setOnClickListener(mCallback267);
            this.itemVideoCall.setOnClickListener(mCallback263);
            this.itemVip.setOnClickListener(mCallback261);
            this.itemVoiceCall.setOnClickListener(mCallback262);
            this.itemZuojia.setOnClickListener(mCallback265);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the 24 click sources created in the constructor are handled
        if (sourceId < 1 || sourceId > 24) {
            // Ids outside 1 to 24 return before the variable is read.
            return;
        }
        // localize variables for thread safety
        com.live.naicha.ui.biz.myinfo.view.MyInfoContentView myInfoContentView = mMyInfoContentView;
        // myInfoContentView.onClick(view)
        boolean myInfoContentViewJavaLangObjectNull = false;



        // Every id takes the same path, so MyInfoContentView.onClick must tell the rows apart by
        // the view it receives, not by the source id.
        myInfoContentViewJavaLangObjectNull = ((myInfoContentView) != (null));
        if (myInfoContentViewJavaLangObjectNull) {


            // The view passed here is the row that was clicked, as supplied by its listener.
            myInfoContentView.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myInfoContentView
        flag 1 (0x2L): null
    flag mapping end*/
}
