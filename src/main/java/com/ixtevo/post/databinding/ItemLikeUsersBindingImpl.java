/*
 * Fills a like-user row from a LikeUser: the avatar image, nickname, time text, a rich-level
 * widget and a VIP level icon. It also makes the whole row open the user's zone on click. setUser
 * marks 0x1 and setLikeUserView marks 0x2; executeBindings redraws the content for 0x1 or the
 * full-refresh bit 0x4, and attaches the click listener only for 0x4. The click handler reads both
 * fields when the click happens, so a later setLikeUserView takes effect without a redraw.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;

public class ItemLikeUsersBindingImpl extends ItemLikeUsersBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.RichWidget mboundView2;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback51;

    public ItemLikeUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 views: the root at 0, the avatar at 1, the rich widget at 2, the nickname at
        // 3, the VIP icon at 4 and the time at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.RichWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.ixtevo.image.widget.FrescoImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also redraws the content, because 0x4 & 0x5 != 0.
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
        if (BR.user == variableId) {
            setUser((com.ixtevo.entity.moments.LikeUser) variable);
        }
        else if (BR.likeUserView == variableId) {
            setLikeUserView((com.ixtevo.post.contract.MomentLikeUsersContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.ixtevo.entity.moments.LikeUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setLikeUserView(@Nullable com.ixtevo.post.contract.MomentLikeUsersContract.View LikeUserView) {
        this.mLikeUserView = LikeUserView;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so the views are not redrawn for
            // this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.likeUserView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            boolean userPrivilegeVip = false;
            long userUpdateTime = 0;
            int userRichLevel = 0;
        com.ixtevo.entity.moments.LikeUser user = mUser;
        com.ixtevo.post.contract.MomentLikeUsersContract.View likeUserView = mLikeUserView;
        int userPrivilegeVipUserRichLevelInt0 = 0;
            java.lang.String userNickname = null;
        java.lang.String userFace = null;
        com.ixtevo.entity.Privilege userPrivilege = null;

        // 0x5 = 0x1|0x4: a new user or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the defaults: null texts, level 0, time 0 and no privilege.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.richLevel
                    userRichLevel = user.getRichLevel();
                    // read user.updateTime
                    userUpdateTime = user.getUpdateTime();
                    // read user.face
                    userFace = user.getFace();
                    // read user.privilege
                    userPrivilege = user.getPrivilege();
                }


                // vip stays false when there is no privilege object.
                if (userPrivilege != null) {
                    // read user.privilege.vip
                    userPrivilegeVip = userPrivilege.vip;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userPrivilegeVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.privilege.vip ? user.richLevel : 0
                userPrivilegeVipUserRichLevelInt0 = userPrivilegeVip ? userRichLevel : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivAvatar, userFace);
            // Example: vip true with richLevel 12 gives the widget 12, while vip false gives 0.
            // loadVipLevel still gets the raw richLevel and privilege in both cases.
            this.mboundView2.setRichLevel(userPrivilegeVipUserRichLevelInt0);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.mboundView4, userRichLevel, userPrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickname);
            // Passes the raw updateTime, which is 0 when there is no user.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.loadImage(this.tvTime, userUpdateTime);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so attaching it once on a full refresh is enough.
            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        com.ixtevo.entity.moments.LikeUser user = mUser;
        // likeUserView != null
        boolean likeUserViewJavaLangObjectNull = false;
        // likeUserView
        com.ixtevo.post.contract.MomentLikeUsersContract.View likeUserView = mLikeUserView;
        // user != null
        boolean userJavaLangObjectNull = false;



        // Both likeUserView and user must be non-null, or the click does nothing; the uid is read
        // when the click happens.
        likeUserViewJavaLangObjectNull = (likeUserView) != (null);
        if (likeUserViewJavaLangObjectNull) {


            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                likeUserView.goZone(user.getUid());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
