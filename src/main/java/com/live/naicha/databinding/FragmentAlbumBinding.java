/*
 * Declares the typed binding for the album layout, exposing the pager and the title bar as final
 * fields. Its static inflate and bind entry points all resolve to R.layout.fragment_album. The
 * overloads without a component use DataBindingUtil's default component and delegate to the ones
 * that take a component, which do the work through ViewDataBinding.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ViewPagerFixedView zoneAlbumVp;

    @NonNull
    public final YZTitleBar zoneAlbumYzTitleBar;


    /**
     * Called by the concrete binding once it has located the views. _localFieldCount is the number
     * of observables that subclass tracks, which is 0 for this layout.
     */
    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPagerFixedView zoneAlbumVp
        , YZTitleBar zoneAlbumYzTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoneAlbumVp = zoneAlbumVp;
        this.zoneAlbumYzTitleBar = zoneAlbumYzTitleBar;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only serves
        // as the parent context for inflation.
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
    }

    public static FragmentAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view already inflated from this layout. The cast holds because the lookup is
        // made against fragment_album.
        return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
    }

}
