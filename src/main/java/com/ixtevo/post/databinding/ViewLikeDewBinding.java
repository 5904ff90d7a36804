/*
 * Holds the three views of R.layout.view_like_dew and a nullable fromEdit flag. Static inflate and
 * bind factories pass that layout id to ViewDataBinding and return the result cast to this type.
 * The overloads without a component argument use DataBindingUtil's default component. A subclass
 * supplies setFromEdit, which updates the views.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.post.R;

public abstract class ViewLikeDewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDewLike;
    @NonNull
    public final TextView tvLikeNum;
    @NonNull
    public final WebpAnimationView2 webpDewShow;
    /**
     * Null until setFromEdit runs, and getFromEdit returns it as stored, null included.
     */
    @Bindable
    protected Boolean mFromEdit;

    protected ViewLikeDewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDewLike, TextView tvLikeNum, WebpAnimationView2 webpDewShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDewLike = ivDewLike;
        this.tvLikeNum = tvLikeNum;
        this.webpDewShow = webpDewShow;
    }

    /**
     * The concrete binding stores the value here and schedules a rebind that resizes the animation
     * view.
     */
    public abstract void setFromEdit(@Nullable Boolean fromEdit);
    @Nullable
    public Boolean getFromEdit() {
        return mFromEdit;
    }
    @NonNull
    public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLikeDewBinding>inflateInternal(inflater, R.layout.view_like_dew, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLikeDewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewLikeDewBinding>inflateInternal(inflater, R.layout.view_like_dew, null, false, component);
    }
    @NonNull
    public static ViewLikeDewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLikeDewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view of this layout and casts it
        // to this type.
        return (ViewLikeDewBinding)bind(component, view, R.layout.view_like_dew);
    }
}
