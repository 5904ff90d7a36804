/*
 * Concrete live-game row binding: it maps a LinearLayout root, a FrescoImageView and a TextView
 * from binding slots, then on rebind loads the game icon and name. The constructor builds one
 * click listener, which is attached only during a full-refresh pass; a tap forwards the current
 * Game to the LiveGameMenuView's gameItemClick. The mask bits are 0x1 for setView, 0x2 for setBean
 * and 0x4 for invalidateAll.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.entity.net.room.Game;
import com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

public class ItemLiveGameBindingImpl extends ItemLiveGameBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three come from slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ItemLiveGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: the next pass attaches the click listener and,
                // through the 0x6 mask, reloads both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 123 and 10 are the ones setView and setBean report to notifyPropertyChanged; any
        // other id returns false.
        if (123 == variableId) {
            setView((LiveGameMenuView) variable);
        }
        else if (10 == variableId) {
            setBean((Game) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView View) {
        this.mView = View;
        synchronized(this) {
            // Setting only the view leaves the mask at 0x1, which neither 0x6 nor 0x4 matches, so
            // no view changes; the click handler reads mView when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.naicha.entity.net.room.Game Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGameName = null;
        com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView view = mView;
        com.live.naicha.entity.net.room.Game bean = mBean;
        java.lang.String beanGameIcon = null;

        // Example: setBean leaves the mask at 0x2, and 0x2 & 0x6 is nonzero, so icon and name are
        // read; a null bean leaves both null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.gameName
                    beanGameName = bean.getGameName();
                    // read bean.gameIcon
                    beanGameIcon = bean.getGameIcon();
                }
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null icon or name goes straight to the adapters.
            FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGameName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView view = mView;



        // Both fields are read at tap time, so a tap uses the view and bean set last, even if no
        // rebind has run since.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            // bean
            com.live.naicha.entity.net.room.Game bean = mBean;




            view.gameItemClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
