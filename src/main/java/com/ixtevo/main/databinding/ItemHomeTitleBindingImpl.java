/*
 * Binds the home title bar layout to a HomepageContract.View. Four image views forward clicks to
 * that view, and the message view shows a badge count read from the view's unread-message
 * LiveData. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * parts they cover. Clicks arrive through four OnClickListener wrappers, each carrying a source id
 * that _internalCallbackOnClick switches on. The constructor ends with invalidateAll, so the first
 * pass attaches the listeners.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each wrapped listener can call back into this binding
 * with its source id.
 */
public class ItemHomeTitleBindingImpl extends ItemHomeTitleBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding slots 5 and 6; these views get no bound expressions and reach
        // the superclass as bindings[5] and bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_language_popupView_tag, 5);
        sViewsWithIds.put(R.id.top_title, 6);
    }
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback42;

    public ItemHomeTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled from the root view; slots 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: local field 0 is the unread-message LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.MessageAnimView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        this.homeIcon.setTag(null);
        this.ivLanguage.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSearch.setTag(null);
        this.titleContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 4);
        mCallback43 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which is enough, because executeBindings tests 0x7 for
                // the badge and 0x4 for the listeners, so both run.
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
        // Only BR.view is accepted; any other id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 1 (0x2). Since 0x2 falls inside 0x7 but not 0x4, the next pass re-reads the badge
     * and leaves the click listeners alone.
     */
    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUnreadMessageCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUnreadMessageCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewUnreadMessageCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the badge dirty through flag 0 (0x1); other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change made during this pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.contract.HomepageContract.View View = mView;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> ViewUnreadMessageCount = null;
        java.lang.Integer viewUnreadMessageCountGetValue = null;
        int viewUnreadMessageCountGetValueUnbox = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view the holder stays null, registration at slot 0 is dropped, and
                // safeUnbox turns the null value into 0, so the badge shows 0.
                if (View != null) {
                    // read View.unreadMessageCount
                    ViewUnreadMessageCount = View.getUnreadMessageCount();
                }
                // Re-registers local field 0 on the current LiveData so later value changes reach
                // onChangeViewUnreadMessageCount.
                updateLiveDataRegistration(0, ViewUnreadMessageCount);


                if (ViewUnreadMessageCount != null) {
                    // read View.unreadMessageCount.getValue()
                    viewUnreadMessageCountGetValue = ViewUnreadMessageCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(View.unreadMessageCount.getValue())
                viewUnreadMessageCountGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewUnreadMessageCountGetValue);
        }
        // Listeners are attached only when flag 2 is set, which happens through invalidateAll and
        // the all-ones initial flag value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.homeIcon.setOnClickListener(mCallback42);
            this.ivLanguage.setOnClickListener(mCallback43);
            this.ivMessage.setOnClickListener(mCallback45);
            this.ivSearch.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivMessage.setBadgeCount(viewUnreadMessageCountGetValueUnbox);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtevo.main.homepage.contract.HomepageContract.View View = mView;
        // View != null
        boolean ViewJavaLangObjectNull = false;



        // Source ids: 1 is homeIcon (scroll to top or refresh), 2 is ivLanguage (language
        // selection), 3 is ivSearch (goExchangedDew), and 4 is ivMessage (message page); each case
        // does nothing when no view is set.
        switch(sourceId) {
            case 1: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.scrollToTopOrRefresh();
                }
                break;
            }
            case 2: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.selectLanguage();
                }
                break;
            }
            case 3: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.goExchangedDew();
                }
                break;
            }
            case 4: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.goMessagePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.unreadMessageCount
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
