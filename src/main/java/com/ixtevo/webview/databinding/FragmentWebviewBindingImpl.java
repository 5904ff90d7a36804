/*
 * Creates the fragment_webview binding: mapBindings fills 13 slots with the root and 12 views
 * found by id, and the constructor hands them to the base class in slot order. A single
 * OnClickListener with source id 1 routes clicks back to _internalCallbackOnClick. After
 * invalidateAll sets bit 0x2, the next executeBindings installs that listener on popBg. Setting
 * the fragment only sets bit 0x1, because the click handler reads mWebViewFragment when the click
 * happens. mDirtyFlags is read and written under synchronized(this), since requestRebind can run
 * the binding later.
 */
package com.ixtevo.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.webview.BR;
import com.ixtevo.webview.R;
import com.ixtevo.webview.fragment.WebViewFragment;
import com.ixtevo.webview.fragment.YzWebView;
import com.ixtevo.webview.generated.callback.OnClickListener;

/**
 * Concrete binding for fragment_webview; its one expression is the click on the popup background,
 * which closes the title menu popup through webViewFragment.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 must match the cast order in the private constructor; a mismatch throws
        // ClassCastException when the binding is created.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.defualt_view, 3);
        sViewsWithIds.put(R.id.pop_bg, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.right_pop, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.title_menu1, 8);
        sViewsWithIds.put(R.id.title_menu2, 9);
        sViewsWithIds.put(R.id.title_menu3, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.yzTitleBar, 12);
    }

    /**
     * One listener instance with source id 1, kept for the binding's lifetime and installed on
     * popBg.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the fragment changed and bit 0x2 means a full invalidation; all bits stay set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (FrameLayout) bindings[2]
                , (DefualtLayoutView) bindings[3]
                , (View) bindings[4]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (FrescoImageView) bindings[8]
                , (FrescoImageView) bindings[9]
                , (FrescoImageView) bindings[10]
                , (YzWebView) bindings[11]
                , (YZTitleBar) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to install.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, the bit executeBindings checks before installing the click listener.
            mDirtyFlags = 0x2L;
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
        // Unknown ids return false so the caller can tell that this layout does not declare the
        // variable.
        if (BR.webViewFragment == variableId) {
            // A value that is not a WebViewFragment throws ClassCastException here.
            setWebViewFragment((WebViewFragment) variable);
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
            // executeBindings does nothing when bit 0x1 is the only one set, because the new
            // fragment is read at click time.
            mDirtyFlags |= 0x1L;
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
            // fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads the fragment when clicked, so it is set once, on the first bind.
        if ((dirtyFlags & 0x2L) != 0) {
            // Clearing 0x2 means later passes never reinstall the listener; only invalidateAll
            // sets 0x2 again.
            this.popBg.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call use the same fragment;
        // sourceId is not checked because there is only one callback.
        WebViewFragment webViewFragment = mWebViewFragment;
        if (webViewFragment != null) {
            webViewFragment.dismissRightPop();
        }
    }
}
