/*
 * Binds one recommended-anchor cell: a Room set as the anchor variable supplies a face value,
 * which passes through ResourceUrlGetter.getSrcPic and is loaded into the avatar image. setAnchor
 * stores the Room, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes a copy of the bits and clears them under the instance lock, then loads the
 * image when either bit is set.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.Room;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;

/**
 * Binding for one recommended anchor cell: the anchor's face is loaded into the avatar; the
 * position is only stored.
 */
public class ItemAnchorReconmmendGridviewViewBindingImpl extends ItemAnchorReconmmendGridviewViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.select_btn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAnchorReconmmendGridviewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root at slot 0, the avatar at slot 1 and the two id entries at
        // slots 2 and 3. The avatar holds slot 1 without an entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAnchorReconmmendGridviewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YzImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (YzImageView) bindings[3]
            );
        // The avatar carried a tag for mapping; it is cleared now that the view is held in a
        // field.
        this.avatarIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 5 is the same id that setAnchor reports to notifyPropertyChanged. An unknown id
        // returns false, so callers can tell the variable was not taken.
        if (5 == variableId) {
            setAnchor((Room) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable Room Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // No dirty bit is set and no rebind is requested, so changing the position alone leaves
        // the views as they were.
        this.mPosition = Position;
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
        Room anchor = mAnchor;
        String anchorFace = null;
        String resourceUrlGetterSrcPicAnchorFace = null;

        // The mask 0x5 joins the anchor bit 0x1 and the full-invalidate bit 0x4. For example,
        // right after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the avatar
        // loads. A setPosition call adds no bit, so on its own it reloads nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null anchor the face stays null, and that null is still passed to
                // getSrcPic.
                if (anchor != null) {
                    // read anchor.face
                    anchorFace = anchor.getFace();
                }
                // read ResourceUrlGetter.getSrcPic(anchor.face)
                resourceUrlGetterSrcPicAnchorFace = ResourceUrlGetter.getSrcPic(anchorFace);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            YzImageViewBindingAdapter.loadImage(this.avatarIv, resourceUrlGetterSrcPicAnchorFace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
