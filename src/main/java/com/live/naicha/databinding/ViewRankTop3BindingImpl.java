/*
 * Binds a RankListEntity to the three text views of the top-three rank row: the nickname is shown
 * as is, and the rank id and score are turned into strings. Setters store the variable, set a bit
 * in mDirtyFlags and ask for a rebind. The data binding runtime later calls executeBindings, which
 * reads and clears those bits under the object lock. It writes the text only when the list-entity
 * bit or the full-refresh bit is set. The constructor ends with invalidateAll, so the first pass
 * always writes text, even when no entity has been set.
 */
package com.live.naicha.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListEntity;
import com.live.naicha.ui.biz.ranklist.presenter.ZoneRankListPresenter;

public class ViewRankTop3BindingImpl extends ViewRankTop3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and put in fixed slots 4 to 10 of the
        // bindings array; slots 0 to 3 hold the root and the three text views the constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yiv_rank_left_icon, 4);
        sViewsWithIds.put(R.id.ytv_rank_top_text, 5);
        sViewsWithIds.put(R.id.rich_bg_with_icon, 6);
        sViewsWithIds.put(R.id.yiv_rank_face, 7);
        sViewsWithIds.put(R.id.circle_tv_user_grade, 8);
        sViewsWithIds.put(R.id.ytv_rank_time, 9);
        sViewsWithIds.put(R.id.ytv_right_tip_text, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewRankTop3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one for each index from 0 to 10 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewRankTop3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.live.naicha.ui.widget.CircleTextView) bindings[8]
                , (com.ixnetor.common.ui.widget.RichBgWithIconView) bindings[6]
                , (com.ixtevo.image.YzImageView) bindings[7]
                , (com.ixtevo.image.YzImageView) bindings[4]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
                , (com.ixnetor.common.ui.widget.YzTextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ytvRankName.setTag(null);
        this.ytvRankTopNum.setTag(null);
        this.ytvRightNumText.setTag(null);
        // The tags were needed only to locate the views; once the views sit in fields they are
        // cleared, and setRootTag ties this binding object to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh flag, and it falls inside the 0x5 mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 64 and 85 route to the entity and presenter setters; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (64 == variableId) {
            setListEntity((com.live.naicha.biz_rank_list.entity.RankListEntity) variable);
        } else if (85 == variableId) {
            setPresenter((ZoneRankListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListEntity(@Nullable RankListEntity ListEntity) {
        this.mListEntity = ListEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ZoneRankListPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks work for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.biz_rank_list.entity.RankListEntity listEntity = mListEntity;
        java.lang.String listEntityScoreJavaLangString = null;
        java.lang.String listEntityNickname = null;
        int listEntityScore = 0;
        java.lang.String listEntityRankIdJavaLangString = null;
        int listEntityRankId = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity the locals keep their defaults, so rank and score show "0"
                // and the name is set to null; rankId 3 with score 1200 becomes "3" and "1200".
                if (listEntity != null) {
                    // read listEntity.score
                    listEntityScore = listEntity.getScore();
                    // read listEntity.rankId
                    listEntityRankId = listEntity.getRankId();
                    // read listEntity.nickname
                    listEntityNickname = listEntity.getNickname();
                }


                // read String.valueOf(listEntity.score)
                listEntityScoreJavaLangString = java.lang.String.valueOf(listEntityScore);
                // read String.valueOf(listEntity.rankId)
                listEntityRankIdJavaLangString = java.lang.String.valueOf(listEntityRankId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.ytvRankName, listEntityNickname);
            TextViewBindingAdapter.setText(this.ytvRankTopNum, listEntityRankIdJavaLangString);
            TextViewBindingAdapter.setText(this.ytvRightNumText, listEntityScoreJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listEntity
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
