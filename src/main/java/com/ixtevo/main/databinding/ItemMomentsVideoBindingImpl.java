/*
 * Concrete binding for item_moments_video that pushes a Moment and the list's column mode onto the
 * views and onto an included layout_moment_common binding. Each setter stores a variable, ORs a
 * bit into mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of those bits
 * and runs only the blocks whose masks they hit. The homepage list view's span count chooses
 * between compact two-column sizes and larger single-column sizes for the title text and the state
 * label margins. The included binding receives the bean, the list view, the multi flag and the
 * position, and its bindings are executed at the end of each pass.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.entity.main.BaseContentBean;
import com.ixtevo.entity.main.ContentBean;
import com.ixtevo.entity.main.list.Moment;
import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.LayoutAttributeBindingAdapter;

public class ItemMomentsVideoBindingImpl extends ItemMomentsVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: the root is slot 0, and the layout_moment_common include inside it is
        // stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_moment_common"},
            new int[] {4},
            new int[] {R.layout.layout_moment_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The play icon has an id but no expressions, so it is found by id and mapped to slot 5
        // rather than located by a binding tag.
        sViewsWithIds.put(R.id.video_play_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.main.databinding.LayoutMomentCommonBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMomentsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array, using the view tags
        // and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMomentsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, so onFieldChange has
        // nothing to handle; slots 1, 2 and 5 become the public avatar, state text and play icon.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags that inflation placed on the bound views; the root gets its own
        // tag from setRootTag.
        this.fivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixtevo.main.databinding.LayoutMomentCommonBinding) bindings[4];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDynamicState.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view receives a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet every mask tested in executeBindings (0xa, 0xc and 0x9)
                // contains 0x8, so a full invalidation runs every block.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its own bindings are not covered by this
        // class's flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here, which matches the
        // executeBindingsOn call at the end of each pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR id to the typed setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.homepageListView == variableId) {
            setHomepageListView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.list.Moment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x9 mask, so a new position is forwarded to the include
            // without recomputing sizes, image or title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setHomepageListView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.ixtevo.entity.main.list.Moment Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        HomepageListContract.View homepageListView = mHomepageListView;
        Moment bean = mBean;
        boolean isMulti = false;
        float mboundView3TextSize;
        float tvDynamicStateMarginEnd;
        float tvDynamicStateMarginBottom;
        ContentBean beanContentBean = null;
        ContentBean beanParserContent = null;
        BaseContentBean.VideosBean beanFirstVideo = null;
        String beanFirstVideoCover = null;
        String beanParserContentTitle = null;

        // Runs when the list view has changed or on a full invalidation; for example,
        // setHomepageListView sets 0x2, and 0x2 & 0xa is 0x2, which is non-zero.
        if ((dirtyFlags & 0xaL) != 0) {
                // read homepageListView.getSpanCount() == 2
                isMulti = ((homepageListView != null) ? homepageListView.getSpanCount() : 0) == 2;
            if((dirtyFlags & 0xaL) != 0) {
                // A null list view counts as span count 0, so isMulti is true only when there are
                // exactly two columns.
                if(isMulti) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read homepageListView.getSpanCount() == 2 ? @dimen/common_dp_10 : @dimen/common_dp_13
                tvDynamicStateMarginBottom = isMulti ? tvDynamicState.getResources().getDimension(R.dimen.common_dp_10) : tvDynamicState.getResources().getDimension(R.dimen.common_dp_13);
                // read homepageListView.getSpanCount() == 2 ? @dimen/common_sp_13 : @dimen/common_sp_25
                mboundView3TextSize = isMulti ? mboundView3.getResources().getDimension(R.dimen.common_sp_13) : mboundView3.getResources().getDimension(R.dimen.common_sp_25);
                // read homepageListView.getSpanCount() == 2 ? @dimen/common_dp_5 : @dimen/common_dp_11
                tvDynamicStateMarginEnd = isMulti ? tvDynamicState.getResources().getDimension(R.dimen.common_dp_5) : tvDynamicState.getResources().getDimension(R.dimen.common_dp_11);
        }
        else {
                // These zeros are never applied, because the block that uses them tests the same
                // 0xa mask that was zero here.
                tvDynamicStateMarginBottom = 0f;
                mboundView3TextSize = 0f;
                tvDynamicStateMarginEnd = 0f;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean every derived value stays null, so the avatar loads null and
                // the title text is cleared.
                if (bean != null) {
                    // read bean.contentBean
                    beanContentBean = bean.getContentBean();
                    // read bean.parserContent()
                    beanParserContent = bean.parserContent();
                }
                // read bean.contentBean.firstVideo
                beanFirstVideo = (beanContentBean != null) ? beanContentBean.getFirstVideo() : null;
                // read bean.parserContent().title
                beanParserContentTitle = (beanParserContent != null) ? beanParserContent.getTitle() : null;
                // read bean.contentBean.firstVideo.cover
                beanFirstVideoCover = (beanFirstVideo != null) ? beanFirstVideo.getCover() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The avatar view shows the cover of the content's first video, reached through the
            // null-checked chain contentBean, then firstVideo, then cover.
            FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, beanFirstVideoCover);
            // The bean is passed to the include whenever it changes, including when it is null.
            this.mboundView01.setBean(bean);
            TextViewBindingAdapter.setText(this.mboundView3, beanParserContentTitle);
        }
        // Two-column example: a span count of 2 gives isMulti true, so the title gets common_sp_13
        // and the state label gets a common_dp_5 end margin and a common_dp_10 bottom margin;
        // otherwise the values are common_sp_25, common_dp_11 and common_dp_13.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setHomepageListView(homepageListView);
            this.mboundView01.setIsMulti(isMulti);
            TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3TextSize);
            LayoutAttributeBindingAdapter.setLayoutMarginEnd(this.tvDynamicState, tvDynamicStateMarginEnd);
            LayoutAttributeBindingAdapter.setLayoutMarginBottom(this.tvDynamicState, tvDynamicStateMarginBottom);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView01.setPosition(position);
        }
        // Runs the include's pending bindings right away, so both layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): homepageListView
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
