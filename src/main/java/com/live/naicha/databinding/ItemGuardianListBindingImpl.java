/*
 * Concrete guardian-row binding: it maps the inflated views into an array, stores them, and on
 * each rebind copies a RoomGuardianUser's face, nickname, exp and in-room text into the avatar and
 * three text views. A long bitmask records pending work: setBean sets 0x1, invalidateAll sets 0x2,
 * and executeBindings reads and clears the mask under the instance lock before touching any view.
 * The bean is read outside the lock, so one pass shows whatever bean was last stored.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianList;
import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;

public class ItemGuardianListBindingImpl extends ItemGuardianListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only avatar_effect is found by id, at slot 5; slots 0 to 4 are filled by mapBindings
        // from the layout's binding tags, and they must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.avatar_effect, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGuardianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuardianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebpAnimationView2) bindings[5]
            , (YzImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGuardianPoints.setTag(null);
        this.tvInRoom.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the row reflects its bean state, even a null one, before
        // anything calls setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 checks in executeBindings cover it together
                // with the bean bit.
                mDirtyFlags = 0x2L;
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
        // The id 10 is the one setBean reports to notifyPropertyChanged; any other id returns
        // false and stores nothing.
        if (10 == variableId) {
            setBean((RespGuardianList.RoomGuardianUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.naicha.entity.net.guardian.RespGuardianList.RoomGuardianUser Bean) {
        // The field is written before the dirty bit is raised under the lock, so a pass that sees
        // the bit also sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change first, then a rebind is requested; two setBean calls before
        // the pass runs end in one pass that shows the last bean.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero the mask together; a setBean that arrives after this point raises the
            // bit again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFaceGetName = null;
        java.lang.String beanExp = null;
        java.lang.String beanInRoomStr = null;
        com.live.naicha.entity.net.guardian.RespGuardianList.RoomGuardianUser bean = mBean;
        java.lang.String beanFace = null;
        java.lang.String beanNickname = null;

        // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the bean is
        // read; after setBean alone it is 0x1, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null, and the null face is still passed to
                // ResourceUrlGetter.getSrcPic.
                if (bean != null) {
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.exp
                    beanExp = bean.getExp();
                    // read bean.getInRoomStr()
                    beanInRoomStr = bean.getInRoomStr();
                }


                // read ResourceUrlGetter.getSrcPic(bean.face)
                beanFaceGetName = ResourceUrlGetter.getSrcPic(beanFace);
        }
        // This uses the same 0x3 mask as the reads, so views update in exactly the passes that
        // computed fresh values; the avatar loads the resolved URL, not the raw face.
        if ((dirtyFlags & 0x3L) != 0) {

            YzImageViewBindingAdapter.loadImage(this.ivAvatar, beanFaceGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuardianPoints, beanExp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInRoom, beanInRoomStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
