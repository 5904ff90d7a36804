/*
 * Binds one popup entry. mapBindings finds three views: the root, a FrescoImageView and a
 * TextView. Each setter stores its value, sets its own dirty bit and calls requestRebind.
 * executeBindings then pushes only the changed icon or text into the views, and installs the click
 * listener on a full invalidation. A click calls webViewFragment.clickTitleMenu with the current
 * json, both read at click time. The dirty flags are read and written under synchronized(this).
 */
package com.ixtevo.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.webview.BR;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.ixtevo.webview.generated.callback.OnClickListener;

/**
 * Concrete binding for item_right_pop: shows the entry's icon and text, and a click on the entry
 * hands its json to webViewFragment.clickTitleMenu.
 */
public class ItemRightPopBindingImpl extends ItemRightPopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no bound view is found by id; mapBindings places the three views in slots 0
        // to 2 from their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final FrescoImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * One listener with source id 1 that routes the root's clicks back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 fragment, 0x2 json, 0x4 icon, 0x8 text, 0x10 full invalidation; all bits stay set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRightPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the icon and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRightPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag the view carried from the layout once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can install it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full invalidation refreshes the icon
            // and the text and installs the listener.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.webViewFragment == variableId) {
            setWebViewFragment((WebViewFragment) variable);
        }
        else if (BR.json == variableId) {
            setJson((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebViewFragment(@Nullable WebViewFragment webViewFragment) {
        this.mWebViewFragment = webViewFragment;
        synchronized (this) {
            // No view shows the fragment, so this bit alone makes executeBindings change nothing.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setJson(@Nullable String json) {
        this.mJson = json;
        synchronized (this) {
            // Like the fragment, the json is only read at click time, so bit 0x2 alone updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
        synchronized (this) {
            // executeBindings reloads the image only when bit 0x4 or 0x10 is set.
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // executeBindings sets the text only when bit 0x8 or 0x10 is set.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under one lock, so a setter called during the binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x14 is icon (0x4) or full (0x10); for example, after only setIcon the flags are 0x4, so
        // 0x4 & 0x14 is nonzero and the image reloads while the text is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setImageUrl(mIcon);
        }
        // 0x18 is text (0x8) or full (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setText(mText);
        }
        // The listener reads the fragment and the json when clicked, so it is set once.
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation reinstalls the listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fragment once into a local so the null check and the call use the same
        // instance; mJson is passed even when null.
        WebViewFragment webViewFragment = mWebViewFragment;
        if (webViewFragment != null) {
            webViewFragment.clickTitleMenu(mJson);
        }
    }
}
