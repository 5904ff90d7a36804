/*
 * Declares the typed binding for the album preview layout. It holds ten view references and one
 * bindable variable, mFragment, typed as AlbumPreviewActivity. Subclasses supply the views through
 * the constructor and implement setFragment, while getFragment returns whatever was last stored.
 * The static inflate and bind methods resolve to R.layout.fragment_album_preview. The overloads
 * without a component delegate through the default binding component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.album.fragment.AlbumPreviewActivity;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentAlbumPreviewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomView;

    /**
     * fragmentId is the root RelativeLayout; the concrete binding passes it from slot 0 of its
     * mapped array.
     */
    @NonNull
    public final RelativeLayout fragmentId;

    @NonNull
    public final YzImageView iconDelete;

    @NonNull
    public final YzImageView iconMore;

    @NonNull
    public final YzImageView momentClose;

    @NonNull
    public final RelativeLayout momentPreview;

    @NonNull
    public final YzTextView photoList;

    /**
     * The concrete binding attaches a click callback to tvSending that calls the fragment's send.
     */
    @NonNull
    public final YzTextView tvSending;

    @NonNull
    public final ViewPagerFixedView viewPager;

    @NonNull
    public final YZTitleBar yzTitleBar;

    @Bindable
    protected AlbumPreviewActivity mFragment;

    /**
     * Called once the views are located; this constructor only stores them. The concrete binding
     * passes a local field count of 1 for the fragment's title observable.
     */
    protected FragmentAlbumPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomView
        , RelativeLayout fragmentId
        , YzImageView iconDelete
        , YzImageView iconMore
        , YzImageView momentClose
        , RelativeLayout momentPreview
        , YzTextView photoList
        , YzTextView tvSending
        , ViewPagerFixedView viewPager
        , YZTitleBar yzTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.fragmentId = fragmentId;
        this.iconDelete = iconDelete;
        this.iconMore = iconMore;
        this.momentClose = momentClose;
        this.momentPreview = momentPreview;
        this.photoList = photoList;
        this.tvSending = tvSending;
        this.viewPager = viewPager;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * The concrete implementation stores the value, sets its fragment dirty bit, notifies the
     * property change and requests a rebind.
     */
    public abstract void setFragment(@Nullable AlbumPreviewActivity Fragment);

    @Nullable
    public AlbumPreviewActivity getFragment() {
        // Null until setFragment, or setVariable with the matching id, supplies a value.
        return mFragment;
    }

    @NonNull
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is unattached.
        return ViewDataBinding.<FragmentAlbumPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_preview, null, false, component);
    }

    public static FragmentAlbumPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlbumPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_album_preview.
        return (FragmentAlbumPreviewBinding)bind(component, view, R.layout.fragment_album_preview);
    }

}
