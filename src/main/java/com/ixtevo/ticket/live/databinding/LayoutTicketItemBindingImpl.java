/*
 * Connects the three ticket item values to four views inside a LinearLayout root: title text, an
 * icon image whose visibility depends on whether an icon is set, and content text. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are raised. Bit 3 stands for a full refresh, and the mask for every view group
 * includes it.
 */
package com.ixtevo.ticket.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;

public class LayoutTicketItemBindingImpl extends LayoutTicketItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array indexed 0 to 3, which the
        // private constructor below unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixtevo.image.widget.FrescoImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to its root view; invalidateAll then queues the first full bind so the
        // views get the initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone is enough, since the masks 0x9, 0xa and 0xc
                // all contain 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x8 set; true again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Object) variable);
        }
        else if (BR.icon == variableId) {
            // A non-String value for the icon id fails this cast with ClassCastException; an
            // unknown id changes nothing and yields false.
            setIcon((String) variable);
        }
        else if (BR.contentText == variableId) {
            setContentText((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Object Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // Bit 0 marks only the title view: flags 0x1 pass the 0x9 test but give 0 against 0xa and
        // 0xc, so the icon and content views keep their state.
        super.requestRebind();
    }
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setContentText(@Nullable Object ContentText) {
        this.mContentText = ContentText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentText);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass raises
            // a bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Object title = mTitle;
        java.lang.String icon = mIcon;
        java.lang.Object contentText = mContentText;
        boolean iconViewShow = false;
        java.lang.String titleJavaLangObjectNull = null;
        java.lang.String contentTextJavaLangObjectNull = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null title leaves the text null rather than turning into the string "null".
                if (title != null) {
                    // read title.toString()
                    titleJavaLangObjectNull = title.toString();
                }
        }
        // Only null counts as a missing icon; any non-null string gives true.
        if ((dirtyFlags & 0xaL) != 0) {



                // read icon != null
                iconViewShow = (icon) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (contentText != null) {
                    // read contentText.toString()
                    contentTextJavaLangObjectNull = contentText.toString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, iconViewShow);
            // The URL is passed on even when it is null, after the visibility call.
            this.mboundView2.setImageUrl(icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contentTextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): contentText
        flag 3 (0x8L): null
    flag mapping end*/
}
