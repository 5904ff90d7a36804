/*
 * Binds one guardian entry, a RespGuardianList.RoomGuardianUser bean, to a header layout: the
 * avatar picture, an avatar effect animation, the nickname and the exp text. setBean or
 * setVariable marks dirty bit 0x1 and asks for a rebind, and invalidateAll marks bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock. When either bit is
 * set, it reads every bean property once and pushes all of them to the views, so each pass
 * refreshes the whole header rather than single views.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.live.naicha.R;

public class ViewGuardianHeaderViewBindingImpl extends ViewGuardianHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two id-only views take slots 5 and 6 of the mapped array, after the root and the
        // four tagged views at 0 to 4. They receive no bound values and are only handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wing, 5);
        sViewsWithIds.put(R.id.none_guardian, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView expView;

    public ViewGuardianHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root for 7 slots: the root at 0, the avatar, effect, nickname
        // and exp views at 1 to 4, and the id entries at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGuardianHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared once the view has been mapped, removing the markers that mapBindings
        // used to find it.
        this.ivAvatar.setTag(null);
        this.ivAvatarEffect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expView = (android.widget.TextView) bindings[4];
        this.expView.setTag(null);
        this.tvNickname.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with bit 0x2 and queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone already makes
                // executeBindings refresh everything, so any pending bean bit adds nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the bean. A value of another type fails the cast with
        // ClassCastException, while an unknown id only returns false.
        if (10 == variableId) {
            setBean((com.live.naicha.entity.net.guardian.RespGuardianList.RoomGuardianUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.live.naicha.entity.net.guardian.RespGuardianList.RoomGuardianUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told first. requestRebind only schedules executeBindings
        // and does not run it here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable is ever registered
        // and there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means that a setBean during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFace = null;
        int beanViewEmptyGuardianViewGONEViewEmptyGuardianViewVISIBLE = 0;
        boolean beanIsEmptyGuardian = false;
        int beanIsGuardianInRoomViewINVISIBLEViewVISIBLE = 0;
        boolean beanIsGuardianInRoom = false;
        // The bean is read once into a local, so the whole pass works on one object.
        com.live.naicha.entity.net.guardian.RespGuardianList.RoomGuardianUser bean = mBean;
        java.lang.String guardianExp = null;
        java.lang.String beanNickName = null;
        java.lang.String stringValueOfIvAvatarEffectGetResourcesGet = null;

        // Either bit selects the full refresh. For example, after setBean the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, so every view below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: both booleans are false and all
                // strings are null. Nickname and exp then show no text but stay VISIBLE, the
                // avatar goes INVISIBLE and the effect gets the guardian_empty asset.
                if (bean != null) {
                    // read bean.isEmptyGuardian
                    beanIsEmptyGuardian = bean.isEmptyGuardian();
                    // read bean.isGuardianInRoom
                    beanIsGuardianInRoom = bean.isGuardianInRoom();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanNickName = bean.getNickname();
                    // read bean.exp
                    guardianExp = bean.getExp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsEmptyGuardian) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsGuardianInRoom) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read beanIsEmptyGuardian?View.GONE:View.VISIBLE
                beanViewEmptyGuardianViewGONEViewEmptyGuardianViewVISIBLE = beanIsEmptyGuardian ? View.GONE : View.VISIBLE;
                // read beanIsGuardianInRoom?@string/guardian_first:@string/guardian_empty
                stringValueOfIvAvatarEffectGetResourcesGet = ivAvatarEffect.getResources().getString(beanIsGuardianInRoom ? R.string.guardian_first : R.string.guardian_empty);
                // read beanIsGuardianInRoom?View.VISIBLE:View.INVISIBLE
                beanIsGuardianInRoomViewINVISIBLEViewVISIBLE = beanIsGuardianInRoom ? View.VISIBLE : View.INVISIBLE;
                // read ResourceUrlGetter.getSrcPic(bean.face)
                beanFace = ResourceUrlGetter.getSrcPic(beanFace);
        }

        // A guardian not in the room hides the avatar with INVISIBLE, so it still takes its space,
        // and an empty guardian removes nickname and exp with GONE. The face string passes through
        // ResourceUrlGetter.getSrcPic before loadImage receives it.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivAvatar, beanIsGuardianInRoomViewINVISIBLEViewVISIBLE);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivAvatar, beanFace);
            // The asset name is the text of a string resource, looked up through the effect view's
            // own resources.
            this.ivAvatarEffect.setAssetName(stringValueOfIvAvatarEffectGetResourcesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expView, guardianExp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.expView, beanViewEmptyGuardianViewGONEViewEmptyGuardianViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvNickname, beanViewEmptyGuardianViewGONEViewEmptyGuardianViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): bean.emptyGuardian ? View.GONE : View.VISIBLE
        flag 4 (0x10L) to flag 7 (0x80L): bean.guardianInRoom
    flag mapping end*/
}
