/*
 * Renders one liked-user row: an avatar, a rich-level badge and a count text, showing either the
 * avatar or the count depending on whether likeUserCount is positive. Setters store a variable,
 * set its dirty bit and request a rebind. executeBindings later snapshots and clears the bits
 * under the lock, reads the LikeUser null-safely and pushes the values to the views. A click on
 * the count text comes back through callback id 1 and asks the current LikeUserRecyclerView to
 * show all like users.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;

public class ItemCommentLikeUserBindingImpl extends ItemCommentLikeUserBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the layout has no includes and no views looked up by id, so
        // mapBindings places the views only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;
    @NonNull
    private final com.ixnetor.common.ui.widget.RichWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemCommentLikeUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root FrameLayout at 0 and the image, badge and count text at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommentLikeUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.RichWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, the full-rebind bit. executeBindings treats it like a likeUser
        // change, and it is also the only bit that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id leaves the binding unchanged and returns false.
        if (BR.likeUser == variableId) {
            setLikeUser((com.ixtevo.entity.moments.LikeUser) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ixtevo.post.widget.LikeUserRecyclerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLikeUser(@Nullable com.ixtevo.entity.moments.LikeUser LikeUser) {
        this.mLikeUser = LikeUser;
        synchronized(this) {
            // Bit 0x1 marks likeUser as changed. executeBindings tests it together with 0x4
            // through the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.likeUser);
        super.requestRebind();
    }
    public void setView(@Nullable com.ixtevo.post.widget.LikeUserRecyclerView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the view variable, but no mask in executeBindings includes it, so
            // changing view alone updates no widget. The click callback reads mView at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.widget.LikeUserRecyclerView view = mView;
        com.ixtevo.entity.moments.LikeUser likeUser = mLikeUser;
        boolean likeUserLikeUserCountNotPositive = false;
        boolean likeUserLikeUserCountPositive = false;
        boolean likeUserPrivilegeVip = false;
        com.ixtevo.entity.Privilege likeUserPrivilege = null;
        java.lang.String likeUserFace = null;
        int likeUserRichLevel = 0;
        long likeUserLikeUserCount = 0;
        int likeUserRichLevelIfVip = 0;

        // Runs on a likeUser change (0x1) or a full rebind (0x4). A null likeUser leaves privilege
        // null, count 0 and face null, which gives vip false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (likeUser != null) {
                    // read likeUser.privilege
                    likeUserPrivilege = likeUser.getPrivilege();
                    // read likeUser.likeUserCount
                    likeUserLikeUserCount = likeUser.getLikeUserCount();
                    // read likeUser.face
                    likeUserFace = likeUser.getFace();
                }


                // read likeUser.privilege != null ? likeUser.privilege.vip : false
                likeUserPrivilegeVip = (likeUserPrivilege) != (null) ? likeUserPrivilege.vip : false;
            if((dirtyFlags & 0x5L) != 0) {
                // Records the branch in the local flags only. 0x10 makes the rich level be read
                // below, while 0x8 marks the non-vip case and is not tested again.
                if(likeUserPrivilegeVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read likeUser.likeUserCount > 0
                likeUserLikeUserCountPositive = (likeUserLikeUserCount > 0);
                // the avatar is shown only while there is no count to show
                likeUserLikeUserCountNotPositive = !likeUserLikeUserCountPositive;
        }

        // Example: a vip user with richLevel 7 sets 0x10, so the badge gets 7. A non-vip user
        // skips this read and the badge gets 0.
        if ((dirtyFlags & 0x10L) != 0) {

                // read likeUser != null ? likeUser.richLevel : 0
                likeUserRichLevel = (likeUser) != (null) ? likeUser.getRichLevel() : 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read likeUser.privilege.vip ? likeUser.richLevel : 0
                likeUserRichLevelIfVip = likeUserPrivilegeVip ? likeUserRichLevel : 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Example: with likeUserCount 1500, the avatar is hidden, the count text is shown and
            // setTextToLargeNumber receives 1500. With a count of 0 or less, the avatar is shown
            // and the text is hidden.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, likeUserFace);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, likeUserLikeUserCountNotPositive);
            this.mboundView2.setRichLevel(likeUserRichLevelIfVip);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView3, likeUserLikeUserCountPositive);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToLargeNumber(this.mboundView3, likeUserLikeUserCount);
        }
        // The listener object never changes, so it is set only on a full rebind. The constructor's
        // invalidateAll makes sure that happens once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixtevo.post.widget.LikeUserRecyclerView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId is ignored because this binding has only one callback. A null view at click
        // time makes the click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.showAllLikeUsers();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
