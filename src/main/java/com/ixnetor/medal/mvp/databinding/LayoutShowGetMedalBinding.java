/*
 * Gives typed access to five views of the layout_show_get_medal layout, along with static
 * factories that inflate that layout or wrap a tree already built from it. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to the longer overloads.
 * inflate calls ViewDataBinding.inflateInternal with R.layout.layout_show_get_medal, and bind
 * calls ViewDataBinding.bind with that same id. Each path casts the ViewDataBinding it receives
 * back to this type. The five fields are final and receive their views only through the protected
 * constructor, which a subclass calls.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.medal.ui.view.MedalDetailShowView;
import com.ixnetor.medal.mvp.R;

/**
 * Abstract, so callers work with the five public view fields while a subclass locates them in the
 * tree.
 */
public abstract class LayoutShowGetMedalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseAnim;
    /**
     * Typed as MedalDetailShowView, so callers reach that class's own methods without casting.
     */
    @NonNull
    public final MedalDetailShowView linearShowMedal;
    /**
     * A RelativeLayout from the same tree, passed in by the subclass like the other fields.
     */
    @NonNull
    public final RelativeLayout rlMedalDetailRoot;
    /**
     * This field and the next share the type WebpAnimationView2. Their constructor parameters are
     * adjacent, so the argument order alone keeps them apart.
     */
    @NonNull
    public final WebpAnimationView2 webpMedalAnim;
    @NonNull
    public final WebpAnimationView2 webpMedalAnimAperture;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The view parameters are assigned to the
     * fields of the same name in the order given.
     */
    protected LayoutShowGetMedalBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, ImageView ivCloseAnim, MedalDetailShowView linearShowMedal,
                                        RelativeLayout rlMedalDetailRoot, WebpAnimationView2 webpMedalAnim,
                                        WebpAnimationView2 webpMedalAnimAperture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseAnim = ivCloseAnim;
        this.linearShowMedal = linearShowMedal;
        this.rlMedalDetailRoot = rlMedalDetailRoot;
        this.webpMedalAnim = webpMedalAnim;
        this.webpMedalAnimAperture = webpMedalAnimAperture;
    }

    /**
     * With a null root and attachToRoot false the tree comes back detached. With a root and true
     * it is also added to that parent.
     */
    @NonNull
    public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // The layout id ties the inflated tree to this binding type. The ViewDataBinding result is
        // cast down, so an unrelated binding class would fail here with ClassCastException.
        return (LayoutShowGetMedalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_get_medal, root, attachToRoot, bindingComponent);
    }

    /**
     * Always yields a detached tree, because it reaches inflateInternal with a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static LayoutShowGetMedalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Passing null and false here fixes the behaviour whatever the caller has in mind for a
        // parent.
        return (LayoutShowGetMedalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_get_medal, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from layout_show_get_medal, using the default component,
     * instead of building a new tree.
     */
    public static LayoutShowGetMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static LayoutShowGetMedalBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // Calls ViewDataBinding.bind with this layout's id, then casts the result the same way the
        // inflate paths do.
        return (LayoutShowGetMedalBinding) bind(bindingComponent, view, R.layout.layout_show_get_medal);
    }
}
