/*
 * Declares the typed binding for the album selection layout. It has six view references and three
 * bindable variables: an AlbumSelectActivity, an AlbumImageGridAdapter and an AlbumItemAdapter.
 * Each variable pairs an abstract setter, left to the concrete binding, with a getter that returns
 * the stored field. The static inflate and bind methods resolve to R.layout.fragment_album_select,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.ui.biz.album.adapter.AlbumImageGridAdapter;
import com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter;
import com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentAlbumSelectBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RecyclerView recyclePicture;

    @NonNull
    public final YzTextView tvPreview;

    @NonNull
    public final YzTextView tvSending;

    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * These fields are read by the concrete binding, and each stays null until its setter or
     * setVariable supplies a value.
     */
    @Bindable
     protected AlbumSelectActivity mFragment;
    @Bindable
     protected AlbumImageGridAdapter mPhotosAdapters;
    @Bindable
     protected AlbumItemAdapter mListAdapter;

    /**
     * The views arrive already located by the concrete binding; this constructor only stores them
     * and passes the local field count up.
     */
    protected FragmentAlbumSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomView
        , ListView listView
        , RecyclerView recyclePicture
        , YzTextView tvPreview
        , YzTextView tvSending
        , YZTitleBar yzTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.listView = listView;
        this.recyclePicture = recyclePicture;
        this.tvPreview = tvPreview;
        this.tvSending = tvSending;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * The setters are abstract so the concrete binding can update its own dirty state and rebind.
     * The getters beside them only read the fields.
     */
    public abstract void setFragment(@Nullable AlbumSelectActivity Fragment);
    @Nullable
    public AlbumSelectActivity getFragment() {
        return mFragment;
    }
    public abstract void setPhotosAdapters(@Nullable AlbumImageGridAdapter PhotosAdapters);
    @Nullable
    public AlbumImageGridAdapter getPhotosAdapters() {
        return mPhotosAdapters;
    }
    public abstract void setListAdapter(@Nullable AlbumItemAdapter ListAdapter);
    @Nullable
    public AlbumItemAdapter getListAdapter() {
        return mListAdapter;
    }

    @NonNull
    public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumSelectBinding>inflateInternal(inflater, R.layout.fragment_album_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving placement to the caller.
        return ViewDataBinding.<FragmentAlbumSelectBinding>inflateInternal(inflater, R.layout.fragment_album_select, null, false, component);
    }

    public static FragmentAlbumSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_album_select; the cast holds for that layout
        // only.
        return (FragmentAlbumSelectBinding)bind(component, view, R.layout.fragment_album_select);
    }

}
