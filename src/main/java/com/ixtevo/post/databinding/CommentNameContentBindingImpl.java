/*
 * Fills a comment row's views from a Comment, a detail view and a line limit, tracking in a
 * bitmask which inputs changed. Each setter stores its value, ORs in its own bit, notifies the
 * property change and requests a rebind. executeBindings later takes the bits and reruns only
 * those view updates whose mask overlaps them. Nickname and level icon depend on the comment alone
 * and max lines on the limit. The rich text depends on all three inputs, and its reply text comes
 * from MomentHelper.parserReplyUserContent.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.Privilege;
import com.ixtevo.post.BR;
import com.ixtevo.post.helper.MomentHelper;
import com.ixtevo.span.Html2;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.helper.html2.Html2SpannableHelper;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;

public class CommentNameContentBindingImpl extends CommentNameContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommentNameContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has no included layouts and no views found by id, so mapBindings fills its 3
        // slots from tagged views: slot 0 is the nickname, slot 1 the level icon and slot 2 the
        // content.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CommentNameContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixtevo.span.widget.Html2TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            );
        // Removes the tags that mapBindings used to locate these views, so the binding tags do not
        // remain on them.
        this.richLevel.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every update mask below (0xf, 0xa and 0xc), so a full invalidation
                // reruns all view updates even though no variable bit is set.
                mDirtyFlags = 0x8L;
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
        if (BR.momentDetailView == variableId) {
            setMomentDetailView((com.ixtevo.post.contract.MomentDetailContract.View) variable);
        }
        else if (BR.comment == variableId) {
            setComment((com.ixtevo.entity.moments.Comment) variable);
        }
        else if (BR.contentMaxLine == variableId) {
            setContentMaxLine((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView) {
        this.mMomentDetailView = MomentDetailView;
        synchronized(this) {
            // Each variable has its own bit: 0x1 for momentDetailView here, 0x2 for comment and
            // 0x4 for contentMaxLine. Calling a setter twice before a pass still leaves a single
            // pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.momentDetailView);
        super.requestRebind();
    }
    public void setComment(@Nullable com.ixtevo.entity.moments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    public void setContentMaxLine(@Nullable java.lang.Integer ContentMaxLine) {
        this.mContentMaxLine = ContentMaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentMaxLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a Comment does not trigger a
        // rebind; only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentDetailContract.View momentDetailView = mMomentDetailView;
        com.ixtevo.entity.moments.Comment comment = mComment;
        java.lang.Integer contentMaxLine = mContentMaxLine;
        int contentMaxLineInt = 0;
        boolean commentNotEmpty = false;
        int commentRichLevel = 0;
        Html2.ClickUrlListener urlClickListener = null;
        Privilege privilege = null;
        java.lang.String nickname = null;

        // This block runs when any input bit or the full-invalidation bit is set; a null
        // contentMaxLine unboxes to 0.
        if ((dirtyFlags & 0xfL) != 0) {
                urlClickListener = Html2SpannableHelper.INSTANCE.getDefaultUrlClickListener(momentDetailView);
                commentNotEmpty = (comment) != (null);
                // read contentMaxLine
                contentMaxLineInt = ViewDataBinding.safeUnbox(contentMaxLine);
            // Bits 0x10 and above exist only in this local copy and record which side of comment
            // != null applies, so later blocks can skip work. For example, a null comment sets
            // 0x10 and 0x40, which match neither the 0x280 mask nor the 0x20 mask.
            if ((dirtyFlags & 0xfL) != 0) {
                if (commentNotEmpty) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // When the comment is null, level, privilege and nickname keep 0, null and null, and
            // those values are still pushed to the views below.
            if (((dirtyFlags & 0xaL) != 0) && (comment != null)) {
                commentRichLevel = comment.getRichLevel();
                privilege = comment.getPrivilege();
                nickname = comment.getNickname();
            }
        }
        java.lang.String replyContent = null;
        boolean replyContentNotEmpty = false;
        if ((dirtyFlags & 0x280L) != 0) {
            // Reached only with a non-null comment, because 0x80 and 0x200 are set only in that
            // branch.
            replyContent = MomentHelper.INSTANCE.parserReplyUserContent(comment);
            if ((dirtyFlags & 0x200L) != 0) {
                // a null reply content still counts as not empty
                replyContentNotEmpty = !(replyContent != null ? replyContent.isEmpty() : false);
            }
        }
        boolean hasParentComment = false;
        // 0x20 also comes only from the non-null branch, so getParentComment is called only when a
        // comment exists.
        if ((dirtyFlags & 0x20L) != 0) {
                // read comment.parentComment != null
                hasParentComment = (comment != null ? comment.getParentComment() : null) != null;
        }
        boolean contentHasParent = false;
        java.lang.String commentContent = null;
        if ((dirtyFlags & 0xfL) != 0) {
            contentHasParent = commentNotEmpty ? hasParentComment : false;
            // For a null comment, the rich text becomes an empty string and the parent flag false.
            commentContent = commentNotEmpty ? replyContent : "";
        }
        boolean contentVisible = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a comment whose reply text parses to "" hides tvContent, any non-empty text
            // shows it, and a null comment always hides it.
            contentVisible = commentNotEmpty ? replyContentNotEmpty : false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, java.lang.Integer.valueOf(commentRichLevel), privilege);
            ViewBindingAdapter.setViewShowOrGone(this.tvContent, contentVisible);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
        }
        // Runs for a new limit or a full invalidation; a null limit reaches setMaxLines as 0.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvContent.setMaxLines(contentMaxLineInt);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs whenever any variable changed, because its arguments come from all three: the
            // listener from momentDetailView, the text and parent flag from comment, and the limit
            // from contentMaxLine.
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextHTML2(this.tvContent, commentContent, null, urlClickListener, contentMaxLineInt, contentHasParent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): momentDetailView
        flag 1 (0x2L): comment
        flag 2 (0x4L): contentMaxLine
        flag 3 (0x8L): null
        higher flags: branches on comment != null
    flag mapping end*/
}
