/*
 * Implements the binding for the item_zone_fensi_layout row. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to
 * decide which views to refresh. A change to user reloads the avatar, the nickname and the
 * SexAgeView. The root LinearLayout gets one click listener, set on a full bind, which forwards
 * taps to the presenter along with the current position. Access to the dirty bits is synchronized
 * on this binding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemZoneFensiLayoutBindingImpl extends ItemZoneFensiLayoutBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only circle_tv_user_grade is looked up by id, into slot 4. The other views come from
        // binding tags in the layout, which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.circle_tv_user_grade, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;

    public ItemZoneFensiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root LinearLayout, 1 the head image, 2 the
        // name text, 3 the SexAgeView and 4 the grade view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZoneFensiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.live.naicha.ui.widget.CircleTextView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.SexAgeView) bindings[3]
            );
        this.friendHead.setTag(null);
        this.friendName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sexAndAgeView.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback108 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, which installs the click listener
        // and fills the user views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for no variable. It forces the listener step, and because the user
                // step tests the mask 0x9, it also forces the user views to refresh on a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable bit or the full-rebind bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121, 84 and 85 are the same ids that the matching setters pass to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (121 == variableId) {
            setUser((com.ixtevo.entity.common.UserEntity) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (85 == variableId) {
            setPresenter((com.live.naicha.ui.biz.zone.contract.FenSiContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.ixtevo.entity.common.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so the next pass refreshes the avatar, the name
            // and the SexAgeView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 has no view step in executeBindings. The position is read at click time
            // instead, so setting it alone redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.live.naicha.ui.biz.zone.contract.FenSiContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 likewise drives no view update, because the presenter is only read when the
            // root is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter that runs during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.common.UserEntity user = mUser;
        java.lang.String userNickname = null;
        java.lang.Integer position = mPosition;
        com.live.naicha.ui.biz.zone.contract.FenSiContract.Presenter presenter = mPresenter;
        java.lang.String userFace = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user, face and nickname stay null, and that null face is still
                // passed to UiTool.getSrcPic.
                if (user != null) {
                    // read user.face
                    userFace = user.getFace();
                    // read user.nickname
                    userNickname = user.getNickname();
                }


                // read UiTool.getSrcPic(user.face)
                userFace = com.ixnetor.common.util.UiTool.getSrcPic(userFace);
        }
        // Example: after setUser alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so the three user
        // views update while the listener step (0x8) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendHead, userFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, userNickname);
            com.ixnetor.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAndAgeView, user);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The same listener object is reused and holds no presenter, so a later setPresenter
            // needs no re-registration.
            this.mboundView0.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.zone.contract.FenSiContract.Presenter presenter = mPresenter;
        // Each field is copied into a local once, so the presenter null check and the call both
        // use the same presenter. A null position is passed on unchanged.
        java.lang.Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap that comes before any presenter is set is ignored.
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
