/*
 * Concrete binding for the hidden user card. Setting the controller or the bean marks a dirty bit
 * and schedules a rebind. executeBindings then copies and clears the bits, loads the avatar and
 * nickname from bean.user, and shows or hides the button according to the controller. On a full
 * rebind it also wires three click listeners. Those listeners call back into
 * _internalCallbackOnClick with ids 1 to 3, which read mView and mBean at click time and forward
 * to the controller's at, gag or kick action.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.entity.net.room.User;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.ui.biz.live.IUserInformationViewController;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

public class ViewUserInformationCardHideBindingImpl extends ViewUserInformationCardHideBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views that only have ids; the remaining slots 1 to 5 hold the views used by
        // the expressions below, so mapBindings is asked for 10 entries with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.hide_avatar_border, 7);
        sViewsWithIds.put(R.id.bg_reply, 8);
        sViewsWithIds.put(R.id.bg_manager, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrescoImageView avatarImage;
    @NonNull
    private final FireflyButton fireflyButton;
    @NonNull
    private final View.OnClickListener gagListener;
    @NonNull
    private final View.OnClickListener atUserListener;
    @NonNull
    private final View.OnClickListener kickListener;

    public ViewUserInformationCardHideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewUserInformationCardHideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: bg, bgManager, bgReply, hideAvatarBorder, tvGag,
        // tvKitOut, tvNickname. That is why slots 4, 5 and 2 land in the three text fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (View) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class does not expose these two views; only the bind pass here uses them.
        this.avatarImage = (FrescoImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.fireflyButton = (FireflyButton) bindings[3];
        this.fireflyButton.setTag(null);
        this.tvGag.setTag(null);
        this.tvKitOut.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 is at,
        // 2 is gag and 3 is kick. They must exist before invalidateAll, because the first pass
        // attaches them.
        gagListener = new OnClickListener(this, 2);
        atUserListener = new OnClickListener(this, 1);
        kickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind flag. It passes every mask in executeBindings (0x5, 0x6
                // and 0x4), so all views and listeners are set.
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
        // 123: view, 10: bean
        if (123 == variableId) {
            // Any other id returns false and stores nothing.
            setView((IUserInformationViewController) variable);
        }
        else if (10 == variableId) {
            setBean((RespUserInformationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable IUserInformationViewController view) {
        this.mView = view;
        synchronized(this) {
            // Flag 0 reruns only the parts that depend on the controller, those guarded by mask
            // 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to view, so observers of this binding see which
        // property changed.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable RespUserInformationCard bean) {
        this.mBean = bean;
        synchronized(this) {
            // Flag 1 reruns the avatar and nickname, mask 0x6.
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
            // The bits are copied and reset under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IUserInformationViewController view = mView;
        RespUserInformationCard bean = mBean;
        boolean viewInformationCardIsMine = false;
        String beanUserFace = null;
        User beanUser = null;
        String beanUserNickname = null;
        boolean viewIsSingleChat = false;
        boolean buttonShown = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // With no controller, viewInformationCardIsMine stays false.
                if (view != null) {
                    // read view.informationCardIsMine
                    viewInformationCardIsMine = view.getInformationCardIsMine();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Records which branch of the conditional applies: 0x10L when the card is the
                // user's own, 0x8L otherwise. isSingleChat is then read only in the 0x8L case.
                if(viewInformationCardIsMine) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                if (bean != null) {
                    // read bean.user
                    beanUser = bean.getUser();
                }
                // A null bean or user leaves face and nickname null, and those nulls are passed on
                // to loadImage and setText.
                if (beanUser != null) {
                    // read bean.user.face
                    beanUserFace = beanUser.getFace();
                    // read bean.user.nickname
                    beanUserNickname = beanUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                if (view != null) {
                    // read view.isSingleChat()
                    viewIsSingleChat = view.isSingleChat();
                }
        }
        // Examples: isMine true gives true without reading isSingleChat; isMine false with
        // isSingleChat false gives false; a null view gives false, so the button is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // view.informationCardIsMine ? true : view.isSingleChat()
                buttonShown = viewInformationCardIsMine ? true : viewIsSingleChat;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            FrescoImageViewBindingAdapter.loadImage(this.avatarImage, beanUserFace);
            TextViewBindingAdapter.setText(this.tvNickname, beanUserNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. They read mView and mBean when
            // clicked, so later variable changes need no reattachment.
            this.fireflyButton.setOnClickListener(atUserListener);
            this.tvGag.setOnClickListener(gagListener);
            this.tvKitOut.setOnClickListener(kickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs under the same mask as buttonShown, so visibility is updated whenever the
            // controller changes or everything is rebound.
            ViewBindingAdapter.setViewHideOrShow(this.fireflyButton, buttonShown);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each id here matches one given to the OnClickListener instances in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // bean
                RespUserInformationCard bean = mBean;
                // view != null && bean != null
                boolean viewJavaLangObjectNullBeanNull = false;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // view
                IUserInformationViewController view = mView;



                viewJavaLangObjectNull = (view) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                viewJavaLangObjectNullBeanNull = (viewJavaLangObjectNull) && (beanJavaLangObjectNull);
                // Gag needs both the controller and the bean; if either is null the click does
                // nothing.
                if (viewJavaLangObjectNullBeanNull) {


                    view.showLiveGagDialog(bean.getUser());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // bean
                RespUserInformationCard bean = mBean;
                // view != null && bean != null
                boolean viewJavaLangObjectNullBeanNull = false;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // view
                IUserInformationViewController view = mView;



                viewJavaLangObjectNull = (view) != (null);
                beanJavaLangObjectNull = (bean) != (null);
                viewJavaLangObjectNullBeanNull = (viewJavaLangObjectNull) && (beanJavaLangObjectNull);
                // Same guard as gag; bean.getUser() is passed as read and may itself be null.
                if (viewJavaLangObjectNullBeanNull) {


                    view.atUser(bean.getUser());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // bean
                RespUserInformationCard bean = mBean;
                // view
                IUserInformationViewController view = mView;



                viewJavaLangObjectNull = (view) != (null);
                // Only the controller is checked, and bean is passed as read, so kickUser can
                // receive null.
                if (viewJavaLangObjectNull) {


                    view.kickUser(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): view.informationCardIsMine ? true : view.isSingleChat()
        flag 4 (0x10L): view.informationCardIsMine ? true : view.isSingleChat()
    flag mapping end*/
}
